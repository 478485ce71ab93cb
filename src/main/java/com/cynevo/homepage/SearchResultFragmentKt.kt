/*
 * Renders the search results panel from the search view model's observed result list. It shows a
 * categories section, a brands section and an optional link to local deals. SearchResultPopulateUI
 * picks the header labels, filters the list by item type and wraps each section in
 * ShimmerVerticalList with the showShimmer flag. Category and subcategory items become rows
 * through PopulateCategoriesData, and brand items through PopulateBrandsData. Clicking a row first
 * saves the item's name to recent search history, then calls openCategory for categories or
 * runSearch for brands.
 */
package com.cynevo.homepage

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.globalSearch.SearchViewModel
import com.cynevo.homepage.ui.theme.AppTheme
import com.cynevo.model.SearchResultEnhanced.ResponseDataBean.ResultBean
import com.cynevo.utility.KotlinUtility
import com.cynevo.utility.ShimmerVerticalList
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

/**
 * Draws one brand row: a Glide-loaded logo in a 120x44 dp box, the brand name as clickable text,
 * and a divider below the row. The click saves the name to recent search history, then calls
 * runSearch with the name and id. The id is only unwrapped inside the click handler, so a null id
 * throws NullPointerException on tap, not while drawing.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun PopulateBrandsData(model: ResultBean, context: Context, searchViewModel: SearchViewModel) {
    // The family maps three weights to the Montserrat files, though this row only draws with
    // Normal. It is rebuilt on every recomposition, and the other two functions build the same
    // family.
    val fontFamily = FontFamily(
        Font(R.font.montserrat_regular, weight = FontWeight.Normal),
        Font(R.font.montserrat_medium, weight = FontWeight.Medium),
        Font(R.font.montserrat_bold, weight = FontWeight.Bold)
    )
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(Color.White)
            .padding(start = 10.dp, top = 30.dp, end = 0.dp, bottom = 5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // imgUrl goes to GlideImage without a null or empty check; the empty contentDescription
        // gives the logo no accessibility label.
        val imageUri = model.imgUrl
        GlideImage(
            model = imageUri,
            contentDescription = "",
            modifier = Modifier
                .size(width = 120.dp, height = 44.dp)
                .padding(start = 5.dp, end = 15.dp, top = 2.dp, bottom = 2.dp),
        )
        // The name is force-unwrapped while drawing, so a brand item with a null name throws
        // NullPointerException and breaks the whole list rather than being skipped.
        val annotatedName = AnnotatedString(model.name!!)
        ClickableText(
            text = annotatedName,
            modifier = Modifier
                .padding(start = 5.dp, end = 0.dp, top = 5.dp, bottom = 10.dp)
                .fillMaxWidth(),
            style = TextStyle(
                color = Color.Black,
                fontSize = 16.sp,
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal
            ),
            onClick = {
                searchViewModel.saveRecentSearchHistory(model.name.toString())
                runSearch(context, model.name!!, model.id!!)
            }
        )
    }
    // The divider sits outside the Row, so each brand entry ends with its own full-width
    // separator. Category rows have none.
    Divider(thickness = 1.dp)
}

/**
 * Draws one category row: an icon glyph, or a blank slot of the same size, followed by the
 * clickable name. The click saves history, then opens the category only when both the id and the
 * name are present.
 */
