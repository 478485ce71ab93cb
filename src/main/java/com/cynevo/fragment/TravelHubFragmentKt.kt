/*
 * Builds the Jetpack Compose pieces of the travel hub: a bottom sheet grid of travel
 * subcategories, and sections for cruises, hotels, rentals, featured placements, top offers and
 * family & fun deals. Subcategory tiles come from the travel CategoryDictionary held in the
 * DataCache singleton. A subcategory is kept only when KotlinUtility's icons map has its id, and
 * it takes a translated label when the translation map has its normalized display name. MainScreen
 * reads three TravelViewModel LiveData lists and the ordered subcategories and hands them to
 * PopulateTravelSectionUI. Taps call navigation methods on HomeActivity, often after asking
 * HomePageViewModel to fetch the category's offers, and many log an event through
 * Utility.logAnalyticsEvent and store an offer type or source in AppPreferences. FeaturedDealUI
 * composes TopOffersAPIState beneath itself, and TopOffersUI composes FamilyFunAPIState, which
 * shows FamilyFunUI once TravelViewModel's offers state turns to Success with offers.
 */
package com.cynevo.fragment

import androidx.compose.runtime.Composable
import com.cynevo.homepage.HomeActivity
import com.cynevo.homepage.HomePageViewModel
import com.cynevo.model.CategoryBean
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
import com.cynevo.homepage.ui.theme.dataCache
import com.cynevo.model.CategoryDictionary
import com.cynevo.utility.KotlinUtility
import com.cynevo.utility.Utility
import java.util.function.Function
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import com.cynevo.homepage.ui.theme.AppTheme
import com.cynevo.homepage.ui.theme.getMontserrat
import com.cynevo.homepage.ui.theme.getOpenSansFamily
import com.cynevo.model.OffersBy
import com.cynevo.utility.ShimmerTravelUI
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.cynevo.homepage.ui.theme.UserState
import com.cynevo.homepage.ui.theme.setPoppinsMedium
import com.cynevo.homepage.ui.theme.setPoppinsRegular
import com.cynevo.model.PublicPlacements
import com.cynevo.viewmodal.TravelViewModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import coil.compose.rememberAsyncImagePainter
import com.cynevo.homepage.ui.theme.bodyFontFamily
import com.cynevo.homepage.ui.theme.titleFontFamily
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.livedata.observeAsState
import com.cynevo.homepage.ui.theme.getBodyFontFamily
import com.cynevo.homepage.ui.theme.getTitleFontFamily
import com.cynevo.utility.ShimmerGrid
import kotlinx.coroutines.CoroutineScope
import java.util.Comparator
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import com.cynevo.homepage.ui.theme.robotoBold
import com.cynevo.homepage.ui.theme.robotoMedium
import com.cynevo.homepage.ui.theme.robotoRegular
import com.cynevo.utility.Shimmer

private fun subCategoryIdOf(
    subCategory: CategoryBean.ResponseDataBean.CategoriesBean.SubCategoriesBean
): Int? = subCategory.subCategoryId

private fun invokeIdMapper(mapper: (Any?) -> Int?, source: Any?): Int? = mapper.invoke(source)

// No-op index callback.
private fun ignoreIndex(index: Int) {}

// Re-invokes BottomSheetContent with the same arguments.
@Composable
private fun rerunBottomSheetContent(
    homePageViewModel: HomePageViewModel,
    travelFilterMap: Map<String, String>?,
    activity: HomeActivity
) = BottomSheetContent(homePageViewModel, travelFilterMap, activity)

