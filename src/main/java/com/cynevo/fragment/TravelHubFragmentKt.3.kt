package com.cynevo.fragment

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.homepage.HomeActivity
import com.cynevo.homepage.HomePageViewModel
import com.cynevo.homepage.ui.theme.AppTheme
import com.cynevo.homepage.ui.theme.getMontserrat
import com.cynevo.homepage.ui.theme.getOpenSansFamily
import com.cynevo.model.OffersBy
import com.cynevo.utility.ShimmerTravelUI
import com.cynevo.utility.Utility
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun CruiseSection(
    activity: HomeActivity, cruiseDealsMutableList: MutableList<OffersBy.ResponseDataBean.OffersBean>, homePageViewModel: HomePageViewModel, cruiseSectionTitle: String, showShimmer: Boolean, viewMoreTitle: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(28.dp, 55.dp, 22.dp, 0.dp),
        ) {

        // Unweighted children like the link are measured first. The title then gets 7/8 of the
        // remaining width and the spacer gets 1/8, so a long title ellipsizes instead of pushing
        // the link off screen.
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

        // The link appears only when there are more deals than the section shows. The section
        // shows one large card plus up to four in the row, so six or more deals show the link and
        // exactly five do not.
        if (cruiseDealsMutableList.size > 5) {

            // Integer.parseInt throws NumberFormatException unless Constant.cruiseID is numeric.
            // Page 1 of the category is requested before the category screen opens.
            ClickableText(text = AnnotatedString(viewMoreTitle),
                style = TextStyle(
                    fontSize = 16.sp, fontFamily = getOpenSansFamily(), fontWeight = FontWeight.Bold, color = colorResource(id = 2131099825)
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

            // indication = null removes the press ripple on the large card. The smaller cards keep
            // the default ripple.
            Column(modifier = Modifier.clickable(interactionSource = MutableInteractionSource(), indication = null) {
                // Indexing [0] needs at least one deal in the list. An empty list throws here and
                // below.
                activity.openOfferDetails(cruiseDealsMutableList[0].id.toString(), cruiseDealsMutableList[0].programName, cruiseDealsMutableList[0].bhCountryId,
                    false,false,false,true)

                val bundle = Bundle()
                bundle.putString(Constant.offerTypeKey, Constant.cruisesLabel)
                bundle.putString(Constant.pageVersionKey, Constant.newValue)
                bundle.putString(Constant.subcategoryKey, cruiseDealsMutableList[0].programName)
                // The offer type is stored before the analytics event is logged, alongside the
                // bundle built for it.
                AppPreferences.getInstance().setOfferType(Constant.cruisesLabel)
                Utility.logAnalyticsEvent(activity, Constant.travelOfferViewDealEvent, bundle)


            }) {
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

                // The offer line is composed only for a non-null, non-empty value. Otherwise no
                // empty line adds height under the title.
                if (cruiseDealsMutableList[0].offerValue != null && cruiseDealsMutableList[0].offerValue.isNotEmpty()) Text(
                    text = cruiseDealsMutableList[0].offerValue,
                    modifier = Modifier.padding(0.dp, 2.dp, 0.dp, 0.dp),
                    color = colorResource(id = 2131099825),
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
        // The first deal is dropped because the large card already shows it. For example, 8 deals
        // give take(5) = 5 items and 4 in the row, while 1 deal leaves the row empty.
        remainingDeals.removeAt(0)

        LazyRow(modifier = Modifier
            .padding(0.dp, 22.dp, 0.dp, 55.dp)) {
            items(remainingDeals) { item ->
                composeOfferItem(activity, item)
            }
        }


    })


}


/**
 * A smaller card opens the same details screen, but it does not set the offer type or log an
 * analytics event.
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

@Preview(showBackground = true)
@Composable
fun DefaultPreview() {
    AppTheme {


    }
}
