package com.cynevo.fragment

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.homepage.HomeActivity
import com.cynevo.homepage.HomePageViewModel
import com.cynevo.homepage.ui.theme.dataCache
import com.cynevo.model.CategoryBean
import com.cynevo.model.CategoryDictionary
import com.cynevo.utility.KotlinUtility
import com.cynevo.utility.Utility
import java.util.function.Function

// Builds the travel category sheet: a title and a grid of sub category tiles ending with a view-all tile.
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BottomSheetContent(homePageViewModel: HomePageViewModel,stringList: Map<String, String>?,activity:HomeActivity) {
    data class SubCategoriesModel(
        val image: Int,
        val name: String,
        val categoryId: Int
    )

    // Lora Font Family
    val loraJostFontFamily =  FontFamily(
        Font(R.font.lora_b, FontWeight.Black),
        Font(R.font.lora_r, FontWeight.Normal)
    )
    val rubikFontFamily =  FontFamily(
        Font(R.font.rubik_medium, FontWeight.Medium),
        Font(R.font.rubik_regular, FontWeight.Normal)
    )


    // Exactly four entries are expected here. Both the rotation and the bgColorIndex range depend
    // on that count.
    val colors1 = listOf(
        colorResource(id = R.color.bg_gradient_1_color1),
        colorResource(id = R.color.bg_gradient_1_color2),
        colorResource(id = R.color.bg_gradient_1_color3),
        colorResource(id = R.color.bg_gradient_1_color4)
    )

    val colors = listOf(
        colorResource(id = R.color.text_color_1_color1),
        colorResource(id = R.color.text_color_1_color2),
        colorResource(id = R.color.text_color_1_color3),
        colorResource(id = R.color.text_color_1_color4)
    )
    // Working copies, so rotation never alters colors1. colorsNew is rebuilt from colors when the
    // view-all tile is reached.
    val colors1New = colors1.toMutableList()
    var colorsNew = colors.toMutableList()

    val resourceData = DataCache.getInstance()
    var categoryDictionary : CategoryDictionary ?=  resourceData.getCategoryDictionary(Constant.travel)
    var subCategoryList : List<CategoryBean.ResponseDataBean.CategoriesBean.SubCategoriesBean>?  =  categoryDictionary?.subCategoryList

    // A missing list becomes empty so that sorting and the loop still run. The grid then holds
    // only the view-all tile.
    if (subCategoryList == null){
         subCategoryList = emptyList()
    }

    // Sort subcategories by display priority
    val  subCategories = subCategoryList.toMutableList()
    // remember keeps one Function instance across recompositions. The comparator orders by
    // ascending displayPriority.
    val priorityOf = remember {
        Function<CategoryBean.ResponseDataBean.CategoriesBean.SubCategoriesBean, Int> { it.displayPriority }
    }
    subCategories.sortWith(Comparator.comparing(priorityOf))

    val models = ArrayList<SubCategoriesModel>()
    var name=""
    var categoriesTitle = ""
    var platformTitle = ""
    // If no site strings are available, both titles stay empty. Otherwise, non-empty server
    // strings take precedence over the bundled resources.
    if (DataCache.getInstance() != null && DataCache.getInstance().getLanguageSelection() != null) {
        categoriesTitle = if (dataCache.getLanguageSelection().getAllCategories() != null && dataCache.getLanguageSelection().getAllCategories().isNotEmpty()) {
            dataCache.getLanguageSelection().getAllCategories()
        } else {
            stringResource(R.string.categories)
        }
        platformTitle = if (dataCache.getLanguageSelection().getViewAllTravelDeals() != null && dataCache.getLanguageSelection().getViewAllTravelDeals().isNotEmpty()) {
            dataCache.getLanguageSelection().getViewAllTravelDeals()
        } else {
            stringResource(R.string.view_all_travel_deals)
        }
    }
    for (subcat in subCategories) {
        // Subcategories without an entry in the icons map get no tile at all.
        if (KotlinUtility.getCategoriesIconsMap().containsKey(subcat.subCategoryId)) {
                if (subcat.name != null && subcat.name.toString().isNotEmpty()) {
                    // Normalize the input string to match JSON key format
                    val normalizedKey = KotlinUtility.normalizeKey(subcat.displayName.toString())
                    // The translated label is looked up by the normalized displayName. The
                    // fallback uses name instead.
                    name = if (stringList != null && stringList.containsKey(normalizedKey) && stringList[normalizedKey] != null) {
                        stringList[normalizedKey].toString()
                    } else {
                        subcat.name.toString()
                    }
                }

                // This lookup relies on the containsKey check above for a non-null result.
                val icon = KotlinUtility.getCategoriesIconsMap().get(subcat.subCategoryId)!!
                models.add(
                    SubCategoriesModel(
                        image = KotlinUtility.getResourceIdForName(icon.name),
                        name = name,
                        categoryId = subcat.subCategoryId
                    )
                )
        }
    }

    // Sorting by name here replaces the displayPriority order from the earlier sort, so the grid
    // is alphabetical.
    val sortedModels = models.filter { it.name != null }.sortedBy { it.name }
    val totalCount = sortedModels.size
    // Pad the grid to full rows of four; the slot after the padding holds the view-all tile
    val gridCount = if (sortedModels.size % 4 != 0) sortedModels.size + (4 - sortedModels.size % 4) else sortedModels.size

    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(start = 5.dp, top = 16.dp, end = 15.dp, bottom = 0.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        ClickableText(
            text = AnnotatedString(categoriesTitle),
            modifier = Modifier
                .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 11.dp)
                .fillMaxWidth(),
            style = TextStyle(
                color = Color.Black,
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = rubikFontFamily,
                textAlign = TextAlign.Center
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            onClick = { }
        )

        // The scroll sits on the grid only, so the title above stays fixed while tiles scroll.
        FlowRow(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(top = 5.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            maxItemsInEachRow = 4
        ) {
            var textColorIndex = 0
            var bgColorIndex = 0
            // The range is inclusive, so there are gridCount + 1 columns, and the last one is the
            // view-all tile. With six models, gridCount is 8: indices 0..5 are tiles, 6..7 are
            // fillers and 8 is view-all. With no models, only the view-all tile is shown.
            for (index in 0..gridCount) {
                // weight(1f) gives every column in a row the same width. This is why fillers are
                // needed to keep the last row's tiles the same size as the full rows.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 10.dp, bottom = 20.dp)
                        .clickable(
                            interactionSource = MutableInteractionSource(),
                            indication = null
                        ) {
                            // The whole column is clickable, so filler and view-all columns must
                            // skip this. Without the guard, sortedModels[index] would go out of
                            // bounds.
                            if (index < totalCount) {
                                homePageViewModel.fetchOffersByCategory(1, Constant.travel, sortedModels[index].categoryId)
                                activity.navigateToCategoryOffers(
                                    sortedModels[index].name,
                                    sortedModels[index].categoryId.toString(),
                                    false,
                                    Constant.travelCategoriesTab,
                                    ""
                                )
                            }
                        },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Colors are reset at the view-all tile, which is always the final column.
                    if (index == gridCount) {
                        textColorIndex = 0
                        colorsNew = colors.toMutableList()
                        ViewAllTravelDealsButton(activity, platformTitle)
                        bgColorIndex = 0
                    } else {
                        // Disabled transparent button plus empty text. It matches a real tile's
                        // footprint without showing anything or reacting to taps.
                        if (index >= totalCount) {
                            // Empty filler tile that keeps the last row aligned
                            Button(
                                onClick = { },
                                modifier = Modifier
                                    .height(80.dp)
                                    .width(70.dp)
                                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                                    .clickable(
                                        interactionSource = MutableInteractionSource(),
                                        indication = null,
                                        enabled = false,
                                        onClick = { }
                                    ),
                                enabled = false,
                                elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent)
                            ) { }
                            Text(
                                text = "",
                                modifier = Modifier
                                    .padding(start = 0.dp, top = 5.dp, end = 0.dp, bottom = 0.dp)
                                    .widthIn(max = 70.dp),
                                color = Color.Black,
                                fontWeight = FontWeight.Normal,
                                fontFamily = loraJostFontFamily,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = TextStyle(fontSize = 14.sp)
                            )
                        } else {
                            // Rotate the background colors after every full row
                            if (bgColorIndex != 1 && (bgColorIndex - 1) % 3 == 0) {
                                // Rotates the background palette left by one: a copy of the first
                                // color is inserted at index 4, the end of the four-entry list,
                                // and the original first entry is removed. Inserting at index 4
                                // works only while the list holds exactly four colors.
                                colors1New.add(4, colors1New[0])
                                colors1New.removeAt(0)
                                bgColorIndex = 0
                            }
                            Button(
                                onClick = {
                                    if (sortedModels[index].categoryId == 141 && AppPreferences.getInstance().getCountryId() == "233") {
                                        activity.openUpdatePage(
                                            Constant.pageVersionNew,
                                            Constant.httpsPrefix + AppPreferences.getInstance().getUserSubdomain() + Constant.travelFlightsPath
                                        )
                                    } else if (sortedModels[index].categoryId == 143 && AppPreferences.getInstance().getCountryId() == "233") {
                                        activity.openUpdatePage(
                                            Constant.pageVersionNew,
                                            Constant.httpsPrefix + AppPreferences.getInstance().getUserSubdomain() + Constant.travelHotelsPath
                                        )
                                    } else {
                                        homePageViewModel.fetchOffersByCategory(1, Constant.travel, sortedModels[index].categoryId)
                                        activity.navigateToCategoryOffers(
                                            sortedModels[index].name,
                                            sortedModels[index].categoryId.toString(),
                                            false,
                                            Constant.travelCategoriesTab,
                                            ""
                                        )
                                    }
                                    val bundle = Bundle()
                                    bundle.putString(Constant.pageVersionKey, Constant.pageVersionNew)
                                    Utility.logAnalyticsEvent(activity, Constant.subcategoryListTapEvent, bundle)
                                },
                                modifier = Modifier
                                    .height(78.dp)
                                    .width(70.dp)
                                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                                elevation = ButtonDefaults.elevation(defaultElevation = 1.dp),
                                colors = ButtonDefaults.buttonColors(backgroundColor = colors1New[bgColorIndex])
                            ) {
                                // The image field is a string resource: its glyph in the icon font.
                                Text(
                                    text = stringResource(id = sortedModels[index].image),
                                    color = colorsNew[textColorIndex % colors.size],
                                    fontFamily = FontFamily(Font(R.font.sefontregular))
                                )
                                // Advanced once per real tile. The modulo at the tint keeps it
                                // inside the four text colors.
                                textColorIndex++
                            }
                            Text(
                                text = sortedModels[index].name,
                                modifier = Modifier
                                    .padding(start = 0.dp, top = 5.dp, end = 0.dp, bottom = 0.dp)
                                    .widthIn(max = 70.dp),
                                color = Color.Black,
                                fontWeight = FontWeight.Normal,
                                fontFamily = loraJostFontFamily,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = TextStyle(fontSize = 14.sp)
                            )
                        }
                        // Counts filler tiles as well as real ones but never the view-all tile.
                        // The rotation check above therefore fires on the fifth tile of every run:
                        // bgColorIndex reaches 4 and is reset to 0, which keeps
                        // colors1New[bgColorIndex] within 0..3.
                        bgColorIndex++
                    }
                }
            }
        }
    }

}