// Builds the travel category sheet: a title and a grid of sub category tiles ending with a view-all tile.
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BottomSheetContent(homePageViewModel: HomePageViewModel,stringList: Map<String, String>?,activity:HomeActivity) {
    // Holds one tile. image is later passed to stringResource, so it carries the string resource
    // id that getResourceIdForName returns for the icon. name is the label shown under the tile,
    // and categoryId is the subcategory id used for fetching offers and for navigation.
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
    // Used only for the sheet title. The tile labels use loraJostFontFamily, and the tile glyphs
    // use the sefontregular font.
    val rubikFontFamily =  FontFamily(
        Font(R.font.rubik_medium, FontWeight.Medium),
        Font(R.font.rubik_regular, FontWeight.Normal)
    )


    // Four tile fills, read through colorResource on every composition. Tile backgrounds index a
    // rotating copy of this list, so the order here sets the first row's colours from left to
    // right.
    val backgroundColors = listOf(
        colorResource(id = R.color.bg_gradient_1_color1),
        colorResource(id = R.color.bg_gradient_1_color2),
        colorResource(id = R.color.bg_gradient_1_color3),
        colorResource(id = R.color.bg_gradient_1_color4)
    )

    // Glyph colours. A tile's glyph takes rotatingTextColors[textColorIndex % 4], where
    // textColorIndex counts real tiles only. For example, the sixth real tile (count 5, and 5 % 4
    // = 1) uses the second colour, whatever its background is.
    val textColors = listOf(
        colorResource(id = R.color.text_color_1_color1),
        colorResource(id = R.color.text_color_1_color2),
        colorResource(id = R.color.text_color_1_color3),
        colorResource(id = R.color.text_color_1_color4)
    )
    // Working copies, so rotation never alters backgroundColors. rotatingTextColors is rebuilt from
    // textColors when the view-all tile is reached.
    val rotatingBackgroundColors = backgroundColors.toMutableList()
    var rotatingTextColors = textColors.toMutableList()

    // Reads the travel dictionary from the DataCache singleton on every composition. A missing
    // dictionary or subcategory list leaves subCategoryList null, and the check below turns it
    // into an empty list.
    val resourceData = DataCache.getInstance()
    var categoryDictionary : CategoryDictionary ?=  resourceData.getCategoryDictionary(Constant.travel)
    var subCategoryList : List<CategoryBean.ResponseDataBean.CategoriesBean.SubCategoriesBean>?  =  categoryDictionary?.subCategoryList

    // With no subcategories, models stays empty and gridCount is 0. The grid loop then runs for
    // index 0 alone, so the sheet shows just the title and the view-all tile.
    if (subCategoryList == null){
         subCategoryList = emptyList()
    }

    // Sort subcategories by display priority
    val  subCategories = subCategoryList.toMutableList()
    // remember keeps one Function instance across recompositions. Comparator.comparing takes the
    // java.util.function type, so the lambda is wrapped rather than passed directly.
    val priorityOf = remember {
        Function<CategoryBean.ResponseDataBean.CategoriesBean.SubCategoriesBean, Int> { it.displayPriority }
    }
    // Sorts ascending by displayPriority. The tiles are later re-sorted by name with the stable
    // sortedBy, so this order only decides the relative order of tiles whose names are equal.
    subCategories.sortWith(Comparator.comparing(priorityOf))

    val models = ArrayList<SubCategoriesModel>()
    var name=""
    var categoriesTitle = ""
    var platformTitle = ""
    // Both titles stay empty strings when DataCache or its language selection is null. Otherwise
    // each title takes the language-selection string when it is non-null and non-empty, and falls
    // back to the bundled string resource. For example, an empty getAllCategories() gives
    // R.string.categories.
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
    // Builds one model for each subcategory that has an entry in the icons map; the others produce
    // no tile. The translation lookup uses the normalized displayName as its key, but the fallback
    // label is the raw name.
    for (subcat in subCategories) {
        if (KotlinUtility.getCategoriesIconsMap().containsKey(subcat.subCategoryId)) {
                if (subcat.name != null && subcat.name.toString().isNotEmpty()) {
                    // Normalize the input string to match JSON key format
                    val normalizedKey = KotlinUtility.normalizeKey(subcat.displayName.toString())
                    // The translation is used only when the key is present and its value is
                    // non-null. Otherwise the subcategory's own name is used: a normalized display
                    // name missing from the map leaves the label as subcat.name.
                    name = if (stringList != null && stringList.containsKey(normalizedKey) && stringList[normalizedKey] != null) {
                        stringList[normalizedKey].toString()
                    } else {
                        subcat.name.toString()
                    }
                }

                // The !! rests on the containsKey check that guards this branch for the same
                // subCategoryId.
                val icon = KotlinUtility.getCategoriesIconsMap().get(subcat.subCategoryId)!!
                // icon.name is turned into a resource id by name. That id is drawn later with
                // stringResource in the icon font, so it must name a string resource.
                models.add(
                    SubCategoriesModel(
                        image = KotlinUtility.getResourceIdForName(icon.name),
                        name = name,
                        categoryId = subcat.subCategoryId
                    )
                )
        }
    }

    // sortedBy on String uses its natural compareTo, which is case-sensitive. Uppercase letters
    // sort before lowercase, so "Zoo" comes before "apple".
    val sortedModels = models.filter { it.name != null }.sortedBy { it.name }
    // Indices below totalCount are real tiles. The cells from totalCount up to gridCount - 1 are
    // fillers, and the cell at gridCount is the view-all tile.
    val totalCount = sortedModels.size
    // Pad the grid to full rows of four; the slot after the padding holds the view-all tile
    val gridCount = if (sortedModels.size % 4 != 0) sortedModels.size + (4 - sortedModels.size % 4) else sortedModels.size

    // wrapContentSize lets the sheet grow with the grid. The uneven start and end padding applies
    // to both the title and the grid.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(start = 5.dp, top = 16.dp, end = 15.dp, bottom = 0.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The empty onClick leaves the title inert. One line with an ellipsis keeps a long
        // translated title from pushing the grid down.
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

        // maxItemsInEachRow caps each row at four cells, and each cell takes weight(1f), so a full
        // row's four cells share its width equally. verticalScroll lets a long grid scroll inside
        // the sheet.
        FlowRow(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(top = 5.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            maxItemsInEachRow = 4
        ) {
            // These are plain locals, so they restart at 0 on every composition of this block.
            // They are changed while the cells compose, so the order in which cells compose sets
            // the colours. bgColorIndex picks the fill and textColorIndex the glyph colour.
            var textColorIndex = 0
            var bgColorIndex = 0
            // The range is inclusive, so gridCount + 1 cells are composed. With 6 models: 6 % 4 =
            // 2, so gridCount = 6 + 2 = 8. Indices 0 to 5 are tiles, 6 and 7 are fillers, and 8 is
            // the view-all tile, which starts a third row on its own. With 8 models gridCount
            // stays 8 and no fillers appear.
            for (index in 0..gridCount) {
                // The cell-wide handler only acts for real tiles. The tile Button consumes taps on
                // its own area, so this handler receives taps elsewhere in the cell, such as on
                // the label. It then takes the category-offers path, without the special cases or
                // the analytics event of the Button's handler.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 10.dp, bottom = 20.dp)
                        .clickable(
                            interactionSource = MutableInteractionSource(),
                            indication = null
                        ) {
                            if (index < totalCount) {
                                // Requests the subcategory's offers from HomePageViewModel before
                                // navigating. It then opens the category offers screen with the
                                // tile's label and id under the travel categories tab.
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
                    // The last index holds the view-all button, labelled with platformTitle. That
                    // title is an empty string when the language selection was unavailable.
                    if (index == gridCount) {
                        textColorIndex = 0
                        rotatingTextColors = textColors.toMutableList()
                        ViewAllTravelDealsButton(activity, platformTitle)
                        bgColorIndex = 0
                    } else {
                        // Indices from totalCount up to gridCount - 1 are fillers: a disabled,
                        // transparent, 70dp-wide button with an empty two-line label. This way the
                        // last row of real tiles still holds four cells, like the rows above it.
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
                                // Inserting at index 4 appends, because the list holds four
                                // colours; removing index 0 then drops the old head, so [c1, c2,
                                // c3, c4] becomes [c2, c3, c4, c1]. Tiles 0 to 3 get c1 to c4.
                                // Tile 4 rotates and gets c2, and tiles 5 to 7 get c3, c4 and c1.
                                // Tile 8 rotates again and starts with c3.
                                rotatingBackgroundColors.add(4, rotatingBackgroundColors[0])
                                rotatingBackgroundColors.removeAt(0)
                                bgColorIndex = 0
                            }
                            // For subcategory ids 141 and 143, when the stored country id is
                            // "233", the tap opens an update page. Its URL joins httpsPrefix, the
                            // user's subdomain and a flights or hotels path. Any other tile
                            // fetches and opens category offers. Each branch is followed by the
                            // same subcategory-tap analytics event with the page version.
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
                                colors = ButtonDefaults.buttonColors(backgroundColor = rotatingBackgroundColors[bgColorIndex])
                            ) {
                                // The image field is a string resource: its glyph in the icon font.
                                Text(
                                    text = stringResource(id = sortedModels[index].image),
                                    color = rotatingTextColors[textColorIndex % textColors.size],
                                    fontFamily = FontFamily(Font(R.font.sefontregular))
                                )
                                // Runs as the button content composes, so the counter advances
                                // once per real tile in grid order. rotatingTextColors is not
                                // rotated along with the backgrounds, so glyph colours cycle on
                                // their own every four real tiles.
                                textColorIndex++
                            }
                            // The label sits under the button and is limited to 70dp wide and two
                            // lines, so long names end in an ellipsis instead of widening the
                            // cell.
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
                        // rotatingBackgroundColors[bgColorIndex] within 0..3.
                        bgColorIndex++
                    }
                }
            }
        }
    }

}

