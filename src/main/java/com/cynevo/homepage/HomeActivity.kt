package com.cynevo.homepage

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.preference.PreferenceManager
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.MyActionBarDrawerToggle
import com.cynevo.R
import com.cynevo.Notification.NotificationFragment
import com.cynevo.PushNotification.MyHandler
import com.cynevo.PushNotification.NotificationSettings
import com.cynevo.controller.LocationUpdatesService
import com.cynevo.adapter.MyMenuAdapter
import com.cynevo.databinding.ActivityHomeBinding
import com.cynevo.fragment.BrandListFragment
import com.cynevo.fragment.BrandOfferListFragment
import com.cynevo.fragment.CategoryFragment
import com.cynevo.fragment.CategoryPageFragment
import com.cynevo.fragment.ClassType
import com.cynevo.fragment.DealDetailsFragment
import com.cynevo.fragment.DiscountsFragment
import com.cynevo.fragment.HomeFragment
import com.cynevo.fragment.ListPageFragment
import com.cynevo.fragment.LocalDealsRefinementsFragment
import com.cynevo.fragment.LocationServicesFragment
import com.cynevo.fragment.MenuFragment
import com.cynevo.fragment.MenuSettingsFragment
import com.cynevo.fragment.NoFilterListFragment
import com.cynevo.fragment.NotificationsFragment
import com.cynevo.fragment.ProfilePageFragment
import com.cynevo.fragment.RefinementsFragment
import com.cynevo.fragment.SavedItemsFragment
import com.cynevo.fragment.SeasonalOffersFragment
import com.cynevo.fragment.TravelHubFragment
import com.cynevo.globalSearch.SearchViewModel
import com.cynevo.localdeal.LocalDealsFragment
import com.cynevo.localdeal.LocalDealsListViewFragment
import com.cynevo.login.LoginActivity
import com.cynevo.model.MenuItemsResponse
import com.cynevo.splash.SplashScreen
import com.cynevo.utility.IFilterApplyListener
import com.cynevo.utility.KotlinUtility
import com.cynevo.utility.RecyclerItemClickListener
import com.cynevo.utility.ReviewPromptManager
import com.cynevo.webview_fragment.NewTabFragment
import com.microsoft.windowsazure.notifications.NotificationsManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer

/**
 * Host of the signed-in screens. The launch path ends here once the session and site context are
 * loaded.
 *
 * The bottom navigation's screen sits in the app bar's container, under the toolbar and its search
 * bar; search results replace it in the app bar's right layout while the search bar is in use.
 * Every other screen is added over them in homeFragmentContainer, so Back returns to the screen
 * that opened it.
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity(), IFilterApplyListener {

    private lateinit var binding: ActivityHomeBinding

    /**
     * The language labels keyed by their normalized names (see normalizeAlphanumeric), for the
     * screens that translate category, country and sort names; "searchBarText" holds the search
     * bar's text.
     */
    val cachedDataMap = HashMap<String, String>()

    /** Shared with the screens that scope this view model to the activity. */
    lateinit var homePageViewModel: HomePageViewModel

    /** Runs the search bar's queries; its repository is shared with the search screens. */
    val searchViewModel: SearchViewModel by viewModels()

    private val reviewPromptManager = ReviewPromptManager()
    private var selectedId = ""
    private var drawerRows = ArrayList<String?>()
    private var searchTimer: Timer? = null
    private var isSearchOpen = false
    private var isObservingSearch = false

    private var isLocationServiceBound = false

    /** The location service, once bound, sets up the fences around the offers near the member. */
    private val locationServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            (binder as? LocationUpdatesService.LocalBinder)?.service?.startGeofencing()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
        }
    }

    private val closeSearchOnBack = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                clearSearch()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mainActivity = this
        homePageViewModel = ViewModelProvider(this)[HomePageViewModel::class.java]
        // Pushes of the notification hub reach MyHandler; the hub learns this device's messaging token.
        NotificationsManager.handleNotifications(this, NotificationSettings.getSenderId(), MyHandler::class.java)
        val fcmToken = PreferenceManager.getDefaultSharedPreferences(this).getString("FCMtoken", null)
        if (fcmToken != null && !AppPreferences.getInstance().isGuestMode) homePageViewModel.registerNotificationHub(fcmToken)
        // Nearby offers notify once the member allowed it and gave the app the location permission.
        if (AppPreferences.getInstance().isGeofenceNotificationAllowed &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            isLocationServiceBound = bindService(Intent(this, LocationUpdatesService::class.java), locationServiceConnection, BIND_AUTO_CREATE)
        }

        searchBar = binding.appBarHome.autoSearch
        searchEditText = binding.appBarHome.autoSearch
        searchBarBackButton = binding.appBarHome.backIcon
        searchView = findViewById<AutoCompleteTextView>(R.id.searchView)
        searchTextView = searchView
        searchBox = binding.appBarHome.rightLayout
        searchResultsView = binding.appBarHome.rightLayout
        headerView = findViewById(R.id.my_toolbar)
        icon = binding.appBarHome.rightSlide
        toolbarTitle = TextView(this).also { binding.appBarHome.toolbar.addView(it) }

        // The app bar's own content is replaced by the screens in its container.
        setViewVisibility(View.GONE)
        cacheLanguageLabels()
        setUpSearchBar()
        setupTabs()
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            selectTab(item.itemId)
            true
        }
        // The menu icon opens the drawer and shows the toggle's icon, which follows the drawer's slide.
        val drawerToggle = MyActionBarDrawerToggle(this, binding.drawerLayout, binding.menuIcon, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        binding.drawerLayout.addDrawerListener(drawerToggle)
        binding.menuIcon.setImageDrawable(drawerToggle.drawerArrowDrawable)
        binding.itemsList.layoutManager = LinearLayoutManager(this)
        binding.itemsList.addOnItemTouchListener(RecyclerItemClickListener(this, binding.itemsList, object : RecyclerItemClickListener.OnItemClickListener {
            override fun onItemClick(view: View, i: Int) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                handleLabelClick(drawerRows[i]!!)
            }

            override fun onItemLongClick(view: View, i: Int) {}
        }))
        binding.navHeader.settingsButton.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            openMenuFragment(MenuSettingsFragment())
        }
        binding.notificationIcon.setImageResource(R.drawable.ic_bell)
        binding.notificationIcon.setOnClickListener {
            // The list marks them seen, and HasNotifications posts no count once none are left.
            binding.notificationIcon.setImageResource(R.drawable.ic_bell)
            addPage(NotificationFragment(), "Notifications")
        }
        onBackPressedDispatcher.addCallback(this, closeSearchOnBack)
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) showBottomNav()
            // A tab that ProfilePageFragment.openInNewTab puts in the app bar's container is drawn, and takes touches, over homeFragmentContainer.
            binding.appBarHome.root.translationZ = if (supportFragmentManager.findFragmentById(R.id.container) is NewTabFragment) 1f else 0f
            // Back on a deal from the page it opened: the deal may ask for a rating of the app.
            (supportFragmentManager.findFragmentById(R.id.homeFragmentContainer) as? DealDetailsFragment)?.showRatingDialogIfNeeded()
        }

        homePageViewModel.language.observe(this) {
            refreshHomeScreen()
        }
        homePageViewModel.menuItems.observe(this) { fillDrawer(it) }
        homePageViewModel.termsAndConditionUrl.observe(this) { url ->
            // One page per tap: the answer is cleared once opened, so a home created again (a rotation) gets none.
            if (url != null) {
                homePageViewModel.termsAndConditionUrl.value = null
                openUrl(url)
            }
        }
        homePageViewModel.notificationCount.observe(this) { count ->
            binding.notificationIcon.setImageResource(if (count > 0) R.drawable.ic_bell_badge else R.drawable.ic_bell)
        }

        if (!AppPreferences.getInstance().isGuestMode) {
            homePageViewModel.fetchMenuItems()
            homePageViewModel.fetchSpotLight()
        }
        if (savedInstanceState == null) {
            selectTab(NAV_HOME)
            openOfferFromIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        openOfferFromIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        showMemberInDrawer()
        if (!AppPreferences.getInstance().isGuestMode) {
            homePageViewModel.fetchNotificationData()
        }
    }

    override fun onDestroy() {
        searchTimer?.cancel()
        if (isLocationServiceBound) unbindService(locationServiceConnection)
        if (mainActivity === this) {
            mainActivity = null
            searchBar = null
            searchEditText = null
            searchBarBackButton = null
            searchView = null
            searchTextView = null
            searchBox = null
            searchResultsView = null
            headerView = null
            icon = null
            toolbarTitle = null
        }
        super.onDestroy()
    }

    /** The drawer's header: the member's name (from the profile) and organization. */
    fun showMemberInDrawer() {
        binding.navHeader.headerTitle.text = DataCache.getInstance().fullName
        binding.navHeader.headerSubtitle.text = AppPreferences.getInstance().userOrgSelect
    }

    /** An offer carried by a notification tap (from the splash screen or a push) opens its details. */
    private fun openOfferFromIntent(intent: Intent) {
        val offerId = intent.getStringExtra("offerID") ?: return
        // A local deal near the member carries its address.
        val address = intent.getStringExtra("formattedAddress")
        showDealDetailsPage(offerId, intent.getStringExtra("BHCountryId"), false, address != null, false, address)
    }

    /** The drawer's rows: the labels of the "More" tab's menu, each opening its screen through handleLabelClick. */
    private fun fillDrawer(menu: MenuItemsResponse.ResponseDataBean) {
        val labels = DataCache.getInstance().languageSelection ?: return
        DataCache.getInstance().customCategory1 = menu.customCategory1
        DataCache.getInstance().customCategory2 = menu.customCategory2
        drawerRows = arrayListOf(labels.cashBack, menu.customCategory1?.name, menu.customCategory2?.name, labels.changeCountry, labels.changeLanguage, labels.help)
        drawerRows.removeAll(listOf(null))
        if (!AppPreferences.getInstance().isOnlyMultiProduct) drawerRows.add(1, labels.categories)
        binding.itemsList.adapter = MyMenuAdapter(this, drawerRows)
    }

    private fun cacheLanguageLabels() {
        if (DataCache.getInstance().languageSelection == null) return
        for ((key, value) in KotlinUtility.getDataCacheMap()) {
            if (value != null) cachedDataMap[normalizeAlphanumeric(key.toString())] = value.toString()
        }
    }

    // ---- screens ----

    /** Adds a screen over the current one; Back returns to it. */
    private fun addPage(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
            .add(R.id.homeFragmentContainer, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /** Shows a bottom navigation screen, closing the screens and the search opened over it. */
    private fun showTab(fragment: Fragment, tag: String) {
        clearSearch()
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        binding.appBarHome.toolbar.visibility = View.VISIBLE
        headerView!!.visibility = View.VISIBLE
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment, tag).commit()
    }

    private fun selectTab(itemId: Int) {
        binding.bottomNavigation.menu.findItem(itemId)?.isChecked = true
        when (itemId) {
            NAV_HOME -> showTab(
                if (AppPreferences.getInstance().appFlow.equals("MultiProduct", ignoreCase = true)) HomeFragment() else DiscountsFragment(),
                TAG_HOME
            )
            NAV_CATEGORIES -> showTab(CategoryFragment(), "Categories")
            NAV_LOCAL_DEALS -> showTab(LocalDealsFragment().apply { arguments = Bundle().apply { putString("tag", TAG_LOCAL_DEALS) } }, TAG_LOCAL_DEALS)
            NAV_SAVED -> showTab(SavedItemsFragment(), "Saved")
            NAV_MENU -> showTab(MenuFragment(), "Menu")
        }
    }

    /** (Re)builds the bottom navigation with the current language's labels. */
    fun setupTabs() {
        val labels = DataCache.getInstance().languageSelection
        val menu = binding.bottomNavigation.menu
        val selected = binding.bottomNavigation.selectedItemId
        menu.clear()
        menu.add(Menu.NONE, NAV_HOME, 0, labels?.home ?: "Home").setIcon(R.drawable.ic_bhlogo)
        menu.add(Menu.NONE, NAV_CATEGORIES, 1, labels?.categories ?: "Categories").setIcon(R.drawable.ic_category)
        if (!AppPreferences.getInstance().isBlockLocalDeals) {
            menu.add(Menu.NONE, NAV_LOCAL_DEALS, 2, labels?.localdeals ?: "Local Deals").setIcon(R.drawable.local_deals)
        }
        menu.add(Menu.NONE, NAV_SAVED, 3, labels?.saved ?: "Saved").setIcon(R.drawable.ic_saved_offer)
        menu.add(Menu.NONE, NAV_MENU, 4, labels?.more ?: "More").setIcon(R.drawable.ic_user)
        menu.findItem(selected)?.isChecked = true
    }

    /** After a language change: new labels, and the home screen rebuilt if it is showing alone. */
    fun refreshHomeScreen() {
        cacheLanguageLabels()
        setupTabs()
        homePageViewModel.menuItems.value?.let { fillDrawer(it) }
        if (DataCache.getInstance().languageSelection != null && supportFragmentManager.backStackEntryCount == 0 &&
            supportFragmentManager.findFragmentById(R.id.container)?.tag == TAG_HOME
        ) {
            selectTab(NAV_HOME)
        }
    }

    /** Redraws the screen on top with the current language. */
    fun refreshTopFragment() {
        cacheLanguageLabels()
        setupTabs()
        when (val top = supportFragmentManager.findFragmentById(R.id.homeFragmentContainer)) {
            is ListPageFragment -> top.refreshAll()
            is NoFilterListFragment -> top.refreshAdapter()
            is SeasonalOffersFragment -> top.notifyAdapterChanged()
            is BrandOfferListFragment -> top.refreshData()
            is SavedItemsFragment -> top.refreshData()
        }
    }

    fun setHomePage(isHomePage: Boolean) {
        // The web home's "Discounts and rewards" page is the native discounts screen.
        if (isHomePage) addPage(DiscountsFragment(), "Discounts")
    }

    /** Shows or hides the app bar's own content under the screens. */
    fun setViewVisibility(visibility: Int) {
        binding.appBarHome.nestedScrollView.visibility = visibility
    }

    fun hideToolbarAndSearch() {
        clearSearch()
        binding.appBarHome.toolbar.visibility = View.GONE
    }

    fun showBottomNav() {
        binding.bottomNavigation.visibility = View.VISIBLE
    }

    fun hideBottomNav() {
        binding.bottomNavigation.visibility = View.GONE
    }

    fun showLocalDeals() {
        selectTab(NAV_LOCAL_DEALS)
    }

    /** Local deals around the place or location just stored in AppPreferences. */
    fun openLocalDeals() {
        selectTab(NAV_LOCAL_DEALS)
    }

    fun openLocalDeals(placeName: String) {
        AppPreferences.getInstance().setLocationName(placeName)
        openLocalDeals()
    }

    /** The local deals list with its own search and sorting. */
    fun openLocalDealsSearch() {
        clearSearch()
        loadFragment(LocalDealsListViewFragment(), TAG_LOCAL_DEALS, Bundle().apply { putString("tag", TAG_LOCAL_DEALS) })
    }

    fun showLocalDealsRefinements(tag: String?) {
        addPage(LocalDealsRefinementsFragment().apply { arguments = Bundle().apply { putString("tag", tag) } }, "LocalDealsRefinements")
    }

    fun showRefinements(tag: String?, categoryId: String) {
        addPage(RefinementsFragment().apply {
            arguments = Bundle().apply {
                putString("tag", tag)
                putString("id", categoryId)
            }
        }, "Refinements")
    }

    /** "Popular", "Newest" or "Cashback" offers. */
    fun showNoFilterList(type: String) {
        loadFragment(NoFilterListFragment(), type, Bundle().apply { putString("type", type) })
    }

    fun onListLoaded() {
        dismissProgressDialog()
    }

    fun showSeasonalOffers(name: String) {
        loadFragment(SeasonalOffersFragment(), "Seasonal", Bundle().apply { putString("seasonalSectionName", name) })
    }

    fun showBrandList() {
        addPage(BrandListFragment(), BrandListFragment.TAG)
    }

    fun showCategoryPage() {
        addPage(CategoryPageFragment(), "CategoryPage")
    }

    fun openMenuFragment(fragment: Fragment) {
        addPage(fragment, fragment.javaClass.simpleName)
    }

    /** Adds the given screen with its arguments over the current one. */
    fun loadFragment(fragment: Fragment, tag: String, args: Bundle) {
        fragment.arguments = args
        addPage(fragment, tag)
    }

    // ---- category listings ----

    /**
     * The offers of a category: the travel hub for the travel category opened from the top
     * categories, else the listing page with the arguments ListPageFragment reads.
     */
    fun openListingForCategory(title: String?, id: String?, isCustomCategory: Boolean, tab: String?, subCategoryId: String?) {
        if (tab == "top" && id == Constant.TRAVEL_CATEGORY_ID) {
            addPage(TravelHubFragment(), "TravelHub")
            return
        }
        loadFragment(ListPageFragment(), TAG_LISTING, Bundle().apply {
            putString("label", title)
            putString("id", id)
            putString("custom", tab)
            putBoolean("isCustomCategory", isCustomCategory)
            putString("categoryID", subCategoryId)
        })
    }

    fun openListingForCategory(title: String?, id: String?, isCustomCategory: Boolean, tab: String?, subCategoryId: String?, fromCategories: Boolean) =
        openListingForCategory(title, id, isCustomCategory, tab, subCategoryId)

    fun openDealDetails(name: String?, id: String?, isCustomCategory: Boolean, tab: String?, subCategoryId: String?) =
        openListingForCategory(name, id, isCustomCategory, tab, subCategoryId)

    fun toLandingPagePlaceOfferList(name: String?, id: String?, isCustomCategory: Boolean, tab: String?, subCategoryId: String?) =
        openListingForCategory(name, id, isCustomCategory, tab, subCategoryId)

    fun navigateToCategoryOffers(name: String?, id: String?, isCustomCategory: Boolean, tab: String?, subCategoryId: String?) =
        openListingForCategory(name, id, isCustomCategory, tab, subCategoryId)

    fun openSubCategory(name: String?, id: String?, isCustomCategory: Boolean, tab: String?, subCategoryId: String?) =
        openListingForCategory(name, id, isCustomCategory, tab, subCategoryId)

    fun openOfferCategory(name: String?, id: String?, isCustomCategory: Boolean, tab: String?, subCategoryId: String?) =
        openListingForCategory(name, id, isCustomCategory, tab, subCategoryId)

    fun openCategoryTab(name: String?, id: String?, isCustomCategory: Boolean, tab: String?, subCategoryId: String?) =
        openListingForCategory(name, id, isCustomCategory, tab, subCategoryId)

    fun openHotelSearch(name: String?, id: String?, isCustomCategory: Boolean, tab: String?, subCategoryId: String?) =
        openListingForCategory(name, id, isCustomCategory, tab, subCategoryId)

    /** A category chosen on the search screen: the search closes and its listing opens. */
    fun resetToListingPage(displayName: String?, categoryId: String?, isCustomCategory: Boolean, tab: String?, shouldSeeOffersByRecommen: Boolean) {
        clearSearch()
        openListingForCategory(displayName, categoryId, isCustomCategory, tab, "")
    }

    fun replaceCategoryPage(name: String?, categoryId: String?, isCustomCategory: Boolean, displayName: String?) =
        openListingForCategory(name, categoryId, isCustomCategory, Constant.topCategory, "")

    fun reopenCustomCategory(name: String?, customCategoryId: String?, isCustomCategory: Boolean, type: String?) =
        openListingForCategory(name, customCategoryId, isCustomCategory, type, "")

    // ---- offer details ----

    /** The offer's details, loaded by DealDetailsFragment from GetOfferByIdAndCountry. */
    private fun showDealDetailsPage(
        id: String?, bhCountryId: String?, isBrandOffers: Boolean, isLocalDeal: Boolean, isTravelPage: Boolean,
        formattedAddress: String?
    ) {
        loadFragment(DealDetailsFragment(), "DealDetails", Bundle().apply {
            putString("id", id)
            putBoolean("isBrandOffers", isBrandOffers)
            putBoolean("showBookmarkButton", true)
            putString("localDealParams", "offerId=$id&countryId=$bhCountryId")
            putString("formattedAddress", formattedAddress)
            putBoolean("isLocalDeal", isLocalDeal)
            putBoolean("isTravelPage", isTravelPage)
        })
    }

    fun openOfferDetails(
        id: String?, programName: String?, bhCountryId: String?, isSeasonalOffer: Boolean = false,
        isFromFav: Boolean = false, isLocalDeal: Boolean = false, isTravel: Boolean = false
    ) = showDealDetailsPage(id, bhCountryId, isFromFav, isLocalDeal, isTravel, null)

    fun openOfferDetail(id: String?, programName: String?, bhCountryId: String?, isSeasonalOffer: Boolean) =
        openOfferDetails(id, programName, bhCountryId, isSeasonalOffer)

    fun openOfferDetail(
        id: String?, bhCountryId: String?, isFromFav: Boolean, isTravel: Boolean = false, isLocalDeal: Boolean = false,
        source: String = ""
    ) = openOfferDetails(id, null, bhCountryId, false, isFromFav, isLocalDeal, isTravel)

    fun openOfferDetailPage(id: String?, programName: String?, bhCountryId: String?, isSeasonalOffer: Boolean) =
        openOfferDetails(id, programName, bhCountryId, isSeasonalOffer)

    fun openDetailPage(
        id: String?, programName: String?, bhCountryId: String?, isSeasonalOffer: Boolean, isFromFav: Boolean,
        isLocalDeal: Boolean, isTravel: Boolean
    ) = openOfferDetails(id, programName, bhCountryId, isSeasonalOffer, isFromFav, isLocalDeal, isTravel)

    fun openDealDetails(offerId: String?, bhCountryId: String?, isFromFav: Boolean, source: String) =
        openOfferDetail(offerId, bhCountryId, isFromFav, source = source)

    fun showDealDetails(id: String?, programName: String?, bhCountryId: String?, isSeasonalOffer: Boolean) =
        openOfferDetails(id, programName, bhCountryId, isSeasonalOffer)

    fun showDealDetails(id: String?, bhCountryId: String?, isFromFav: Boolean, isTravel: Boolean, isLocalDeal: Boolean, source: String) =
        openOfferDetail(id, bhCountryId, isFromFav, isTravel, isLocalDeal, source)

    /** A search result: its details open over the search screen. */
    fun showOfferDetails(id: String?, programName: String?, bhCountryId: String?, isSeasonalOffer: Boolean) =
        openOfferDetails(id, programName, bhCountryId, isSeasonalOffer)

    fun newTrackActionischemaApiCall(id: String?, programName: String?, bhCountryId: String?, isSeasonalOffer: Boolean) =
        openOfferDetails(id, programName, bhCountryId, isSeasonalOffer)

    fun onDealsClickListener(classType: ClassType, id: String?, name: String?, offerType: String?, code: String?) {
        if (classType == ClassType.DEAL_DETAILS) openOfferDetails(id, name, null)
    }

    /** A local deal's details, with the address of the location tapped. */
    fun showDealDetailsAndNotify(
        id: String?, programName: String?, bhCountryId: String?, isRedeemIt: Boolean, isPrint: Boolean,
        isPreview: Boolean, location: String?
    ) = showDealDetailsPage(id, bhCountryId, false, true, false, location)

    /** "View all deals" on a deal: the deal closes and the brand's offers open. */
    fun navigateBackAndShowOffers(programName: String?, programId: String?) {
        supportFragmentManager.popBackStack()
        showBrandOffersSearch(programName, programId)
    }

    /** The offers of a brand (BrandOfferListFragment reads label, id and url). */
    fun showBrandOffersSearch(programName: String?, brandId: String?) {
        clearSearch()
        loadFragment(BrandOfferListFragment(), "BrandOffers", Bundle().apply {
            putString("label", programName)
            putString("id", brandId)
            putString("url", "")
        })
    }

    // ---- web pages ----

    fun openWebTab(url: String, title: String) {
        loadFragment(NewTabFragment(), "NewTab", Bundle().apply { putString("url", url) })
    }

    fun openUrl(url: String) {
        openWebViewActivity(url, this)
    }

    /** A document from the web home; opened by a viewer app, or in the in-app browser without one. */
    fun openDocument(url: String, mimeType: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), mimeType))
        } catch (e: ActivityNotFoundException) {
            openUrl(url)
        }
    }

    /** A travel site page; the page version tells the old listing widget from the new travel hub. */
    fun openWebPage(pageVersion: String, url: String) {
        openWebTab(url, "")
    }

    fun openUpdatePage(pageVersion: String, url: String) = openWebPage(pageVersion, url)

    fun openTravelWidget(pageVersion: String) = openWebPage(pageVersion, Constant.TRAVEL_BASE_URL)

    fun goBackFromWebView() {
        onBackPressedDispatcher.onBackPressed()
    }

    // ---- session ----

    /** Session expired or sign-in needed: the app starts again from the splash screen. */
    fun openSplashScreen() {
        startActivity(Intent(this, SplashScreen::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    /** Back to the home screen, closing everything opened over it. */
    fun resetAndRestart() {
        selectTab(NAV_HOME)
    }

    private fun logout() {
        AppPreferences.getInstance().setLoggedInToken(null)
        Constant.applyAuthHeaders()
        startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    fun changeLanguage(language: String) {
        homePageViewModel.requestLanguageChange(language, this)
    }

    /** The country's own language or English. */
    private fun showLanguageChoice() {
        val countryLanguage = KotlinUtility.getSupportedLanguageByCountryId(AppPreferences.getInstance().countryId.toIntOrNull() ?: 0)
        val names = mutableListOf("English")
        val codes = mutableListOf(Constant.localeEnUs)
        if (countryLanguage != null && !countryLanguage.language.startsWith("en", ignoreCase = true)) {
            names.add(countryLanguage.languageName)
            codes.add(countryLanguage.defaultLocale)
        }
        AlertDialog.Builder(this)
            .setTitle(DataCache.getInstance().languageSelection?.changeLanguage)
            .setItems(names.toTypedArray()) { _, which -> changeLanguage(codes[which]) }
            .show()
    }

    /** A tap on a label of the menu or the settings menu. */
    fun handleLabelClick(label: String) {
        val labels = DataCache.getInstance().languageSelection
        val customCategory1 = DataCache.getInstance().customCategory1
        val customCategory2 = DataCache.getInstance().customCategory2
        when (label) {
            labels?.cashBack -> showNoFilterList("Cashback")
            customCategory1?.name -> openDealDetails(customCategory1.name, customCategory1.id, true, "", "")
            customCategory2?.name -> openDealDetails(customCategory2.name, customCategory2.id, true, "", "")
            labels?.categories -> showCategoryPage()
            labels?.changeCountry, labels?.myProfile -> addPage(ProfilePageFragment(), "Profile")
            labels?.changeLanguage -> showLanguageChoice()
            labels?.help -> openWebViewActivity(getString(R.string.helpCenterURL), this)
            labels?.mySavedOffers -> selectTab(NAV_SAVED)
            labels?.notifications -> addPage(NotificationsFragment(), "NotificationSettings")
            labels?.locationServices -> addPage(LocationServicesFragment(), "LocationServices")
            // The member's country's page (GetPolicies), opened by the termsAndConditionUrl observer.
            labels?.privacyPolicy -> homePageViewModel.fetchTermsAndCondition(AppPreferences.getInstance().countryId, "privacy policy")
            labels?.termsAndConditions -> homePageViewModel.fetchTermsAndCondition(AppPreferences.getInstance().countryId, "terms of service")
            labels?.logout -> AlertDialog.Builder(this)
                .setMessage(labels.areYouSureLogout)
                .setPositiveButton(labels.yes ?: "Yes") { _, _ -> logout() }
                .setNegativeButton(labels.no ?: "No", null)
                .show()
            "Login" -> openSplashScreen()
        }
    }

    // ---- search ----

    private fun setUpSearchBar() {
        val bar = searchBar!!
        // Until the search screen opens, the bar is a button.
        bar.isFocusable = false
        bar.setOnClickListener { openSearch() }
        bar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onSearchTextChanged(s.toString())
            }
        })
        searchBarBackButton!!.setOnClickListener { clearSearch() }
        bar.hint = DataCache.getInstance().languageSelection?.search ?: getString(R.string.search)
    }

    private fun openSearch() {
        if (isSearchOpen) return
        isSearchOpen = true
        closeSearchOnBack.isEnabled = true
        val bar = searchBar!!
        bar.isFocusableInTouchMode = true
        bar.requestFocus()
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(bar, InputMethodManager.SHOW_IMPLICIT)
        binding.appBarHome.leftLayout.visibility = View.GONE
        searchBox!!.visibility = View.VISIBLE
        showSearchScreen(SearchFragment())
        if (!isObservingSearch) {
            isObservingSearch = true
            searchViewModel.searchList.observe(this) { results ->
                if (isSearchOpen && searchBar!!.text.length >= 3) {
                    showSearchScreen(if (results.isNullOrEmpty()) EmptySearchFragment() else searchResults())
                }
            }
        }
    }

    private fun onSearchTextChanged(text: String) {
        cachedDataMap["searchBarText"] = text
        if (!isSearchOpen) return
        searchTimer?.cancel()
        if (text.length >= 3) {
            // Typing pauses for half a second before the query runs.
            searchTimer = Timer().also { it.schedule(SearchTextTask(this), 500) }
        } else {
            showSearchScreen(SearchFragment())
        }
    }

    private fun searchResults() = SearchResultFragment().apply {
        arguments = Bundle().apply { putString("searchText", searchBar!!.text.toString()) }
    }

    private fun showSearchScreen(fragment: Fragment) {
        val current = supportFragmentManager.findFragmentById(R.id.right_layout)
        if (current != null && current.javaClass == fragment.javaClass) return
        supportFragmentManager.beginTransaction().replace(R.id.right_layout, fragment).commit()
    }

    /** Closes the search screen and empties the search bar. */
    fun clearSearch() {
        searchTimer?.cancel()
        if (!isSearchOpen) return
        isSearchOpen = false
        closeSearchOnBack.isEnabled = false
        val bar = searchBar!!
        bar.setText("")
        bar.isFocusable = false
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(bar.windowToken, 0)
        supportFragmentManager.findFragmentById(R.id.right_layout)?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
        searchBox!!.visibility = View.GONE
        binding.appBarHome.leftLayout.visibility = View.VISIBLE
    }

    /** The key the label caches use: letters and digits only, lower case. */
    fun normalizeAlphanumeric(text: String?): String = KotlinUtility.normalizeKey(text)

    // ---- refinements ----

    override fun onFilterApplied(tag: String?) {
        when (val screen = supportFragmentManager.findFragmentByTag(tag)) {
            is ListPageFragment -> screen.reloadWithRefinement()
            is LocalDealsFragment -> screen.reloadLocalDeals()
            is BrandListFragment -> screen.reloadBrands()
        }
    }

    override fun onFilterCleared(tag: String?) {
        when (val screen = supportFragmentManager.findFragmentByTag(tag)) {
            is ListPageFragment -> screen.resetFilter()
            is LocalDealsFragment -> screen.resetRefinementAndReload()
            is BrandListFragment -> screen.resetBrands()
        }
    }

    companion object {
        private const val NAV_HOME = 1
        private const val NAV_CATEGORIES = 2
        private const val NAV_LOCAL_DEALS = 3
        private const val NAV_SAVED = 4
        private const val NAV_MENU = 5
        private const val TAG_HOME = "Home"
        private const val TAG_LOCAL_DEALS = "LocalDeals"
        private const val TAG_LISTING = "ListingPage"

        /** The running home screen, so a notification tap can open its offer there. */
        @JvmField
        var mainActivity: HomeActivity? = null

        /** The toolbar's search bar. */
        @JvmField
        var searchBar: AutoCompleteTextView? = null

        @JvmField
        var searchEditText: EditText? = null

        /** The button left of the search bar; it closes the search screen. */
        @JvmField
        var searchBarBackButton: ImageView? = null

        /** The home header's search field. */
        @JvmField
        var searchView: TextView? = null

        @JvmField
        var searchTextView: TextView? = null

        /** The layout holding the search screens. */
        @JvmField
        var searchBox: View? = null

        @JvmField
        var searchResultsView: View? = null

        /** The home header under the toolbar. */
        @JvmField
        var headerView: View? = null

        /** The toolbar's icon at its end. */
        @JvmField
        var icon: ImageView? = null

        private var toolbarTitle: TextView? = null

        @JvmStatic
        fun getSearchBar(): AutoCompleteTextView? = searchBar

        @JvmStatic
        fun getSearchBarBackButton(): ImageView? = searchBarBackButton

        @JvmStatic
        fun getHeaderView(): View? = headerView

        @JvmStatic
        fun getToolbarTitle(): TextView? = toolbarTitle

        /**
         * False for a repeat of the id accepted last, within about 2 seconds, so a second tap on the
         * same offer is ignored. A null id is stored as "".
         */
        @JvmStatic
        fun isDoubleTriggered(activity: HomeActivity, id: String?): Boolean {
            if (activity.selectedId == id) {
                return false
            }
            val accepted = id ?: ""
            activity.selectedId = accepted
            Handler(Looper.getMainLooper()).postDelayed({ if (activity.selectedId == accepted) activity.selectedId = "" }, 2000)
            return true
        }

        @JvmStatic
        fun getReviewPromptManager(activity: HomeActivity): ReviewPromptManager = activity.reviewPromptManager
    }
}
