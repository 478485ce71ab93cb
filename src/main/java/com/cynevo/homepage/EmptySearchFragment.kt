/*
 * Shows a search screen for when a search found nothing: a placeholder image, a "nothing found"
 * message, shortcut chips that open other list screens, recent searches that can be rerun or
 * cleared, and a link back home. EmptySearchFragment starts the seasonal-offer fetch, switches
 * HomeActivity's static search bar into an editable, focused state with the keyboard shown, logs
 * an analytics event and returns a ComposeView. That view composes PopulateEmptyUI, which reads
 * labels from the DataCache singleton and observes two LiveData streams from the fragment's view
 * models. Chip clicks call HomeActivity.loadFragment, and recent-search clicks write into
 * HomeActivity's static search field.
 */
package com.cynevo.homepage

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.globalSearch.SearchViewModel
import com.cynevo.homepage.ui.theme.AppTheme
import com.cynevo.utility.Utility
import dagger.hilt.android.AndroidEntryPoint
import android.content.ContextWrapper
import android.content.Intent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cynevo.fragment.BrandListFragment
import com.cynevo.fragment.NoFilterListFragment
import com.cynevo.fragment.SeasonalOffersFragment
import com.cynevo.localdeal.LocalDealsListViewFragment
import com.cynevo.utility.KotlinUtility
import com.cynevo.utility.ShimmerRecentSearchUI

@AndroidEntryPoint
class EmptySearchFragment : Hilt_EmptySearchFragment() {

    /**
     * Copied from AppPreferences each time the AppTheme content composes and the preferences
     * instance exists; PopulateEmptyUI reads the preference itself rather than this field.
     */
    private var isBlockLocalDeals : Boolean = false

    /**
     * viewModels() scopes this SearchViewModel to this fragment, so its recent-search list is not
     * shared with the activity or other fragments.
     */
    private val searchViewModel: SearchViewModel by viewModels()

    /**
     * Also fragment-scoped: the fetch started in onCreateView and the LiveData that
     * PopulateEmptyUI observes belong to the same instance.
     */
    private val homePageViewModel: HomePageViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Starts before the view exists; the seasonal chip only appears once
        // getSeasonalInfoLiveData delivers an active offer and PopulateEmptyUI recomposes.
        homePageViewModel.fetchSeasonalOfferInfo()

        // The !! means HomeActivity must have set its static searchBarBackButton and searchBar
        // before this fragment's view is created, or a NullPointerException is thrown here.
        HomeActivity.searchBarBackButton!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_arrow_back_32px))
        HomeActivity.searchBarBackButton!!.isEnabled = true
        // Requires the hosting activity's layout to contain homeScreenImage; it is hidden so the
        // search UI replaces the home header.
        requireActivity().findViewById<ImageView>(R.id.homeScreenImage).visibility = View.GONE
        // The bar is made focusable, enabled and plain-text before requestFocus, because the
        // keyboard can only attach to a focused, editable view.
        HomeActivity.searchBar!!.isFocusableInTouchMode = true
        HomeActivity.searchBar!!.isEnabled = true
        HomeActivity.searchBar!!.inputType = InputType.TYPE_CLASS_TEXT
        HomeActivity.searchBar!!.requestFocus()

        // Show the soft keyboard
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // This shows the keyboard for the search bar and leaves it open if already shown. SHOW_FORCED keeps it open
        // until it is hidden explicitly.
        imm.showSoftInput(HomeActivity.searchBar!!, InputMethodManager.SHOW_FORCED)

        // onCreateView runs again whenever the view is recreated, for example when returning from
        // the back stack, so this event is logged once per view creation, with an empty Bundle.
        Utility.logAnalyticsEvent(requireContext(), Constant.NO_RESULTS_VIEW_EVENT,Bundle())

        // Uses requireContext(), so PopulateEmptyUI's LocalContext is the fragment's context,
        // which its click handlers cast to ContextWrapper to reach HomeActivity.
        return ComposeView(requireContext()).apply {

            setContent {
                AppTheme {
                    // The null check guards only this block; when AppPreferences has no instance,
                    // isBlockLocalDeals keeps its last value.
                    AppPreferences.getInstance()?.let {

                        isBlockLocalDeals = AppPreferences.getInstance().isBlockLocalDeals

                    }

                    Surface (modifier = Modifier.fillMaxSize(), color = Color.Gray) { EmptyContentScreen() }
                }

                // Starts true, so the first composition passes true as showShimmerRC; remember
                // keeps the value across recompositions of this content.
                val isRecommendedApiCallRequired = remember {
                    mutableStateOf(true)
                }
                // The key is constant, so this runs once when the content first composes. Only a
                // cached value whose string form is empty leaves the flag true; any other value
                // sets it false, which recomposes PopulateEmptyUI with showShimmerRC false.
                LaunchedEffect(true){
                    (activity as HomeActivity).cachedDataMap.get("searchBarText").apply{
                        if(this.toString().isNotEmpty()) {
                            isRecommendedApiCallRequired.value = false
                        }
                    }
                }

                //Initializing all the required variable
                val dataCache = (activity as HomeActivity?)!!.cachedDataMap
                // Reading .value during composition subscribes this content, so changing the flag
                // in the effect above triggers a recomposition.
                val isRecommendedWithOutQueryApiCallRequired = isRecommendedApiCallRequired.value
                val cache = DataCache.getInstance()

                // showShimmerCH is fixed at false, so the Brands chip is always included from
                // here. The activity's cachedDataMap goes in as extras and the DataCache singleton
                // as dataCache.
                PopulateEmptyUI(false,
                    searchViewModel,
                    isRecommendedWithOutQueryApiCallRequired,
                    dataCache,
                    cache,
                    homePageViewModel)
            }
        }
    }
}