/**
 * Cruise section: a title row, then ShimmerTravelUI around a large card for the first deal and a
 * row of the next ones. The content reads index 0 and removes the head of a copy, so the deal list
 * must be non-empty whenever that content composes.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun CruiseSection(
    activity: HomeActivity, cruiseDealsMutableList: MutableList<OffersBy.ResponseDataBean.OffersBean>, homePageViewModel: HomePageViewModel, cruiseSectionTitle: String, showShimmer: Boolean, viewMoreTitle: String
) {
    // Padding is given by position as start, top, end and bottom: 28dp, 55dp, 22dp and 0dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(28.dp, 55.dp, 22.dp, 0.dp),
        ) {

        // In a Row the unweighted link is measured first. The title and the Spacer then split the
        // remaining width 7 to 1, and the title ends in an ellipsis within its share.
        Text(
            text = AnnotatedString(cruiseSectionTitle),
            modifier = Modifier
                .padding(0.dp, 0.dp, 0.dp, 0.dp)
                .weight(7f),
            color = Color.Black,
            fontWeight = FontWeight.Bold,
            fontFamily = getMontserrat(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(fontSize = 24.sp),
            )


        Spacer(modifier = Modifier.weight(1f))

        // The section shows at most five deals: one large card and four in the row. So the link
        // appears only when there are more: 5 deals give no link, 6 do.
        if (cruiseDealsMutableList.size > 5) {

            // The tap fetches offers with Constant.categoryIdTwentyOne and Constant.cruiseID
            // parsed as an Int, then opens the category screen. parseInt throws
            // NumberFormatException if cruiseID is not a plain integer string.
            ClickableText(text = AnnotatedString(viewMoreTitle),
                style = TextStyle(
                    fontSize = 16.sp, fontFamily = getOpenSansFamily(), fontWeight = FontWeight.Bold, color = colorResource(id = R.color.heading_color)
                ),

                modifier = Modifier.padding(0.dp, 5.dp, 0.dp, 0.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                onClick = {
                    homePageViewModel.fetchOffersByCategory(1, Constant.categoryIdTwentyOne, Integer.parseInt(Constant.cruiseID))
                    activity.openOfferCategory(cruiseSectionTitle, Constant.cruiseID.toString(), false, Constant.travelCategoriesTab, "")
                })
        }


    }

    ShimmerTravelUI(showShimmer, {

        // The first deal is shown as a large card
        Column(
            modifier = Modifier
                .padding(23.dp, 5.dp, 23.dp, 0.dp)
                .fillMaxHeight()
        ) {

            // Tapping the large card opens the first deal's details, stores the cruise label as
            // the offer type in AppPreferences, and logs the view-deal event with the offer type,
            // page version and program name. No ripple is drawn because indication is null.
            Column(modifier = Modifier.clickable(interactionSource = MutableInteractionSource(), indication = null) {
                activity.openOfferDetails(cruiseDealsMutableList[0].id.toString(), cruiseDealsMutableList[0].programName, cruiseDealsMutableList[0].bhCountryId,
                    false,false,false,true)

                val bundle = Bundle()
                bundle.putString(Constant.offerTypeKey, Constant.cruisesLabel)
                bundle.putString(Constant.pageVersionKey, Constant.newValue)
                bundle.putString(Constant.subcategoryKey, cruiseDealsMutableList[0].programName)
                AppPreferences.getInstance().setOfferType(Constant.cruisesLabel)
                Utility.logAnalyticsEvent(activity, Constant.travelOfferViewDealEvent, bundle)


            }) {
                // Glide loads largeProgramImgV2 with ContentScale.Crop, so the image fills its box
                // and any overflow is cut off.
                GlideImage(model = cruiseDealsMutableList[0].largeProgramImgV2, contentDescription = "Image", modifier = Modifier
                    .width(276.dp)
                    .fillMaxWidth()
                    .fillMaxHeight(), contentScale = ContentScale.Crop)

                Text(
                    text = cruiseDealsMutableList[0].programName,
                    modifier = Modifier.padding(0.dp, 2.dp, 0.dp, 0.dp),
                    color = Color.Black,
                    fontWeight = FontWeight.Bold,
                    fontFamily = getOpenSansFamily(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(fontSize = 20.sp),
                )

                // The offer value line is drawn only for a non-null, non-empty value, so deals
                // without one show just the image and name.
                if (cruiseDealsMutableList[0].offerValue != null && cruiseDealsMutableList[0].offerValue.isNotEmpty()) Text(
                    text = cruiseDealsMutableList[0].offerValue,
                    modifier = Modifier.padding(0.dp, 2.dp, 0.dp, 0.dp),
                    color = colorResource(id = R.color.heading_color),
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = getOpenSansFamily(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(fontSize = 18.sp),
                )


            }
        }

        // The next deals (at most four) scroll below the large card
        val remainingDeals = cruiseDealsMutableList.take(5).toMutableList()
        // take(5) returns a new list, so removing its head leaves cruiseDealsMutableList
        // unchanged. With 3 deals the row gets 2, and with 10 deals it gets 4.
        remainingDeals.removeAt(0)

        LazyRow(modifier = Modifier
            .padding(0.dp, 22.dp, 0.dp, 55.dp)) {
            // Each remaining deal renders through composeOfferItem. That card opens details on tap
            // but, unlike the large card, logs no analytics event and sets no offer type.
            items(remainingDeals) { item ->
                composeOfferItem(activity, item)
            }
        }


    })


}


/**
 * A deal card made of a 276dp-wide image and the program name on one line. The tap passes the
 * deal's id, name and bhCountryId to openOfferDetails with the same flag values as the large
 * cruise card.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun composeOfferItem(activity: HomeActivity, offer: OffersBy.ResponseDataBean.OffersBean) {

    Column(modifier = Modifier.clickable {
        activity.openOfferDetails(offer.id.toString(), offer.programName, offer.bhCountryId,
            false,false,false,true)
    }) {
        GlideImage(model = offer.largeProgramImgV2, contentDescription = "Image", modifier = Modifier
            .width(276.dp), contentScale = ContentScale.Crop)

        Text(
            text = offer.programName,
            modifier = Modifier.padding(0.dp, 2.dp, 0.dp, 0.dp),
            color = Color.Black,
            fontWeight = FontWeight.Bold,
            fontFamily = getOpenSansFamily(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(fontSize = 20.sp),
        )
    }
}

/**
 * Renders an empty AppTheme, so the preview has no content of its own.
 */
