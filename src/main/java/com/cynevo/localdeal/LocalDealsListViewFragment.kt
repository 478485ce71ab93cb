/*
 * Shows the deal list as Compose content hosted in a ComposeView, with search text, sort option,
 * category and count kept in Compose state fields so that a change recomposes the screen. The
 * fragment-scoped HomePageViewModel is created in onCreateView and used in onViewCreated, which
 * starts the first load; searches from the bar send the text with the chosen sort option. Each
 * search opens a progress dialog that the response and error observers, or onStop, close. The list
 * draws offers from mapState and picks its row renderer by categoryName, and the companion lets
 * other classes read and set the private sort option, sort key and hint.
 */
package com.cynevo.localdeal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.homepage.HomeActivity
import com.cynevo.homepage.HomePageViewModel
import com.cynevo.homepage.ui.theme.AppTheme
import com.cynevo.homepage.ui.theme.getOpenSansFamily
import com.cynevo.model.LocalDealV4
import com.cynevo.model.LocalDealV4.ResponseDataBean.OfferLocationsBean.OffersBean
import com.cynevo.utility.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The local deals near the member as a list (GetLocalDealsV4): a search bar, a row of categories
 * that filters the list, and a sort button opening a bottom sheet with the sort options. Opened
 * with the argument "tag".
 */
@OptIn(ExperimentalMaterialApi::class)
class LocalDealsListViewFragment : BaseFragment() {

    /**
     * Null until onViewCreated copies the "tag" argument into it.
     */
    private var TAG: String? = null

    /**
     * Created in onCreateView, which runs before onViewCreated, so the observers and first fetch
     * there can use it; ViewModelProvider(this) scopes it to the fragment, not the activity.
     */
    lateinit var homePageViewModel: HomePageViewModel
    /**
     * Taken from the view model in onCreateView; the composables in this class draw offers from
     * mapState, not from this flow.
     */
    lateinit var dealsStateFlow: StateFlow<LocalDealV4?>

    // Set by ComposeBottomSheetContent while it composes.
    lateinit var mapState: State<LocalDealV4?>
    /**
     * Both are lateinit: reading either, or scope, before something assigns them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var modalBottomSheetState: ModalBottomSheetState
    lateinit var coroutineScope: CoroutineScope
    /**
     * Only an alias, so it throws just as coroutineScope does when read before assignment.
     */
    val scope: CoroutineScope
        get() = coroutineScope

    /** The labels fetchLocalDealsV4 turns into sort parameters. */
    val sortOptions = listOf("Name A to Z", "Name Z to A", "Featured")
    /**
     * Compose state; empty means no sort is chosen, so the sort label shows the "Sort by" text and
     * every sheet row is a plain sort row. A search sends it to fetchLocalDealsV4 as it stands.
     */
    private var selectedSortOption by mutableStateOf("")
    private var sortKey = ""
    /**
     * Filled in onViewCreated from the language selection, or R.string.search when that has no
     * text; other classes read it through getSearchBarHint.
     */
    private var searchBarHint = ""
    /**
     * Compose state, so each edit written by the bar's callback recomposes the bar; only the
     * search action sends it to the view model.
     */
    private var searchText by mutableStateOf("")

    /** The category the list is filtered by; empty shows every offer. */
    var categoryName by mutableStateOf("")
    /**
     * Read-only view of categoryName for other classes.
     */
    val selectedCategoryName: String
        get() = categoryName
    /**
     * Read in CategoryEmptyText: 0, its initial value, shows the no-offers text while a category
     * is chosen.
     */
    val categoryCountState: MutableState<Int> = mutableStateOf(0)

