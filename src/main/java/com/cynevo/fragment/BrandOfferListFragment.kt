/*
 * Shows the deals for one brand as a vertical list. onCreate reads the brand label, id and logo
 * url from the arguments. onViewCreated sets the title and HomeActivity's shared search bar,
 * attaches observers to two fragment-scoped view models, then requests the brand's offers. The
 * first offer result builds the adapter. Row taps either toggle a bookmark through
 * HomePageViewModel or open the detail page, and each saved-ids response redraws the rows. A
 * progress dialog is shown before each request and dismissed by the matching observer.
 */
package com.cynevo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.adapter.BrandOfferListAdapter
import com.cynevo.databinding.BrandListBinding
import com.cynevo.homepage.HomeActivity
import com.cynevo.homepage.HomePageViewModel
import com.cynevo.model.LanguageSelection
import com.cynevo.model.OffersBy
import com.cynevo.utility.BaseFragment
import com.cynevo.utility.KotlinUtility
import com.cynevo.utility.RecyclerTouchListener
import com.cynevo.utility.ReviewPromptManager
import com.cynevo.utility.SpacesItemDecoration
import com.cynevo.utility.Utility

class BrandOfferListFragment : BaseFragment() {
    /**
     * Set to the cached access token in onResume, and only when DataCache reports a session.
     */
    private var filter: String? = null
    /**
     * Brand id from the arguments; when it is null, no offers are fetched.
     */
    private var id: String? = null
    private var label: String? = null
    private var brandLogo: String? = null
    /**
     * Reset to 0 in onCreate, so the first fetch asks for page 0.
     */
    private var page = 1
    /**
     * Stays null until a non-empty offer list arrives, so notifyListChanged and refreshData do
     * nothing before that.
     */
    private var adapter: BrandOfferListAdapter? = null
    private lateinit var binding: BrandListBinding
    /**
     * Obtained with ViewModelProvider(this), so it is scoped to this fragment and is not shared
     * with the activity.
     */
    lateinit var brandViewModel: BrandViewModel
    lateinit var homePageViewModel: HomePageViewModel

    private lateinit var reviewPromptManager: ReviewPromptManager

