/*
 * Builds the travel hub screen of the home page in Compose. The fragment hosts it in a
 * ComposeView, points the home activity's search hint and icon at the travel section, and wraps
 * the screen in a modal bottom sheet. PopulateTravelSectionUI fills the scrolling column: an offer
 * banner, a grid of up to three sub-categories plus a view-all cell that opens that sheet,
 * featured or top offers, then the cruise, hotel and rental lists and a view-all link. Offer
 * blocks follow TravelViewModel state flows, and each failed or empty result steps down to the
 * next fallback block.
 */
package com.cynevo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.homepage.HomeActivity
import com.cynevo.homepage.HomePageViewModel
import com.cynevo.homepage.ui.theme.AppTheme
import com.cynevo.viewmodal.TravelViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.homepage.ui.theme.UserState
import com.cynevo.homepage.ui.theme.dataCache
import com.cynevo.homepage.ui.theme.fontFamilyClass
import com.cynevo.model.OffersBy
import com.cynevo.model.PublicPlacements
import com.cynevo.utility.Utility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Divider
import androidx.compose.ui.unit.Dp
import com.cynevo.homepage.ui.theme.getOpenSansFamily

/**
 * AndroidEntryPoint lets Hilt inject into this fragment, which the viewModels() and
 * hiltViewModel() lookups below rely on.
 */
@AndroidEntryPoint
class TravelHubFragment : Hilt_TravelHubFragment() {

