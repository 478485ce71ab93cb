/*
 * Shows one category's offers inside HomeActivity: a featured banner, an optional promoted list,
 * the main offer list, and travel or car-search widgets. The fragment arguments, read in
 * onCreateView, choose the mode. Custom categories fetch promoted offers and custom-category
 * offers; the other modes fetch paged offers by category id, sub-category id and filterCat. Every
 * fetch goes through HomePageViewModel and comes back through LiveData observers registered in
 * onCreateView, before onViewCreated starts the first fetch. Paging, refinement and reset share
 * the page counter and filterCat: a page-1 category result rebuilds the list, and later pages
 * append to the existing adapter.
 */
package com.cynevo.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.VolleyError
import com.cynevo.AppPreferences
import com.cynevo.BuildConfig
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.adapter.ListPagePromotedRecyclerAdapter
import com.cynevo.adapter.ListPageRecyclerAdapter
import com.cynevo.databinding.ListPageBinding
import com.cynevo.homepage.HomeActivity
import com.cynevo.homepage.HomePageViewModel
import com.cynevo.model.CustomCategoryBean
import com.cynevo.model.OffersBy
import com.cynevo.model.OffersBy.ResponseDataBean.LeaderboardOfferBean
import com.cynevo.model.Promotedoffer
import com.cynevo.model.SubCategory
import com.cynevo.utility.BaseFragment
import com.cynevo.utility.EndlessRecyclerViewScrollListener
import com.cynevo.utility.KotlinUtility
import com.cynevo.utility.RecyclerTouchListener
import com.cynevo.utility.ReviewPromptManager
import com.cynevo.utility.SpacesItemDecoration
import com.cynevo.utility.Utility
import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.widget.BasicPlaceAutocomplete
import com.google.android.libraries.places.widget.BasicPlaceAutocompleteActivity
import com.google.firebase.analytics.FirebaseAnalytics

import java.io.IOException
import java.net.URLEncoder
import java.util.Locale

class ListPageFragment : BaseFragment() {
    /**
     * Item lists for the room and night pickers, built in onViewCreated from roomsData and
     * nightsData.
     */
    private var adapterRooms: ArrayAdapter<String>? = null
    private var adapterNights: ArrayAdapter<String>? = null
    /**
     * Brand suggestions for the car search box; the new and used buttons swap which of these two
     * adapters the brand field uses.
     */
    private var adapterCarNewBrand: ArrayAdapter<String>? = null
    private var adapterCarUsedBrand: ArrayAdapter<String>? = null
    private var adapterCity: ArrayAdapter<String>? = null
    /**
     * When true, onViewCreated fetches promoted and custom-category offers instead of paged
     * category offers, and no scroll paging is attached.
     */
    private var isCustomCategory = false
    private var label: String? = null
    /**
     * Category or sub-category id from the arguments, passed as a string. Sub-category fetches
     * parse it with toInt, and the list observers match it against category ids.
     */
    private var id: String? = null
    /**
     * Listing mode string from the arguments. Many branches dereference it with !!, so the
     * arguments must supply it or those branches throw.
     */
    private var custom: String? = null
    /**
     * Parent category of a sub-category listing; when it is empty, sub-category fetches fall back
     * to the travel category id.
     */
    private var categoryID: String? = null
    /**
     * Car type appended last to the car search URL; it is set from the car_new or car_used string
     * by the two type buttons.
     */
    private var carType: String? = null
    private var tagName: String? = null
    private var name: String? = null
    private var imageURL: String? = null
    lateinit var homePageViewModel: HomePageViewModel
    private lateinit var binding: ListPageBinding
    private var handler: Handler? = null

    /**
     * Name of the top back stack entry at the last refine tap. It keeps its previous value when
     * the back stack is empty.
     */
    private var fragmentTag: String? = null
    /**
     * Request code that onActivityResult matches for a place autocomplete result.
     */
    private val request_code = 1001
    private var datePickerDialog: DatePickerDialog? = null
    private val TRIGGER_AUTO_COMPLETE = 200
    private val AUTO_COMPLETE_DELAY: Long = 400
    /**
     * Adapter of the main list. It is null until the first non-empty page-1 result;
     * reloadWithRefinement sets it back to null so no append is made until a rebuild.
     */
    private var lra: ListPageRecyclerAdapter? = null
    private var leaderBoard: LeaderboardOfferBean? = null
    private var listPagePromotedRecyclerAdapter: ListPagePromotedRecyclerAdapter? = null
    /**
     * One-based page counter shared by the scroll paging listener, the offersByCategory observer
     * (1 rebuilds, above 1 appends) and the reload and reset methods.
     */
    private var page = 1
    /**
     * Offers behind the main list. Tap handlers index into it by adapter position when the tap
     * happens, so they read whatever list is current.
     */
    private var global: List<OffersBy.ResponseDataBean.OffersBean> = ArrayList()
    /**
     * Promoted offers behind the leaderboard list, indexed by tap position in the same way.
     */
    private var globalPromoted: List<Promotedoffer.ResponseDataBean.OffersBean> = java.util.ArrayList()
    private var header: Map<String, String> = HashMap()
    private var isCityTyped = false
    private var onlyMulti = false
    private val roomsData =
        arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9")
    private val nightsData =
        arrayOf(
            "1",
            "2",
            "3",
            "4",
            "5",
            "6",
            "7",
            "8",
            "9",
            "10",
            "11",
            "12",
            "13",
            "14",
            "15",
            "16",
            "17",
            "18",
            "19",
            "20",
            "21",
            "22",
            "23",
            "24",
            "25",
            "26",
            "27",
            "28",
            "29",
            "30",
            "31"
        )