/**
 * Builds the screen from top to bottom inside one vertically scrolling Column. showShimmerCH set
 * to true drops the Brands chip, showShimmerRC is passed to ShimmerRecentSearchUI around the
 * recent chips, and dataCache supplies the server labels. Chip labels serve both as the visible
 * text and as the key the click handler routes on.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PopulateEmptyUI(
    showShimmerCH: Boolean, searchViewModel: SearchViewModel, showShimmerRC: Boolean,
    extras: Map<*, *>?, dataCache: DataCache, homeViewModel: HomePageViewModel
) {
    // Captured by the click lambdas; they need this context to be a ContextWrapper whose
    // baseContext is HomeActivity, otherwise the casts throw.
    val context = LocalContext.current
    // Rebuilt on every composition. Text requested at FontWeight.Medium gets the regular font
    // file, because that is the file registered for Medium.
    val OpenSauceOne = FontFamily(
        Font(R.font.opensaucesanscondensedbold, FontWeight.Bold),
        Font(R.font.open_sauce_semicondensedblack, FontWeight.Black),
        Font(R.font.opensaucesanscondensedsemibold, FontWeight.SemiBold),
        Font(R.font.opensaucesanscondensedregular, FontWeight.Medium)
    )


    // Declared without values; Kotlin's definite-assignment check ensures every branch below sets
    // all five before they are read.
    var sorryCouldntFind: String
    var exploreMoreSavings: String
    var recentSearches: String
    var clearResource: String
    var takeMeHome: String
    // Server-provided labels win; empty ones fall back to the bundled strings
    if (dataCache.languageSelection != null) {
        // Each label has two fallback cases: a null field and an empty one. For example,
        // recentSearches "" or null gives the bundled string, while a server value such as
        // "Recent" is used as is.
        if(dataCache.languageSelection.recentSearches!=null) {
            recentSearches = if (dataCache.languageSelection.recentSearches.isNotEmpty()) {
                dataCache.languageSelection.recentSearches
            } else {
                stringResource(id = R.string.ResultEmptyScreenRecentSearches)
            }
        }else{
            recentSearches = stringResource(id = R.string.ResultEmptyScreenRecentSearches)
        }

        if(dataCache.languageSelection.exploreMoreSavings!=null) {
            exploreMoreSavings = if(dataCache.languageSelection.exploreMoreSavings.isNotEmpty()){
                dataCache.languageSelection.exploreMoreSavings} else{ stringResource(id = R.string.ExploreMoreSavingsSearchResultSection)}
        }else{
            exploreMoreSavings = stringResource(id = R.string.ExploreMoreSavingsSearchResultSection)
        }

        // This is the main message under the image; it follows the same null-or-empty fallback as
        // the other labels.
        if(dataCache.languageSelection.looksLikeWeCouldNotFindWhatYouWereLookingFor!=null) {
            sorryCouldntFind = if(dataCache.languageSelection.looksLikeWeCouldNotFindWhatYouWereLookingFor.isNotEmpty()){
                dataCache.languageSelection.looksLikeWeCouldNotFindWhatYouWereLookingFor} else{stringResource(id = R.string.SearchResultEmpty)}
        }else{
            sorryCouldntFind = stringResource(id = R.string.SearchResultEmpty)
        }

        if(dataCache.languageSelection.takeMeBackHome!=null) {
            takeMeHome = if(dataCache.languageSelection.takeMeBackHome.isNotEmpty()){
                dataCache.languageSelection.takeMeBackHome  } else{stringResource(id = R.string.ResultEmptyScreenTakeMeBackHome)}

        }else{
            takeMeHome = stringResource(id = R.string.ResultEmptyScreenTakeMeBackHome)
        }

        if(dataCache.languageSelection.clear!=null) {
            clearResource = if(dataCache.languageSelection.clear.isNotEmpty()){
                dataCache.languageSelection.clear  } else{stringResource(id = R.string.clear)}

        }else{
            clearResource = stringResource(id = R.string.clear)
        }

    } else {
        // With no cached labels, every text on this screen, including the headings and
        // links, uses the bundled strings.
        exploreMoreSavings = stringResource(id = R.string.ExploreMoreSavingsSearchResultSection)
        sorryCouldntFind = stringResource(id = R.string.SearchResultEmpty)
        recentSearches = stringResource(id = R.string.ResultEmptyScreenRecentSearches)
        takeMeHome = stringResource(id = R.string.ResultEmptyScreenTakeMeBackHome)
        clearResource = stringResource(id = R.string.clear)
    }
    // observeAsState starts with an empty list, so the recent section is hidden until the LiveData
    // emits. distinctBy keeps the first entry for each searchText in list order, so ["shoes",
    // "bags", "shoes"] shows "shoes" and "bags".
    val recentSearchModels =
        searchViewModel.mRecentSearchHistoryList.observeAsState(initial = listOf()).value.distinctBy {
            it.searchText
        }

    // Stays null until the LiveData holds a value, and the seasonal chip is skipped while it is
    // null.
    val seasonal = homeViewModel.getSeasonalInfoLiveData().observeAsState()

    // Pairs a drawable resource id with the visible label; the label doubles as the routing key in
    // the chip click handler.
    data class ExploreMoreSavingsModel(val image: Int, val name: String)

    // The chip order is fixed: seasonal (only when active), Popular, Brands (only when
    // showShimmerCH is false), Cashback, Local Deals (only when not blocked in preferences).
    val ohterTypeList = ArrayList<ExploreMoreSavingsModel>()
    // When the offer is active its name is also written into the DataCache singleton on every
    // recomposition, and its chip is added first.
    if (seasonal.value != null) {
        if (seasonal.value!!.isActive) {
            if (DataCache.getInstance() != null) {
                DataCache.getInstance().setSeasonalOfferName(seasonal.value!!.name)
            }
            ohterTypeList.add(ExploreMoreSavingsModel(R.drawable.ic_seasonal, seasonal.value!!.name.toString()))


        }
    }
    // The !! requires KotlinUtility to return a label. These labels must equal what the click
    // handler compares against, or the chip falls through to the seasonal branch.
    ohterTypeList.add(
        ExploreMoreSavingsModel(
            R.drawable.popular,
            KotlinUtility.getPopularLabel()!!
        )
    )

    // With showShimmerCH false, as EmptySearchFragment passes it, the list is Popular, Brands,
    // Cashback, plus Local Deals and the seasonal chip when they apply.
    if (!showShimmerCH) {
        ohterTypeList.add(ExploreMoreSavingsModel(R.drawable.ic_brandicon, KotlinUtility.getBrandsLabel()!!))
    }
    ohterTypeList.add(
        ExploreMoreSavingsModel(
            R.drawable.cashback,
            KotlinUtility.getCashBackLabel()!!
        )
    )
    // The comparison is with true, so a missing AppPreferences instance (null) still shows Local
    // Deals; only an explicit true hides it.
    if (AppPreferences.getInstance()?.isBlockLocalDeals != true) {
        ohterTypeList.add(
            ExploreMoreSavingsModel(
                R.drawable.local_deals,
                KotlinUtility.getLocalDealsLabel()!!
            )
        )
    }
    // The outer column scrolls because the image, both chip groups and the 100dp-padded home link
    // can exceed the screen height.
    Column(
        modifier = Modifier
            .padding(2.dp)
            .verticalScroll(rememberScrollState()),
    ) {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Image(
                painter = painterResource(id = R.drawable.noimagefound),
                "Image",
                modifier = Modifier
                    .size(180.dp)
                    .fillMaxWidth()
                    .padding(start = 10.dp, end = 0.dp, top = 0.dp, bottom = 0.dp),
                alignment = Alignment.Center
            )
        }

        Text(
            sorryCouldntFind,
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp, top = 0.dp, bottom = 0.dp),
            color = Color.White,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.SemiBold,
            fontFamily = OpenSauceOne,
            style = TextStyle(fontSize = 18.sp)
        )

        Image(
            painter = painterResource(id = R.drawable.correctsearch),
            "Image",
            modifier = Modifier
                .padding(start = 0.dp, end = 0.dp, top = 30.dp, bottom = 10.dp),
            alignment = Alignment.Center
        )

        // The key "inlineContent" must match the id passed to appendInlineContent below, or the
        // icon is not drawn; the 22sp placeholder matches the heading's 22sp font size.
        val inlineContentSearch = mapOf(
            Pair(
                "inlineContent",
                InlineTextContent(
                    Placeholder(
                        width = 22.sp,
                        height = 22.sp,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                    )
                ) {
                    Image(
                        painter = painterResource(id = chooseImage(R.drawable.dbapy)),
                        "Image",
                        modifier = Modifier,
                        alignment = Alignment.Center
                    )
                }
            )
        )

        val textBuilderEM = buildAnnotatedString {
            // The "[icon]" span is the text that the placeholder above takes the place of.
            appendInlineContent("inlineContent", "[icon]")
            // The two leading spaces separate the icon from the label.
            append("  $exploreMoreSavings")
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 2.dp, end = 18.dp, top = 20.dp, bottom = 0.dp)
        ) {
            Text(
                textBuilderEM,
                modifier = Modifier
                    .padding(start = 15.dp, end = 18.dp, top = 0.dp, bottom = 0.dp),
                color = Color.White,
                fontWeight = FontWeight.Medium,
                inlineContent = inlineContentSearch,
                fontFamily = OpenSauceOne,
                style = TextStyle(fontSize = 22.sp)
            )
        }

        // FlowRow wraps chips onto new lines when they exceed the width, so any number of chips
        // fits.
        FlowRow(
            modifier = Modifier
                .padding(start = 40.dp, top = 15.dp, end = 0.dp, bottom = 0.dp)
        ) {
            // Each Button's onClick closes over its own index, so a tap reads the model at that
            // position.
            for (index in ohterTypeList.indices) {
                Button(
                    onClick = {
                        if (DataCache.getInstance()!=null) {


                            // When the cached labels are null, the English names are compared.
                            run {
                                // In Kotlin, ?: binds tighter than ==, so each check compares the
                                // chip label with the cached label, or with the English default
                                // when the cached label is null. The checks run in order, and a
                                // chip that matches none of them, which includes the seasonal
                                // chip, reaches the final else. If DataCache has no instance, the
                                // tap does nothing.
                                if (ohterTypeList.get(index).name == DataCache.getInstance().languageSelection?.getPopular() ?: "Popular") {
                                    val b = Bundle()
                                    // Popular and Cashback both open NoFilterListFragment and
                                    // differ only in the "type" value and the loadFragment tag.
                                    b.putString("type", "Popular")
                                    ((context as ContextWrapper).baseContext as HomeActivity?)!!.loadFragment(
                                        NoFilterListFragment(),
                                        "Popular",
                                        b
                                    )
                                }else if(ohterTypeList.get(index).name == DataCache.getInstance().languageSelection?.getLocaldeals()?:"Local Deals")  {
                                    val b = Bundle()
                                    // Local Deals passes its value under "tag", not "type".
                                    b.putString("tag", "LocalDeals")
                                    ((context as ContextWrapper).baseContext as HomeActivity?)!!.loadFragment(
                                        LocalDealsListViewFragment(),
                                        "LocalDeals", b)
                                }
                                else if(ohterTypeList.get(index).name == DataCache.getInstance().languageSelection?.cashBack?:Constant.CASHBACK) {
                                    // Cashback's English fallback comes from Constant.CASHBACK
                                    // rather than a literal.
                                    val b = Bundle()
                                    b.putString("type", "Cashback")
                                    ((context as ContextWrapper).baseContext as HomeActivity?)!!.loadFragment(NoFilterListFragment(), "Cashback", b)
                                }
                                else if(ohterTypeList.get(index).name == DataCache.getInstance().languageSelection?.getBrands()?:"Brands") {
                                    // Brands opens BrandListFragment with an empty bundle.
                                    val b = Bundle()
                                    ((context as ContextWrapper).baseContext as HomeActivity?)!!.loadFragment(
                                        BrandListFragment(),
                                        "BrandPage",
                                        b
                                    )
                                }else {
                                    val b = Bundle()
                                    // The seasonal screen receives the chip's own label, which is
                                    // the seasonal offer name added at the top of the list.
                                    b.putString("seasonalSectionName", ohterTypeList[index].name)
                                    ((context as ContextWrapper).baseContext as HomeActivity?)!!.loadFragment(
                                        SeasonalOffersFragment(),
                                        "Seasonal",
                                        b
                                    )
                                }
                            }

                        }

                    },
                    modifier = Modifier.padding(start = 10.dp, top = 10.dp, bottom = 0.dp, end = 0.dp),
                    shape = CircleShape,
                    border = BorderStroke(
                        1.dp, colorResource(id = R.color.white)
                    ),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(id = R.color.whitedecent),
                        contentColor = colorResource(id = R.color.blackdecent)
                    ),
                    content = {
                        Icon(
                            painter = painterResource(id = ohterTypeList[index].image),
                            "Icon",
                            modifier = Modifier.size(24.dp).padding(3.dp)
                        )

                        Text(
                            ohterTypeList[index].name,
                            modifier = Modifier
                                .padding(5.dp),
                            fontWeight = FontWeight.Black,
                            fontFamily = OpenSauceOne,
                            style = TextStyle(fontSize = 16.sp)
                        )
                    }
                )
            }
        }


        // If mRecentSearchHistoryList later emits an empty list, for example after Clear,
        // recomposition removes this whole section, including the Clear link.
        if (recentSearchModels.isNotEmpty()) {
            val textBuilderRC = buildAnnotatedString {
                appendInlineContent("inlineContent", "[icon]")
                append("  $recentSearches")
            }
            // A separate map with the same key as inlineContentSearch, because this heading has
            // its own Text and inlineContent parameter.
            val inlineContentRecent = mapOf(
                Pair(
                    "inlineContent",
                    InlineTextContent(
                        Placeholder(
                            width = 22.sp,
                            height = 22.sp,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                        )
                    ) {
                        Image(
                            painter = painterResource(id = chooseImage(R.drawable.dbapy)),
                            "Image",
                            modifier = Modifier,
                            alignment = Alignment.Center
                        )
                    }
                )
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 2.dp, end = 0.dp, top = 20.dp, bottom = 0.dp)
            ) {
                // A Row measures unweighted children first, so Clear keeps its natural width. The
                // remaining width is split 7:1 between this heading and the Spacer, and a long
                // heading ends in an ellipsis on one line.
                Text(
                    textBuilderRC,
                    modifier = Modifier
                        .padding(start = 15.dp, end = 2.dp, top = 20.dp, bottom = 0.dp)
                        .weight(7f),
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    fontWeight = FontWeight.Medium,
                    inlineContent = inlineContentRecent,
                    fontFamily = OpenSauceOne,
                    style = TextStyle(fontSize = 22.sp)
                )
                Spacer(modifier = Modifier.weight(1f))
                // Only calls the view model; the list disappears on screen only when the observed
                // LiveData emits the change.
                ClickableText(
                    text = AnnotatedString(clearResource),
                    modifier = Modifier
                        .padding(start = 18.dp, end = 15.dp, top = 28.dp, bottom = 0.dp),
                    style = TextStyle(
                        fontSize = 16.sp,
                        color = colorResource(id = R.color.velocityListText),
                        fontWeight = FontWeight.Bold,
                        fontFamily = OpenSauceOne
                    ),
                    onClick = {
                        searchViewModel.deleteRecentSearchHistory()
                    }
                )

            }


            // showShimmerRC comes from the caller: EmptySearchFragment passes true until its
            // LaunchedEffect finds a non-empty cached search text.
            ShimmerRecentSearchUI(showShimmerRC) {
                FlowRow(
                    modifier = Modifier
                        .padding(start = 40.dp, end = 0.dp, top = 10.dp, bottom = 0.dp)) {
                    // Chips follow the de-duplicated order, so each search text appears once.
                    for (index in recentSearchModels.indices) {
                        // setSelection uses the length of the text just set, so the cursor lands
                        // at the end and the index stays within bounds. The search runs on this
                        // fragment's SearchViewModel.
                        Button(
                            onClick = {
                                // Put the chosen term back into the search box and run the search again
                                HomeActivity.searchEditText!!.setText(recentSearchModels.get(index).searchText)
                                HomeActivity.searchEditText!!.setSelection(recentSearchModels.get(index).searchText.length)
                                searchViewModel.getSearchResults(recentSearchModels.get(index).searchText)
                            },
                            modifier = Modifier.padding(start = 10.dp, top = 10.dp, bottom = 0.dp, end = 0.dp),
                            shape = CircleShape,
                            border = BorderStroke(
                                1.dp, colorResource(id = R.color.white)
                            ),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = colorResource(id = R.color.whitedecent),
                                contentColor = colorResource(id = R.color.blackdecent)
                            ),
                            content = {
                                Text(
                                    recentSearchModels.get(index).searchText,
                                    modifier = Modifier
                                        .padding(5.dp),
                                    fontWeight = FontWeight.Black,
                                    fontFamily = OpenSauceOne,
                                    style = TextStyle(fontSize = 15.sp)
                                )
                            }
                        )
                    }
                }
            }
        }
        // The 100dp top padding pushes this link well below the chip sections. Its click starts
        // HomeActivity with a plain Intent and no options bundle, and no intent flags are set
        // here.
        ClickableText(
            text = AnnotatedString(takeMeHome),
            modifier = Modifier
                .padding(start = 0.dp, end = 0.dp, top = 100.dp, bottom = 25.dp)
                .fillMaxWidth(),
            style = TextStyle(
                fontSize = 16.sp,
                color = colorResource(id = R.color.velocityListText),
                fontWeight = FontWeight.Bold,
                fontFamily = OpenSauceOne,
                textAlign = TextAlign.Center
            ),
            onClick = {
                ContextCompat.startActivity(context, Intent(context, HomeActivity::class.java), null)
            }
        )
    }
}

/**
 * Renders AppTheme with empty content and calls none of this screen's composables, so the preview
 * shows nothing from the screen itself.
 */
@Preview(showBackground = true)
@Composable
fun EmptySearchDefaultPreview() {
    AppTheme {
    }
}
