/*
 * Builds the discounts home page: it inflates the layout, starts shimmer placeholders, and fills
 * each section (carousel, recommended deals, spotlight categories, top categories, near-by deals
 * and seasonal offers) from HomePageViewModel LiveData. onCreateView binds the views, registers
 * the observers and calls apiCall, which fetches the profile and seasonal info. The first onResume
 * that finds a cached language selection calls apiCallBack; its home-page response is copied into
 * DataCache. changeLocalLanguage then rebuilds every section from DataCache and reissues apiCall.
 * Taps in the lists share the `selected` debounce through checkDoubleTrigger, and the carousel
 * timer and page listener share page_position.
 */
package com.cynevo.fragment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.adapter.CarouselTitleAdapter
import com.cynevo.adapter.CustomCategoryViewAdapter
import com.cynevo.adapter.HomePageAdapter
import com.cynevo.adapter.ListRecyclerAdapter
import com.cynevo.adapter.NearByOffersAdapter
import com.cynevo.adapter.SeasonalListAdapter
import com.cynevo.adapter.SliderPagerAdapter
import com.cynevo.adapter.TopCategoryViewAdapter
import com.cynevo.databinding.HomePageBinding
import com.cynevo.homepage.HomeActivity
import com.cynevo.homepage.HomePageViewModel
import com.cynevo.model.HomePageResponse
import com.cynevo.model.LocalDealV3
import com.cynevo.model.SeasonalOfferInfo
import com.cynevo.model.SeasonalOffersList
import com.cynevo.utility.BaseFragment
import com.cynevo.utility.KotlinUtility
import com.cynevo.utility.RecyclerItemClickListener
import com.cynevo.utility.RecyclerTouchListener
import com.cynevo.utility.ReviewPromptManager
import com.cynevo.utility.SpacesItemDecoration
import com.cynevo.utility.Utility
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.progressindicator.LinearProgressIndicator
import java.util.HashMap
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * The onRefresh and onLoadMore overrides hook this fragment into the host's refresh and load-more
 * callbacks. Most list sections follow the same steps: set a horizontal layout manager, attach a
 * touch listener, add spacing once, set the adapter, then stop and hide that section's shimmer.
 */
class DiscountsFragment() : BaseFragment(), HomePageAdapter.HomePageInterface {

    /**
     * Assigned first in onCreateView; any method that reads binding before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: HomePageBinding
    /**
     * Scoped to this fragment by ViewModelProvider(this). apiCall and apiCallBack check
     * isInitialized, so they do nothing before onCreateView.
     */
    lateinit var homePageViewModel: HomePageViewModel

    private var onlyMulti: Boolean? = null
    /**
     * Starts true so that the first onResume with a cached language selection calls apiCallBack.
     * It is then set false, so later resumes and onRefresh calls do not refetch the home page.
     */
    private var userRequestedLanguageChange = true

    /**
     * Read from AppPreferences.language2 in onCreateView. onResume passes it to
     * HomeActivity.changeLanguage when no language selection is cached, and the `!!` there throws
     * if the preference was null.
     */
    private var language: String? = null

    private var locationManager: LocationManager? = null
    private lateinit var reviewPromptManager: ReviewPromptManager

    /**
     * Set by initTopCategories from HomeActivity.cachedDataMap and passed to both category
     * adapters. initRecyclerViews builds the custom categories before the top categories, so the
     * custom adapter receives the map from the previous initTopCategories call, or null on the
     * first pass.
     */
    private var categoryFilterMap: HashMap<String, Any>? = null

    private var listRecyclerAdapter: ListRecyclerAdapter? = null
    private var seasonalListAdapter: SeasonalListAdapter? = null
    private var nearByOffersAdapter: NearByOffersAdapter? = null

    private var carouselTitleAdapter: CarouselTitleAdapter? = null


    private var sliderPagerAdapter: SliderPagerAdapter? = null

    /**
     * Id of the last tap accepted by checkDoubleTrigger; an empty string means no tap is pending.
     */
    private var selected: String = ""

    /**
     * Assigned only in initCarousel, when the carousel has items; the page listener reads it after
     * that assignment.
     */
    lateinit var linearIndicator: LinearProgressIndicator


    private lateinit var recommendedShimmer: ShimmerFrameLayout
    private lateinit var spotLightShimmer: ShimmerFrameLayout
    private lateinit var viewPagerTopShimmer: ShimmerFrameLayout
    private lateinit var nearByShimmer: ShimmerFrameLayout

    private lateinit var seasonalOffersShimmer: ShimmerFrameLayout
    private var vpSlider: ViewPager? = null
    private var spotLightSectionTitleView: TextView? = null
    private var spotLightSubTitleView: TextView? = null
    private var recommended: TextView? = null
    private var lineOne: TextView? = null
    private var lineTwo: TextView? = null
    private var compViewmore: RelativeLayout? = null
    private var lineThree: TextView? = null
    private lateinit var nearByParentLayout: LinearLayout
    private var nearByOffersRecyclerView: RecyclerView? = null
    private var nearBySectionTitle: TextView? = null
    private var viewmoreNearByDeals: TextView? = null

    private var viewmoreSeasonalDeals: TextView? = null

