/*
 * Shows a screen of category tiles: it takes the cached categories, keeps only those with an entry
 * in the icon map, labels each one from the activity's cached map or from its own name, and lays
 * them out at most three per row under a title bar with a back button. onCreateView builds a
 * ComposeView that fetches the activity-scoped view model and the cached map and passes them to
 * BottomSheetContent. BottomSheetContent builds the tile list and draws it, and it redoes both on
 * every composition. Tapping a tile asks HomeActivity to open that category's listing and then
 * logs an analytics event with the tile label. The fragment must be hosted by a HomeActivity,
 * because the code casts the activity and asserts it is non-null in several places.
 */
package com.cynevo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.homepage.HomeActivity
import com.cynevo.homepage.HomePageViewModel
import com.cynevo.homepage.ui.theme.AppTheme
import com.cynevo.homepage.ui.theme.headerFontFamily
import com.cynevo.homepage.ui.theme.getOpenSansFamily
import com.cynevo.model.CategoryBean
import com.cynevo.utility.KotlinUtility
import com.cynevo.utility.Utility

import dagger.hilt.android.AndroidEntryPoint

import java.util.function.Function

/**
 * Hilt entry point. The fragment holds no fields of its own and reads all its data from DataCache
 * and the hosting HomeActivity.
 */
@AndroidEntryPoint
class CategoryFragment : Hilt_CategoryFragment() {

