package com.cynevo.fragment

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.homepage.HomeActivity
import com.cynevo.homepage.HomePageViewModel
import com.cynevo.homepage.ui.theme.getBodyFontFamily
import com.cynevo.homepage.ui.theme.getTitleFontFamily
import com.cynevo.model.CategoryBean
import com.cynevo.model.CategoryDictionary
import com.cynevo.model.OffersBy
import com.cynevo.utility.KotlinUtility
import com.cynevo.utility.ShimmerGrid
import com.cynevo.utility.Utility
import com.cynevo.viewmodal.TravelViewModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import kotlinx.coroutines.CoroutineScope
import java.util.Comparator
import java.util.function.Function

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
    // The title takes weight 7 and the spacer weight 1. The unweighted link is measured first, and
    // the title gets 7/8 of the width that remains.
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
        // The view-more link appears only when there are more than five deals. With five or fewer,
        // the row below already shows them all.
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
    // The content reads index 0 directly, so the deal list must hold at least one entry whenever
    // this content is composed.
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
                    activity.openOfferDetail(
                        hotelDealsMutableList[0].id.toString(),
                        hotelDealsMutableList[0].programName,
                        hotelDealsMutableList[0].bhCountryId, false
                    )

                    // A fresh bundle is built per click, so each event carries only this click's
                    // program name.
                    val mBundle = Bundle()
                    mBundle.putString(Constant.PARAM_SOURCE, Constant.SOURCE_TRAVEL_HUB)
                    mBundle.putString(Constant.PARAM_SECTION, Constant.SECTION_HOTELS)
                    mBundle.putString(Constant.PARAM_PROGRAM_NAME, hotelDealsMutableList[0].programName)
                    // The travel hub is recorded as the navigation source on every featured-offer
                    // click, alongside the analytics event.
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
                // The offer line is omitted when the value is null or empty, so the featured block
                // then ends at the program name.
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
            // The row lists every deal, including the one at index 0 that is already featured
            // above.
            itemsIndexed(hotelDealsMutableList) { _, item ->
                GridCard(
                    iconUrl = item.largeProgramImgV2.orEmpty(),
                    title = item.programName,
                    message = if (!item.offerValue.isNullOrEmpty())
                        "(${item.offerValue})" else "",
                    backgroundColor = colorResource(R.color.very_light_grey)
                ) {
                    activity.openOfferDetail(
                        item.id.toString(),
                        item.programName,
                        item.bhCountryId, false
                    )

                    val mBundle = Bundle()
                    mBundle.putString(Constant.PARAM_SOURCE, Constant.SOURCE_TRAVEL_HUB)
                    mBundle.putString(Constant.PARAM_SECTION, Constant.SECTION_HOTELS)
                    mBundle.putString(Constant.PARAM_PROGRAM_NAME, item.programName)
                    // The same source, section and event are used as for the featured offer, so
                    // both entry points log identically.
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
    // Starts as an empty list until the LiveData emits. The copy is rebuilt on every recomposition
    // from the latest snapshot.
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
    val sortedTravelList: MutableList<SubCategoriesModel> = mutableListOf()
    // This is declared outside the loop, so a subcategory with a null or empty name reuses the
    // previous subcategory's display name, or "" if it is the first.
    var displayName = ""

    //Getting category data
    val subCategoryList = categoryData?.subCategoryList?.toMutableList() ?: mutableListOf()

    //Sort the Category List before showing on UI
    val categoryOrder = remember {
        // remember keeps one Function instance across recompositions, so the comparator key is not
        // rebuilt each time.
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
        if (KotlinUtility.getCategoriesIconsMap()
                .containsKey(subCategory.subCategoryId)
        ) {
            //for translating name
            if (subCategory.name != null && subCategory.name.toString().length > 0) {
                // The translation key is built from displayName, but the fallback below uses name.
                val transCatName =
                    KotlinUtility.normalizeKey(subCategory.displayName.toString())
                // The translation is used only when the map exists, has the key and holds a
                // non-null value. Otherwise the untranslated name is shown.
                displayName = if (translationMap != null &&
                    translationMap.containsKey(transCatName) &&
                    translationMap[transCatName] != null
                ) {
                    translationMap[transCatName].toString()
                } else {
                    subCategory.name.toString()
                }
            }
            val uniCode = KotlinUtility
                .getCategoriesIconsMap()[subCategory.subCategoryId]
            // The containsKey check above guards this lookup, which is why the non-null assertion
            // is used.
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