    private var seasonalOffersTitle: TextView? = null
    /**
     * Written by two parties: the carousel's onPageScrolled stores the page being scrolled, and
     * the timer runnable advances it. Its values run from 0 to the number of carousel items.
     */
    private var page_position: Int = 0
    /**
     * Only one timer runs at a time: setCarouselHandler cancels the previous one before
     * scheduling, and onDestroyView cancels it.
     */
    private var carouselTimer: Timer? = null
    private var customCategoryRecyclerView: RecyclerView? = null
    private var topCategoryRecyclerView: RecyclerView? = null
    private var carouselTitleRecyclerView: RecyclerView? = null
    private var contentlayout: ConstraintLayout? = null
    /**
     * Reset to an empty list at the start of initNearByOffersView and then replaced by the
     * flattened deals. The same list is given to NearByOffersAdapter, so a click position indexes
     * the row that was tapped.
     */
    lateinit var localDealsFlatMapList: List<LocalDealV3.ResponseDataBean.OfferLocationsBean.OffersBean>
    private var seasonalOffersRecyclerView: RecyclerView? = null


    /**
     * Results arrive through the profileData and seasonalInfo observers. Called from onCreateView
     * and from every changeLocalLanguage.
     */
    private fun apiCall() {
        if (this::homePageViewModel.isInitialized) {
            homePageViewModel.fetchProfile()
            homePageViewModel.fetchSeasonalOfferInfo()
        }
    }

    /**
     * Results arrive through responseData, whose observer fills DataCache and then rebuilds the
     * page. Only onResume calls this, and only once per fragment instance because of
     * userRequestedLanguageChange.
     */
    private fun apiCallBack() {
        if (this::homePageViewModel.isInitialized) {
            homePageViewModel.fetchHomePage()
            homePageViewModel.fetchCategoryAndSubCategory()
        }
    }


    /**
     * Returns false when s equals the id still held from an accepted tap. For example, a tap on
     * "42" is accepted, another tap on "42" within 2 s is rejected, and a tap on "7" is accepted
     * and replaces it. A null id is stored as "", and "" never equals null, so null ids are never
     * rejected.
     */
    private fun checkDoubleTrigger(s: String?): Boolean {
        if (selected == s) {
            return false
        }
        selected = s ?: ""
        clearSelected()
        return true
    }

    private fun clearSelected() {
        // Each accepted tap schedules its own reset, which clears the selection 2 seconds later
        // unless a newer tap has replaced it.
        val accepted = selected
        // Handler() binds to the calling thread's looper; the callers are touch callbacks, which
        // run on the main thread.
        Handler().postDelayed({ if (selected == accepted) selected = "" }, 2000)
    }


    /**
     * Picks the most accurate cached fix across all providers, stores it in preferences and asks
     * the view model for local deals, which come back through the localDealsList observer. No new
     * fix is requested. The permission check runs once per provider; when neither fine nor coarse
     * location is granted, the near-by section is hidden and the method returns without a request.
     * It uses requireContext, so the fragment must be attached.
     */
    private fun getLocation() {

        var location: Location? = null
        if (locationManager != null) {
            // Location.accuracy is a radius in metres, so the smaller value wins. For example, a
            // GPS fix at 30 m beats a network fix at 500 m.
            for (providerName in locationManager!!.allProviders) {
                if ((ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED) &&
                    (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED)
                ) {

                    handleNearByLayoutVisibility(View.GONE)
                    if (this::nearByShimmer.isInitialized) {
                        nearByShimmer.stopShimmer()
                        nearByShimmer.visibility = View.GONE
                    }
                    return
                }
                // getLastKnownLocation returns a cached fix or null; a null fix leaves the current
                // candidate unchanged.
                val l = locationManager!!.getLastKnownLocation(providerName)
                if (l != null &&
                    (location == null || l.accuracy < location.accuracy)
                ) {
                    location = l
                }
            }
        }
        if (location != null) {
            AppPreferences.getInstance().setCurrentLatLng(location.latitude, location.longitude)
            homePageViewModel.fetchLocalDeals(location.latitude, location.longitude, "")
        } else if (this::nearByShimmer.isInitialized) {
            nearByShimmer.stopShimmer()
            nearByShimmer.visibility = View.GONE
            nearByParentLayout.visibility = View.GONE
        } else {
            handleNearByLayoutVisibility(View.GONE)
            if (this::nearByShimmer.isInitialized) {
                nearByShimmer.stopShimmer()
                nearByShimmer.visibility = View.GONE
            }
        }
    }

    /**
     * Applies one visibility to the section's parent, list, title and view-more link. The
     * isInitialized check and the null-safe calls let it run before onCreateView has bound these
     * views.
     */
    private fun handleNearByLayoutVisibility(v: Int) {
        if (this::nearByParentLayout.isInitialized) {
            nearByParentLayout.visibility = v
        }
        nearByOffersRecyclerView?.visibility = v
        viewmoreNearByDeals?.visibility = v
        nearBySectionTitle?.visibility = v
    }

