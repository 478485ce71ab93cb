/*
 * Compose pieces and click helpers for the travel screens. They cover deal cards, grid cards and a
 * view-all tile, plus functions that open offer screens through HomeActivity. getDealType returns
 * a number that tells DealsUIComposable how to fill a card's image frame. The card then draws only
 * the nullable text fields that are present. The deal card reports taps to an
 * OnDealItemClickListener, while the other helpers call HomeActivity directly.
 * viewTravelDealDetails also saves the offer type to AppPreferences and logs an analytics event.
 */
package com.cynevo.fragment

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.homepage.HomeActivity
import com.cynevo.homepage.HomePageViewModel
import com.cynevo.homepage.ui.theme.getBodyFontFamily
import com.cynevo.model.OffersBy
import com.cynevo.model.PublicPlacements
import com.cynevo.utility.Utility

// Adds one TopOfferItemContent card per placement to the top offers row.
fun topOffersItems(
    topOffersList: List<PublicPlacements.ResponseDataBean.PublicPlacementsBean>,
    context: Context,
    activity: HomeActivity,
    scope: LazyListScope
) {
    // items(count) supplies only the index. TopOfferItemContent receives the whole list and
    // returns something that is invoked with the item scope (this) and that index.
    scope.items(topOffersList.size) { index ->
        TopOfferItemContent(topOffersList, context, activity)(this, index)
    }
}

// "View more" of the rental section: loads the rental sub-category and opens its listing, as the
// cruise section does for cruises. The tapped text offset is not used.
fun rentalItemClick(homePageViewModel: HomePageViewModel, title: String, activity: HomeActivity, offset: Int) {
    // The same rental id is parsed to an Int for the fetch but passed as a String to
    // openOfferCategory below. parseInt throws NumberFormatException if it is not numeric.
    homePageViewModel.fetchOffersByCategory(1, Constant.categoryIdTwentyOne, Integer.parseInt(Constant.carAndTruckRentalID))
    // The fetch has only been started when the screen opens, so its result can arrive while the
    // listing is already showing.
    activity.openOfferCategory(title, Constant.carAndTruckRentalID, false, Constant.travelCategoriesTab, "")
}

// One deal card of a horizontal row: logo, name and offer line on a coloured background.
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun GridCard(iconUrl: String, title: String, message: String, backgroundColor: Color, onClick: () -> Unit) {
    // Padding comes before width and background, so the 23dp gap sits outside the 230dp coloured,
    // clickable card. The row item is therefore 253dp wide.
    Column(
        modifier = Modifier
            .padding(start = 23.dp)
            .width(230.dp)
            .background(backgroundColor, RoundedCornerShape(5.dp))
            .clickable(onClick = onClick)
    ) {
        // Fit keeps the whole logo visible. The 16dp padding inside the 85dp band leaves an image
        // area 53dp tall.
        GlideImage(
            model = iconUrl,
            contentDescription = "Image",
            modifier = Modifier
                .fillMaxWidth()
                .height(85.dp)
                .padding(16.dp),
            contentScale = ContentScale.Fit
        )
        // One line with an ellipsis stops a long name from making the card taller.
        Text(
            text = title,
            modifier = Modifier.padding(start = 8.dp, top = 2.dp, end = 8.dp),
            color = Color.Black,
            fontFamily = getBodyFontFamily(),
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(fontSize = 20.sp)
        )
        Text(
            text = message,
            modifier = Modifier.padding(start = 8.dp, top = 2.dp, end = 8.dp, bottom = 8.dp),
            color = colorResource(R.color.text_green),
            fontFamily = getBodyFontFamily(),
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(fontSize = 18.sp)
        )
    }
}

// Last tile of the travel categories sheet: opens the travel category with all its deals.
@Composable
fun ViewAllTravelDealsButton(activity: HomeActivity, title: String) {
    // The title only labels the tile. The click always opens the travel category with fixed
    // arguments, whatever title is shown.
    Button(
        onClick = {
            activity.openCategoryTab(Constant.travelLabel, Constant.categoryIdTwentyOne, false, Constant.viewAllTravelDealsEvent, "")
        },
        modifier = Modifier
            .height(78.dp)
            .width(70.dp),
        elevation = ButtonDefaults.elevation(defaultElevation = 1.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.White)
    ) {
        // Up to three lines at 11sp, cut with an ellipsis, inside the 70dp-wide tile.
        Text(
            text = title,
            color = Color.Black,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = TextStyle(fontSize = 11.sp)
        )
    }
}

// Taps on the button of a deal card: the deal's saved state and its position in the list.
interface OnDealItemClickListener {
    /**
     * DealsUIComposable passes its isFavorites flag as recentNewValue and its position as
     * listIndex.
     */
    fun onViewDetailsButtonClick(recentNewValue: Boolean, listIndex: Int)
}

// Kind of deal card: 1 shows the deal's image, 2 (no image) shows its "do" line in the image
// frame, 0 leaves the frame empty.
fun getDealType(imageUrl: String?, doLine: String?): Int {
    // The image takes precedence over the do line, and an empty string counts as absent. Example:
    // ("", "Save 10%") gives 2, ("x.png", "Save 10%") gives 1, and (null, null) gives 0.
    return if (!imageUrl.isNullOrEmpty()) 1 else if (!doLine.isNullOrEmpty()) 2 else 0
}

