/*
 * Draws one row of the local deals list for offers[i]: an image, a text column with name, value
 * and location, an optional distance, and a bottom divider. Two nested click handlers split the
 * row. Taps inside the padded Row run OpenOfferRedeemAction, while taps in the surrounding margin
 * reach the Box and run OpenOfferAction. Both actions are remembered per fragment and offer pair.
 * The class holds no mutable state of its own, and each call reads offers[i] afresh.
 */
package com.cynevo.localdeal

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.cynevo.R
import com.cynevo.homepage.ui.theme.getFontAwesome
import com.cynevo.homepage.ui.theme.getOpenSansFamily
import com.cynevo.model.LocalDealV4
import com.cynevo.utility.KotlinUtility

/**
 * Keeps the offer list and the fragment for every item, and passes the same fragment to both click
 * actions.
 */
class LocalDealItemLambda(
    private val offers: List<LocalDealV4.ResponseDataBean.OfferLocationsBean.OffersBean>,
    private val fragment: LocalDealsListViewFragment
) {

    @Composable
    fun composeDealItem(scope: LazyItemScope, i: Int) {
        // Throws if i is outside offers, so callers must pass an index taken from this same list.
        val offer = offers[i]
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .clickable(
                    indication = null,
                    interactionSource = MutableInteractionSource(),
                    onClick = remember(fragment, offer) {
                        // remember keeps this action object across recompositions and builds a new
                        // one only when fragment or offer changes.
                        com.cynevo.localdeal.OpenOfferAction(fragment, offer)
                    }
                )
        ) {
            // Because clickable comes after padding, its hit area leaves out the 15dp start, top
            // and bottom margins, and taps there fall through to the Box handler above.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(
                        start = 15.dp,
                        top = 15.dp,
                        end = 0.dp,
                        bottom = 15.dp
                    )
                    .clickable(indication = null,
                        interactionSource = MutableInteractionSource(),
                        onClick = remember(fragment, offer) {
                            com.cynevo.localdeal.OpenOfferRedeemAction(fragment, offer)
                        }),
                verticalAlignment = Alignment.Top,
            ) {
                var link = offer.mobileImageUrl
                // A null typeTag compares unequal, so only an exact "RestaurantsV2" match switches
                // the image source.
                if (offer.typeTag.equals("RestaurantsV2")) {
                    // Restaurants show the program image instead of the mobile image.
                    link = offer.largeProgramImg
                }
                // Sits in a fixed 100x50dp slot, centred vertically, and the flash_offer drawable
                // replaces any image that fails to load.
                AsyncImage(
                    model = link,
                    contentDescription = "Image",
                    error = painterResource(R.drawable.flash_offer),
                    modifier = Modifier
                        .size(width = 100.dp, height = 50.dp)
                        .align(Alignment.CenterVertically)
                )

                Spacer(modifier = Modifier.width(11.dp))
                // weight(1f) gives the text column whatever width is left after the image, spacers
                // and distance, so long text ellipsizes instead of pushing the distance off the
                // row.
                Column(
                    modifier = Modifier.weight(1f)
                        .align(Alignment.CenterVertically)
                ) {
                    // Empty and null names both map to null, so a name of "" draws no title and no
                    // 6dp gap.
                    var programName = offer.programName.let {
                        if (it != null && it.length > 0) it else null
                    }
                    if (programName != null) {
                        Text(
                            text = programName!!, color = colorResource(R.color.neutral_1),
                            fontFamily = getOpenSansFamily(),
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyle(fontSize = 18.sp),
                            modifier = Modifier
                                .padding(bottom = 6.dp)
                        )
                    }
                    // Each optional line is drawn only when its field is non-null, and an empty
                    // string still produces an empty Text with its padding.
                    offer.offerValue?.let { offerValue ->
                        Text(
                            text = offerValue, color = colorResource(R.color.primary),
                            fontFamily = getOpenSansFamily(),
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyle(fontSize = 14.sp),
                            modifier = Modifier
                                .padding(bottom = 2.dp)
                        )
                    }
                    offer.location?.let { location ->
                        Text(
                            text = location, color = colorResource(R.color.text_primary),
                            fontFamily = getOpenSansFamily(),
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyle(fontSize = 12.sp),
                            modifier = Modifier
                                .padding(top = 2.dp)
                        )
                    }
                }

                Spacer(modifier = Modifier.width(5.dp))
                // Shown as a Double followed by the string from KotlinUtility.getDistanceUnit(),
                // so a whole value such as 3 reads "3.0", and nothing is drawn when distance is
                // null.
                offer.distance?.let { distance ->
                    Text(
                        text = "${distance.toDouble()} ${KotlinUtility.getDistanceUnit()}", color = colorResource(R.color.text_primary),
                        fontFamily = getFontAwesome(),
                        fontWeight = FontWeight.Normal, textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(fontSize = 14.sp),
                        modifier = Modifier
                            .padding(end = 10.dp)
                            .align(Alignment.CenterVertically)
                    )
                }
            }
            // Aligned to the Box bottom so it sits under the Row at any row height, and the 17dp
            // top padding only enlarges its own measured space.
            Divider(
                modifier = Modifier
                    .padding(top = 17.dp)
                    .align(alignment = Alignment.BottomCenter),
                color = colorResource(R.color.button_outline),
                thickness = 1.dp, startIndent = 0.dp
            )
        }
    }

}