    /**
     * Fills the ViewPager, swaps the shimmer for the progress indicator and starts auto-rotation.
     * An empty list hides the pager. setCarouselHandler runs in both cases.
     */
    private fun initCarousel(menuItems: List<HomePageResponse.ResponseDataBean.CarouselOffersBean?>) {
        vpSlider!!.clipToPadding = false
        if (menuItems.isNotEmpty()) {
            sliderPagerAdapter = SliderPagerAdapter(context, menuItems)
            vpSlider!!.setAdapter(sliderPagerAdapter)
            viewPagerTopShimmer.stopShimmer()
            viewPagerTopShimmer.visibility = View.GONE
            linearIndicator = binding.contentMain.progressIndicator
            // Read from the adapter set just above; the non-empty branch guarantees that menuItems
            // has entries.
            val dotsCount = vpSlider!!.adapter!!.count
            linearIndicator.visibility = View.VISIBLE
            // Integer division: with 4 items the bar starts at 25; with 3 items it starts at 33.
            linearIndicator.setProgressCompat(100 / dotsCount, true)
            vpSlider!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // Records the page under the scroll, whether the scroll comes from a user drag
                    // or from the timer's setCurrentItem. The timer's next tick starts from this
                    // page.
                    page_position = position
                }

                override fun onPageSelected(position: Int) {
                    // For example, with 4 items, selecting index 2 gives 25 * 3 = 75. With 3
                    // items, the last page reaches 33 * 3 = 99.
                    linearIndicator.setProgressCompat(100 / dotsCount * (position + 1), true)
                }
            })

        } else {
            vpSlider!!.visibility = View.GONE
        }
        setCarouselHandler(menuItems)
    }

    /**
     * Builds three or four tiles in a fixed order: cashback, local deals (omitted when
     * isBlockLocalDeals is set), brands and popular. It stores them in DataCache.carouselTitles
     * and shows them in a horizontal row. With null seasonalInfo, as initRecyclerViews passes, the
     * seasonal section is left untouched. Active info sets the title and fetches page 1 of the
     * offers, and inactive info hides the section.
     */
    private fun initCarouselTitleTiles(
        seasonalInfo: SeasonalOfferInfo.ResponseDataBean?,
    ) {

        val carouselTitles = mutableListOf<HomePageResponse.ResponseDataBean.CarouselTitleBean>()
        carouselTitles.add(
            HomePageResponse.ResponseDataBean.CarouselTitleBean(
                KotlinUtility.getCashBackLabel(),
                R.drawable.ic_fluent_ic_fluent_money_24_regular
            )
        )

        if (AppPreferences.getInstance() != null && !AppPreferences.getInstance().isBlockLocalDeals) {
            carouselTitles.add(
                HomePageResponse.ResponseDataBean.CarouselTitleBean(
                    KotlinUtility.getLocalDealsLabel(),
                    R.drawable.ic4
                )
            )
        }
        carouselTitles.add(
            HomePageResponse.ResponseDataBean.CarouselTitleBean(
                KotlinUtility.getBrandsLabel(),
                R.drawable.ic_fluent_storefront_16_regular
            )
        )

        carouselTitles.add(
            HomePageResponse.ResponseDataBean.CarouselTitleBean(
                KotlinUtility.getPopularLabel(),
                R.drawable.ic_fluent_ic_fluent_flash_16_regular
            )
        )
        if (seasonalInfo != null) {
            if (seasonalInfo.isActive) {
                if (DataCache.getInstance() != null) {
                    seasonalOffersTitle?.text = seasonalInfo.name
                    binding.contentMain.viewmoreSeasonalDeals.text =
                        DataCache.getInstance().languageSelection?.more?.toString() ?: getString(R.string.more)
                    // The page-1 result reaches the seasonalOffers observer, which calls
                    // initSeasonalOffers.
                    homePageViewModel.fetchSeasonalOffersList(1)

                }
            } else {
                // An inactive seasonal campaign hides the whole section, including its shimmer,
                // link and list.
                binding.contentMain.seasonalOffersLayout.visibility = View.GONE
                seasonalOffersShimmer.visibility = View.GONE
                binding.contentMain.viewmoreSeasonalDeals.visibility = View.GONE
                seasonalOffersRecyclerView?.visibility = View.GONE
            }
        }

        DataCache.getInstance().carouselTitles = carouselTitles

        // toList gives the adapter its own list, so later changes to carouselTitles do not reach
        // the adapter.
        carouselTitleAdapter = CarouselTitleAdapter(context, carouselTitles.toList())
        carouselTitleRecyclerView!!.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
        carouselTitleRecyclerView!!.setVisibility(View.VISIBLE)
        carouselTitleRecyclerView!!.setAdapter(carouselTitleAdapter)
    }

    /**
     * Taps clear the search, log a spotlight click with the user's org and the category name, and
     * open deal details for the tapped category.
     */
    private fun initCustomCategories(list: List<HomePageResponse.ResponseDataBean.CustomCategoriesBean>) {
        val horizontalLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        customCategoryRecyclerView!!.setLayoutManager(horizontalLayoutManager)

        val customCategoryViewAdapter = CustomCategoryViewAdapter(context, list, categoryFilterMap)
        customCategoryRecyclerView!!.addOnItemTouchListener(
            RecyclerItemClickListener(context, customCategoryRecyclerView, object : RecyclerItemClickListener.OnItemClickListener {
                override fun onItemLongClick(view: View?, position: Int) {}

                override fun onItemClick(view: View, position: Int) {
                    (activity as HomeActivity?)!!.clearSearch()
                    // position indexes the list captured by this call, which is the same list the
                    // adapter was given.
                    var categoryName = list[position].name
                    var categoryId = list[position].id

                    val bundle = Bundle()
                    bundle.putString(Constant.userOrg, AppPreferences.getInstance()?.userOrgSelect)
                    bundle.putString(Constant.spotlightName, categoryName)
                    Utility.logAnalyticsEvent(requireActivity(), Constant.spotlightClick, bundle)
                    (activity as HomeActivity?)!!.openDealDetails(categoryName, categoryId, true, "", "")
                }
            })
        )
        // The count check keeps repeated rebuilds from stacking spacing decorations on the same
        // RecyclerView.
        if (customCategoryRecyclerView!!.itemDecorationCount == 0) customCategoryRecyclerView!!.addItemDecoration(SpacesItemDecoration(1))
        customCategoryRecyclerView!!.setAdapter(customCategoryViewAdapter)
        spotLightShimmer.stopShimmer()
        spotLightShimmer.visibility = View.GONE
    }

    /**
     * The shimmer is always stopped first. Null deals hide the section. A null responseData or
     * localDeals returns without changing visibility, and an empty list hides the section.
     * Otherwise, the offers of the first locations are flattened, deduplicated by id and shown.
     */
    private fun initNearByOffersView(deals: LocalDealV3?) {
        localDealsFlatMapList = listOf()
        nearByShimmer.stopShimmer()
        nearByShimmer.visibility = View.GONE
        if (deals == null) {
            nearByParentLayout.visibility = View.GONE
            nearByOffersRecyclerView!!.visibility = View.GONE
            return
        }
        val source: List<LocalDealV3.ResponseDataBean.OfferLocationsBean?> =
            deals.responseData?.localDeals ?: return
        if (source.isEmpty()) {
            handleNearByLayoutVisibility(View.GONE)
            return
        }

        val horizontalLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        nearByOffersRecyclerView!!.setLayoutManager(horizontalLayoutManager)

        // At most six locations are used: 4 locations are all kept, and 8 locations keep the first
        // 6. Null locations are then dropped. A location whose offers are null throws at the `!!`
        // below.
        val firstN =
            if (source.count() >= 5) source.take(6).filterNotNull() else source.filterNotNull()
        val localDeals = mutableListOf<LocalDealV3.ResponseDataBean.OfferLocationsBean.OffersBean>()
        for (value in firstN) {
            localDeals.addAll(value.offers!!.toMutableList())
        }
        // Keep only the first offer for each id
        localDealsFlatMapList = localDeals.distinctBy { it.id }

        nearByOffersAdapter = NearByOffersAdapter(context, localDealsFlatMapList)
        nearByOffersRecyclerView!!.setAdapter(nearByOffersAdapter)
        nearByOffersAdapter?.notifyDataSetChanged()
        handleNearByLayoutVisibility(View.VISIBLE)

        nearByOffersRecyclerView!!.addOnItemTouchListener(
            RecyclerTouchListener(activity, nearByOffersRecyclerView, object : RecyclerTouchListener.ClickListener {
                override fun onClick(view: View, position: Int) {
                    // The id is read before the web-view check, so an index outside the list
                    // throws even for that view.
                    val dealID = localDealsFlatMapList[position].id.toString()
                    // A tap on the iv_webview view returns from the web view instead of opening a
                    // deal.
                    if (view.id == R.id.iv_webview) {
                        (context as HomeActivity).goBackFromWebView()
                        return
                    }
                    if (checkDoubleTrigger(localDealsFlatMapList[position].id)) {
                        // The deal's own coordinates are saved in preferences before its details
                        // open, replacing the device position stored by getLocation.
                        AppPreferences.getInstance().setLatitude(localDealsFlatMapList[position].latitude)
                        AppPreferences.getInstance().setLongitude(localDealsFlatMapList[position].longitude)
                        (context as HomeActivity).showDealDetailsAndNotify(
                            dealID,
                            localDealsFlatMapList[position].programName,
                            localDealsFlatMapList[position].bhCountryId.toString(),
                            false,
                            false,
                            true,
                            localDealsFlatMapList[position].location
                        )
                    }
                }

                override fun onLongClick(view: View, position: Int) {}
            })
        )
    }

    /**
     * A tap on iv_favWish toggles the offer's saved state; any other tap clears the offer type and
     * opens the offer details. Both paths go through the checkDoubleTrigger debounce. The save
     * path may also ask for an app review.
     */
    private fun initRecommendedDeals(recentSearches: List<HomePageResponse.ResponseDataBean.RecommendedForYouBean>) {
        val customRecyclerView = binding.contentMain.recommendedDealsRecyclerView
        val horizontalLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Declares that adapter changes never resize the RecyclerView itself.
        customRecyclerView.setHasFixedSize(true)
        customRecyclerView.setLayoutManager(horizontalLayoutManager)
        listRecyclerAdapter = ListRecyclerAdapter(context, recentSearches)

        customRecyclerView.addOnItemTouchListener(
            RecyclerTouchListener(context, customRecyclerView, object : RecyclerTouchListener.ClickListener {

                override fun onClick(view: View, position: Int) {
                    (activity as HomeActivity?)!!.clearSearch()
                    val id = recentSearches[position].id
                    if (checkDoubleTrigger(id)) {
                        if (view.id == R.id.iv_favWish) {
                            val bundle: Bundle = KotlinUtility.createLocalizationBundle(
                                recentSearches[position].programName
                            )
                            // When DataCache is null, the condition is false and the remove branch
                            // runs.
                            if (DataCache.getInstance() != null && !DataCache.getInstance().isOfferSaved(id)) {
                                Utility.logAnalyticsEvent(requireContext(), Constant.saveOffer, bundle)
                                homePageViewModel.saveOfferForLater(id)
                                KotlinUtility.requestReviewIfEligible(reviewPromptManager, requireActivity(), true)
                            } else {
                                Utility.logAnalyticsEvent(requireContext(), Constant.removeSavedOffer, bundle)
                                homePageViewModel.removeMySavedOffer(id!!)
                            }
                        } else {
                            AppPreferences.getInstance().offerType = ""
                            (activity as HomeActivity?)!!.openOfferDetails(
                                id,
                                recentSearches[position].programName,
                                recentSearches[position].bhCountryId,
                                false
                            )
                        }
                    }
                }

                override fun onLongClick(view: View, position: Int) {}
            })
        )
        if (customRecyclerView.itemDecorationCount == 0) customRecyclerView.addItemDecoration(SpacesItemDecoration(1))
        customRecyclerView.setAdapter(listRecyclerAdapter)
        recommendedShimmer.stopShimmer()
        recommendedShimmer.visibility = View.GONE
    }

    /**
     * Reads every section from DataCache, not from a response, so it can be called again to
     * rebuild the page. Each section either shows its content or hides its title and stops its
     * shimmer. Top categories are rebuilt only when the cache has some; otherwise their row is
     * left as it was.
     */
    private fun initRecyclerViews() {
        // Passing null rebuilds only the tiles; the seasonal section keeps its current state.
        initCarouselTitleTiles(null)
        if (DataCache.getInstance() != null && (DataCache.getInstance().carouselOffers?.size ?: 0) != 0) {
            vpSlider!!.visibility = View.VISIBLE
            val carousels = DataCache.getInstance().carouselOffers
            initCarousel(carousels)
        } else {
            vpSlider!!.visibility = View.GONE
            viewPagerTopShimmer.stopShimmer()
            viewPagerTopShimmer.visibility = View.GONE
        }

        if (DataCache.getInstance() != null && (DataCache.getInstance().recommendedForYou?.size ?: 0) != 0) {
            recommended!!.visibility = View.VISIBLE
            val recentSearches = DataCache.getInstance().recommendedForYou
            initRecommendedDeals(recentSearches)
        } else {
            recommended!!.visibility = View.GONE
            recommendedShimmer.stopShimmer()
            recommendedShimmer.visibility = View.GONE
        }

        val cachedData = DataCache.getInstance()
        val spotLight   = AppPreferences.getInstance().spotLight
        val spotLightData = spotLight?.results
        if (cachedData != null &&
            cachedData.customCategories != null &&
            cachedData.customCategories.isNotEmpty()
        ) {
            // Prefers the spotlight title from preferences, then the localized spotlight label,
            // then the string resource. The elvis binds inside the `if` branch, so a non-null
            // custom title is used as given.
            spotLightSectionTitleView!!.text =
                if (spotLightData?.title == null) cachedData.languageSelection?.spotlight
                    ?: getString(R.string.seasonal_deals_title) else spotLightData.title
            spotLightSubTitleView!!.text = spotLightData?.subTitle
            // The subtitle is shown only when a custom spotlight title exists.
            spotLightSubTitleView!!.setVisibility(if (spotLightData?.title == null) View.GONE else View.VISIBLE)
            spotLightSectionTitleView!!.setVisibility(View.VISIBLE)
            initCustomCategories(cachedData.customCategories)
        } else {
            spotLightSectionTitleView!!.setVisibility(View.GONE)
            spotLightSubTitleView!!.setVisibility(View.GONE)
            spotLightShimmer.stopShimmer()
            spotLightShimmer.visibility = View.GONE
        }

        if (DataCache.getInstance() != null && (DataCache.getInstance().topCategories?.size
                ?: 0) != 0
        ) {
            initTopCategories(DataCache.getInstance().topCategories)
        }

    }

    /**
     * Shows at most 9 offers. A click looks up seasonalData.offers at the same position; because
     * take(9) keeps the list's first 9 entries, positions match the rows. The analytics event and
     * the offer-type reset run before the debounce, so a repeated tap still logs.
     */
    private fun initSeasonalOffers(
        seasonalData: SeasonalOffersList.ResponseDataBean,
    ) {
        val horizontalLayoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )
        seasonalOffersRecyclerView!!.setLayoutManager(horizontalLayoutManager)
        val offers = seasonalData.offers
        seasonalListAdapter = SeasonalListAdapter(context, offers?.take(9))

        seasonalOffersRecyclerView!!.addOnItemTouchListener(
            RecyclerTouchListener(context, seasonalOffersRecyclerView, object : RecyclerTouchListener.ClickListener {

                override fun onLongClick(view: View?, position: Int) {}
                override fun onClick(view: View, position: Int) {
                    // A position with no offer, or an offer with a null id, makes the tap do
                    // nothing.
                    val offersBean = seasonalData.offers?.getOrNull(position) ?: return
                    val id = offersBean.id ?: return
                    val offerName = offersBean.programName
                    val refId = offersBean.bhCountryId


                    AppPreferences.getInstance().offerType = ""
                    val bundle = Bundle()
                    bundle.putString(Constant.userOrg, AppPreferences.getInstance()?.userOrgSelect)
                    bundle.putString(Constant.offerName, offerName)
                    Utility.logAnalyticsEvent(requireActivity(), Constant.seasonalOfferClick, bundle)
                    if (checkDoubleTrigger(id)) {
                        // A tap on the iv_savedOfferIcon view toggles the saved state in the same
                        // way as the recommended list; any other tap opens the offer details.
                        if (view.id == R.id.iv_savedOfferIcon) {
                            val bundle: Bundle = KotlinUtility.createLocalizationBundle(offerName)
                            if (DataCache.getInstance() != null && !DataCache.getInstance().isOfferSaved(id)) {
                                Utility.logAnalyticsEvent(requireContext(), Constant.saveOffer, bundle)
                                homePageViewModel.saveOfferForLater(id)
                                KotlinUtility.requestReviewIfEligible(reviewPromptManager, requireActivity(), true)
                            } else {
                                Utility.logAnalyticsEvent(requireContext(), Constant.removeSavedOffer, bundle)
                                homePageViewModel.removeMySavedOffer(id)
                            }
                        } else {
                            AppPreferences.getInstance().offerType = ""
                            (requireActivity() as HomeActivity).openOfferDetails(id, offerName, refId, true)
                        }
                    }
                }
            })
        )
        if (seasonalOffersRecyclerView!!.itemDecorationCount == 0) seasonalOffersRecyclerView!!.addItemDecoration(SpacesItemDecoration(1))
        seasonalOffersRecyclerView!!.setAdapter(seasonalListAdapter)
        seasonalOffersShimmer.stopShimmer()
        seasonalOffersShimmer.visibility = View.GONE

    }

    /**
     * Keeps only categories whose numeric id has an entry in KotlinUtility.getCategoriesIcons, and
     * builds fresh beans that carry icon, colour and background resource ids looked up by name.
     * categoryId.toInt() throws on a non-numeric id.
     */
    private fun initTopCategories(list: List<HomePageResponse.ResponseDataBean.TopCategoriesBean?>) {
        var maxCategories = list.size

        val categories = mutableListOf<HomePageResponse.ResponseDataBean.TopCategoriesBean>()

        // Counts the list before filtering, including the "more" entry that the responseData
        // observer appends. For example, 2 categories plus "more" makes 3, so lineTwo shows.
        if (maxCategories > 2) {
            lineTwo!!.visibility = View.VISIBLE
        } else {
            lineTwo!!.visibility = View.GONE
        }

        val filteredCategories = list.mapNotNull { category ->
            if (KotlinUtility.getCategoriesIcons().containsKey(category?.categoryId?.toInt())) {
                val icon = KotlinUtility.getCategoriesIcons()[category?.categoryId?.toInt()]!!.first
                val colorIcon =
                    KotlinUtility.getResourceIdForName(KotlinUtility.getCategoriesColors()[category?.categoryId?.toInt()].toString())
                val backgroundIcon =
                    KotlinUtility.getResourceIdForName(KotlinUtility.getCategoriesBackgroundColors()[category?.categoryId?.toInt()].toString())
                val iconResId = KotlinUtility.getResourceIdForName(icon.name)

                HomePageResponse.ResponseDataBean.TopCategoriesBean().apply {
                    setCategoryId(category?.categoryId)
                    setDisplayName(category?.displayName)
                    setImageUrl(category?.imageUrl)
                    setCustomColour(colorIcon)
                    setCustomIcon(iconResId)
                    setCustomBackgroundColor(backgroundIcon)
                }
            } else {
                null
            }
        }

        categories.addAll(filteredCategories)

        val horizontalLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        topCategoryRecyclerView!!.setLayoutManager(horizontalLayoutManager)
        // A hard cast: an activity other than HomeActivity throws, while a detached fragment gives
        // null.
        categoryFilterMap = (activity as HomeActivity?)?.cachedDataMap as HashMap<String, Any>?
        val topCategoryViewAdapter = TopCategoryViewAdapter(context, categories, categoryFilterMap)
        topCategoryRecyclerView!!.addOnItemTouchListener(
            RecyclerItemClickListener(context, topCategoryRecyclerView, object : RecyclerItemClickListener.OnItemClickListener {
                override fun onItemLongClick(view: View, position: Int) {}

                // Resolves the name in order: sanitize the display name, replace it with the
                // mapped value when the key exists, then turn names starting with "dining" into
                // "Food". For example, "Dining & Drinks" becomes "diningdrinks"; if that key is
                // unmapped, the name becomes "Food". A "more" match opens the category page; other
                // names open deal details.
                override fun onItemClick(view: View, position: Int) {
                    (activity as HomeActivity?)!!.clearSearch()

                    val moreLabel = DataCache.getInstance()?.languageSelection?.more ?: getString(R.string.more)
                    var category: String? = categories[position].displayName
                    // Check if the category name matches any key in the mapping
                    val sanitizedCategoryName = sanitizeKey(category!!)
                    if (categoryFilterMap!!.containsKey(sanitizedCategoryName)) {
                        // Replace with the mapped name if a match is found
                        category = categoryFilterMap!![sanitizedCategoryName].toString()
                    }

                    if (category.startsWith("dining", ignoreCase = true)) {
                        category = "Food"
                    }

                    val categoryID = categories[position].categoryId
                    val activity = activity as? HomeActivity
                    activity?.let {
                        // "null" is the toString of a null map value; such a tile is treated as
                        // "more".
                        if (category.contains(moreLabel) || category.contains(Constant.more) || category == "null") {
                            activity.showCategoryPage()
                            val bundle = Bundle()
                            Utility.logAnalyticsEvent(requireActivity(), Constant.moreCategoriesClick, bundle)
                        } else {
                            var isSpecialTravelString = false
                            // Tests the sanitized display name before any mapping. Only this exact
                            // id and country pair uses the "top" source and logs a travel event.
                            if (sanitizedCategoryName.contains("travel", ignoreCase = true) && categoryID == "21") {
                                if (AppPreferences.getInstance().countryId == "233" || AppPreferences.getInstance().countryId == "39") {
                                    isSpecialTravelString = true
                                }
                            }
                            if (isSpecialTravelString) {
                                activity.openDealDetails(category, categoryID, false, "top", "")
                                val bundle = Bundle()
                                bundle.putString(Constant.userOrg, AppPreferences.getInstance()?.userOrgSelect)
                                bundle.putString(Constant.categoryName, category)
                                Utility.logAnalyticsEvent(activity, Constant.travelCategoryClick, bundle)
                            } else {

                                activity.openDealDetails(category, categoryID, false, Constant.topCategory, "")
                            }
                        }
                    }
                }
            })
        )
        topCategoryRecyclerView!!.setAdapter(topCategoryViewAdapter)
    }

    /**
     * INVISIBLE hides the web view but keeps its layout space.
     */
    private fun multiProductPage() {
        run {
            contentlayout!!.visibility = View.VISIBLE
            binding.webView.visibility = View.INVISIBLE
        }
    }

    /**
     * For example, "Health & Beauty" becomes "healthbeauty". Null or empty input gives "".
     * Locale.ROOT keeps lowercasing independent of the device language.
     */
    fun sanitizeKey(key: String?): String {
        val regex = Regex("[^A-Za-z0-9]")
        return if (key != null && key.isNotEmpty()) {
            // Strip non-alphanumeric characters and convert to lowercase
            regex.replace(key, "")
                .trim()
                .lowercase(Locale.ROOT)
        } else {
            ""
        }
    }

    /**
     * Rebinds the recommended and seasonal rows so their saved-offer icons match DataCache;
     * onResume calls it.
     */
    fun refreshAdapters() {
        listRecyclerAdapter?.let { it.notifyDataSetChanged() }
        seasonalListAdapter?.let { it.notifyDataSetChanged() }
    }

    /**
     * Rebinds the localized text bean, rebuilds all sections from DataCache, asks HomeActivity to
     * refresh its top fragment, shows the content and calls apiCall. Because the responseData
     * observer calls this method, each home-page response also triggers another profile and
     * seasonal-info fetch. A context that is not a HomeActivity throws.
     */
    fun changeLocalLanguage() {
        if (DataCache.getInstance() != null) {
            binding.contentMain.setBean(DataCache.getInstance().languageSelection)
        }
        initRecyclerViews()
        if (context != null) {
            (context as HomeActivity?)!!.refreshTopFragment()
        }
        multiProductPage()
        apiCall()
    }

    /**
     * Re-runs onResume's steps; because userRequestedLanguageChange is already false by then, the
     * home page is not refetched.
     */
    override fun onRefresh() {
        onResume()
    }

    /**
     * Reads the location again, which may fetch a fresh set of local deals.
     */
    override fun onLoadMore() {
        getLocation()
    }

    /**
     * Order matters. The near-by views are bound before getLocation, and binding is set before any
     * observer touches it. The observers use viewLifecycleOwner, so each new view registers them
     * again and they stop when the view is destroyed. LiveData delivers its latest value when an
     * observer becomes active, so the seasonal observers registered after apiCall still receive
     * its result.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomePageBinding.inflate(inflater, container, false)
        homePageViewModel =
            ViewModelProvider(this).get(HomePageViewModel::class.java)

        reviewPromptManager = ReviewPromptManager()

        contentlayout = binding.contentMain.contentLayout
        vpSlider = binding.contentMain.pager

        spotLightSectionTitleView = binding.contentMain.spotLightSectionTitle
        spotLightSubTitleView = binding.contentMain.spotLightSubTitle

        recommended = binding.contentMain.recommended
        lineOne = binding.contentMain.lineOne
        lineTwo = binding.contentMain.lineTwo
        compViewmore = binding.contentMain.compViewmore
        lineThree = binding.contentMain.lineThree
        nearByParentLayout = binding.contentMain.nearByParentLayout
        nearByOffersRecyclerView = binding.contentMain.nearByOffersRecyclerView
        nearBySectionTitle = binding.contentMain.nearBySectionTitle
        viewmoreNearByDeals = binding.contentMain.viewmoreNearByDeals


        language = AppPreferences.getInstance().language2
        // Throws if language2 is null.
        homePageViewModel.requestLanguageChange(language!!, context)

        recommendedShimmer = binding.contentMain.recommendedShimmer
        recommendedShimmer.startShimmer()
        recommendedShimmer.visibility = View.VISIBLE

        viewPagerTopShimmer = binding.contentMain.viewPagerTopShimmer
        viewPagerTopShimmer.startShimmer()
        viewPagerTopShimmer.visibility = View.VISIBLE

        spotLightShimmer = binding.contentMain.spotLightShimmer
        spotLightShimmer.startShimmer()
        spotLightShimmer.visibility = View.VISIBLE

        nearByShimmer = binding.contentMain.nearByShimmer
        nearByShimmer.startShimmer()
        nearByShimmer.visibility = View.VISIBLE
        AppPreferences.getInstance().isDiscountsPageVisible = true
        multiProductPage()
        // The near-by views used by getLocation are bound above.
        locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager?
        getLocation()


        seasonalOffersShimmer = binding.contentMain.seasonalOffersShimmer
        viewmoreSeasonalDeals = binding.contentMain.viewmoreSeasonalDeals

        seasonalOffersShimmer.startShimmer()
        seasonalOffersShimmer.visibility = View.VISIBLE

        customCategoryRecyclerView = binding.contentMain.customCategoryRecyclerView
        seasonalOffersRecyclerView = binding.contentMain.seasonalOffersRecyclerView

        seasonalOffersTitle = binding.contentMain.seasonalOffersTitle

        carouselTitleRecyclerView = binding.contentMain.carouselTitleRecyclerView
        topCategoryRecyclerView = binding.contentMain.topCategoryRecyclerView

        // The member's profile (apiCall): the drawer's header shows the name, and the country
        // picks the country's lists and languages.
        homePageViewModel.profileData.observe(viewLifecycleOwner) { profile ->
            DataCache.getInstance().profile = profile
            // Stored as a string; initTopCategories compares it to fixed country ids. A null
            // countryId becomes "null".
            AppPreferences.getInstance().countryId = "${profile.countryId}"
            (activity as? HomeActivity)?.showMemberInDrawer()
        }
        // Copies each non-null section into DataCache and appends a localized "more" tile with
        // Constant.moreCategoryId at the end of the top categories. It then rebuilds the page
        // through changeLocalLanguage and fetches the saved offer ids.
        homePageViewModel.responseData.observe(viewLifecycleOwner) { data: HomePageResponse.ResponseDataBean ->
            if (DataCache.getInstance() != null) {
                if (data.carouselOffers != null) {
                    DataCache.getInstance().carouselOffers = data.carouselOffers
                }

                if (data.customCategories != null) {
                    DataCache.getInstance().customCategories = data.customCategories
                }

                if (data.recommendedForYou != null) {
                    DataCache.getInstance().recommendedForYou = data.recommendedForYou
                }

                if (data.topCategories != null) {
                    DataCache.getInstance().topCategories = data.topCategories
                    val bean = HomePageResponse.ResponseDataBean.TopCategoriesBean()
                    bean.setDisplayName(
                        DataCache.getInstance()?.languageSelection?.more ?: getString(R.string.more)
                    )
                    bean.setCategoryId(Constant.moreCategoryId)
                    DataCache.getInstance().topCategories.add(bean)
                }

                changeLocalLanguage()
                homePageViewModel.fetchSavedOfferIds()
            }
        }
        // Only a non-empty seasonal title opens the seasonal offers screen and refetches page 1;
        // the click is logged in every case.
        viewmoreSeasonalDeals!!.setOnClickListener { view: View? ->
            val it = seasonalOffersTitle?.text?.toString()
            if (it != null && it.isNotEmpty()) {
                (activity as? HomeActivity)?.showSeasonalOffers(it)
                homePageViewModel.fetchSeasonalOffersList(1)
            }
            val bundle = Bundle()
            bundle.putString(Constant.userOrg, AppPreferences.getInstance()?.userOrgSelect)
            Utility.logAnalyticsEvent(requireActivity(), Constant.seasonalViewMoreClick, bundle)
        }

        // A non-empty response builds the near-by row unless local deals are blocked, in which
        // case nothing here changes. An empty or null response hides the section and its shimmer.
        homePageViewModel.localDealsList.observe(viewLifecycleOwner) { deals: LocalDealV3? ->
            if (deals != null && (deals.responseData?.localDeals?.size ?: 0) > 0) {
                if (AppPreferences.getInstance() != null && !AppPreferences.getInstance().isBlockLocalDeals) {
                    initNearByOffersView(deals)
                }
            } else {
                nearByParentLayout.visibility = View.GONE
                nearByOffersRecyclerView!!.visibility = View.GONE
                nearByShimmer.stopShimmer()
                nearByShimmer.visibility = View.GONE
            }
        }


        // The value itself is ignored: the lists are rebound so saved icons reflect the new ids,
        // and then notification data is fetched.
        homePageViewModel.savedOfferIdsResponse.observe(viewLifecycleOwner) { _ ->
            listRecyclerAdapter?.notifyDataSetChanged()
            seasonalListAdapter?.notifyDataSetChanged()
            homePageViewModel.fetchNotificationData()
        }

        if (DataCache.getInstance() != null && DataCache.getInstance().languageSelection != null) {
            // HomeActivity.searchBar must be set before this view is created, or the `!!` throws.
            HomeActivity.searchBar!!.hint = DataCache.getInstance().languageSelection.search
        } else {
            HomeActivity.searchBar!!.setHint(getString(R.string.search_for_all_your_offers))
        }
        apiCall()

        // Non-null info rebuilds the tiles and updates the seasonal section through
        // initCarouselTitleTiles; null info hides the section.
        homePageViewModel.seasonalInfo.observe(viewLifecycleOwner) { response: SeasonalOfferInfo.ResponseDataBean? ->
            if (response != null) {
                initCarouselTitleTiles(response)
            } else {
                binding.contentMain.seasonalOffersLayout.visibility = View.GONE
                seasonalOffersShimmer.visibility = View.GONE
                seasonalOffersRecyclerView?.visibility = View.GONE
            }
        }


        // A null list is ignored, which leaves the seasonal shimmer as it was.
        homePageViewModel.seasonalOffers.observe(viewLifecycleOwner) { response: SeasonalOffersList.ResponseDataBean? ->
            if (response != null) initSeasonalOffers(response)
        }
        return binding.root
    }

    /**
     * Without a cached language selection, this asks HomeActivity to change the language and skips
     * the home-page fetch. Otherwise it fetches once, then refreshes the lists and the location
     * when updates are requested.
     */
    override fun onResume() {
        super.onResume()
        locationManager =
            (context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager?)
        if (DataCache.getInstance().languageSelection == null) {
            (context as HomeActivity?)!!.changeLanguage(language!!)
        } else {
            if (userRequestedLanguageChange) {
                apiCallBack()
                userRequestedLanguageChange = false
            }
        }
        onlyMulti = AppPreferences.getInstance().isOnlyMultiProduct
        refreshAdapters()
        if (AppPreferences.getInstance().isRequestingLocationUpdates) {
            getLocation()
        }
        AppPreferences.getInstance().isOnRefreshNearYou = true
    }

    /**
     * Dismisses the progress dialog when the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        dismissProgressDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops further ticks; setCarouselHandler builds a new timer the next time initCarousel
        // runs.
        carouselTimer?.cancel()
        carouselTimer = null
    }

    /**
     * Every 5 s, starting 5 s after the call, the Timer thread posts the runnable to a Handler on
     * the calling thread, so the ViewPager is only changed there. The runnable shows page_position
     * and then advances it. For example, with 3 items a tick that finds 3 resets it to 0 and shows
     * page 0 without advancing.
     */
    private fun setCarouselHandler(menuItems: List<HomePageResponse.ResponseDataBean.CarouselOffersBean?>) {
        val handler = Handler()
        val runnable = Runnable {
            if (page_position == menuItems.size) {
                page_position = 0
                vpSlider!!.setCurrentItem(page_position, true)
            } else {
                vpSlider!!.setCurrentItem(page_position, true)
                page_position = page_position + 1
            }
        }
        carouselTimer?.cancel()
        carouselTimer = Timer()
        carouselTimer!!.schedule(object : TimerTask() {
            override fun run() {
                handler.post(runnable)
            }
        }, 5000, 5000)
    }

}
