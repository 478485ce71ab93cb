/*
 * Shows a paged list of seasonal offers in a fragment that shares HomePageViewModel with its host
 * activity. onCreateView requests page 1. The seasonalOffers observer adds each page it receives
 * to seasonalOffersArrayList: it builds the RecyclerView for page 1 and passes later pages to the
 * adapter, and the scroll listener raises page to request the next one. Each tap on a row is
 * logged and debounced by program name. A signed-out user is then sent toward the splash screen;
 * otherwise the tap toggles a bookmark or opens the detail page. The progress dialog is shown
 * before requests and dismissed by the view model observers.
 */
package com.cynevo.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.VolleyError
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.adapter.SeasonalOffersAdapter
import com.cynevo.databinding.SeasonalOffersBinding
import com.cynevo.homepage.HomeActivity
import com.cynevo.homepage.HomePageViewModel
import com.cynevo.model.SeasonalOffersList
import com.cynevo.utility.BaseFragment
import com.cynevo.utility.EndlessRecyclerViewScrollListener
import com.cynevo.utility.KotlinUtility
import com.cynevo.utility.RecyclerTouchListener
import com.cynevo.utility.ReviewPromptManager
import com.cynevo.utility.SpacesItemDecoration
import com.cynevo.utility.Utility

/**
 * to get seasonal offers
 * List offers in recyclerview
 * navigates to splash screen if user not logged in
 */

class SeasonalOffersFragment : BaseFragment() {

    /**
     * Program name of the last accepted tap; checkDoubleTrigger ignores a tap with the same name
     * until clearSelected resets this value.
     */
    private var selected: String = ""
    lateinit var homePageViewModel: HomePageViewModel
    lateinit var brandViewModel: BrandViewModel
    private var seasonalSectionName: String? = null
    private var filter: String? = null
    private var label: String? = null
    /**
     * Holds every page received so far; the page 1 call to initRecyclerView passes this same list,
     * so later addAll calls let the click listener resolve positions beyond the first page.
     */
    private lateinit var seasonalOffersArrayList: ArrayList<SeasonalOffersList.ResponseDataBean.SeasonalOffersBean>
    private var seasonalOffersAdapter: SeasonalOffersAdapter? = null
    /**
     * Number of the latest page requested; onCreateView resets it to 1 and onLoadMore raises it,
     * and the observer uses it to tell the first page from later ones.
     */
    private var page = 1
    private lateinit var binding: SeasonalOffersBinding
    private lateinit var reviewPromptManager: ReviewPromptManager

    /**
     * to check adapter view is clickable
     */
    private fun checkDoubleTrigger(selectedString: String?): Boolean {
        // Returns true when the tap should go ahead; for example, tapping "A" stores "A" and goes
        // ahead, tapping "A" again within 2000 ms returns false, and tapping "B" goes ahead.
        if (selected == selectedString) return false

        // A null name leaves selected unchanged, so taps on rows without a program name are never
        // blocked.
        selectedString?.let { selected = it }

        clearSelected()
        return true
    }

    /**
     * handles bookmark toggle or opens the offer detail page
     */
    private fun checkView(view: View, id: String?, programName: String?, bhCountryId: String?) {
        val bundle = KotlinUtility.createLocalizationBundle(programName)
        // The bookmark icon saves or removes the offer, depending on DataCache's saved state; a
        // tap on any other view in the row opens the detail page, and the savedOfferIdsResponse
        // observer dismisses the dialog shown here.
        if (view.id == R.id.offer_save) {
            showProgressDialog(requireActivity())
            if (!DataCache.getInstance().isOfferSaved(id)) {
                homePageViewModel.saveOfferForLater(id)
                Utility.logAnalyticsEvent(requireContext(), Constant.bookmarkAddEvent, bundle)
                // A review prompt may be requested only after a bookmark is added, not after one
                // is removed.
                KotlinUtility.requestReviewIfEligible(reviewPromptManager, requireActivity(), true)
            } else {
                Utility.logAnalyticsEvent(requireContext(), Constant.bookmarkRemoveEvent, bundle)
                homePageViewModel.removeMySavedOffer(id!!)
            }
        } else {
            // The non-null assertions require the row to have an id, a program name and a country
            // id.
            openDetailPage(id!!, programName!!, bhCountryId!!)
        }
    }

    private fun clearSelected() {
        // Clears the remembered tap after 2000 ms so the same item can be opened again, unless a
        // newer tap has replaced it; Handler() binds to the calling thread's looper.
        val accepted = selected
        Handler().postDelayed({ if (selected == accepted) selected = "" }, 2000)
    }