    /**
     * Returns a ComposeView instead of an inflated layout. requireContext throws if the fragment
     * is not attached.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The content lambda can run again on recomposition. ViewModelProvider returns the
            // same instance for the same activity, so repeating the lookup does not create a new
            // model.
            setContent {
                AppTheme {
                    // An empty Surface that fills the view with white. The category screen is
                    // composed after it in the same lambda.
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = Color.White
                    ) {}
                    // The model is scoped to the activity, so it is shared with anything else that
                    // requests it from the same HomeActivity. The cast fails if the host is
                    // missing or is of another type.
                    val model = ViewModelProvider(activity as HomeActivity)[HomePageViewModel::class.java]
                    // The activity owns this map of keys to labels. It may be null, and
                    // BottomSheetContent then falls back to each category's own name.
                    val cachedDataMap = (activity as HomeActivity?)!!.cachedDataMap
                    BottomSheetContent(model, cachedDataMap, activity as HomeActivity)
                }
            }
        }
    }

    /**
     * Builds the tile list and draws the screen in one pass. The list is rebuilt from DataCache
     * every time this recomposes, so a change to the cached categories shows up only on the next
     * composition.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun BottomSheetContent(model: HomePageViewModel, cachedDataMap: Map<String, Any?>?, activity: HomeActivity) {
        // Copies the list into a new mutable list, so sorting never reorders the list held by
        // DataCache. A missing list gives a screen with only the title bar.
        var categories = (DataCache.instance.categories ?: emptyList()).toMutableList()
        // Categories are first ordered by their id
        val categoryIdSelector = remember {
            // The lambda is wrapped as java.util.function.Function so Comparator.comparing can
            // take it. remember keeps one wrapper across recompositions.
            val selector = { subCategory: CategoryBean.ResponseDataBean.CategoriesBean -> subCategory.categoryId }
            Function(selector)
        }
        categories.sortWith(Comparator.comparing(categoryIdSelector))
        // Tiles to draw: one per category that has an icon entry, in the order set by the sorts.
        val _categories = mutableListOf<SubCategoriesModel>()
        // Reset for each category, so a category whose name is null or empty gets an empty label.
        var displayName = ""

        for (category in categories) {
            displayName = ""
            // Categories with no entry in the icon map are dropped here and never get a tile, even
            // if they have a name.
            if (KotlinUtility.getCategoriesIconsMap().containsKey(category.categoryId)) {
                // The icon entry's name is turned into a resource id for the model. The tile later
                // looks the glyph up again from the map by category id.
                val categoryModel = KotlinUtility.getCategoriesIconsMap()[category.categoryId]!!
                // A null or empty name leaves the label as the empty string set just above, and
                // the cached map is not consulted.
                if (!category.name.isNullOrEmpty()){
                    // The lookup key comes from category.displayName, while the emptiness test and
                    // the fallback use category.name. If displayName is null, toString yields the
                    // text "null", and that text is what gets normalized.
                    val normalizedKey = KotlinUtility.normalizeKey(category.displayName.toString())
                    // A key that is missing and a key that maps to null are treated alike and fall
                    // back to the name. For example, with name "Food" and a cached value "Essen"
                    // under the normalized key, the label is "Essen". With no such value the label
                    // stays "Food".
                    if (cachedDataMap != null && cachedDataMap.containsKey(normalizedKey) && cachedDataMap[normalizedKey] != null) {
                        displayName = cachedDataMap[normalizedKey].toString()
                    }else{
                        displayName = category.name.toString()
                    }
                }
                // Positional arguments: icon resource id, label, category id, and 0 for every
                // tile.
                val subCategoriesModel = SubCategoriesModel(
                    KotlinUtility.getResourceIdForName(categoryModel.name),
                    displayName,
                    category.categoryId,
                    0
                )
                _categories.add(subCategoriesModel)
            }
        }

        // Only a null label is removed. A tile whose label is the empty string stays, and after
        // the sort below it comes first, because an empty string orders before any other string.
        _categories.removeAll { it.name == null }
        // The final order is alphabetical by label. sortBy is stable, so equal labels keep the id
        // order from the earlier sort.
        _categories.sortBy { it.name.toString() }

        // A fixed header with a grid below it. Only the grid has a vertical scroll, so the title
        // bar stays in place while the tiles scroll.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start // Align items to start (left)
        ) {
            // The 31dp bottom padding is the gap between the title bar and the first row of tiles.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 13.dp, end = 8.dp, bottom = 31.dp), // Add padding
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Back is handed to the activity's own back handling. Because of the safe call, a
                // tap after the fragment is detached does nothing.
                IconButton(onClick = {
                    this@CategoryFragment.activity?.onBackPressed()
                }, modifier = Modifier.size(24.dp)) {
                    Icon(
                        painter = painterResource(R.drawable.arrow_left_black_24dp),
                        contentDescription = stringResource(R.string.image),
                        modifier = Modifier.fillMaxSize(), tint = Color.Black
                    )
                }
                // weight(1f) gives the title all the width left after the 24dp button and the row
                // padding. The title is therefore centred in that remaining space, not on the full
                // screen width.
                Text(
                    text = AnnotatedString(stringResource(id = R.string.category_title)),
                    modifier = Modifier.weight(1f),
                    color = Color.Black,
                    textAlign = TextAlign.Center,
                    style = TextStyle(fontSize = 20.sp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = headerFontFamily,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }

            // FlowRow for categories
            FlowRow(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(start = 10.dp, bottom = 55.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                maxItemsInEachRow = 3
            ) {
                // Each tile is a column holding a 105dp card and a label of up to two lines. The
                // outer clickable has an empty handler and no indication, so tapping the label or
                // the padding around the card shows nothing and does nothing.
                _categories.forEach { category ->
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 5.dp, vertical = 10.dp)
                            .clickable(
                                interactionSource = MutableInteractionSource(),
                                indication = null  // To remove ripple effect
                            ) {},
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Clickable card with the category icon
                        Card(
                            modifier = Modifier
                                .clickable {
                                    (this@CategoryFragment.activity as HomeActivity?)!!.openListingForCategory(
                                        category.name,
                                        category.categoryId.toString(),
                                        false,
                                        "top",
                                        "",
                                        true
                                    )
                                    // Runs after openListingForCategory returns. Both that call
                                    // and this event receive the tile label, which may come from
                                    // the cached map rather than from the category's own name.
                                    val bundle = Bundle()
                                    bundle.putString(Constant.CATEGORY_NAME, category.name)
                                    // requireActivity throws if the fragment is detached by the
                                    // time the click is handled.
                                    Utility.logAnalyticsEvent(requireActivity(), Constant.CATEGORY_CLICK_EVENT, bundle)
                                }
                                .size(105.dp)
                                .padding(0.dp),
                            elevation = 2.dp,
                            shape = RoundedCornerShape(5.dp)
                        ) {
                            // Centres the inner box within the 105dp card.
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.Center
                            ) {
                                // The tile fill is a three-colour linear gradient, and the border
                                // uses the border colour at 10% alpha with the same 5dp corner
                                // radius as the card.
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .background(
                                            Brush.linearGradient(
                                                listOf(Color(0xFFFEFEFE), Color(0xFFFFFFFF), Color(0xFFF0FDFF))
                                            )
                                        )
                                        .clip(RoundedCornerShape(5.dp))
                                        .border(1.dp, colorResource(R.color.border).copy(alpha = 0.1f), RoundedCornerShape(5.dp)),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // The icon is a glyph of an icon font, tinted with the category colour
                                    val glyph = stringResource(
                                        KotlinUtility.getResourceIdForName(
                                            KotlinUtility.getCategoriesIconsMap()[category.categoryId]!!.name
                                        )
                                    )
                                    // Every category id that passed the icon-map check must also
                                    // have an entry in the categories colours. Otherwise the
                                    // non-null assertion below throws during composition.
                                    val glyphColor = colorResource(
                                        KotlinUtility.getResourceIdForName(
                                            KotlinUtility.getCategoriesColors()[category.categoryId]!!.name
                                        )
                                    )
                                    // Colour and font are set through the style, so the glyph is
                                    // drawn in the category colour and the icon font instead of
                                    // Text's defaults.
                                    Text(
                                        text = AnnotatedString(glyph),
                                        modifier = Modifier.padding(0.dp),
                                        style = TextStyle(
                                            color = glyphColor,
                                            fontSize = 35.sp,
                                            fontFamily = FontFamily(Font(R.font.font_awesome_solid))
                                        )
                                    )
                                }
                            }
                        }

                        // Non-clickable text
                        Text(
                            text = category.name,
                            color = Color.Black,
                            style = TextStyle(
                                fontSize = 14.sp
                            ),
                            fontWeight = FontWeight.Bold,
                            fontFamily = getOpenSansFamily(),
                            modifier = Modifier
                                .padding(top = 5.dp)
                                .widthIn(max = 70.dp),  // Limit width for wrapping
                            textAlign = TextAlign.Center,
                            maxLines = 2,  // Allow two lines if the text is long
                            overflow = TextOverflow.Ellipsis  // Ellipsis if text exceeds two lines
                        )
                    }
                }
            }
        }
    }
}