    private lateinit var carNewBrandValues: Array<String>
    private lateinit var carUsedBrandValues: Array<String>
    private var subs: List<SubCategory>? = null
    /**
     * Id of the last accepted offer tap, or an empty string when none is pending.
     */
    private var selected: String = ""

    private lateinit var reviewPromptManager: ReviewPromptManager
    /**
     * Opens an offer's detail page through HomeActivity after clearing the stored offer type. The
     * last flag is true only when the title text equals the travel label; for example, a travel
     * list passes true and any other category passes false.
     */
    private fun openDetailPage(s: String?, s1: String?, s2: String?) {


        AppPreferences.getInstance().offerType = ""
        val homeActivity: HomeActivity = requireActivity() as HomeActivity
        homeActivity.openDetailPage(
            s,
            s1,
            s2,
            false,
            false,
            false,
            binding.titleText.text == DataCache.getInstance()?.languageSelection?.travel
        )
    }

    /**
     * Offer id and country id of the featured banner, filled by intView and read by the banner tap
     * handler.
     */
    private var leaderBoardid: String? = null
    private var leaderBoardprogramid: String? = null

    private var leaderBoardSource: Int = 0
    private var bhCountryId: String? = null
    /**
     * Opens the featured banner's offer. It does nothing until intView has stored both the banner
     * offer id and its country id.
     */
    private fun openDetailPage() {
        if (leaderBoardid != null && bhCountryId != null) {
            val homeActivity: HomeActivity =
                requireActivity() as HomeActivity
            homeActivity.openOfferDetail(
                leaderBoardid, bhCountryId, false, false, false,""
            )
        }
    }

    /**
     * Lets one tap through per offer id for 2000 ms. Tapping offer A twice quickly returns true
     * and then false. Tapping A then B returns true both times, and B starts its own reset.
     */
    private fun checkDoubleTrigger(selected: String): Boolean {
        if (this.selected == selected) {
            return false
        }
        this.selected = selected
        clearSelected()
        return true
    }

    private fun clearSelected() {
        // Each accepted tap posts its own reset, which clears only its own selection, so a newer
        // tap is held for its own 2000 ms. The Handler is bound to the looper of the calling
        // thread, here the main thread from touch callbacks.
        val accepted = selected
        Handler().postDelayed(Runnable { if (this.selected == accepted) this.selected = "" }, 2000)
    }

    /**
     * Shows or hides the travel booking banner inside the travel include.
     */
    private fun handleMondeeBannerVisibility(visibility: Int) {
        binding.includeTravel.bannerLayout.setVisibility(visibility)
    }


    /**
     * Fills the leaderboard RecyclerView with promoted offers and wires its taps. The string
     * argument is not read here.
     */
    private fun initRecyclerViewPromotedOffer(
        arrayList: List<Promotedoffer.ResponseDataBean.OffersBean>,
        string: String?
    ) {
        hideProgressDialog()


        // The tap listener reads globalPromoted at tap time, so it must hold the same list the
        // adapter was built from.
        globalPromoted = arrayList
        val linearLayoutManager = LinearLayoutManager(getContext())
        binding.leaderboardList.setLayoutManager(linearLayoutManager)
        listPagePromotedRecyclerAdapter = ListPagePromotedRecyclerAdapter(getContext(),  arrayList)
        hideProgressDialog()

        binding.leaderboardList.addItemDecoration(SpacesItemDecoration(1))
        binding.leaderboardList.setHasFixedSize(true)

        binding.leaderboardList
            .addOnItemTouchListener(
                RecyclerTouchListener(
                    activity, binding.leaderboardList,
                    object : RecyclerTouchListener.ClickListener {
                        override fun onClick(view: View, position: Int) {
                            // Touch listeners can report a negative position for taps that hit no
                            // item; those are ignored.
                            if (position < 0) return
                            val offerId = globalPromoted[position].id
                            val bhCountryId = globalPromoted[position].bhCountryId

                            // The offer id is dereferenced with !!, so a promoted offer without an
                            // id throws here.
                            if (checkDoubleTrigger(offerId!!)) {
                                val token = AppPreferences.getInstance()
                                    .loggedInToken
                                // A non-empty stored token counts as logged in; an empty or
                                // missing token falls through to the login prompt.
                                if (token != null && token.length > 0) {
                                    // A tap on the save icon toggles the saved state using the
                                    // DataCache check; a tap anywhere else on the row opens the
                                    // detail page.
                                    if (view.id == R.id.imageSave) {
                                        if (!DataCache.getInstance().isOfferSaved(offerId)) {
                                            saveForLater(offerId)
                                        } else {
                                            saveForLater_remove(offerId)
                                        }
                                    } else {
                                        openDetailPage(
                                            offerId,
                                            globalPromoted[position].programName,
                                            bhCountryId
                                        )
                                    }
                                } else {
                                    Toast.makeText(
                                        getActivity(),
                                        R.string.app_container_loginTxt,
                                        Toast.LENGTH_LONG
                                    ).show()
                                    // Logged-out users always see the toast. Only taps outside the
                                    // save icon also open the splash screen.
                                    if (view.id != R.id.imageSave) {
                                        val homeActivity = requireActivity() as HomeActivity
                                        (homeActivity as HomeActivity).openSplashScreen()
                                    }
                                }
                            }
                        }

                        override fun onLongClick(view: View, position: Int) {
                        }
                    })
            )
        binding.leaderboardList.setAdapter(listPagePromotedRecyclerAdapter)
    }

