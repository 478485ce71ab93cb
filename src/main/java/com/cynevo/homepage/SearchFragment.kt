/*
 * Builds the search landing screen that appears while the user types into the host activity's
 * search bar, and routes taps back into that activity. SearchFragment reconfigures shared views
 * owned by HomeActivity (hint, close icon, hidden toolbar and bottom bar) and returns a
 * ComposeView whose content is PopulateUI. PopulateUI reads localized labels from DataCache and
 * observes three SearchViewModel LiveData lists: recent searches, categories and popular searches.
 * From them it draws up to three sections, each behind a shimmer placeholder that shows for the
 * first 1.5 seconds. Taps go through the top-level helpers, which reach HomeActivity by unwrapping
 * the Compose context's baseContext, so this UI only navigates when hosted by that activity.
 */
package com.cynevo.homepage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.cynevo.AppPreferences
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.globalSearch.SearchViewModel
import com.cynevo.homepage.ui.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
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
import com.cynevo.utility.KotlinUtility
import com.cynevo.utility.ShimmerListItem
import com.cynevo.utility.ShimmerRecentSearchUI
import com.cynevo.utility.ShimmerUIText

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {
    /**
     * Set during composition from AppPreferences and passed to PopulateUI to hide the local deals
     * link; it stays false when AppPreferences has no instance.
     */
    private var isBlockLocalDeals: Boolean = false

    /**
     * Only reconfigures the activity's shared views when called, so those views stay in the search
     * state until other code resets them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val searchViewModel: SearchViewModel by viewModels()
        // These lookups search the whole activity, not this fragment's view, and each cast throws
        // if the id is missing or has another widget type.
        val toolbar = requireActivity().findViewById<View>(R.id.my_toolbar) as Toolbar
        val imageViewBottomNavigationTabBar = requireActivity().findViewById<View>(R.id.imageViewBottomNavigationTabBar) as ImageView
        val autoCompleteTextView = requireActivity().findViewById<View>(R.id.searchView) as AutoCompleteTextView
        // The hint falls back in two steps: the localized search word from DataCache's language
        // selection, then the bundled string resource; either way "..." is appended.
        if (DataCache.getInstance() != null) {
            if (DataCache.getInstance().getLanguageSelection() != null) {
                (HomeActivity.searchBar)!!.setHint(DataCache.getInstance().getLanguageSelection().getSearch() + "...")
            } else {
                (HomeActivity.searchBar)!!.setHint(getString(R.string.search) + "...")
            }
        } else {
            (HomeActivity.searchBar)!!.setHint(getString(R.string.search) + "...")
        }
        // Shows the activity's search field, so the screen is usable as soon as it opens.
        autoCompleteTextView.setVisibility(View.VISIBLE)

        (HomeActivity.searchBarBackButton)!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_close_48dp))
        (HomeActivity.searchBar)!!.setClickable(true)
        (HomeActivity.searchBarBackButton)!!.setEnabled(true)
        // hide the top bars while searching
        toolbar.setVisibility(View.GONE)
        // Hides the bottom tab bar together with the toolbar, so search takes the full height.
        imageViewBottomNavigationTabBar.setVisibility(View.GONE)

        // Build UI for this route
        val composeView = ComposeView(requireContext())
        // Content is recomposed by Compose, so the reads below run again on each recomposition,
        // not only once at creation.
        composeView.setContent {
            AppTheme {
                if (AppPreferences.getInstance() != null) {
                    // Reading the preference inside composition picks up its current value each
                    // time this block recomposes.
                    isBlockLocalDeals = AppPreferences.getInstance().isBlockLocalDeals()
                }
                // A full-size surface container with a white background
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = Color.White
                ) {
                }
            }
            // remember keeps the flag across recompositions, so it is only reset when the
            // ComposeView builds fresh content.
            var isLoading by remember { mutableStateOf(true) }
            // The constant key makes the effect start once when it enters composition; after 1500
            // ms the flag flips and every shimmer wrapper below swaps its placeholder for real
            // content.
            LaunchedEffect(true) {
                delay(1500)
                isLoading = false
            }

            // retrieve data from homeactivity
            val homeActivity = (activity as HomeActivity?)!!
            // cachedDataMap is passed as the lookup table for translating category names, and
            // PopulateUI accepts it being null.
            val dataMap = homeActivity.cachedDataMap
            val userData: DataCache = DataCache.getInstance()
            PopulateUI(isBlockLocalDeals, searchViewModel, isLoading, dataMap, userData)
        }
        return composeView
    }
}

/**
 * FlowRow requires the experimental layout opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PopulateUI(blockLocalDeals:Boolean,searchViewModel: SearchViewModel,isLoading:Boolean,
               map:Map<String, String>?,dataCache:DataCache) {
    // Captured here because the click lambdas below run outside composition and cannot read
    // LocalContext themselves.
    val context = LocalContext.current
    // The weight-to-file mapping is what the Text calls get: FontWeight.Light selects rubik_bold,
    // Medium selects rubik_medium and Black selects rubik_regular.
    val fontL = FontFamily(
        Font(R.font.rubik_bold, FontWeight.Light), Font(R.font.rubik_medium, FontWeight.Medium),
        Font(R.font.rubik_regular, FontWeight.Black),
    )
    val language = dataCache.languageSelection
    // All five labels stay empty when there is no language selection, so the headers then show
    // only the icon and two spaces, and the clear link has no text.
    var recent_searches = ""
    var top_categories = ""
    var popularText = ""
    var browseYourLocalDealsText = ""
    var clear = ""
    if (language != null) {
        // Each label uses the server translation only when it is non-null and non-empty, otherwise
        // the string resource; an empty translation is treated like a missing one.
        recent_searches = if (language.recentSearches!= null &&
            !language.recentSearches.isEmpty()) language.recentSearches else stringResource(
            R.string.recent_searches)
        top_categories = if (language.topcategories!= null &&
            !language.topcategories.isEmpty()) language.topCategories else stringResource(
            R.string.top_categories)
        popularText = if (language.popular!= null &&
            !language.popular.isEmpty()) language.popular else stringResource(
            R.string.popular_antag)
        browseYourLocalDealsText = if (language.browseYourLocalDeals!= null && !language.
        browseYourLocalDeals.isEmpty()) language.browseYourLocalDeals else stringResource(
            R.string.browse_your_local_deals)
        clear = if (language.clear!= null &&
            !language.clear.isEmpty()) language.clear else stringResource(R.string.clear)

    }
    // distinctBy keeps the first entry for each searchText, so ["shoes", "bags", "shoes"] renders
    // as two chips, "shoes" then "bags".
    val recentSearchHistory =  searchViewModel.mRecentSearchHistoryList
        .observeAsState(initial = listOf()).value.distinctBy { it.searchText }
    // sortedBy is stable and ascending, so priority 1 comes before 2 and equal priorities keep the
    // ViewModel's order; this order decides which six categories survive take(6).
    val categoryList  = searchViewModel.mCategoryList.observeAsState(initial = listOf()).value.
        sortedBy { it.priority }
    val popularSearchList = searchViewModel.popularSearchList.observeAsState(initial = listOf()).
        value
    // Reset for each category, so a category with no display name of its own gets an empty name
    var displayName = ""
    val topCategoriesModelList = mutableListOf<TopCategoriesModel>()
    for (category in categoryList) {
        displayName = ""
        // Categories whose id has no entry in the icon map are skipped entirely, so they never
        // count toward the six shown.
        if (KotlinUtility.getCategoriesIconsMap().containsKey(category.categoryId)) {
            if (!category.displayName.isNullOrEmpty()) {
                displayName = category.displayName
                // The translation table is keyed by the normalized form of the display name, not
                // by the raw name or the category id.
                val catName =KotlinUtility.normalizeKey(displayName)
                // A translation replaces the server name only when the key exists with a non-null
                // value; otherwise the category's own display name stays.
                if (map!=null && map.containsKey(catName) && map[catName]!=null) {
                    displayName = map[catName].toString()
                }
            }
            // The containsKey check above guarantees the entry exists, so the lookup only fails if
            // the map holds a null value for that key.
            val icon = KotlinUtility.getCategoriesIconsMap()[category.categoryId]!!
            // The icon's name is turned into a resource id that is later rendered through
            // stringResource, so it must name a string resource.
            val resId = KotlinUtility.getResourceIdForName(icon.name)
            topCategoriesModelList.add(
                TopCategoriesModel(resId,
                    displayName, category.priority, category.categoryId
                ))
        }
    }
    // Drops entries with a null programName; this filtered order is what the index lookup in the
    // popular section relies on.
    val popularSearchTitles = popularSearchList.mapNotNull { it.programName }
    // take returns the whole list when it is shorter, so four matching categories give four tiles
    // and an empty list gives none.
    val topCategoryList = topCategoriesModelList.take(6)
    val popularSearches = popularSearchTitles.take(5)
    // A single scroll state covers all sections, so the whole screen scrolls as one column.
    Column(modifier = Modifier
        .padding(2.dp)
        .verticalScroll(rememberScrollState())
    ) {
        // The recent section, including its header and clear link, is left out entirely when there
        // is no history.
        if (recentSearchHistory.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(2.dp, 4.dp, 18.dp, 0.dp)
            ) {
                // The same id links appendInlineContent to its entry in the inlineContent map;
                // "[icon]" is the alternate text used in place of the placeholder.
                val inlineContentId = "inlineContent"
                val text = buildAnnotatedString {
                    appendInlineContent(inlineContentId, "[icon]")
                    append("  " + recent_searches)
                }
                // The placeholder reserves a 24 by 24 sp slot centered on the line, in which the
                // icon composable is drawn.
                val inlineContent = mapOf(
                    Pair(
                        inlineContentId,
                        InlineTextContent(
                            Placeholder(
                                width = 24.sp,
                                height = 24.sp,
                                placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                            )
                        ) {
                            SearchAssestIcons().HandWinkIcon()
                        }
                    )
                )

                // Weight 7 against the spacer's weight 1 gives the title most of the row and
                // pushes the clear link to the end; long titles are cut to one line with an
                // ellipsis.
                Text(
                    text = text,
                    modifier = Modifier
                        .padding(15.dp, 20.dp, 2.dp, 0.dp)
                        .weight(7f),
                    color = Color.Black,
                    fontWeight = FontWeight.Black,
                    fontFamily = fontL,
                    style = TextStyle(fontSize = 24.sp),
                    inlineContent = inlineContent,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )

                Spacer(modifier = Modifier.weight(1f))

                // Clearing only asks the ViewModel to delete; once the observed list empties, the
                // next recomposition removes this whole section.
                ClickableText(
                    text = AnnotatedString(clear),
                    modifier = Modifier
                        .padding(18.dp, 24.dp, 0.dp, 0.dp),
                    style = TextStyle(
                        color = colorResource(id = R.color.link_blue),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Light,
                        fontFamily = fontL,
                    ),
                    onClick = {
                        searchViewModel.deleteRecentSearchHistory()
                    }
                )
            }
            // While isLoading is true the wrapper shows a placeholder instead of the chips.
            ShimmerRecentSearchUI(
                isLoading = isLoading,
                content = {
                    FlowRow(
                        modifier = Modifier
                            .padding(25.dp, 10.dp, 0.dp, 15.dp)
                    ) {
                        // Tapping a chip writes its text into the activity search bar, moves the
                        // cursor to the end of that text and runs the search with the same string.
                        recentSearchHistory.forEach { search ->
                            Button(modifier = Modifier.padding(10.dp, 10.dp, 0.dp, 0.dp),
                                shape = CircleShape,
                                onClick = {
                                    HomeActivity.searchBar!!.setText(search.searchText)
                                    HomeActivity.searchBar!!.setSelection(search.searchText.length)
                                    searchViewModel.getSearchResults(search.searchText)
                                },
                                border = BorderStroke(1.dp, colorResource(id = R.color.border)),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = colorResource(
                                        id = R.color.date_selection
                                    ),
                                    contentColor = colorResource(id = R.color.black)
                                )
                            ) {
                                Text(
                                    text = search.searchText, modifier = Modifier.padding(5.dp),
                                    style = TextStyle(fontSize = 16.sp),
                                    fontFamily = fontL, fontWeight = FontWeight.Medium
                                )
                            }
                        }
                    }
                }
            )
        }
        // The popular section is skipped when no popular entry has a program name.
        if (popularSearches.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(2.dp, 40.dp, 5.dp, 0.dp)
            ) {
                // Same inline icon pattern as the recent header, with a different icon.
                val inlineContentId = "inlineContent"
                val text = buildAnnotatedString {
                    appendInlineContent(inlineContentId, "[icon]")
                    append("  " + popularText)
                }
                val inlineContent = mapOf(
                    Pair(
                        inlineContentId,
                        InlineTextContent(
                            Placeholder(
                                width = 24.sp,
                                height = 24.sp,
                                placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                            )
                        ) {
                            SearchAssestIcons().FireIcon()
                        }
                    )
                )

                Text(
                    text = text,
                    modifier = Modifier.padding(15.dp, 0.dp, 18.dp, 0.dp),
                    color = Color.Black,
                    fontWeight = FontWeight.Black,
                    fontFamily = fontL,
                    style = TextStyle(fontSize = 24.sp),
                    inlineContent = inlineContent,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )

            }
            // The 16 dp padding modifier goes to the wrapper, and the chips are only drawn once
            // loading ends.
            ShimmerUIText(
                isLoading = isLoading,
                contentAfterLoading = {
                    FlowRow(
                        modifier = Modifier.padding(10.dp, 10.dp, 5.dp, 15.dp),
                        maxItemsInEachRow = 2
                    ) {
                        popularSearches.forEachIndexed {index, searchListItem ->
                            val offerDetailsModel = popularSearchList!!.filter { it.programName != null }[index]
                            // The click opens that entry's offer details through the host
                            // activity, using its id, program name and country id.
                            Button(
                                modifier = Modifier.padding(10.dp, 10.dp, 0.dp, 0.dp),
                                shape = CircleShape, onClick = {
                                    openOfferDetails(
                                        context = context, id = offerDetailsModel.id,
                                        programName = offerDetailsModel.programName,
                                        country = offerDetailsModel.bhCountryId
                                    )
                                },
                                border = BorderStroke(1.dp, colorResource(id = R.color.border)),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = colorResource(
                                        id = R.color.date_selection
                                    ), contentColor = colorResource(id = R.color.black)
                                )
                            ) {
                                Text(
                                    text = searchListItem, modifier = Modifier.padding(5.dp),
                                    style = TextStyle(fontSize = 16.sp), fontFamily = fontL,
                                    fontWeight = FontWeight.Medium
                                )
                            }
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),

            )
        }
        // Unlike the other two, the top categories header is always drawn, even when the category
        // list is empty.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(2.dp, 40.dp, 5.dp, 0.dp)
        ) {
            // Same inline icon pattern as the headers above.
            val inlineContentId = "inlineContent"
            val text = buildAnnotatedString {
                appendInlineContent(inlineContentId, "[icon]")
                append("  " + top_categories)
            }
            val inlineContent = mapOf(
                Pair(
                    inlineContentId,
                    InlineTextContent(
                        Placeholder(
                            width = 24.sp,
                            height = 24.sp,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                        )
                    ) {
                        SearchAssestIcons().TrophyIcon()
                    }
                )
            )

            Text(
                text = text,
                modifier = Modifier.padding(15.dp, 0.dp, 18.dp, 0.dp),
                color = Color.Black,
                fontWeight = FontWeight.Black,
                fontFamily = fontL,
                style = TextStyle(fontSize = 24.sp),
                inlineContent = inlineContent,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // The bottom padding keeps the local deals link clear of the screen edge.
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 20.dp)
        ) {
            // While loading, a placeholder list is drawn instead of the category grid.
            ShimmerListItem(
                isLoading = isLoading,
                content = {
                    FlowRow(
                        modifier = Modifier
                            .padding(15.dp, 0.dp, 0.dp, 0.dp),
                        maxItemsInEachRow = 2
                    ) {
                        // Each tile takes weight 1 in a row of at most two, so tiles split the
                        // width evenly and an odd last tile spans the whole row.
                        topCategoryList.forEach { category ->
                            Row(modifier = Modifier
                                .weight(1f)
                                .padding(10.dp, 30.dp, 0.dp, 0.dp)
                                .clickable(onClick = {
                                    if (category.name.isNotEmpty()) {
                                        // Tiles whose name ended up empty still render, but the
                                        // check above keeps a tap on them from doing anything.
                                        openCategory(
                                            displayName = category.name,
                                            categoryID = category.categoryId.toString(),
                                            activity = context
                                        )
                                    }
                                })
                            ) {
                                Text(
                                    text = AnnotatedString(stringResource(id = category.image)),
                                    modifier = Modifier
                                        .weight(0.2F)
                                        .size(24.dp)
                                        .padding(0.dp, 3.dp, 0.dp, 0.dp),
                                    style = TextStyle(
                                        color = colorResource(id = R.color.btn_bordercolor),
                                        fontSize = 22.sp
                                    ),
                                    fontFamily = FontFamily(
                                        Font(R.font.brand_icons)
                                    ),
                                )

                                // The name may wrap to two lines before it is cut with an
                                // ellipsis.
                                Text(
                                    text = category.name,
                                    modifier = Modifier
                                        .padding(4.dp, 3.dp, 12.dp, 0.dp)
                                        .weight(0.8f),
                                    maxLines = 2,
                                    overflow = TextOverflow.Ellipsis,
                                    fontWeight = FontWeight.Light,
                                    style = TextStyle(
                                        color = colorResource(id = R.color.primary),
                                        fontSize = 16.sp
                                    ),
                                    fontFamily = fontL,
                                    textAlign = TextAlign.Left
                                )
                            }
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth()
            )
            // The link is only offered when the local deals block preference was false when the
            // content last composed.
            if (!blockLocalDeals) {
                // Tapping opens the local deals search in HomeActivity and then hides the
                // activity's search box.
                ClickableText(
                    text = AnnotatedString(browseYourLocalDealsText),
                    modifier = Modifier
                        .padding(0.dp, 100.dp, 0.dp, 50.dp)
                        .fillMaxWidth(),
                    style = TextStyle(
                        color = colorResource(id = R.color.link_blue),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Light,
                        textAlign = TextAlign.Center,
                        fontFamily = fontL,
                    ),
                    onClick = {
                        val act = context as ContextWrapper
                        val baseContext = act.baseContext as HomeActivity
                        baseContext.openLocalDealsSearch()
                        HomeActivity.searchBox!!.visibility = View.GONE
                    }
                )
            }
        }
    }
}


@Preview(showBackground = false)
@Composable
private fun SearchActivityDefaultPreview() {
    AppTheme {

    }
}


/**
 * Uses safe casts, so it does nothing when the context is not a ContextWrapper around a
 * HomeActivity.
 */
fun runSearch(context: Context, programName: String, bhCountryId: String) {
    (context as? ContextWrapper)?.run {
        run {
            // The type check lets the explicit cast below always succeed.
            if (baseContext is HomeActivity) {
                val homeActivity = baseContext as HomeActivity
                homeActivity.showBrandOffersSearch(programName, bhCountryId)
            }
        }
    }
}

/**
 * Unlike runSearch, these casts are unchecked and throw if the context is not a ContextWrapper
 * wrapping a HomeActivity.
 */
private fun openOfferDetails(context: Context, id: String, programName: String,country:String){
   val homeActivity = (context as ContextWrapper).baseContext as HomeActivity
   // The fourth argument is always passed as false from this screen.
   homeActivity.showOfferDetails(id, programName,country,false)
}

/**
 * The last parameter defaults to false, so callers from this screen pass only the name, id and
 * context.
 */
fun openCategory(
    displayName: String,
    categoryID: String,
    activity: Context,
    shouldSeeOffersByRecommen:Boolean = false
) {
    // Nothing happens unless the context wraps a HomeActivity, so a tap from another host is
    // ignored.
    if (activity is ContextWrapper) {
        val baseContext = activity.baseContext
        if (baseContext is HomeActivity) {
            (baseContext).run {
                // Passes the category's display name and its id as a string, with a fixed false
                // flag, the source tag "top" and the recommendation flag.
                resetToListingPage(
                    displayName, categoryID, false, "top", shouldSeeOffersByRecommen
                )
            }
        }
    }
}

/**
 * Holds one category tile: image is the resource id resolved from the icon map, and categoryId is
 * later turned into a string for navigation.
 */
private data class TopCategoriesModel(
    val image: Int, val name: String, val priority: Int,
    val categoryId: Int
)