@Preview(showBackground = true)
@Composable
fun DefaultPreview() {
    AppTheme {


    }
}

/*Shows the family & fun section once its offers have loaded*/
@Composable
fun FamilyFunAPIState(activity: HomeActivity, familyFunSectionTitle: String) {
    // hiltViewModel returns the TravelViewModel of the nearest ViewModelStoreOwner, so this shares
    // its instance with other callers under the same owner. collectAsState recomposes this
    // function on each new state.
    val travelViewModel: TravelViewModel = hiltViewModel()
    val familyFunAPIState by travelViewModel.offersByCategoryStateData.collectAsState()
    // Loading and any state other than Success render nothing, so the section is absent until
    // offers arrive.
    when (familyFunAPIState) {
        is UserState.LoadingState -> {
        }

        is UserState.Success -> {
            // The Success payload is cast to OffersBy and its offers list is asserted non-null. A
            // payload of another type, or a null list, throws here rather than hiding the section.
            val responseBody = (familyFunAPIState as UserState.Success).users as OffersBy
            val offersData = responseBody.responseData.offers!!
            if (offersData.isNotEmpty()) {
                // An empty offers list shows nothing. Otherwise at most the first five offers are
                // passed on.
                val familyAndFunOffersList = offersData.take(5).toMutableList()
                FamilyFunUI(
                    activity,
                    familyAndFunOffersList,
                    familyFunSectionTitle
                )
            }
        }

        else -> {

        }
    }
}

/*This function is used for show family & fun section items*/
@Composable
fun FamilyFunUI(
    activity: HomeActivity,
    familyAndFunOffersList: List<Any>,
    familyFunSectionTitle: String
) {
    // Clicks cast this context to ContextWrapper and its baseContext to HomeActivity. Both casts
    // throw when the composition is hosted by anything else.
    val mContext = LocalContext.current
    // viewMore comes from the language selection when it is present and non-empty. A null cache,
    // selection or string, or an empty string, falls back to R.string.view_more.
    val viewMoreTxt = DataCache.getInstance()?.getLanguageSelection()?.viewMore
    var viewMoreText = if (viewMoreTxt?.isNotEmpty() == true) {
        viewMoreTxt
    } else {
        stringResource(id = R.string.view_more)
    }

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 18.dp, top = 40.dp, end = 22.dp)
        ) {
            // The title and the Spacer share the width left after the view-more link, 7 to 1.
            Text(
                AnnotatedString(familyFunSectionTitle),
                modifier = Modifier
                    .padding(0.dp, 0.dp, 0.dp, 0.dp)
                    .weight(7f),
                color = Color.Black,
                fontFamily = setPoppinsMedium(),
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    fontSize = 24.sp
                )
            )

            Spacer(modifier = Modifier.weight(1f))

            // Unlike the cruise and hotel links, this one asks no view model for offers before
            // opening the listing. It passes Constant.familyFunId as a string together with
            // Constant.familyFunCategoryID.
            ClickableText(
                text = AnnotatedString(viewMoreText),
                modifier = Modifier.padding(0.dp, 5.dp, 0.dp, 0.dp),
                style = TextStyle(
                    color = colorResource(R.color.dark_blue_2563eb),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = setPoppinsRegular()
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                onClick = {
                    /*This opens the family & fun category listing screen*/
                    (mContext as ContextWrapper).baseContext.let {
                        (it as HomeActivity).openListingForCategory(
                            familyFunSectionTitle, Constant.familyFunId.toString(), false, Constant.travelCategoriesTab,
                            Constant.familyFunCategoryID
                        )
                    }
                })
        }

        // Items are typed Any. Only OffersBean items get content and a click action, so any other
        // item leaves an empty 290dp-high column in the row.
        LazyRow {
            items(familyAndFunOffersList) { item ->
                val homeActivity = (mContext as ContextWrapper).baseContext as HomeActivity

                Column(
                    modifier = Modifier
                        .height(290.dp)
                        .padding(8.dp)
                        .clickable {
                            // A tap on the column and the deal's view-details callback both go
                            // through viewTravelDealDetails with the familyAndFun offer type, so
                            // the two paths open the same details.
                            if (item is OffersBy.ResponseDataBean.OffersBean) {
                                viewTravelDealDetails(
                                    offersBean = item,
                                    context = mContext,
                                    activity = homeActivity,
                                    offerType = Constant.familyAndFun
                                )
                            }
                        },
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top,
                ) {
                    if (item is OffersBy.ResponseDataBean.OffersBean) {
                        // Copies the fields that DealsUIComposable needs. merchantCode is passed
                        // twice, once as merchantCode and once as storeCode.
                        var imageUrl = item.gridImage
                        var storeName = item.programName
                        var name = item.name
                        var merchantCode = item.merchantCode
                        var sponsor = item.sponsorText
                        var promoText = item.promocode
                        var descriptionLine = item.descriptionLine
                        val discount = item.discount
                        var offerType = item.offerType
                        var doFollowing = item.doLine
                        var badgeUrl = item.badgeUrl
                        val isFavorites = item.isBookmark
                        val offerId = item.id
                        val storeCode = item.merchantCode
                        val circleImageUrl = item.circleImageUrl
                        val positionVal = item.position
                        // getDealType picks the deal type from the grid image and the do line. The
                        // other arguments are passed by position, so their order must match
                        // DealsUIComposable's parameter list.
                        DealsUIComposable(
                            getDealType(imageUrl, doFollowing),
                            imageUrl,
                            badgeUrl,
                            storeName,
                            name,
                            merchantCode,
                            sponsor,
                            promoText,
                            descriptionLine,
                            offerType,
                            doFollowing,
                            offerId,
                            circleImageUrl,
                            isFavorites,
                            storeCode,
                            positionVal,
                            homeActivity,
                            object : OnDealItemClickListener {
                                // recentNewValue and listIndex are ignored; the click opens the
                                // item captured by this lambda.
                                override fun onViewDetailsButtonClick(
                                    recentNewValue: Boolean,
                                    listIndex: Int
                                ) {
                                    viewTravelDealDetails(
                                        offersBean = item,
                                        context = mContext,
                                        activity = homeActivity,
                                        offerType = Constant.familyAndFun
                                    )
                                }
                            },
                            displayType = 2
                        )
                    }
                }
            }
        }
    }
}