@Composable
fun PopulateCategoriesData(model: ResultBean, context: Context, searchViewModel: SearchViewModel) {
    val fontFamily = FontFamily(
        Font(R.font.montserrat_regular, weight = FontWeight.Normal),
        Font(R.font.montserrat_medium, weight = FontWeight.Medium),
        Font(R.font.montserrat_bold, weight = FontWeight.Bold)
    )
    // The icons map is looked up by categoryId, and the entry's name is turned into a resource id
    // by getResourceIdForName. Here 0 means no icon, either because the id has no map entry or
    // because the resolver returned 0.
    val icon = if (KotlinUtility.getCategoriesIconsMap().containsKey(model.categoryId)) {
        KotlinUtility.getResourceIdForName(
            KotlinUtility.getCategoriesIconsMap()[model.categoryId]!!.name
        )
    } else {
        0
    }
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(Color.White)
            .padding(start = 20.dp, top = 0.dp, end = 0.dp, bottom = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both branches fill a 30 dp box, so names line up whether or not a row has an icon.
        if (icon != 0) {
            // The icon is a string resource drawn in the fa_solid_900 font, so its text shows as a
            // glyph in the fa_icon_color color.
            val annotatedName = AnnotatedString(stringResource(icon))
            Text(
                text = annotatedName,
                modifier = Modifier
                    .size(30.dp)
                    .padding(start = 0.dp, top = 5.dp, end = 0.dp, bottom = 0.dp),
                fontFamily = FontFamily(Font(R.font.fa_solid_900)),
                style = TextStyle(
                    color = colorResource(R.color.fa_icon_color),
                    fontSize = 22.sp
                )
            )
        } else {
            val annotatedName = ""
            Text(
                text = annotatedName,
                modifier = Modifier
                    .size(30.dp)
                    .padding(start = 0.dp, top = 5.dp, end = 0.dp, bottom = 0.dp),
            )
        }
        // As with brands, a null name throws here during composition.
        val annotatedName = AnnotatedString(model.name!!)
        ClickableText(
            text = annotatedName,
            modifier = Modifier
                .padding(start = 5.dp, top = 5.dp, end = 0.dp, bottom = 0.dp)
                .fillMaxWidth(),
            style = TextStyle(
                color = Color.Black,
                fontSize = 16.sp,
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal
            ),
            onClick = {
                searchViewModel.saveRecentSearchHistory(model.name.toString())
                val categoryId = model.categoryId?.let { it.toString() } ?: null
                val categoryName = model.name

                if (categoryId != null && categoryName != null && categoryName.isNotEmpty()) {
                    openCategory(
                        categoryName,
                        categoryId,
                        context,
                        true
                    )
                }
            }
        )
    }
}

/**
 * The preview wraps nothing in AppTheme, so it shows an empty themed surface and none of the
 * result rows.
 */
@Preview(showBackground = true)
@Composable
fun SearchResultDefaultPreview() {
    AppTheme {
    }
}

/**
 * Builds the whole results column. hideViewessults hides the local deals link when true.
 */