    /**
     * requireArguments throws if the fragment was created without a bundle; a missing key just
     * leaves its field null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This dialog is hidden again in onResume.
        showProgressDialog(activity)
        label = requireArguments().getString("label")
        id = requireArguments().getString("id")
        brandLogo = requireArguments().getString("url")
        page = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BrandListBinding.inflate(inflater, container, false)
        brandViewModel = ViewModelProvider(this).get(BrandViewModel::class.java)
        // Also fragment-scoped, so savedOfferIdsResponse only fires for save and remove calls made
        // from this fragment.
        homePageViewModel = ViewModelProvider(this).get(HomePageViewModel::class.java)
        reviewPromptManager = ReviewPromptManager()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Hides the dialog opened in onCreate once the fragment is visible.
        hideProgressDialog()
        if (DataCache.getInstance().getHasSession()) {
            filter = DataCache.getInstance().getAccessToken()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.footerText.visibility = View.GONE
        // The layout's own binding of this text (the brands label, null here) runs first, so the
        // title below is not wiped when the view is attached.
        binding.executePendingBindings()
        // For example, label "Acme" gives the title "Acme Deals".
        val titleText = "$label Deals"
        binding.secondaryText.text = titleText

        binding.secondaryText.visibility = View.VISIBLE
        // Uses the localized search hint when a language selection is cached, otherwise the
        // bundled string resource.
        if (DataCache.getInstance() != null && DataCache.getInstance().getLanguageSelection() != null) {
            // The static search bar must already be set by HomeActivity, or the !! throws.
            HomeActivity.searchBar!!.hint = DataCache.getInstance().getLanguageSelection().getSearch()
        } else {
            HomeActivity.searchBar!!.hint = getString(R.string.search)
        }
        HomeActivity.searchBarBackButton!!.setImageDrawable(
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.ic_search
            )
        )
        // Shows a search icon in place of the back arrow and disables it, so tapping it does
        // nothing on this screen.
        HomeActivity.searchBarBackButton!!.isEnabled = false
        // Runs after a bookmark is saved or removed, so each row's save icon matches the new
        // state.
        homePageViewModel.savedOfferIdsResponse.observe(viewLifecycleOwner) {
            dismissProgressDialog()
            notifyListChanged()
        }
        brandViewModel.mOffersByBrand.observe(viewLifecycleOwner) {
            dismissProgressDialog()
            // A non-empty result builds the list; an empty one shows the no-results header.
            initRecyclerView(it!!)
        }
        // An error only closes the dialog; the list and header stay as they were.
        brandViewModel.responseError.observe(viewLifecycleOwner) {
            dismissProgressDialog()
        }
        doNothing()
        // The dialog is dismissed by one of the three observers above when the response arrives.
        id?.let {
            showProgressDialog(requireActivity())
            brandViewModel.fetchOffersForBrand(page, it)
        }
    }

    private fun initRecyclerView(offerList: List<OffersBy.ResponseDataBean.OffersBean>) {
        // An empty result only reveals the header. It shows the localized "no results" text when
        // one is cached, otherwise the layout's default text.
        if (offerList.isEmpty()) {
            binding.header.visibility = View.VISIBLE
            val bean: LanguageSelection.ResponseDataBean? = DataCache.getInstance().languageSelection
            bean?.noResults?.let {
                binding.header.text = it
            }
        } else {
            val mLayoutManager: RecyclerView.LayoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.recyclerView.layoutManager = mLayoutManager
            adapter = BrandOfferListAdapter(
                context, offerList
            )
            binding.recyclerView.addItemDecoration(SpacesItemDecoration(1))
            // The listener reads the offerList captured here, so each tap position indexes into
            // the list the adapter was built with.
            binding.recyclerView.addOnItemTouchListener(
                RecyclerTouchListener(context,
                    binding.recyclerView,
                    object : RecyclerTouchListener.ClickListener {
                        override fun onClick(view: View, position: Int) {
                            val accessToken = AppPreferences.getInstance().getLoggedInToken()
                            // Every row tap needs a stored login token. Without one the user sees
                            // a sign-in toast and is sent to the splash screen, unless the tap was
                            // on the save icon.
                            if (accessToken.isNullOrEmpty()) {
                                Toast.makeText(
                                    activity,
                                    R.string.signin_signup_alert,
                                    Toast.LENGTH_LONG
                                ).show()
                                if (view.id != R.id.imageSave) {
                                    (requireActivity() as HomeActivity).openSplashScreen()
                                }
                                // Returns before any row data is read, so nothing is saved or
                                // opened while logged out.
                                return
                            }
                            val OfferId = offerList[position].id
                            // A missing program name becomes an empty string, which is then used
                            // for the analytics bundle and the detail page.
                            val OfferName = offerList[position].programName ?: ""
                            val countryId = offerList[position].bhCountryId
                            // Both the offer id and the country id must be non-empty. If either is
                            // missing, the tap is ignored without any message.
                            if (OfferId != null && OfferId.isNotEmpty() && countryId != null && countryId.isNotEmpty()) {
                                checkView(
                                    view,
                                    OfferId,
                                    OfferName,
                                    countryId
                                )
                            }
                        }

                        override fun onLongClick(view: View, position: Int) {

                        }
                    }))
            binding.recyclerView.adapter = adapter
        }
    }

    /**
     * Taps on the save icon toggle the bookmark according to DataCache.isOfferSaved. Taps anywhere
     * else in the row open the detail page.
     */
    private fun checkView(view: View, OfferId: String, OfferName: String, countryId: String) {
        val bundle = KotlinUtility.createLocalizationBundle(OfferName)
        if (view.id == R.id.imageSave) {
            // The dialog is dismissed when savedOfferIdsResponse fires.
            showProgressDialog(requireActivity())
            if (!DataCache.getInstance().isOfferSaved(OfferId)) {
                homePageViewModel.saveOfferForLater(OfferId)
                Utility.logAnalyticsEvent(requireContext(), Constant.bookmarkAddEvent, bundle)
                // A review prompt may be requested only when an offer is newly saved, never on
                // removal.
                KotlinUtility.requestReviewIfEligible(
                    reviewPromptManager,
                    requireActivity(),
                    true
                )
            } else {
                Utility.logAnalyticsEvent(requireContext(), Constant.bookmarkRemoveEvent, bundle)
                homePageViewModel.removeMySavedOffer(OfferId)
            }

        } else {
            openDetailPage(OfferId, OfferName, countryId)
        }
    }

    private fun openDetailPage(OfferId: String, OfferName: String, countryId: String) {
        // Clears the stored offer type before navigating.
        AppPreferences.getInstance().setOfferType("")
        (requireActivity() as HomeActivity).openOfferDetails(
            OfferId,
            OfferName,
            countryId,
            isFromFav = true
        )
    }

    // Applies flavour-specific colours to the header and footer.
    override fun doNothing() {
        val isSprint = "benefitHub".contains("sprint", ignoreCase = true)
        if (isSprint) {
            binding.webView.setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.sprint_bg
                )
            )
        } else {
            val isBoost =
                "benefitHub".contains("boost", ignoreCase = true)
            if (isBoost) {
                binding.webView.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.boost_header
                    )
                )
                binding.footerLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.boost_header
                    )
                )
                binding.secondaryText.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.sprint_bg
                    )
                )
            }
        }
    }

    /**
     * Redraws every row; it does nothing while no offers have been shown yet.
     */
    fun notifyListChanged() {
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
        }
    }

    fun refreshData() {
        // Rebinds the layout to the current cached language selection, then redraws the rows so
        // their text updates too.
        binding.responseData = DataCache.getInstance().languageSelection
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
        }
    }
}