// Opens a travel deal and logs the view with its offer type, as the travel sections do.
fun viewTravelDealDetails(
    offersBean: OffersBy.ResponseDataBean.OffersBean,
    context: Context,
    activity: HomeActivity,
    offerType: String
) {
    // The three false flags and the one true flag go to openOfferDetails as they are. The screen
    // opens before anything is logged.
    activity.openOfferDetails(offersBean.id, offersBean.programName, offersBean.bhCountryId, false, false, false, true)
    val bundle = Bundle()
    bundle.putString(Constant.offerTypeKey, offerType)
    bundle.putString(Constant.pageVersionKey, Constant.newValue)
    bundle.putString(Constant.subcategoryKey, offersBean.programName)
    // Saved to preferences as well as put in the event bundle, so the offer type is still
    // available after this call.
    AppPreferences.getInstance().setOfferType(offerType)
    // Logged after openOfferDetails, so if that call throws, no event is recorded.
    Utility.logAnalyticsEvent(context, Constant.travelOfferViewDealEvent, bundle)
}

// One deal card: image frame (with badge and round logo), store, deal name, description,
// sponsor and promo code, and a button that reports the tap to the listener. displayType 2 is a
// 200dp wide card of a horizontal row, any other value fills the width.
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun DealsUIComposable(
    dealType: Int,
    imageUrl: String?,
    badgeUrl: String?,
    storeName: String?,
    name: String?,
    merchantCode: String?,
    sponsor: String?,
    promoText: String?,
    descriptionLine: String?,
    offerType: String?,
    doFollowing: String?,
    offerId: String?,
    circleImageUrl: String?,
    isFavorites: Boolean,
    storeCode: String?,
    position: Int,
    activity: HomeActivity,
    listener: OnDealItemClickListener,
    displayType: Int = 1
) {
    Column(modifier = if (displayType == 2) Modifier.width(200.dp) else Modifier.fillMaxWidth()) {
        // The frame is 120dp tall and bordered even when dealType is 0, so the image area keeps
        // the same size with or without content.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp)
                .border(1.dp, colorResource(R.color.search_card_border), RoundedCornerShape(5.dp))
        ) {
            // Only 1 and 2 draw anything here. 0, or any other value, leaves the bordered frame
            // empty.
            if (dealType == 1) {
                // Crop fills the whole frame and cuts edges that don't fit. The clip rounds the
                // image to the border's 5dp corners.
                GlideImage(
                    model = imageUrl,
                    contentDescription = storeName,
                    modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(5.dp)),
                    contentScale = ContentScale.Crop
                )
            } else if (dealType == 2) {
                // The do line is drawn centred where an image would be. orEmpty turns a null into
                // an empty string.
                Text(
                    text = doFollowing.orEmpty(),
                    modifier = Modifier.align(Alignment.Center).padding(8.dp),
                    color = Color.Black,
                    fontFamily = getBodyFontFamily(),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = TextStyle(fontSize = 18.sp)
                )
            }
            // Drawn after the image, and a Box stacks later children above earlier ones, so the
            // badge sits on top at the top-end corner.
            if (!badgeUrl.isNullOrEmpty()) {
                GlideImage(
                    model = badgeUrl,
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.TopEnd).padding(4.dp).size(32.dp)
                )
            }
            // The clip comes before the background, so the white fill stays inside the 40dp circle
            // and shows behind any transparent parts of the logo.
            if (!circleImageUrl.isNullOrEmpty()) {
                GlideImage(
                    model = circleImageUrl,
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.BottomStart).padding(8.dp).size(40.dp).clip(CircleShape)
                        .background(Color.White)
                )
            }
        }
        // Each text row below is skipped when its value is null or empty. The card's total height
        // therefore varies with the data, though the frame stays fixed.
        if (!storeName.isNullOrEmpty()) {
            Text(
                text = storeName,
                modifier = Modifier.padding(top = 4.dp),
                color = Color.Black,
                fontFamily = getBodyFontFamily(),
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(fontSize = 16.sp)
            )
        }
        if (!name.isNullOrEmpty()) {
            Text(
                text = name,
                color = Color.Black,
                fontFamily = getBodyFontFamily(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyle(fontSize = 14.sp)
            )
        }
        if (!descriptionLine.isNullOrEmpty()) {
            Text(
                text = descriptionLine,
                color = colorResource(R.color.gray),
                fontFamily = getBodyFontFamily(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyle(fontSize = 12.sp)
            )
        }
        if (!sponsor.isNullOrEmpty()) {
            Text(
                text = sponsor,
                color = colorResource(R.color.gray),
                fontFamily = getBodyFontFamily(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(fontSize = 11.sp)
            )
        }
        if (!promoText.isNullOrEmpty()) {
            Text(
                text = promoText,
                color = colorResource(R.color.text_green),
                fontFamily = getBodyFontFamily(),
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(fontSize = 12.sp)
            )
        }
        // The listener receives no deal object, only the favorite flag and the card's position.
        Button(
            onClick = { listener.onViewDetailsButtonClick(isFavorites, position) },
            modifier = Modifier.padding(top = 4.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.text_green), contentColor = Color.White)
        ) {
            Text(
                text = DataCache.getInstance()?.languageSelection?.viewOffer ?: "View offer",
                fontFamily = getBodyFontFamily(),
                maxLines = 1,
                style = TextStyle(fontSize = 12.sp)
            )
        }
    }
}