    /**
     * The whole screen is Compose, so the returned View is a ComposeView and no layout is
     * inflated; inflater and container go unused.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        // Everything inside setContent runs on each recomposition, so the hint and icon writes
        // below run again whenever this content recomposes.
        return ComposeView(context).apply {
            setContent {
                AppTheme {
                    // viewModels() scopes this view model to the fragment, so it lives as long as
                    // the fragment and not the activity.
                    val groupListViewModel: TravelViewModel by viewModels()
                    // Taking the provider from the activity shares one HomePageViewModel with
                    // anything else that asks the same activity, so the sheet and main screen here
                    // see the same instance. The cast throws if this fragment sits in any activity
                    // other than HomeActivity.
                    val viewModel =
                        ViewModelProvider(activity as HomeActivity).get(HomePageViewModel::class.java)
                    // skipHalfExpanded makes the sheet move straight between hidden and fully
                    // expanded, with no half-open resting state.
                    val bottomSheetState = rememberModalBottomSheetState(
                        initialValue = ModalBottomSheetValue.Hidden,
                        skipHalfExpanded = true
                    )
                    val coroutineScope = rememberCoroutineScope()

                    // remember keeps this flag across recompositions, and it starts true so the
                    // first frame is drawn with visible set.
                    var visible by remember { mutableStateOf(true) }

                    // A constant key starts this effect once when the content enters composition
                    // and never restarts it on recomposition, so visible turns false after 2000 ms
                    // and stays false.
                    LaunchedEffect(true) {
                        delay(2000L) // Show for 2 seconds
                        visible = false
                    }
                    // The hint falls back to the bundled Search string when either the cache
                    // instance or its language selection is null, and otherwise uses the cached
                    // search label.
                    val cachedData = DataCache.getInstance()?.languageSelection
                    if(DataCache.getInstance()==null || cachedData==null){
                        // searchView and icon are static fields on HomeActivity, and the !! makes
                        // this throw if either has not been set before this content composes.
                        HomeActivity.searchView!!.hint = getString(R.string.Search)
                    }else{
                        HomeActivity.searchView!!.hint = cachedData.search
                    }

                    HomeActivity.icon!!.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.travelyatra
                        )
                    )

                    val containerColor = colorResource(id = R.color.white)

                    // The sheet and the main screen read the same cachedDataMap and get the same
                    // HomePageViewModel, so both see one set of data.
                    ModalBottomSheetLayout(
                        sheetContent = {
                            val cachedData = (activity as HomeActivity?)!!.cachedDataMap
                            BottomSheetContent(viewModel, cachedData, activity as HomeActivity)
                        },
                        modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
                        sheetState = bottomSheetState,
                        sheetShape = RoundedCornerShape(
                            topStart = 16.dp,
                            topEnd = 16.dp
                        ),
                        sheetBackgroundColor = containerColor
                    ) {
                        // The same interop connection on the sheet layout and the Scaffold lets
                        // Compose scrolling take part in nested scrolling with the View hierarchy
                        // that hosts the ComposeView.
                        Scaffold(modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()), backgroundColor = containerColor) { padding ->
                            Box(
                                modifier = Modifier.padding(0.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                val cachedData = (activity as HomeActivity?)!!.cachedDataMap
                                // The same coroutine scope and sheet state go to MainScreen, so
                                // code there can open the sheet declared above, and visible
                                // carries the two-second flag.
                                MainScreen(coroutineScope, bottomSheetState, viewModel, groupListViewModel, cachedData, activity as HomeActivity, visible)
                            }
                        }
                    }
                }
            }
        }

    }
}

// Travel section: banner with the offer message, sub-category grid, top offers and the cruise, hotel and rental sections.
@OptIn(ExperimentalMaterialApi::class, ExperimentalLayoutApi::class)
@Composable
fun PopulateTravelSectionUI(
    activity: HomeActivity,
    scope: CoroutineScope,
    state: ModalBottomSheetState,
    cruiseDealsMutableList: MutableList<OffersBy.ResponseDataBean.OffersBean>,
    hotelDealsMutableList: MutableList<OffersBy.ResponseDataBean.OffersBean>,
    rentalDealsMutableList: MutableList<OffersBy.ResponseDataBean.OffersBean>,
    subCategoriesList: MutableList<SubCategoriesModel>,
    homePageViewModel: HomePageViewModel,
    isMobileEnabled: Boolean,
) {
    // Both palettes hold three colours indexed by grid position, and only positions 0 to 2 ever
    // index them, because position 3 is the view-all cell.
    val backgroundColors = listOf(
        colorResource(id = R.color.travelCategoryBackground1),
        colorResource(id = R.color.travelCategoryBackground2),
        colorResource(id = R.color.travelCategoryBackground3)
    )
    val iconColors = listOf(
        colorResource(id = R.color.travelCategoryTint1),
        colorResource(id = R.color.travelCategoryTint2),
        colorResource(id = R.color.travelCategoryTint3)
    )
    // All labels start empty and are only filled inside the cache check below, so with no cached
    // language selection the banner message and the view-all link draw as empty text.
    var viewAllDealsString = ""
    var travelTopOfferString = ""
    var popularDeal = ""
    var familyFun = ""
    var featuredDeal = ""
    var hotelDeal = ""
    var rentalCar = ""
    var viewMore = ""
    // Each label takes the cached language value when it is non-null and non-empty, and otherwise
    // takes a Constant default or a string resource.
    if (DataCache.getInstance() != null && DataCache.getInstance().languageSelection != null) {
        featuredDeal = if (!dataCache().languageSelection.featured.isNullOrEmpty()) {
            dataCache().languageSelection.featured
        } else {
            Constant.t_hub_featuredDefaultValue
        }
        familyFun = if (!dataCache().languageSelection.familyFun.isNullOrEmpty()) {
            dataCache().languageSelection.familyFun
        } else {
            Constant.t_hub_rentalFamilyFunDefaultValue
        }
        popularDeal = if (!dataCache().languageSelection.planCruise.isNullOrEmpty()) {
            dataCache().languageSelection.planCruise
        } else {
            Constant.t_hub_cruiseDealDefaultValue
        }
        hotelDeal = if (!dataCache().languageSelection.hotels.isNullOrEmpty()) {
            dataCache().languageSelection.hotels
        } else {
            Constant.t_hub_hotelPopularDefaultValue
        }
        rentalCar = if (!dataCache().languageSelection.rentalCars.isNullOrEmpty()) {
            dataCache().languageSelection.rentalCars
        } else {
            Constant.t_hub_rentalPopularDefaultValue
        }
        // The !! is safe here only because isNullOrEmpty was just checked on the same property.
        viewAllDealsString = if (!dataCache().languageSelection.viewAllTravelDeals.isNullOrEmpty()) {
            dataCache().languageSelection.viewAllTravelDeals!!
        } else {
            stringResource(id = R.string.t_hub_viewAllTravelDeals)
        }
        viewMore = if (!dataCache().languageSelection.viewMore.isNullOrEmpty()) {
            dataCache().languageSelection.viewMore!!
        } else {
            stringResource(id = R.string.t_hub_viewMore)
        }
        val preferences = AppPreferences.getInstance()
        // The banner message depends on two blocking flags. With neither blocked it shows the
        // flights and hotels message, and with only hotels blocked the flights message. With both
        // blocked it shows offerMessage or the bundled default. With only flights blocked it shows
        // the hotels message. For example, hotel not blocked and flight blocked fails the first
        // two tests, passes the third as false, and lands in the last branch.
        travelTopOfferString = if (!preferences.isBlockHotelWidget() && !preferences.isBlockFlightWidget()) {
            DataCache.getInstance()?.languageSelection?.flightsHotelsOfferMessage ?: ""
        } else if (!preferences.isBlockFlightWidget()) {
            DataCache.getInstance()?.languageSelection?.flightsOfferMessage ?: ""
        } else if (preferences.isBlockHotelWidget()) {
            DataCache.getInstance()?.languageSelection?.offerMessage
                ?: stringResource(id = R.string.t_hub_offerMessage)
        } else {
            DataCache.getInstance()?.languageSelection?.hotelsOfferMessage ?: ""
        }
    }
    // One vertical scroll state wraps the banner, the grid and every offer section, so they all
    // scroll together as a single column.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The Box stacks its children, so the logo and the offer column are drawn over the 405
            // dp cropped background image.
            Box(modifier = Modifier.fillMaxWidth()) {
                Image(
                    painter = painterResource(id = R.drawable.travel_banner_bg),
                    contentDescription = "Image",
                    modifier = Modifier
                        .height(405.dp)
                        .fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                Image(
                    painter = painterResource(id = R.drawable.travel_logo),
                    contentDescription = "Image",
                    modifier = Modifier
                        .width(160.dp)
                        .height(90.dp)
                        .align(Alignment.TopStart)
                        .padding(start = 19.dp, top = 30.dp),
                    alignment = Alignment.TopStart
                )
                // Aligned to the bottom-start of the banner, this column holds the one-line offer
                // message, ellipsised when too long, and the explore button.
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = 20.dp, bottom = 31.dp)
                ) {
                    Text(
                        text = travelTopOfferString,
                        color = Color.Black,
                        fontWeight = FontWeight.Black,
                        fontFamily = fontFamilyClass,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(fontSize = 18.sp)
                    )
                    // The explore button opens the travel site with the stored user id appended to
                    // the base URL, and uses the new page version.
                    Button(
                        onClick = {
                            activity.openWebPage(
                                Constant.pageVersionNew,
                                Constant.TRAVEL_BASE_URL + AppPreferences.getInstance().getUserId()
                            )
                        },
                        modifier = Modifier.padding(top = 13.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(id = R.color.enrolledBackgroundColor),
                            contentColor = Color.White
                        )
                    ) {
                        Text(
                            text = stringResource(id = R.string.t_hub_exploreTravel),
                            fontFamily = fontFamilyClass
                        )
                    }
                }
            }
            // The grid only appears with at least two sub-categories, because the size check alone
            // decides it; the isEmpty test adds nothing beyond it.
            if (!subCategoriesList.isEmpty() && subCategoriesList.size > 1) {
                // maxItemsInEachRow = 4 with exactly four cells gives a single row, and weight(1F)
                // on each cell makes the four share the width equally.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 18.dp, top = 18.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    maxItemsInEachRow = 4
                ) {
                    // Cells 0 to 2 show sub-categories, if there are that many, and cell 3 is
                    // always the view-all button. For example, with two sub-categories cell 2
                    // stays an empty column and cell 3 still opens the sheet.
                    for (i in 0..3) {
                        Column(
                            modifier = Modifier
                                .weight(1F)
                                .fillMaxSize()
                                .padding(4.dp)
                                .clickable { },
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            if (i == 3) {
                                Button(
                                    modifier = Modifier
                                        .height(70.dp)
                                        .width(70.dp)
                                        .padding(top = 15.dp),
                                    elevation = ButtonDefaults.elevation(
                                        defaultElevation = 0.dp
                                    ),
                                    colors = ButtonDefaults.buttonColors(
                                        backgroundColor = Color.White
                                    ),
                                    onClick = {
                                        scope.launch {
                                            // show() is a suspend function, so it runs in the
                                            // given coroutine scope instead of in the click
                                            // handler.
                                            state.show()
                                        }
                                    }
                                ) {
                                    Text(
                                        text = buildAnnotatedString {
                                            withStyle(
                                                style = SpanStyle(
                                                    color = Color.Black,
                                                    fontFamily = fontFamilyClass,
                                                    fontSize = 13.sp,
                                                    fontWeight = FontWeight.Bold
                                                )
                                            )
                                            {
                                                append(
                                                    stringResource(id = R.string.travel_banner_view_all_label)
                                                )
                                            }
                                        },
                                        textAlign = TextAlign.Center,
                                        overflow = TextOverflow.Clip
                                    )
                                }
                            } else {
                                // Beyond three sub-categories the rest are never shown in the
                                // grid, and an index past the list size leaves that cell blank.
                                if (i < subCategoriesList.size) {
                                    // A tap first asks the home view model for offers in this
                                    // category, whatever happens next, then opens either a web
                                    // page or the in-app sub-category screen.
                                    Button(
                                        modifier = Modifier
                                            .height(80.dp)
                                            .width(80.dp),
                                        elevation = ButtonDefaults.elevation(
                                            defaultElevation = 1.dp
                                        ),
                                        colors = ButtonDefaults.buttonColors(
                                            backgroundColor = backgroundColors[i]
                                        ),
                                        onClick = {
                                            homePageViewModel.fetchOffersByCategory(
                                                1,
                                                Constant.TRAVEL_SECTION,
                                                subCategoriesList[i].categoryId
                                            )
                                            val name = subCategoriesList[i].name
                                            val id = subCategoriesList[i].categoryId
                                            // Country 233 opens flights and hotels as web pages
                                            if (name == "Flights" && AppPreferences.getInstance().getCountryId() == "233") {
                                                activity.openWebPage(
                                                    Constant.pageVersionNew,
                                                    Constant.TRAVEL_BASE_URL + AppPreferences.getInstance().getUserId() + Constant.FLIGHTS_PATH
                                                )
                                            } else if (name == "Hotels" && AppPreferences.getInstance().getCountryId() == "233") {
                                                activity.openWebPage(
                                                    Constant.pageVersionNew,
                                                    Constant.TRAVEL_BASE_URL + AppPreferences.getInstance().getUserId() + Constant.HOTELS_PATH
                                                )
                                            } else {
                                                // Only this in-app branch logs the sub-category
                                                // analytics event, and it tags the event bundle with
                                                // the new page version.
                                                activity.openSubCategory(
                                                    name,
                                                    id.toString(),
                                                    false,
                                                    Constant.TRAVEL_CATEGORY,
                                                    ""
                                                )
                                                val bundle = Bundle()
                                                bundle.putString(Constant.PAGE_VERSION_KEY, Constant.pageVersionNew)
                                                Utility.logAnalyticsEvent(activity, Constant.TRAVEL_SUB_CATEGORY_EVENT, bundle)
                                            }
                                        }
                                    )
                                    {
                                        Column(
                                            verticalArrangement = Arrangement.Center,
                                            horizontalAlignment = Alignment.CenterHorizontally
                                        )
                                        {
                                            // The icon field is a string resource: its glyph in the icon font.
                                            Text(
                                                text = stringResource(id = subCategoriesList[i].image),
                                                color = iconColors[i],
                                                fontFamily = androidx.compose.ui.text.font.FontFamily(androidx.compose.ui.text.font.Font(R.font.sefontregular)),
                                                textAlign = TextAlign.Center,
                                                modifier = Modifier.fillMaxWidth()
                                            )
                                        }
                                    }
                                    // The name sits under the 80 dp button and takes at most two
                                    // lines before ellipsising.
                                    Text(
                                        modifier = Modifier.padding(top = 2.dp),
                                        text = AnnotatedString(text = subCategoriesList[i].name),
                                        color = Color.Black,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = fontFamilyClass,
                                        textAlign = TextAlign.Center,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 2,
                                        style = TextStyle(fontSize = 14.sp)
                                    )
                                }
                            }
                        }
                    }
                }
                // The 16 dp-padded divider is drawn only together with the grid, so it vanishes
                // when the grid is hidden.
                TravelHubDivider(16.dp)
            }
            Column(modifier = Modifier.fillMaxSize()) {
                // hiltViewModel() takes the view model from the current LocalViewModelStoreOwner,
                // so under the same owner this is the same TravelViewModel that TopOffersAPIState
                // asks for.
                val travelViewModel: TravelViewModel = hiltViewModel()
                // The featured deals are collected as Compose state, so this block recomposes on
                // each loading, success or error update.
                val userState by travelViewModel.featuredDealStateData.collectAsState()

                // Loading and any unlisted state draw nothing here, so the featured area stays
                // empty until a success or error arrives.
                when (userState) {
                    is UserState.LoadingState -> {
                    }
                    is UserState.Success -> {
                        // The safe casts give null when the state is not a success or its users
                        // value is not a list, and null falls into the same fallback as an empty
                        // list.
                        val travelTopOfferJob =
                            (userState as? UserState.Success)?.users as? List<PublicPlacements.ResponseDataBean.PublicPlacementsBean>

                        if (travelTopOfferJob.isNullOrEmpty()) {
                            TopOffersAPIState(
                                activity,
                                familyFun,
                                false)
                        } else {
                            // A featured card needs a large image on the first placement only, and
                            // if that image is missing the whole list is dropped in favour of the
                            // top offers block.
                            if (travelTopOfferJob.getOrNull(0)?.largeProgramImgV2 != null) {
                                FeaturedDealUI(
                                    activity,
                                    travelTopOfferJob,
                                    featuredDeal,
                                    familyFun
                                )
                            } else {
                                // The false flag stops TopOffersAPIState from drawing its own
                                // divider when it falls back further to family fun.
                                TopOffersAPIState(
                                    activity,
                                    familyFun,
                                    false)
                            }
                        }
                    }
                    is UserState.Error -> {
                        TopOffersAPIState(
                            activity,
                            familyFun,
                            false)
                    }
                    else -> {
                    }
                }

                // Each deal section is composed only when its list has entries, and each gets its
                // localized title and the shared view-more label.
                if (!cruiseDealsMutableList.isEmpty()) {
                    CruiseSection(
                        activity,
                        cruiseDealsMutableList,
                        homePageViewModel,
                        popularDeal,
                        isMobileEnabled,
                        viewMore
                    )
                }

                if (!hotelDealsMutableList.isEmpty()) {
                    HotelSection(
                        activity,
                        hotelDealsMutableList,
                        homePageViewModel,
                        hotelDeal,
                        isMobileEnabled,
                        viewMore
                    )
                }

                if (!rentalDealsMutableList.isEmpty()) {
                    RentalSection(
                        activity,
                        rentalDealsMutableList,
                        homePageViewModel,
                        rentalCar,
                        isMobileEnabled,
                        viewMore
                    )
                }
                // The view-all link is always composed, even when every section above is empty.
                ViewAllDealsLayout(activity, viewAllDealsString)
            }
        }
    }
}

/**
 * A 4 dp light-grey bar whose top padding comes from the caller, so each caller sets its own
 * spacing above the bar.
 */
@Composable
fun TravelHubDivider(addTopPadding : Dp)
{
    Divider(
        modifier = Modifier.padding(top = addTopPadding),
        color = colorResource(R.color.very_light_gray),
        thickness = 4.dp
    )

}

@Composable
fun ViewAllDealsLayout(activity: HomeActivity, viewAllTravelDeals: String)
{
    // Localized travel label, falling back to the default one when missing or empty
    val labels = DataCache.getInstance()?.languageSelection
    // The label is used only when it is non-null and has at least one character, so an empty
    // cached value also falls back to the constant.
    val travelLabel = if(labels?.travel != null && labels.travel!!.length > 0) {
        labels.travel!!
    } else {
        Constant.travelLabel
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top=10.dp, bottom = 65.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {
        // The 65 dp bottom padding keeps the link clear of whatever covers the bottom of the
        // screen, and a tap opens the category tab for travel with the view-all deals event name.
        ClickableText(
            text =  AnnotatedString(viewAllTravelDeals),
            style = TextStyle(
                color = colorResource(R.color.heading_color),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = getOpenSansFamily(),
            ), overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            onClick = {
                activity.openCategoryTab(travelLabel, Constant.categoryIdTwentyOne, false, Constant.viewAllTravelDealsEvent, "")
            }
        )
    }
}

/**
 * Draws the top offers list from its own state flow and, when there are no offers or loading
 * fails, steps down to the family fun block. showTravHubDivider only decides whether a 24 dp
 * divider comes before that fallback.
 */
@Composable
fun TopOffersAPIState(activity: HomeActivity,travelTxt: String,showTravHubDivider :Boolean) {

    // collectAsState recomposes this function on every new topOffersStateData value.
    val topOffersViewModel: TravelViewModel = hiltViewModel()
    // The by delegate reads the collected value, so each new emission recomposes this function and
    // re-runs the when below.
    val countryState by topOffersViewModel.topOffersStateData.collectAsState()

    // Loading and any unlisted state draw nothing, leaving this area empty until a success or
    // error arrives.
    when (countryState) {
        is UserState.LoadingState -> {

        }
        is UserState.Success -> {
            // The success payload is cast to a placement list here, without the safe cast that the
            // featured block uses.
            val topOffers = (countryState as UserState.Success).users as List<PublicPlacements.ResponseDataBean.PublicPlacementsBean>
            if(topOffers.isNotEmpty()) {
                TopOffersUI(activity, topOffers, travelTxt)
            } else {
                // No top offers: show the family fun section instead
                if(showTravHubDivider) TravelHubDivider(24.dp)
                FamilyFunAPIState(activity,travelTxt)
            }
        }
        is UserState.Error -> {
            // An error takes the same path as an empty success, so a failed call and no offers
            // look the same to the user.
            if(showTravHubDivider) TravelHubDivider(24.dp)
            FamilyFunAPIState(activity,travelTxt)
        }
        else -> {

        }
    }
}