    /**
     * DisposeOnViewTreeLifecycleDestroyed ties the composition to the view's lifecycle, so it is
     * disposed with the view even when the fragment itself stays on the back stack.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        homePageViewModel = ViewModelProvider(this)[HomePageViewModel::class.java]
        dealsStateFlow = homePageViewModel.mLocalDealsListV4
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    ComposeBottomSheetContent(this@LocalDealsListViewFragment).composeBottomSheet()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment has no arguments; a
        // bundle without "tag" leaves TAG null.
        TAG = requireArguments().getString("tag")
        searchBarHint = DataCache.getInstance().languageSelection?.search ?: getString(R.string.search)
        // The dialogs opened by a search or a sort close when the answer or an error arrives.
        homePageViewModel.localDealsListMapV4.observe(viewLifecycleOwner) { dismissProgressDialog() }
        homePageViewModel.responseError.observe(viewLifecycleOwner) { dismissProgressDialog() }
        // First load: empty search text and no sort argument, and no progress dialog is opened for
        // it.
        homePageViewModel.fetchLocalDealsV4("")
    }

    override fun onStop() {
        super.onStop()
        // Closes a dialog still open when the screen stops before the answer arrives, so it does
        // not stay over whatever comes next.
        dismissProgressDialog()
    }

    fun goToOptionDetails(offer: OffersBean) {
        // Builds a one-off OpenOfferAction and runs it at once; it throws when the host is not a
        // HomeActivity.
        OpenOfferAction(this, offer).openOffer()
    }

    @Composable
    fun SearchBar() {
        val focusManager = LocalFocusManager.current
        val keyboardController = LocalSoftwareKeyboardController.current
        // Remembered so the same requester survives recompositions of the bar.
        val focusRequester = remember { FocusRequester() }
        Card(
            modifier = Modifier.fillMaxWidth().height(50.dp).padding(start = 15.dp, end = 15.dp, top = 5.dp),
            shape = RoundedCornerShape(25.dp),
            elevation = 2.dp
        ) {
            SearchBarComposable(
                painterResource(R.drawable.ic_search), focusManager,
                {
                    // Opening the dialog before the request lets the observers close it whatever
                    // the outcome; the current sort option travels with the search text.
                    showProgressDialog(requireActivity())
                    homePageViewModel.fetchLocalDealsV4(searchText, selectedSortOption)
                },
                keyboardController, focusRequester, searchText, { searchText = it }, this
            ).composeSearchBar()
        }
    }

    /** The screen under the sort sheet: search bar, categories, sort button and the offers. */
    @Composable
    fun renderSortingSheetBody(scope: CoroutineScope, state: ModalBottomSheetState) {
        // Enabled only while the sheet is visible, so back hides the sheet first and otherwise
        // falls through to the normal back handling.
        BackHandler(enabled = state.isVisible) {
            scope.launch { CloseSheetAction(state).hideSheet() }
        }
        // May be null; every label below then falls back to fixed English text.
        val labels = DataCache.getInstance().languageSelection
        // Offers of every location in one list, each id once.
        val offers = mapState.value?.responseData?.localDeals.orEmpty()
            .flatMap { it.offers.orEmpty() }.distinctBy { it.id }
        Column(modifier = Modifier.fillMaxSize()) {
            SearchBar()
            LazyRow(modifier = Modifier.fillMaxWidth().padding(top = 10.dp)) {
                // Name "" clears the filter, and this chip shows as selected whenever no category
                // is chosen.
                item { CategoryChip(labels?.allCategories ?: "All", "") }
                // One chip per cached category; a category without a name gives a blank chip that,
                // like "All", sets the filter to empty.
                items(DataCache.getInstance().categories.orEmpty()) { category ->
                    CategoryChip(category.name ?: "", category.name ?: "")
                }
            }
            // Shows the chosen option in place of the heading once one is set; a tap opens the
            // sort sheet in the given scope.
            Text(
                text = if (selectedSortOption.isEmpty()) labels?.sortBy ?: "Sort by" else selectedSortOption,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(15.dp)
                    .clickable { scope.launch { state.show() } },
                color = colorResource(R.color.primary),
                fontFamily = getOpenSansFamily(),
                fontWeight = FontWeight.SemiBold,
                style = TextStyle(fontSize = 14.sp)
            )
            // The no-offers text is considered only while a category is chosen.
            if (categoryName.isNotEmpty()) CategoryEmptyText()
            // A new counter is made whenever the offers or the category change, so nothing held by
            // the earlier counter carries over to the new list or filter.
            val counter = remember(offers, categoryName) { LocalDealCategoryCounter(offers, this@LocalDealsListViewFragment) }
            LazyColumn(modifier = Modifier.fillMaxSize().background(colorResource(R.color.white))) {
                // One row per offer: locations with ids 1,2 and 2,3 give rows for 1,2,3, as
                // distinctBy keeps only the first copy of id 2; a null response gives no rows.
                items(offers.size) { index ->
                    if (categoryName.isEmpty()) {
                        // Without a filter every offer goes through LocalDealItemLambda.
                        LocalDealItemLambda(offers, this@LocalDealsListViewFragment).composeDealItem(this, index)
                    } else {
                        // Called only for rows the LazyColumn composes, those on or near the
                        // screen; the counter and LocalDealItemContent both get the whole list and
                        // the row index.
                        counter.updateCategoryCount(this, index)
                        LocalDealItemContent(offers, this@LocalDealsListViewFragment).renderOfferItem(this, index)
                    }
                }
            }
        }
    }