/*Opens the first featured deal and logs the deal view event*/
fun openFeaturedDeals(
    featuredDealList: List<PublicPlacements.ResponseDataBean.PublicPlacementsBean>,
    mContext: Context,
    activity: HomeActivity
) {
    // Only the first placement is used. An empty list, or a null id or bhCountryId on that
    // placement, makes the function return without opening anything or logging.
    val dealsData = featuredDealList.firstOrNull()
    var offerId: String? = dealsData?.id
    var storeCode: String? = dealsData?.bhCountryId
    if (offerId != null && storeCode != null) {
        // These are safe casts. When the context is not a ContextWrapper over a HomeActivity, no
        // details screen opens, but the event is still logged through the activity parameter.
        val homeActivity = (mContext as? ContextWrapper)?.baseContext as? HomeActivity
        homeActivity?.showDealDetails(offerId, storeCode, false, true, false, "")
        val bundle = Bundle()
        bundle.putString(Constant.offerTypeKey, Constant.featuredKey)
        bundle.putString(Constant.pageVersionKey, Constant.newValue)
        bundle.putString(Constant.subcategoryKey, dealsData?.programName)
        // The featured offer type is stored before the event is logged, and both use
        // Constant.featuredKey.
        AppPreferences.getInstance().setOfferType(Constant.featuredKey)
        Utility.logAnalyticsEvent(activity, Constant.travelOfferViewDealEvent, bundle)
    }
}

/**
 * Featured section: a title row, a tappable card built from the first placement, and then the
 * top-offers block, composed here through TopOffersAPIState.
 */
@Composable
fun FeaturedDealUI(
    activity: HomeActivity,
    featureDealList: List<PublicPlacements.ResponseDataBean.PublicPlacementsBean>,
    featuredSectionTitle: String,
    familyFunSectionTitle: String
) {
    val context = LocalContext.current
    val modifier = Modifier.fillMaxWidth().padding(start = 18.dp)
    // The row is padded 18dp from the start, and the title adds 5dp on each side and 11dp above.
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        val title = AnnotatedString(featuredSectionTitle)
        val titleStyle = TextStyle(fontSize = 24.sp)
        val titleColor = Color.Black
        val titleFamily = titleFontFamily()
        val titleWeight = FontWeight.Medium
        val titleOverflow = TextOverflow.Ellipsis
        Text(
            title,
            modifier = Modifier.padding(5.dp, 11.dp, 5.dp, 0.dp),
            color = titleColor,
            fontWeight = titleWeight,
            fontFamily = titleFamily,
            overflow = titleOverflow,
            maxLines = 1,
            style = titleStyle
        )
    }
    // remember, keyed on the list, context and activity, keeps the same lambda across
    // recompositions until one of them changes. A new lambda then captures the new values.
    val onClick = remember(featureDealList, context, activity) {
        { openFeaturedDeals(featureDealList, context, activity) }
    }

    // clickable comes before padding in the chain, so the padded margin is tappable as well. A tap
    // anywhere on the card opens the first placement.
    Column(modifier = Modifier.clickable(onClick = onClick).padding(20.dp, 10.dp, 20.dp, 0.dp).fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // An empty URL is turned into null, so the image is skipped both when the placement is
            // missing and when it has no URL. The Box then stays empty.
            var largeProgramImgV2: CharSequence? = featureDealList.getOrNull(0)?.largeProgramImgV2
            if (largeProgramImgV2 == null || largeProgramImgV2.length <= 0) {
                largeProgramImgV2 = null
            }

            if (largeProgramImgV2 != null) {
                Image(
                    rememberAsyncImagePainter(largeProgramImgV2),
                    "Image",
                    Modifier
                        .clip(RoundedCornerShape(0.dp, 10.dp, 0.dp, 0.dp))
                        .border(1.dp, Color.Green, RoundedCornerShape(0.dp, 10.dp, 0.dp, 0.dp))
                        .height(118.dp)
                        .fillMaxWidth(),
                    contentScale = ContentScale.Fit
                )
            }
        }
        // The program name follows the same rule: a missing placement, or a null or empty name,
        // omits the line.
        var programName: String? = featureDealList.getOrNull(0)?.programName
        if (programName == null || programName.length <= 0) {
            programName = null
        }

        if (programName != null) {
            Text(
                AnnotatedString(programName),
                modifier = Modifier.padding(0.dp, 4.dp, 0.dp, 0.dp),
                color = Color.Black,
                fontWeight = FontWeight.Black,
                fontFamily = bodyFontFamily(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(fontSize = 20.sp)
            )
        }

        // The offer value follows the same rule. When shown, it carries the 24dp bottom padding
        // that closes the card.
        var offerValue: String? = featureDealList.getOrNull(0)?.offerValue
        if (offerValue == null || offerValue.length <= 0) {
            offerValue = null
        }

        if (offerValue != null) {
            Text(
                AnnotatedString(offerValue),
                modifier = Modifier.padding(0.dp, 4.dp, 0.dp, 24.dp),
                color = colorResource(R.color.heading_color),
                fontWeight = FontWeight.Light,
                fontFamily = bodyFontFamily(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(fontSize = 16.sp)
            )
        }
    }
    // Composed after the featured card, passing the family & fun title and true along.
    TopOffersAPIState(activity, familyFunSectionTitle, true)
}