    /**
     * Builds the main offer list for a page-1 result and, for non-custom categories, attaches
     * scroll paging. imageSource is not read here.
     */
    private fun initRecylerView(
        arrayList: List<OffersBy.ResponseDataBean.OffersBean>,
        imageSource: String?
    ) {
        hideProgressDialog()

        // An empty result hides the list and returns before global is replaced. The previous
        // offers therefore stay in global. Without labels the text comes from the resources.
        if (arrayList.size == 0) {
            binding.itemList.visibility = View.GONE
            if (DataCache.getInstance().languageSelection?.noOffersFound != null) {
                Toast.makeText(
                    getActivity(),
                    DataCache.getInstance().languageSelection.noOffersFound,
                    Toast.LENGTH_SHORT
                ).show()

            } else {
                Toast.makeText(
                    getActivity(),
                    getString(R.string.no_offers_found_label),
                    Toast.LENGTH_SHORT
                ).show()
            }
            return
        }
        binding.itemList.visibility = View.VISIBLE

        global = arrayList
        val linearLayoutManager = LinearLayoutManager(getContext())
        binding.itemList.setLayoutManager(linearLayoutManager)
        val homeActivity: HomeActivity = requireActivity() as HomeActivity

        // The host's cachedDataMap is cast to HashMap, so HomeActivity must hold a HashMap there
        // or the cast throws.
        lra = ListPageRecyclerAdapter(
            getContext(),  global, homeActivity.cachedDataMap as HashMap<String, String>
        )
        hideProgressDialog()

        // The decoration and touch listener are added only when the RecyclerView has none yet, so
        // repeated page-1 loads do not stack them.
        val firstBuild = binding.itemList.itemDecorationCount == 0
        if (firstBuild) binding.itemList.addItemDecoration(SpacesItemDecoration(1))
        binding.itemList.setHasFixedSize(true)

        if (firstBuild) binding.itemList
            .addOnItemTouchListener(
                RecyclerTouchListener(
                    activity, binding.itemList,
                    object : RecyclerTouchListener.ClickListener {
                        override fun onClick(view: View, position: Int) {
                            // Logged-in taps split by target: the checkbox icon saves or unsaves
                            // and logs the matching analytics event, and any other spot opens the
                            // detail page.
                            if (position >= 0) {
                                val offerId = global[position].id
                                val bhCountryId = global[position].bhCountryId

                                if (checkDoubleTrigger(offerId!!)) {
                                    val token = AppPreferences.getInstance()
                                        .loggedInToken
                                    if (token != null && token.length > 0) {
                                        if (view.id == R.id.checkboxIconView) {
                                            val properties =
                                                KotlinUtility.createLocalizationBundle(global[position].programName)

                                            // Saving also asks for an app review if eligible;
                                            // removing only logs the event.
                                            if (!DataCache.getInstance().isOfferSaved(offerId)) {
                                                saveForLater(offerId)
                                                Utility.logAnalyticsEvent(requireContext(), Constant.SAVE_OFFER_EVENT, properties)
                                                KotlinUtility.requestReviewIfEligible(reviewPromptManager, requireActivity(), true)
                                            } else {
                                                Utility.logAnalyticsEvent(requireContext(), Constant.REMOVE_SAVED_OFFER_EVENT, properties)
                                                saveForLater_remove(offerId)
                                            }
                                        } else {

                                            openDetailPage(
                                                offerId,
                                                global[position].programName,
                                                bhCountryId
                                            )

                                            // The detail-view analytics event is logged only for
                                            // top-offer and sub-category listings. Both checks
                                            // dereference custom with !!.
                                            if (custom!!.contains(Constant.TOP_OFFERS_TYPE) || custom!!.contains(Constant.SUB_CATEGORY_TYPE)) {
                                                Utility.logAnalyticsEvent(requireContext(), Constant.OFFER_DETAIL_EVENT, Bundle())

                                            }

                                        }
                                    } else {
                                        Toast.makeText(
                                            getActivity(),
                                            R.string.app_container_loginTxt,
                                            Toast.LENGTH_LONG
                                        ).show()
                                        // Logged-out taps on the checkbox only show the toast; any
                                        // other tap also opens the splash screen.
                                        if (view.id != R.id.checkboxIconView) {
                                            val homeActivity =
                                                requireActivity() as HomeActivity
                                            (homeActivity as HomeActivity).openSplashScreen()
                                        }
                                    }
                                }
                            }
                        }

                        override fun onLongClick(view: View, position: Int) {
                        }
                    })
            )
        binding.itemList.setAdapter(lra)


        // Custom categories load in one request, so only category and sub-category listings get a
        // load-more listener. Each rebuild replaces the scroll view's previous listener.
        if (!isCustomCategory) {
            binding.pageScrollView.setOnScrollChangeListener(object : EndlessRecyclerViewScrollListener(
                linearLayoutManager
            ) {
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    // The page argument from the listener is ignored; the fragment's own counter
                    // moves instead. For example, page 1 becomes 2, and the offersByCategory
                    // observer then sees page > 1 and appends.
                    this@ListPageFragment.page += 1
                    showProgressDialog(requireActivity())

                    if (custom.equals(Constant.SUB_CATEGORY_TYPE, ignoreCase = true)) {

                        // Sub-category paging queries categoryID, or the travel category when it is
                        // empty, with id as the sub-category filter. id must parse as an integer, or
                        // toInt throws NumberFormatException.
                        homePageViewModel.fetchOffersByCategory(
                            this@ListPageFragment.page,
                            if (categoryID.isNullOrEmpty()) Constant.TRAVEL_CATEGORY_ID else categoryID,
                            id!!.toInt()
                        )
                    } else {

                        // Other listings page by id with the current filterCat, so a refinement
                        // set earlier keeps applying to later pages.
                        homePageViewModel.fetchOffersByCategory(this@ListPageFragment.page, id, filterCat)
                    }
                }
            })
        }
    }

    /**
     * Handles the place autocomplete result. Both !! dereferences throw if an OK result comes back
     * without data or a location.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == request_code) {
            if (resultCode == Activity.RESULT_OK) {
                val place = BasicPlaceAutocomplete.getPlaceFromIntent(data!!)!!
                val ltlng = place.getLocation()
                val latitude = ltlng!!.latitude
                val longitude = ltlng.longitude
                val geocoder = Geocoder(requireActivity(), Locale.getDefault())
                try {
                    val addresses: List<Address> =
                        geocoder.getFromLocation(latitude, longitude, 1)!!
                    val state: String = addresses.get(0).getAdminArea()
                    val city: String = addresses.get(0).getLocality()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else if (resultCode == BasicPlaceAutocompleteActivity.RESULT_ERROR) {
                val status: Status? = BasicPlaceAutocomplete.getResultStatusFromIntent(data!!)
            }
        }
    }

    /**
     * Clearing hasSession and refreshToken on creation means onResume starts with no refinement
     * filter until a new one is stored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataCache.getInstance().hasSession = false
        DataCache.getInstance().setAccessToken("")
        DataCache.getInstance().refreshToken = ""
    }

    /**
     * Inflates the binding, reads the arguments, configures the host's search bar and register
     * button, and registers every LiveData observer before onViewCreated triggers the first fetch.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = ListPageBinding.inflate(inflater, container, false)
        val rootView = binding.getRoot()
        homePageViewModel = ViewModelProvider(this).get(HomePageViewModel::class.java)

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        reviewPromptManager = ReviewPromptManager()
        // Without arguments the mode fields stay null, and later custom!! calls throw.
        val extras = arguments
        if (extras != null) {
            isCustomCategory = extras.getBoolean("isCustomCategory")
            label = extras.getString("label")
            id = extras.getString("id")
            custom = extras.getString("custom")
            categoryID = extras.getString("categoryID")
        }

        // The register and login images belong to the host activity's layout, so they are looked
        // up on requireActivity().
        val register = requireActivity().findViewById<ImageView>(R.id.register)
        val login = requireActivity().findViewById<ImageView>(R.id.loginAccountImageView)
        login.visibility = View.VISIBLE

        (requireActivity() as HomeActivity).setViewVisibility(View.GONE)
        // The search hint uses the downloaded language labels when present, and otherwise the
        // bundled string.
        if (DataCache.getInstance() != null && DataCache.getInstance().languageSelection != null) {
            HomeActivity.searchBar!!.hint = DataCache.getInstance().languageSelection.search

        } else {
            HomeActivity.searchBar!!.hint = getString(R.string.app_container_SearchStoreHint)
        }
        HomeActivity.searchBarBackButton!!.setImageDrawable(
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.back_arrow
            )
        )
        // The host's search bar back arrow is shown but disabled while this list is on screen.
        HomeActivity.searchBarBackButton!!.isEnabled = false

        // contains("") is true for any string, so the register button is shown whenever custom is
        // non-null; a null custom throws here.
        if (custom!!.contains("")) {
            register.visibility = View.VISIBLE
        }

        // The register button doubles as back: it hides itself and pops this screen.
        register.setOnClickListener { v: View? ->
            register.visibility = View.INVISIBLE
            requireActivity().onBackPressed()
        }

        // The category tree result drives the categoryList observer below, which decides whether
        // the refine button is visible.
        homePageViewModel.fetchCategoryAndSubCategory()

        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Any request error closes the progress dialog and shows the Volley error message.
        homePageViewModel.responseError.observe(getViewLifecycleOwner(),
            Observer<VolleyError?> { error: VolleyError? ->
                dismissProgressDialog()
                Utility.getVolleyErrorMessage(error, requireActivity())
            })
        // Receives paged category offers for the first load, for paging, and for refinement or
        // reset reloads.
        homePageViewModel.offersByCategory.observe(getViewLifecycleOwner(),
            Observer<OffersBy?> { offersBy: OffersBy? ->
                dismissProgressDialog()


                if (offersBy != null) {
                    // The banner is hidden first, so a page without a leaderboard offer removes a
                    // banner left from an earlier page.
                    showOrHideleaderBoard(View.GONE)
                    val leaderboardBean: LeaderboardOfferBean? =
                        offersBy.getResponseData().getLeaderboardOffer()
                    if (leaderboardBean != null) {
                        showOrHideleaderBoard(View.VISIBLE)
                        this.leaderBoard = leaderboardBean
                        intView(leaderboardBean)
                    }


                    // Later pages are appended to the existing adapter. If lra is null, for
                    // example right after reloadWithRefinement, the page is dropped until a page-1
                    // result rebuilds the list.
                    if (page > 1) {
                        if (lra != null) {
                            lra!!.addOffers(offersBy.getResponseData().getOffers())
                        }
                        if (lra != null) lra!!.notifyDataSetChanged()
                    } else {
                        val offers: List<OffersBy.ResponseDataBean.OffersBean> =
                            offersBy.getResponseData().getOffers()
                        initRecylerView(
                            offers,
                            imageURL
                        )
                    }
                }
            })

        // Looks up the display name of this custom category among all custom categories returned.
        homePageViewModel.customCategoryList.observe(getViewLifecycleOwner(),
            Observer { responseDataBean: List<CustomCategoryBean.ResponseDataBean.CustomCategoriesBean> ->
                dismissProgressDialog()
                val it = responseDataBean.iterator()

                while (it.hasNext()) {
                    val item = it.next()

                    // Ids are compared as strings ignoring case; for example id "12" matches an
                    // item whose id prints as 12.
                    if (id.equals(item.id.toString(), true)) {
                        name = item.name
                        // The title is replaced only when the label argument is the empty string;
                        // a null label does not match "" here, so the title stays as set from it.
                        if (label.equals("", ignoreCase = true)) {
                            binding.titleText.text = name
                        }
                    }
                }

                // If no name was applied and the title is still empty, a fixed fallback title is
                // shown.
                if (binding.titleText.text.length == 0) {
                    binding.titleText.text = ("My Company Category")
                }
            })


        homePageViewModel.categoryList.observe(
            viewLifecycleOwner,
            Observer { categories ->
                if (categories.isNullOrEmpty()) return@Observer
                if (id == null) return@Observer

                // Find matching CategoriesBean based on ID and subcategory size
                categories.firstOrNull {
                    it.categoryId.toString().equals(id, ignoreCase = true)
                }?.takeIf {
                    // The refine button is shown only when the matching category has
                    // sub-categories and the listing is not a top-offers one. When no category
                    // matches or the check fails, the elvis branch hides it.
                    it.subCategories.size > 0 && !custom!!.contains(Constant.TOP_OFFERS_TYPE)
                }?.let {
                    setActionButtonVisibility(View.VISIBLE)
                } ?: setActionButtonVisibility(View.GONE)
            }
        )


        // An empty or null promoted list leaves the subtitle and leaderboard list untouched.
        homePageViewModel.promotedOffersList.observe(getViewLifecycleOwner(),
            Observer<List<Promotedoffer.ResponseDataBean.OffersBean>?> { offersBy: List<Promotedoffer.ResponseDataBean.OffersBean>? ->
                dismissProgressDialog()
                if (offersBy != null && offersBy.size != 0) {
                    binding.subtitleText.visibility = View.VISIBLE
                    initRecyclerViewPromotedOffer(offersBy!!, imageURL)

                }
            })

        // After a save or remove request returns, both lists are redrawn so their rows are
        // rebound.
        homePageViewModel.savedOfferIdsResponse.observe(getViewLifecycleOwner(),
            Observer { arrayList ->
                dismissProgressDialog()

                if (lra != null) lra!!.notifyDataSetChanged()
                if (listPagePromotedRecyclerAdapter != null) listPagePromotedRecyclerAdapter!!.notifyDataSetChanged()
            })


        // Custom-category results arrive in one piece. A null result hides the banner and stops; a
        // non-null one shows the banner area even when it has no leaderboard offer.
        homePageViewModel.offersByCustomCategory.observe(getViewLifecycleOwner(),
            Observer<OffersBy.ResponseDataBean?> { responseData: OffersBy.ResponseDataBean? ->
                dismissProgressDialog()

                if (responseData != null) {
                    showOrHideleaderBoard(View.VISIBLE)
                    if (responseData.getLeaderboardOffer() != null) {
                        intView(responseData.getLeaderboardOffer())
                    }

                } else {
                    showOrHideleaderBoard(View.GONE)
                    return@Observer
                }

                // An empty offer list keeps the old list and only shows the no-offers toast, and
                // only when language labels are loaded.
                val offers: List<OffersBy.ResponseDataBean.OffersBean> = responseData!!.getOffers()
                if (offers.size > 0) {
                    initRecylerView(responseData.getOffers(), imageURL)
                } else {
                    changeLocallanguageToast()
                }
            })


        // Reaching the last page is another trigger for the review prompt.
        homePageViewModel.isLastPage.observe(getViewLifecycleOwner(), Observer<Boolean> { isLastPage->
            if (isLastPage) {
                KotlinUtility.requestReviewIfEligible(reviewPromptManager, requireActivity())
            }
        })

        return rootView
    }

    /**
     * Rebinds language labels, reloads the refinement filter and redraws both lists on every
     * return to this screen.
     */
    override fun onResume() {
        binding.setResponseData(DataCache.getInstance().languageSelection)
        onlyMulti = AppPreferences.getInstance().isOnlyMultiProduct
        // With an active session, a non-empty refreshToken is parsed into filterCat; for example
        // "7" gives 7. Text that is not an integer makes toInt throw NumberFormatException.
        if (DataCache.getInstance().hasSession) {
            val refinement: CharSequence = DataCache.getInstance().refreshToken
            if (refinement.length > 0) {
                val filterBy: String = DataCache.getInstance().refreshToken
                filterCat = filterBy.toInt()
            }
        }
        notifyAdapters()
        super.onResume()
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
    }

    /**
     * Shows the localized no-offers message; without language labels, or without that label,
     * nothing is shown.
     */
    fun changeLocallanguageToast() {
        if (DataCache.getInstance().languageSelection != null) {
            if (DataCache.getInstance().languageSelection.noOffersFound != null) {
                Toast.makeText(
                    getActivity(),
                    DataCache.getInstance().languageSelection.noOffersFound,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * The refine button doubles as the action button for this screen.
     */
    fun setActionButtonVisibility(visibility: Int) {
        binding.refineText.visibility = visibility
    }


    /**
     * Fills the featured banner from a leaderboard offer and hides the banner when its feature
     * flag is not true. The !! throws for a null bean.
     */
    private fun intView(leaderboardBean: LeaderboardOfferBean?) {
        dismissProgressDialog()

        if (leaderboardBean!!.isShowFeatureBanner == true) {
            // Any exception, such as reading fields of a missing offer, skips the remaining fills
            // and the VISIBLE call below, so the banner keeps its previous state.
            try {
                if (leaderboardBean.offer != null) {
                    leaderBoardid = leaderboardBean.offer.id
                    bhCountryId = leaderboardBean.offer.bhCountryId
                }

                Utility.loadImage(
                    requireActivity(),
                    leaderboardBean.image,
                    binding.leaderboardWidget.iconImage,
                    null
                )
                binding.leaderboardWidget.titleText.text = leaderboardBean.offer.programName
                binding.leaderboardWidget.valueText.text = leaderboardBean.offer.offerValue

                binding.leaderboardWidget.subtitleText.text = leaderboardBean.offer.longDescription
                // Reached only when every field above was read without throwing.
                showOrHideleaderBoard(View.VISIBLE)
            } catch (ex: Exception) {
                // incomplete banner data is ignored
            }


            // Unless the banner is image-only, the text is filled again with null-safe reads, and
            // the subtitle switches from the long description to bannerOfferTitle. The program id
            // and source are stored as well.
            if (!leaderboardBean.isImageOnly) {
                DataCache.getInstance().homeSections

                val s1: String? = leaderboardBean.offer?.programName?.toString()
                val s2: String? = leaderboardBean.bannerOfferTitle?.toString()
                binding.leaderboardWidget.titleText.text = s1
                binding.leaderboardWidget.valueText.text = leaderboardBean.offer?.offerValue
                binding.leaderboardWidget.subtitleText.text = s2

                if (leaderboardBean.offer != null) {
                    leaderBoardprogramid = leaderboardBean.offer.programId
                    leaderBoardSource = leaderboardBean.offer.source
                    leaderBoardid = leaderboardBean.offer.id
                    bhCountryId = leaderboardBean.offer.bhCountryId
                }
            }
        } else {
            showOrHideleaderBoard(View.GONE)

        }
    }

    /**
     * Wraps a query string in the server's widget-click redirect and opens it in the host's web
     * tab.
     */
    private fun openThirdPartyWebPage(url: String) {
        var url = url
        // A listing labelled Motoring, or with id "2", goes through the TrueCarWidgetClick path;
        // every other listing goes through HotelsWidgetClick. The result is selectedUrl, then the
        // path, then the query.
        if (!label.equals(
                "Motoring",
                ignoreCase = true
            ) && !id.equals("2", ignoreCase = true)
        ) {
            url = AppPreferences.getInstance().selectedUrl +
                    "MobileApp/HotelsWidgetClick?" +
                    url
        } else {
            url = AppPreferences.getInstance().selectedUrl +
                    "MobileApp/TrueCarWidgetClick?" +
                    url
        }
        hideProgressDialog()
        (requireActivity() as HomeActivity).openWebTab(url, "")

    }

    /**
     * Save and remove only start the ViewModel request; the lists redraw when
     * savedOfferIdsResponse fires.
     */
    private fun saveForLater(promoId: String) {


        homePageViewModel.saveOfferForLater(promoId)
    }


    private fun saveForLater_remove(promoId: String) {


        homePageViewModel.removeMySavedOffer(promoId)
    }

    /**
     * The toolbar layout holds the featured banner, so this shows or hides the whole banner.
     */
    private fun showOrHideleaderBoard(visibility: Int) {
        binding.toolbarLayout.visibility = visibility
    }

    /**
     * Sets up the title, banner tap, refine button, travel and car widgets, then shows the
     * progress dialog and starts the first fetch for the current mode.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        super.onViewCreated(view, savedInstanceState)
        subs = ArrayList<SubCategory>()

        binding.titleText.text = label
        // A banner tap opens the stored leaderboard offer; it does nothing until intView has
        // stored both ids.
        binding.toolbarLayout.setOnClickListener(View.OnClickListener { v: View? -> openDetailPage() })

        // set search filter action

        binding.refineText.setOnClickListener(View.OnClickListener { v: View? ->
            if (requireActivity().getSupportFragmentManager().getBackStackEntryCount() != 0) {
                // The top back stack entry name decides which refinements screen to open:
                // GlobalListingPage when it matches, ListingPage otherwise. id!! throws if no id
                // was passed.
                fragmentTag = requireActivity().getSupportFragmentManager().getBackStackEntryAt(
                    requireActivity().getSupportFragmentManager().getBackStackEntryCount() - 1
                ).name
            }
            tagName = if (fragmentTag.equals("GlobalListingPage", ignoreCase = true)) {
                "GlobalListingPage"
            } else {
                "ListingPage"
            }
            (requireActivity() as HomeActivity?)!!.showRefinements(
                tagName,
                id!!
            )
        })

        // For the travel category, the booking widget appears only when the saved country id is in
        // the supported country list; otherwise it is hidden.
        if (id.equals(Constant.TRAVEL_CATEGORY_ID, ignoreCase = true)) {
            if (AppPreferences.getInstance() != null && AppPreferences.getInstance().countryId != null
                && AppPreferences.getInstance().mondeeSupportedList != null
            ) {
                val data: List<*> = AppPreferences.getInstance().mondeeSupportedList

                if (data.isNotEmpty() && AppPreferences.getInstance().mondeeSupportedList.contains(
                        AppPreferences.getInstance().countryId
                    )
                ) {
                    binding.autoWidget.autoWidgetLayout.visibility = View.GONE
                    binding.includeTravel.rootLayout.visibility = View.VISIBLE
                    if (DataCache.getInstance() != null && DataCache.getInstance().languageSelection != null) {
                        // The message follows the two block flags. Neither blocked gives the
                        // flights and hotels text, only hotels blocked gives the flights text,
                        // only flights blocked gives the hotels text, and both blocked gives the
                        // generic message or the bundled string.
                        val offerMessage: String =
                            if (!AppPreferences.getInstance().isBlockHotelWidget && !AppPreferences.getInstance().isBlockFlightWidget) {
                                DataCache.getInstance()?.languageSelection?.flightsHotelsOfferMessage ?: ""
                            } else if (!AppPreferences.getInstance().isBlockFlightWidget) {
                                DataCache.getInstance()?.languageSelection?.flightsOfferMessage ?: ""
                            } else if (!AppPreferences.getInstance().isBlockHotelWidget) {
                                DataCache.getInstance()?.languageSelection?.hotelsOfferMessage ?: ""
                            } else {
                                DataCache.getInstance()?.languageSelection?.offerMessage
                                    ?: getString(R.string.app_container_offerMessage)
                            }


                        binding.includeTravel.titleText.text = offerMessage
                        binding.includeTravel.actionButton.text =
                            if (DataCache.getInstance().languageSelection.bookNow != null) DataCache.getInstance().languageSelection.bookNow else getString(
                                R.string.app_container_bookNow
                            )
                    }
                } else {
                    binding.includeTravel.rootLayout.visibility = View.GONE
                }
            } else {
                binding.includeTravel.rootLayout.visibility = View.GONE
            }
        }
        // For the auto category, the car search widget is shown only when it is not blocked and
        // the stored user email equals the savedEmail string resource.
        if (id.equals(Constant.AUTO_CATEGORY_ID, ignoreCase = true)) {
            binding.includeTravel.rootLayout.visibility = View.GONE

            if (!AppPreferences.getInstance().isBlockAutobuyingWidget)  {
                if (AppPreferences.getInstance().userEmail.equals(
                        getString(R.string.savedEmail),
                        ignoreCase = true
                    )
                ) {
                    binding.autoWidget.autoWidgetLayout.visibility = View.VISIBLE
                    binding.autoWidget.autoWidgetContent.visibility = View.VISIBLE
                }
            }
        }


        adapterRooms = ArrayAdapter<String>(
            requireActivity(),
            android.R.layout.simple_list_item_1,
            roomsData
        )
        adapterNights = ArrayAdapter<String>(
            requireActivity(),
            android.R.layout.simple_list_item_1,
            nightsData
        )




        adapterCarNewBrand = ArrayAdapter<String>(
            requireActivity(),
            android.R.layout.simple_list_item_1,
            getResources().getStringArray(R.array.car_new_brand_list)
        )
        adapterCarUsedBrand = ArrayAdapter<String>(
            requireActivity(),
            android.R.layout.simple_list_item_1,
            getResources().getStringArray(R.array.car_used_brand_list)
        )

        // The Places SDK is initialized with the map key here so place autocomplete can be used
        // from this screen.
        val apiKey = resources.getString(R.string.google_map_key)
        Places.initializeWithNewPlacesApiEnabled(requireActivity(), apiKey)

        // A threshold of 100 typed characters keeps the brand list from opening while typing; the
        // touch listener below opens it instead.
        binding.autoWidget.carTypeSpinner.threshold = 100
        carType = getString(R.string.car_new)
        carNewBrandValues = getResources().getStringArray(R.array.car_new_brand_list)
        carUsedBrandValues = getResources().getStringArray(R.array.car_used_brand_list)
        binding.autoWidget.carTypeSpinner.setAdapter(adapterCarNewBrand)
        // The travel banner's book button opens the travel widget in the old page version.
        binding.includeTravel.actionButton.setOnClickListener(View.OnClickListener { v: View? ->
            (requireActivity() as HomeActivity).openTravelWidget(Constant.pageVersionOld)
        })

        // Switching to new cars clears the chosen brand, swaps the highlighted button colors, sets
        // carType and points the brand field at the new-brand list. The used button mirrors this.
        binding.autoWidget.newCarButton.setOnClickListener(View.OnClickListener { v: View? ->
            binding.autoWidget.searchInput.clearFocus()
            binding.autoWidget.carTypeSpinner.setText("")
            binding.autoWidget.newCarButton.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            binding.autoWidget.usedCarButton.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.colorAccentRed
                )
            )
            carType = getString(R.string.car_new)
            carNewBrandValues = getResources().getStringArray(R.array.car_new_brand_list)
            binding.autoWidget.carTypeSpinner.setAdapter(adapterCarNewBrand)
            hideKeyboard(view)
        })


        binding.autoWidget.usedCarButton.setOnClickListener(View.OnClickListener { v: View? ->
            binding.autoWidget.searchInput.clearFocus()
            binding.autoWidget.carTypeSpinner.setText("")
            binding.autoWidget.newCarButton.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.colorAccentRed

                )
            )
            binding.autoWidget.usedCarButton.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            carType = getString(R.string.car_used)
            carUsedBrandValues = getResources().getStringArray(R.array.car_used_brand_list)
            binding.autoWidget.carTypeSpinner.setAdapter(adapterCarUsedBrand)
            hideKeyboard(view)
        })


        // Validation runs in this order. With both fields empty the combined alert is shown; with
        // only the brand empty the brand alert; with only the model empty the model alert. Only
        // when both are filled is the search URL opened.
        binding.autoWidget.btnSubmit.setOnClickListener(View.OnClickListener { v: View? ->
            if (binding.autoWidget.carTypeSpinner.getText()
                    .toString().length == 0
            ) {
                if (binding.autoWidget.searchInput.getText().toString().length == 0) {
                    val message: String =
                        getResources().getString(R.string.alert_car_brand_registration)
                    showMessageDialog(message, this.activity)

                    return@OnClickListener
                }
            }
            if (binding.autoWidget.carTypeSpinner.getText()
                    .toString().length == 0
            ) {
                //show alert
                val message: String =
                    getResources().getString(R.string.alert_car_brand)
                showMessageDialog(message, this.activity)

                return@OnClickListener
            }
            if (binding.autoWidget.searchInput.getText().toString().length == 0) {
                //show alert
                val message: String =
                    getResources().getString(R.string.alert_car_model)
                showMessageDialog(message, this.activity)
                return@OnClickListener
            }

            binding.autoWidget.searchInput.clearFocus()
            hideKeyboard(v!!)

            // The URL is built in a fixed order: domain, referral, model key, typed model, brand
            // key, chosen brand, type key, carType. The typed text is URL-encoded.
            val carUrl =
                (getResources().getString(R.string.car_domain) +
                        getResources().getString(R.string.car_referral) +
                        getResources().getString(R.string.car_model_search) +
                        URLEncoder.encode(binding.autoWidget.searchInput.getText().toString(), "UTF-8") +
                        getResources().getString(R.string.car_brand_search) +
                        binding.autoWidget.carTypeSpinner.getText() +
                        getResources().getString(R.string.car_type_search) +
                        carType)

            openThirdPartyWebPage(carUrl)
        })

        // The touch is consumed by returning true, so the field only hides the keyboard and opens
        // its dropdown instead of taking typed text.
        binding.autoWidget.carTypeSpinner.setOnTouchListener(View.OnTouchListener { v: View?, event: MotionEvent? ->
            hideKeyboard(v!!)

            binding.autoWidget.carTypeSpinner.showDropDown()

            true
        })

        // Choosing a dropdown item writes that brand into the field; the submit handler reads the
        // field text, not the adapter.
        binding.autoWidget.carTypeSpinner.setOnItemClickListener(AdapterView.OnItemClickListener { adapterView: AdapterView<*>?, view2: View?, i: Int, l: Long ->
            binding.autoWidget.carTypeSpinner.setText(
                "" + adapterView!!.getItemAtPosition(i)
            )
        })
        // Flavor styling is applied before the first fetch.
        doNothing()
        showProgressDialog(requireActivity())
        // Custom categories hide the refine button and fetch promoted and custom-category offers
        // by id; every other mode styles the refine button and fetches paged offers.
        if (isCustomCategory) {
            setActionButtonVisibility(View.GONE)

            homePageViewModel.fetchPromotedOffer(id!!)

            homePageViewModel.fetchOffersByCustomCategory(id!!)
        } else {
            binding.refineText.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rectangle_shape_layout_red
            )


            binding.refineText.setText(resources.getString(R.string.app_container_refine_label))


            binding.refineText.gravity = Gravity.CENTER
            // A sub-category listing queries its parent category, or the travel category when
            // categoryID is empty, with id parsed as the sub-category. With custom equal to
            // customCategories only, no fetch starts here.
            if (custom.equals("customCategories", ignoreCase = true) ||
                custom.equals(Constant.SUB_CATEGORY_TYPE, ignoreCase = true)
            ) {
                if (custom.equals(Constant.SUB_CATEGORY_TYPE, ignoreCase = true)) {


                    if (categoryID!!.length > 0) {
                        homePageViewModel.fetchOffersByCategory(
                            page, categoryID,
                            id!!.toInt()
                        )
                    } else {
                        homePageViewModel.fetchOffersByCategory(
                            page, Constant.TRAVEL_CATEGORY_ID,
                            id!!.toInt()
                        )
                    }
                }
            } else {
                // Every other listing fetches page 1 by id with the current filterCat.
                homePageViewModel.fetchOffersByCategory(page, id, filterCat)
            }
        }
        // Top-offer and sub-category listings hide the refine button and travel banner, and the
        // rest show them. The categoryList observer can later change the refine button again.
        if (custom!!.contains(Constant.TOP_OFFERS_TYPE) || custom!!.contains(Constant.SUB_CATEGORY_TYPE)) {
            setActionButtonVisibility(View.GONE)
            handleMondeeBannerVisibility(View.GONE)
        } else {
            setActionButtonVisibility(View.VISIBLE)
            handleMondeeBannerVisibility(View.VISIBLE)
        }
    }

    /**
     * Applies flavor colors. sprint gets a red-outlined refine button, accent text and a white
     * page; boost gets a white title, accent refine text and the boost background; other flavors
     * keep the layout defaults.
     */
    override fun doNothing() {
        val isSprint: Boolean = BuildConfig.FLAVOR.equals("sprint", ignoreCase = true)
        if (isSprint) {
            binding.refineText.setBackground(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.rectangle_shape_layout_red
                )
            )
            binding.refineText.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.colorAccentRed
                )
            )
            binding.pageScrollView.setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.white
                )
            )
            return
        }
        if (BuildConfig.FLAVOR.equals("boost", ignoreCase = true)) {
            binding.titleText.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.white
                )
            )
            binding.refineText.setTextColor(
                requireActivity().getResources().getColor(R.color.colorAccentRed)
            )
            binding.pageScrollView.background = ContextCompat.getDrawable(
                requireActivity(),
                R.color.boost_background
            )
        }
    }

    /**
     * Reloads page 1 with the refinement stored in refreshToken. toInt throws if it is not an
     * integer, and an empty string also throws.
     */
    fun reloadWithRefinement() {
        val filterBy: String = DataCache.getInstance().refreshToken
        filterCat = filterBy.toInt()
        // Clearing lra makes the observer drop any later-page result until the page-1 result has
        // rebuilt the list.
        lra = null
        page = 1

        homePageViewModel.fetchOffersByCategory(page, id, filterCat)
    }

    /**
     * Clears the refinement and reloads page 1. The page-1 result rebuilds the list through
     * initRecylerView.
     */
    fun resetFilter() {
        filterCat = 0

        page = 1

        homePageViewModel.fetchOffersByCategory(page, id, filterCat)
    }

    /**
     * Redraws both lists when their adapters exist; a null adapter is skipped.
     */
    fun notifyAdapters() {
        if (lra != null) {
            lra!!.notifyDataSetChanged()
        }
        if (listPagePromotedRecyclerAdapter != null) {
            listPagePromotedRecyclerAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Like notifyAdapters, but also rebinds the language labels first, so it suits a language
     * change.
     */
    fun refreshAll() {
        binding.setResponseData(DataCache.getInstance().languageSelection)
        if (lra != null) {
            lra!!.notifyDataSetChanged()
        }
        if (listPagePromotedRecyclerAdapter != null) {
            listPagePromotedRecyclerAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Refinement filter sent with category fetches; 0 is the value resetFilter restores, and
     * onResume and reloadWithRefinement set it from refreshToken.
     */
    private var filterCat = 0

    private var mFirebaseAnalytics: FirebaseAnalytics? = null
}