    @Composable
    private fun CategoryChip(label: String, name: String) {
        // "All" has name "", so it is the selected chip whenever categoryName is empty.
        val selected = categoryName == name
        // Modifier order matters: the start padding sits outside the coloured background and the
        // tap area, and the inner padding inside both, so the gap between chips does not react to
        // taps.
        Text(
            text = label,
            modifier = Modifier
                .padding(start = 10.dp)
                .background(
                    colorResource(if (selected) R.color.primary else R.color.white),
                    RoundedCornerShape(15.dp)
                )
                .clickable { categoryName = name }
                .padding(horizontal = 12.dp, vertical = 6.dp),
            color = colorResource(if (selected) R.color.white else R.color.text_primary),
            fontFamily = getOpenSansFamily(),
            style = TextStyle(fontSize = 14.sp)
        )
    }

    /** Read in its own scope, so the counter's updates redraw only this text. */
    @Composable
    private fun CategoryEmptyText() {
        // Reading the state here ties this scope alone to it; 0 shows the text.
        if (categoryCountState.value == 0) {
            Text(
                text = DataCache.getInstance().languageSelection?.noOffersFound ?: "No offers found",
                modifier = Modifier.fillMaxWidth().padding(15.dp),
                fontFamily = getOpenSansFamily(),
                style = TextStyle(fontSize = 16.sp)
            )
        }
    }

    /** The sort sheet: a title with a close button, then one row per sort option. */
    @Composable
    fun renderSortingBottomSheetContent(
        sortOptions: List<String>, homePageViewModel: HomePageViewModel, scope: CoroutineScope, state: ModalBottomSheetState
    ) {
        // Used as the heading and also handed to the close icon.
        val title = DataCache.getInstance().languageSelection?.sortBy ?: "Sort by"
        Column(modifier = Modifier.fillMaxWidth().padding(15.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                with(LocalDealsListHeaderTitleText(AnnotatedString(title), emptyMap(), getOpenSansFamily())) { Content() }
                Spacer(modifier = Modifier.weight(1f))
                // The tap area is the 24 dp box around the icon; hiding runs in the given scope
                // because it suspends.
                Box(modifier = Modifier.size(24.dp).clickable { scope.launch { CloseSheetAction(state).hideSheet() } }) {
                    LocalDealsListHeaderIcon(colorResource(R.color.black)).drawIcon(title)
                }
            }
            LazyColumn {
                items(sortOptions.size) { index ->
                    // The chosen option's row resets the sort (nearest first); the others sort.
                    if (sortOptions[index] == selectedSortOption) {
                        // The cast throws ClassCastException when the host activity is not a
                        // HomeActivity; only the chosen row gets that activity's cachedDataMap.
                        SortingOptionLabelItem(sortOptions, this@LocalDealsListViewFragment, (requireActivity() as HomeActivity).cachedDataMap, scope, state, homePageViewModel)
                            .renderSortOption(this, index)
                    } else {
                        SortingOptionItem(sortOptions, this@LocalDealsListViewFragment, scope, state, homePageViewModel)
                            .renderSortOption(this, index)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Each accessor takes the fragment instance, giving other classes the private hint and
         * sort state.
         */
        fun getSearchBarHint(fragment: LocalDealsListViewFragment): String = fragment.searchBarHint

        fun getSelectedSortOption(fragment: LocalDealsListViewFragment): String = fragment.selectedSortOption

        fun setSelectedSortOption(fragment: LocalDealsListViewFragment, option: String) {
            // Writing the state recomposes the sort label and the sheet rows, which compare
            // against it.
            fragment.selectedSortOption = option
        }

        /** A reset of the sort (SortResetClickAction): no option stays chosen. */
        fun setSortKey(fragment: LocalDealsListViewFragment, key: String) {
            fragment.sortKey = key
            // Clearing the option makes the label show "Sort by" again and turns every sheet row
            // back into a plain sort row.
            fragment.selectedSortOption = ""
        }
    }
}
