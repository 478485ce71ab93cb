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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.R
import com.cynevo.homepage.HomeActivity
import com.cynevo.homepage.HomePageViewModel
import com.cynevo.homepage.ui.theme.robotoBold
import com.cynevo.homepage.ui.theme.robotoMedium
import com.cynevo.homepage.ui.theme.robotoRegular
import com.cynevo.model.OffersBy
import com.cynevo.model.PublicPlacements
import com.cynevo.utility.Shimmer
import com.cynevo.utility.Utility
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

/**
 * Shows the rental section as a title row with an optional view-more link, then the first deal
 * large and up to four more in a horizontal row, all wrapped in Shimmer.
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


        // The title and the spacer split the width left over after the unweighted link at 7:1, so
        // a long title ellipsizes before it can push the link out of the row.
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

        // The section shows at most five deals, one large and four in the row, so the link appears
        // only when some deals would not be shown.
        if (rentalDealsMutableList.size > 5) {


            // ClickableText passes the character offset of the tap as `it`, which is forwarded
            // unchanged.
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

    // The bottom padding is given to Shimmer separately from its content.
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
                        // This handler reads element 0 directly, while the content below uses
                        // getOrNull, so a click needs a non-empty list.
                        activity.newTrackActionischemaApiCall(
                            rentalDealsMutableList[0].id.toString(),
                            rentalDealsMutableList[0].programName,
                            rentalDealsMutableList[0].bhCountryId,
                            false
                        )
                        // The analytics bundle for a large-deal tap has the same keys and values
                        // as a row-card tap, so both are logged as the same event and differ only
                        // in the subcategory.
                        val bundle = Bundle()
                        bundle.putString(Constant.offerTypeKey, Constant.rentalCarsLabel)
                        bundle.putString(Constant.pageVersionKey, Constant.newValue)
                        bundle.putString(Constant.subcategoryKey, rentalDealsMutableList[0].programName)
                        Utility.logAnalyticsEvent(activity, Constant.travelOfferViewDealEvent, bundle)
                        // The offer type is stored as rental cars after the event is logged.
                        AppPreferences.getInstance().setOfferType(Constant.rentalCarsLabel)
                    }
                ) {
                    // The image is skipped when the URL is null or empty, but the name and value
                    // below still show on their own.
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
                    // The value is checked through getOrNull before it is read with [0], so the
                    // read runs only when a first deal with a non-empty value exists.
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
                // Each card tracks, logs and stores the offer type just as the large deal does,
                // but for its own deal.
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
                            // Cards without a small image show only the value text.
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


                            // minLines and maxLines are both 2, so every card keeps the same text
                            // height and cards in the row line up whether the value is one line or
                            // longer.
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

@Composable
fun TopOffersUI(
    activity: HomeActivity,
    topOffersList: List<PublicPlacements.ResponseDataBean.PublicPlacementsBean>,
    familyFunSectionTitle: String,
) {
    val context = LocalContext.current
    LazyRow {
        // The row's LazyListScope is passed in so the helper can add items to this row.
        topOffersItems(topOffersList, context, activity, this)
    }
    // The divider comes after the offers row and before the family fun section.
    TravelHubDivider(16.dp)
    FamilyFunAPIState(activity, familyFunSectionTitle)
}