    private fun displayToastMessage(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    private fun initRecyclerView(
        mCategoryNodeList: List<SeasonalOffersList.ResponseDataBean.SeasonalOffersBean>,
    ) {
        // An empty list leaves the RecyclerView without a layout manager, adapter or listeners.
        if (mCategoryNodeList.isEmpty()) return
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.offersList.layoutManager = linearLayoutManager
        seasonalOffersAdapter = SeasonalOffersAdapter(context, mCategoryNodeList)
        seasonalOffersAdapter!!.notifyDataSetChanged()

        binding.offersList.addItemDecoration(SpacesItemDecoration(1))
        binding.offersList.addOnItemTouchListener(
            RecyclerTouchListener(
                this.context,
                binding.offersList,
                object : RecyclerTouchListener.ClickListener {
                    override fun onClick(
                        view: View,
                        position: Int,
                    ) {
                        val programName = mCategoryNodeList[position].programName
                        val eventBundle = Bundle()
                        eventBundle.putString(
                            Constant.organizationNameKey,
                            AppPreferences.getInstance()?.userOrgSelect,
                        )
                        eventBundle.putString(Constant.offerNameEventKey, programName)
                        Utility.logAnalyticsEvent(
                            requireActivity(),
                            Constant.discSeasonalDealTapEvent,
                            eventBundle,
                        )
                        // The analytics event above is logged for every tap, including taps that
                        // this check then rejects.
                        if (checkDoubleTrigger(programName)) {
                            if (AppPreferences.getInstance().loggedInToken.isNullOrEmpty()) {
                                Toast.makeText(
                                    activity,
                                    R.string.go_to_splash_screen,
                                    Toast.LENGTH_LONG,
                                ).show()
                                // A signed-out user sees the toast on any tap, but the splash
                                // screen opens only when the tap was not on the bookmark icon.
                                if (view.id != R.id.offer_save) {
                                    (requireActivity() as HomeActivity).openSplashScreen()
                                }
                            } else {
                                val id: String? = mCategoryNodeList[position].id
                                val programName1: String? = mCategoryNodeList[position].programName
                                val bhCountryId: String? = mCategoryNodeList[position].bhCountryId
                                checkView(view, id, programName1, bhCountryId)
                            }
                        }
                    }

                    override fun onLongClick(
                        view: View,
                        position: Int,
                    ) {
                        // do nothing
                    }
                },
            ),
        )

        binding.offersList.adapter = seasonalOffersAdapter
        // onLoadMore ignores its currentPage argument and uses the fragment's own counter; the new
        // page arrives through the seasonalOffers observer, which takes the append branch because
        // page is above 1.
        binding.scrollView.setOnScrollChangeListener(
            object :
                EndlessRecyclerViewScrollListener(linearLayoutManager) {
                override fun onLoadMore(
                    currentPage: Int,
                    totalItemsCount: Int,
                ) {
                    page++
                    showProgressDialog(requireActivity())
                    homePageViewModel.fetchSeasonalOffersList(page)
                }
            },
        )
    }

    private fun openDetailPage(
        id: String,
        programName: String,
        bhCountryId: String,
    ) {
        // Clears the stored offer type before opening the detail page flagged as a seasonal offer.
        AppPreferences.getInstance().offerType = ""
        (requireActivity() as HomeActivity).openOfferDetailPage(
            id,
            programName,
            bhCountryId,
            isSeasonalOffer = true,
        )
    }

    /**
     * Redraws all rows, so that bookmark icons reflect the saved state after a save or remove
     * response.
     */
    fun notifyAdapterChanged() {
        seasonalOffersAdapter?.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog shown here is hidden in onResume or dismissed by the first observer callback.
        showProgressDialog(activity)
        val arguments = arguments
        // The section name is read only from non-empty arguments; otherwise the title text is
        // null.
        if (arguments != null && !arguments.isEmpty) {
            seasonalSectionName = arguments.getString("seasonalSectionName")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SeasonalOffersBinding.inflate(inflater, container, false)

        homePageViewModel = ViewModelProvider(requireActivity()).get(
            HomePageViewModel::class.java,
        )
        brandViewModel = ViewModelProvider(this).get(BrandViewModel::class.java)
        reviewPromptManager = ReviewPromptManager()
        // Requests the first page each time the view is created; results arrive through the
        // observers set in onViewCreated.
        page = 1
        homePageViewModel.fetchSeasonalOffersList(page)
        seasonalOffersArrayList = ArrayList()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        hideProgressDialog()
        if (DataCache.getInstance().hasSession) {
            filter = DataCache.getInstance().accessToken
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.seasonalTitle.text = seasonalSectionName

        /**
         * to get the list of seasonal offers
         */
        homePageViewModel.seasonalOffers.observe(viewLifecycleOwner) { mCategoryResponse ->
            dismissProgressDialog()
            // On page 1 an empty offers list falls through to the "coming soon" branch; on later
            // pages an empty list takes the append branch and adds nothing.
            if (mCategoryResponse != null &&
                (mCategoryResponse.offers != null && (page > 1 || !mCategoryResponse.offers!!.isEmpty()))
            ) {
                val list: List<SeasonalOffersList.ResponseDataBean.SeasonalOffersBean> = mCategoryResponse.offers!!
                seasonalOffersArrayList.addAll(list)
                if (page == 1) {
                    initRecyclerView(seasonalOffersArrayList)
                } else {
                    // Later pages are passed to the adapter as only the newly received slice, not
                    // the whole accumulated list.
                    seasonalOffersAdapter!!.appendOffers(list)
                }
            } else {
                // With no response, or no offers on the first page, the section title becomes the
                // coming soon text.
                binding.seasonalTitle.text = getString(R.string.coming_soon)
                // The localized text from DataCache's language selection is used first, with the
                // string resource as fallback.
                val message = DataCache.getInstance()?.languageSelection?.noOffersFound
                if (message != null) {
                    displayToastMessage(message)
                } else {
                    displayToastMessage(getString(R.string.no_offers_found_label))
                }
            }
        }
        // A request error only closes the progress dialog; no message is shown to the user.
        homePageViewModel.responseError.observe(viewLifecycleOwner) { error: VolleyError? ->
            dismissProgressDialog()
        }
        homePageViewModel.savedOfferIdsResponse.observe(viewLifecycleOwner) {
            dismissProgressDialog()
            notifyAdapterChanged()
        }
        // Reaching the last page may trigger a review prompt, using the default form of the
        // request without the extra flag used for bookmarks.
        homePageViewModel.isLastPage.observe(viewLifecycleOwner) { isLastPage ->
            if (isLastPage) {
                KotlinUtility.requestReviewIfEligible(reviewPromptManager, requireActivity())
            }
        }
    }
}