// "View more" of the hotels section: selects the hotel sub-category and opens the hotel search.
fun hotelSectionClick(
    viewModel: HomePageViewModel,
    txtLocation: String,
    activity: HomeActivity?,
    index: Int
): Unit {
    // Requests hotel offers, parsing Constant.hotelID as an Int, then opens the hotel search with
    // txtLocation, which HotelSection fills with its section title. Because of the !!, a null
    // activity throws after the fetch has been requested but before the search opens.
    viewModel.fetchOffersByCategory(1, Constant.hotelCategory, Integer.parseInt(Constant.hotelID))
    activity!!.openHotelSearch(txtLocation, Constant.hotelID.toString(), false, Constant.hotelSearchMode, "")
    val bundle = Bundle()
    bundle.apply {
        putString(Constant.paramSection, Constant.hotelSection)
        putString(Constant.paramScreen, Constant.homeScreen)
    }

    // The section-click event is logged with section and screen parameters, and the hotel section
    // is then stored as the last section in AppPreferences.
    Utility.logAnalyticsEvent(activity, Constant.eventSectionClick, bundle)
    AppPreferences.getInstance().setLastSection(Constant.hotelSection)
    return Unit
}

// Reruns HotelSection with the same arguments.
@Composable
private fun hotelSectionRecompose(
    activity: HomeActivity?,
    list: MutableList<OffersBy.ResponseDataBean.OffersBean>,
    viewModel: HomePageViewModel,
    txtLocation: String,
    enabled: Boolean,
    sectionTitle: String
): Unit {
    HotelSection(activity!!, list, viewModel, txtLocation, enabled,
        sectionTitle)
    return Unit
}