@Composable
fun SearchResultPopulateUI(
    text: String,
    searchViewModel: SearchViewModel,
    showShimmer: Boolean,
    dataCache: DataCache,
    hideViewessults: Boolean) {
    val context = LocalContext.current
    val fontFamily = FontFamily(
        Font(R.font.montserrat_regular, weight = FontWeight.Normal),
        Font(R.font.montserrat_medium, weight = FontWeight.Medium),
        Font(R.font.montserrat_bold, weight = FontWeight.Bold)
    )
    // The labels start empty and are only filled when languageSelection is non-null. If the
    // selection is null, the section headers show empty text. The stringResource fallback applies
    // only when the selection exists but its field is null or empty.
    var categoryvalue = ""
    var Brandvalue = ""
    var viewResultsstring = ""
    dataCache.languageSelection?.let {
        categoryvalue = if (!it.categories.isNullOrEmpty()) it.categories else stringResource(R.string.categories)
        Brandvalue = if (!it.brands.isNullOrEmpty()) it.brands else stringResource(R.string.brnads)
        viewResultsstring = if (!it.viewMoreResultsInLocalDeals.isNullOrEmpty()) it.viewMoreResultsInLocalDeals else stringResource(R.string.viewMore_results_in_local_deals)
    }
    // observeAsState recomposes this function on each emission of searchList. Starting from an
    // empty list keeps both sections hidden until the first result arrives.
    val searchList: List<ResultBean> by searchViewModel.searchList.observeAsState(initial = emptyList())
    val list = searchList.toMutableList()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(2.dp)
            .background(Color.White)
            .verticalScroll(rememberScrollState())
    ) {
        // showShimmer goes to ShimmerVerticalList as isLoading, and categoryvalue is also passed
        // as the title.
        ShimmerVerticalList(
            isLoading = showShimmer,
            contentAfterLoading = {
                Column(
                    modifier = Modifier.background(Color.White)
                ) {
                    // The header test uses case-sensitive equality with SEARCH_TYPE_CATEGORY,
                    // while the rows below match category or subcategory ignoring case. For
                    // example, a list holding only subcategory items shows no categories section
                    // at all.
                    if (list.any { it.type == Constant.SEARCH_TYPE_CATEGORY }) {
                        Text(
                            text = categoryvalue,
                            modifier = Modifier
                                .padding(start = 19.dp, top = 22.dp, end = 0.dp, bottom = 14.dp),
                            color = Color.Black,
                            fontFamily = fontFamily,
                            fontWeight = FontWeight.Bold,
                            style = TextStyle(fontSize = 24.sp)
                        )

                        if (list.isNotEmpty()) {
                            // Rows are sorted by name in ascending order; sortedBy puts null names
                            // first.
                            val categoryList = list.filter { it.type != null && (
                                        it.type.equals(Constant.SEARCH_TYPE_CATEGORY, true) ||
                                        it.type.equals(Constant.SEARCH_TYPE_SUBCATEGORY, true)) }.sortedBy { it.name }
                            // Each matching item is drawn with PopulateCategoriesData in that
                            // sorted order.
                            for (bean in categoryList) {
                                PopulateCategoriesData(bean, context, searchViewModel)
                            }
                        }
                    }
                }
            },
            title = categoryvalue,
            modifier = Modifier.fillMaxWidth()
        )


        //Discover Brands View
        ShimmerVerticalList(
            isLoading = showShimmer,
            contentAfterLoading = {
                Column(
                    modifier = Modifier.background(Color.White)
                ) {
                    // Brands use exact equality both for the header test and for the filter, and
                    // keep the order in which the list delivered them.
                    if (list.any { it.type == Constant.SEARCH_TYPE_BRAND }) {
                        Text(
                            text = Brandvalue,
                            modifier = Modifier
                                .padding(start = 19.dp, top = 10.dp, end = 0.dp, bottom = 0.dp),
                            color = Color.Black,
                            fontFamily = fontFamily,
                            fontWeight = FontWeight.Bold,
                            style = TextStyle(fontSize = 24.sp)
                        )

                        // Despite its name, this list holds only brand items.
                        val categoryList = list.filter { it.type == Constant.SEARCH_TYPE_BRAND }
                        Column(
                            modifier = Modifier
                                .background(Color.White)
                                .wrapContentHeight()
                        ) {
                            // Each brand item is drawn with PopulateBrandsData.
                            for (bean in categoryList) {
                                PopulateBrandsData(bean, context, searchViewModel)
                            }
                        }
                    }
                }
            },
            title = Brandvalue,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
        )

        // The click casts the composition context to ContextWrapper and its baseContext to
        // HomeActivity. A different context chain throws ClassCastException, and a null base fails
        // at the force-unwrap. After openLocalDeals returns, the static searchResultsView is set
        // to GONE, so the overlay closes only after navigation has been started.
        if (!hideViewessults) {
            ClickableText(
                text = AnnotatedString(viewResultsstring),
                modifier = Modifier
                    .padding(start = 0.dp, top = 100.dp, end = 0.dp, bottom = 25.dp)
                    .fillMaxWidth(),
                style = TextStyle(
                    color = colorResource(R.color.text_color),
                    fontSize = 16.sp,
                    fontFamily = fontFamily,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                ),
                onClick = {
                    val homeActivity = (context as ContextWrapper).baseContext as HomeActivity?
                    homeActivity!!.openLocalDeals()
                    // Close the search results overlay
                    HomeActivity.searchResultsView!!.visibility = View.GONE
                }
            )
        }
    }

}