/** Hotels section: title row with an optional view-more link, a featured offer and a horizontal list of deals. */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun HotelSection(
    activity: HomeActivity,
    hotelDealsMutableList: MutableList<OffersBy.ResponseDataBean.OffersBean>,
    homePageViewModel: HomePageViewModel,
    hotelsSectionTitle: String,
    isLoadingData: Boolean,
    viewMoreTitle: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 18.dp, end = 22.dp),
    ) {
        Text(
            text = AnnotatedString(hotelsSectionTitle),
            modifier = Modifier
                .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                .weight(7f),
            color = Color.Black,
            fontWeight = FontWeight.Bold,
            fontFamily = getTitleFontFamily(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(fontSize = 24.sp)
        )
        Spacer(modifier = Modifier.weight(1f))
        // The link is shown for more than five deals. The click offset is passed to
        // hotelSectionClick as its index, with the section title as txtLocation.
        if (hotelDealsMutableList.size > 5) ClickableText(
            text = AnnotatedString(viewMoreTitle),
            modifier = Modifier
                .padding(start = 0.dp, top = 5.dp, end = 0.dp, bottom = 0.dp),
            style = TextStyle(
                color = colorResource(R.color.text_green),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = getBodyFontFamily()
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            onClick = {
                hotelSectionClick(
                    homePageViewModel,
                    hotelsSectionTitle, activity, it
                )
            }
        )
    }
    // isLoadingData drives ShimmerGrid. The content reads index 0 directly, so the list must be
    // non-empty whenever it composes.
    ShimmerGrid(isLoadingData, {
        // Featured offer: the first deal of the list
        Column(
            modifier = Modifier
                .padding(start = 23.dp, top = 5.dp, end = 23.dp)
                .fillMaxSize()
        ) {
            Column(
                modifier = Modifier.clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null
                ) {
                    // Opens the first deal's details, then builds an offer-clicked event tagged
                    // with the travel-hub source, the hotels section and the program name. It
                    // records the travel hub as the navigation source before logging.
                    activity.openOfferDetail(
                        hotelDealsMutableList[0].id.toString(),
                        hotelDealsMutableList[0].programName,
                        hotelDealsMutableList[0].bhCountryId, false
                    )

                    val mBundle = Bundle()
                    mBundle.putString(Constant.PARAM_SOURCE, Constant.SOURCE_TRAVEL_HUB)
                    mBundle.putString(Constant.PARAM_SECTION, Constant.SECTION_HOTELS)
                    mBundle.putString(Constant.PARAM_PROGRAM_NAME, hotelDealsMutableList[0].programName)
                    AppPreferences.getInstance().setNavigationSource(Constant.SOURCE_TRAVEL_HUB)

                    Utility.logAnalyticsEvent(
                        activity,
                        Constant.EVENT_OFFER_CLICKED, mBundle
                    )
                }
            ) {
                GlideImage(
                    model = hotelDealsMutableList[0].largeProgramImgV2,
                    contentDescription = "Image",
                    modifier = Modifier
                        .height(276.dp)
                        .fillMaxWidth()
                        .fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                Text(
                    text = hotelDealsMutableList[0].programName,
                    modifier = Modifier.padding(top = 2.dp),
                    color = Color.Black,
                    fontWeight = FontWeight.Normal,
                    fontFamily = getBodyFontFamily(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(fontSize = 20.sp)
                )
                // The offer value shows only when it is non-null and non-empty.
                if (hotelDealsMutableList[0].offerValue != null &&
                    hotelDealsMutableList[0].offerValue.isNotEmpty()
                ) {
                    Text(
                        text = hotelDealsMutableList[0].offerValue,
                        modifier = Modifier.padding(top = 2.dp),
                        color = colorResource(R.color.text_green),
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = getBodyFontFamily(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(fontSize = 18.sp)
                    )
                }
            }
        }
        LazyRow(
            modifier = Modifier.padding(start = 0.dp, top = 22.dp, bottom = 55.dp)
        ) {
            // The row lists every deal from index 0 with no cap, so it includes the deal shown in
            // the featured card above.
            itemsIndexed(hotelDealsMutableList) { _, item ->
                GridCard(
                    iconUrl = item.largeProgramImgV2.orEmpty(),
                    title = item.programName,
                    message = if (!item.offerValue.isNullOrEmpty())
                        "(${item.offerValue})" else "",
                    backgroundColor = colorResource(R.color.very_light_grey)
                ) {
                    // Each card opens its own deal and logs the same event shape as the featured
                    // card, with its own program name.
                    activity.openOfferDetail(
                        item.id.toString(),
                        item.programName,
                        item.bhCountryId, false
                    )

                    val mBundle = Bundle()
                    mBundle.putString(Constant.PARAM_SOURCE, Constant.SOURCE_TRAVEL_HUB)
                    mBundle.putString(Constant.PARAM_SECTION, Constant.SECTION_HOTELS)
                    mBundle.putString(Constant.PARAM_PROGRAM_NAME, item.programName)
                    AppPreferences.getInstance().setNavigationSource(Constant.SOURCE_TRAVEL_HUB)

                    Utility.logAnalyticsEvent(
                        activity,
                        Constant.EVENT_OFFER_CLICKED, mBundle
                    )
                }
            }
        }
    })
}

/**
 * Gathers the travel deal lists and the ordered subcategory tiles, then hands everything to
 * PopulateTravelSectionUI together with the sheet's scope and state.
 */
@Composable
fun MainScreen(
    scope: CoroutineScope,
    state: ModalBottomSheetState,
    homePageViewModel: HomePageViewModel,
    travelViewModel: TravelViewModel,
    translationMap: Map<String, String>?,
    activity: HomeActivity,
    isLoadingData: Boolean
) {
    //region LiveData - viewModel Observing
    val hotelBannersState by travelViewModel.rentalDealsList2.observeAsState(initial = emptyList())
    // observeAsState starts each list empty. hotelBanners is read from rentalDealsList2,
    // hotelDeals from cruiseDealsList2, and flightDealsMutableList from hotelDealsList2.
    // toMutableList copies each list on every composition, so changes further down do not touch
    // the observed value.
    val hotelBanners = hotelBannersState.toMutableList()

    val hotelDealsState by travelViewModel.cruiseDealsList2.observeAsState(initial = emptyList())
    val hotelDeals = hotelDealsState.toMutableList()

    val flightDealsState by travelViewModel.hotelDealsList2.observeAsState(initial = emptyList())
    val flightDealsMutableList = flightDealsState.toMutableList()

    //endregion
    val categoryData: CategoryDictionary? =
        DataCache.getInstance().getCategoryDictionary(
            Constant.TRAVEL_CATEGORY_ID
        )
    // Entries are appended in displayPriority order. Unlike the bottom sheet, this function does
    // not re-sort them by name.
    val sortedTravelList: MutableList<SubCategoriesModel> = mutableListOf()
    // Reset for each subcategory, so a subcategory with a null or empty name gets "".
    var displayName = ""

    //Getting category data
    val subCategoryList = categoryData?.subCategoryList?.toMutableList() ?: mutableListOf()

    //Sort the Category List before showing on UI
    val categoryOrder = remember {
        val selector: (CategoryBean.ResponseDataBean.CategoriesBean.SubCategoriesBean) -> Int =
            { it.displayPriority }
        Function(selector)
    }
    // Sorts ascending by displayPriority. sortWith is stable, so entries with equal order keep their
    // dictionary order.
    subCategoryList.sortWith(Comparator.comparing(categoryOrder))
    // Only subcategories with an entry in the icons map reach the list. The rest are dropped, so
    // the travel section shows only iconed categories.
    subCategoryList.forEach { subCategory ->
        displayName = ""
        if (KotlinUtility.getCategoriesIconsMap()
                .containsKey(subCategory.subCategoryId)
        ) {
            //for translating name
            if (subCategory.name != null && subCategory.name.toString().length > 0) {
                // The translation key comes from the normalized displayName, while the fallback
                // label is the raw name. For example, with no translation map the tile shows
                // subCategory.name.
                val transCatName =
                    KotlinUtility.normalizeKey(subCategory.displayName.toString())
                displayName = if (translationMap != null &&
                    translationMap.containsKey(transCatName) &&
                    translationMap[transCatName] != null
                ) {
                    translationMap[transCatName].toString()
                } else {
                    subCategory.name.toString()
                }
            }
            // The !! rests on the containsKey check for the same id above. The icon's name is
            // turned into a resource id by getResourceIdForName.
            val uniCode = KotlinUtility
                .getCategoriesIconsMap()[subCategory.subCategoryId]
            val iconCode = KotlinUtility.getResourceIdForName(uniCode!!.name)
            sortedTravelList.add(
                SubCategoriesModel(
                    iconCode,
                    displayName,
                    subCategory.subCategoryId
                )
            )
        }

    }
    // Arguments are passed by position: hotelDeals, flightDealsMutableList and hotelBanners go in
    // that order, after the activity, scope and state.
    PopulateTravelSectionUI(
        activity,
        scope,
        state,
        hotelDeals,
        flightDealsMutableList,
        hotelBanners,
        sortedTravelList,
        homePageViewModel,
        isLoadingData
    )
}

/**
 * Rental cars section: a title row with an optional view-more link, then Shimmer around a large
 * first deal and a row of cards for up to four more. A modifier with 55dp bottom padding is passed
 * to Shimmer alongside the content.
 */
@OptIn(ExperimentalGlideComposeApi::class, ExperimentalMaterialApi::class)
@Composable
fun RentalSection(
    activity: HomeActivity,
    rentalDealsMutableList: List<OffersBy.ResponseDataBean.OffersBean>,
    homePageViewModel: HomePageViewModel,
    rentalSectionTitle: String,
    showShimmer: Boolean,
    viewMoreTitle: String,
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 18.dp, end = 22.dp),
    ) {


        Text(
            text = AnnotatedString(rentalSectionTitle),
            modifier = Modifier
                .padding(0.dp, 0.dp, 0.dp, 0.dp)
                .weight(7f),
            color = Color.Black,
            fontWeight = FontWeight.Medium,
            fontFamily = robotoBold(),
            style = TextStyle(
                fontSize = 24.sp,
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        Spacer(
            modifier = Modifier
                .weight(1f)
        )

        // The large card and the row hold five deals in total, so the link appears from six deals
        // on. The click offset goes to rentalItemClick as its last argument.
        if (rentalDealsMutableList.size > 5) {


            ClickableText(
                text = AnnotatedString(viewMoreTitle),
                modifier = Modifier.padding(
                    start = 0.dp, top = 5.dp, end = 0.dp, bottom = 0.dp
                ),
                style = TextStyle(
                    color = colorResource(id = R.color.dark_blue_color),
                    fontSize = 16.sp,
                    fontFamily = robotoMedium(),
                    fontWeight = FontWeight.Medium,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                onClick = { rentalItemClick(homePageViewModel,rentalSectionTitle,activity,it) }
            )
        }

    }

    val shimmerModifier = Modifier.padding(bottom = 55.dp)
    Shimmer(showShimmer,
        content = {

            Column(
                Modifier
                    .padding(start = 23.dp, top = 5.dp, end = 23.dp)
                    .fillMaxSize()
            ) {
                // The first deal is shown large; tapping it tracks and logs the visit.
                Column(
                    modifier = Modifier.clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = null
                    ) {
                        // A tap on the large deal calls newTrackActionischemaApiCall with the
                        // deal's id, name and bhCountryId. It then logs the view-deal event with
                        // the rental cars label and stores that label as the offer type. The
                        // handler reads index 0 directly.
                        activity.newTrackActionischemaApiCall(
                            rentalDealsMutableList[0].id.toString(),
                            rentalDealsMutableList[0].programName,
                            rentalDealsMutableList[0].bhCountryId,
                            false
                        )
                        val bundle = Bundle()
                        bundle.putString(Constant.offerTypeKey, Constant.rentalCarsLabel)
                        bundle.putString(Constant.pageVersionKey, Constant.newValue)
                        bundle.putString(Constant.subcategoryKey, rentalDealsMutableList[0].programName)
                        Utility.logAnalyticsEvent(activity, Constant.travelOfferViewDealEvent, bundle)
                        AppPreferences.getInstance().setOfferType(Constant.rentalCarsLabel)
                    }
                ) {
                    // getOrNull and takeIf skip the image for a missing deal or an empty URL.
                    // ContentScale.Inside keeps the whole image visible within the 276dp-high box.
                    rentalDealsMutableList.getOrNull(0)?.largeProgramImgV2?.takeIf { it.isNotEmpty() }?.let {

                        GlideImage(
                            model = it,
                            contentDescription = "Image",
                            modifier = Modifier
                                .height(276.dp)
                                .fillMaxWidth()
                                .fillMaxSize(),
                            contentScale = ContentScale.Inside
                        )
                    }
                    // The name line follows the same rule: it is drawn only when there is a first
                    // deal with a non-empty program name.
                    rentalDealsMutableList.getOrNull(0)?.programName?.takeIf { it.isNotEmpty() }?.let {
                        Text(
                            text = it,
                            modifier = Modifier.padding(
                                top = 2.dp
                            ),
                            color = Color.Black,
                            style = TextStyle(
                                fontSize = 20.sp,
                            ),
                            fontWeight = FontWeight.Bold,
                            fontFamily = robotoMedium(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    // The value is read with [0] only after getOrNull has shown a non-empty value,
                    // so the index is present here.
                    if (!rentalDealsMutableList.getOrNull(0)?.offerValue.isNullOrEmpty()) {
                        Text(
                            text = rentalDealsMutableList[0].offerValue,
                            modifier = Modifier.padding(
                                top = 2.dp
                            ),
                            color = colorResource(id = R.color.dark_blue_color),
                            style = TextStyle(
                                fontSize = 18.sp,
                            ),
                            fontWeight = FontWeight.ExtraBold,
                            fontFamily = robotoMedium(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }


            val modifier = Modifier.padding(start = 0.dp, top = 22.dp, bottom = 55.dp)
            // The row lists the next deals, up to four after the first one.
            val partRentalList =
                rentalDealsMutableList.take(5).toMutableList()
            partRentalList.removeAt(0)
            LazyRow(
               modifier = modifier
            ) {
                // Each card repeats the large deal's tracking, logging and offer-type step for its
                // own deal. Card's onClick overload needs ExperimentalMaterialApi, which the
                // function opts into.
                items(partRentalList) { rentalDeal ->
                    Card(backgroundColor = Color.White,
                        shape = RoundedCornerShape(20.dp, 20.dp, 20.dp, 20.dp),
                        onClick = {
                            activity.newTrackActionischemaApiCall(
                                rentalDeal.id.toString(),
                                rentalDeal.programName,
                                rentalDeal.bhCountryId,
                                false
                            )
                            val bundle = Bundle()
                            bundle.putString(Constant.offerTypeKey, Constant.rentalCarsLabel)
                            bundle.putString(Constant.pageVersionKey, Constant.newValue)
                            bundle.putString(Constant.subcategoryKey, rentalDeal.programName)
                            Utility.logAnalyticsEvent(activity, Constant.travelOfferViewDealEvent, bundle)
                            AppPreferences.getInstance().setOfferType(Constant.rentalCarsLabel)
                        },
                        modifier = Modifier
                            .padding(0.dp, 0.dp, 16.dp, 5.dp)
                            .fillMaxWidth()
                            .heightIn(10.dp, 200.dp)
                            .widthIn(10.dp, 550.dp)
                    ) {
                        Column(modifier = Modifier) {
                            // The image is drawn only for a non-empty small image URL; without one
                            // the card holds just the text.
                            if (!rentalDeal.smallProgramImgV2.isNullOrEmpty()) {

                                GlideImage(
                                    model = rentalDeal.smallProgramImgV2,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .heightIn(10.dp, 155.dp)
                                        .heightIn(10.dp, 200.dp)
                                        .widthIn(10.dp, 550.dp),
                                    contentScale = ContentScale.Crop
                                )
                            }


                            // minLines and maxLines are both 2, so every card's text takes two
                            // lines of height and short and long offer values give cards of equal
                            // height.
                            Text(
                                text = rentalDeal.offerValue,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = 9.dp, top = 4.dp, end = 0.dp, bottom = 0.dp
                                    ),
                                color = Color.Black,
                                style = TextStyle(
                                    fontSize = 14.sp,
                                ),
                                softWrap = true,
                                fontFamily = robotoRegular(),
                                fontWeight = FontWeight.ExtraBold,
                                maxLines = 2,
                                minLines = 2,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                    }
                }
            }

        },
        shimmerModifier
    )

}

/**
 * Top offers strip, then a 16dp divider, then the family & fun block. That block gets its own
 * state through FamilyFunAPIState.
 */
@Composable
fun TopOffersUI(
    activity: HomeActivity,
    topOffersList: List<PublicPlacements.ResponseDataBean.PublicPlacementsBean>,
    familyFunSectionTitle: String,
) {
    val context = LocalContext.current
    LazyRow {
        // topOffersItems receives this LazyListScope so it can add the items, along with the
        // LocalContext and the activity.
        topOffersItems(topOffersList, context, activity, this)
    }
    TravelHubDivider(16.dp)
    // FamilyFunAPIState looks up its own TravelViewModel through Hilt, so this block appears under
    // the divider only once that view model's offers state reaches Success with offers.
    FamilyFunAPIState(activity, familyFunSectionTitle)
}
