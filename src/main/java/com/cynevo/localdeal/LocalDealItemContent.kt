/*
 * Draws one row of a lazy list of local deal offers in Compose, using the offer list and fragment
 * given at construction. Calling the object with a scope and an index goes to renderOfferItem.
 * That method reads the offer at the index and looks up the category named by
 * fragment.categoryName in DataCache. It emits nothing unless the offer belongs to that category.
 * Otherwise it lays out an image, the program name, the offer value, the location and the
 * distance, with a divider below them, and tapping the row calls fragment.goToOptionDetails with
 * the offer.
 */
package com.cynevo.localdeal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.homepage.ui.theme.getFontAwesome
import com.cynevo.homepage.ui.theme.getOpenSansFamily
import com.cynevo.model.LocalDealV4
import com.cynevo.utility.KotlinUtility

/**
 * The fragment supplies both the selected category name used for filtering and the navigation
 * target for taps.
 */
class LocalDealItemContent(private val items: List<LocalDealV4.ResponseDataBean.OfferLocationsBean.OffersBean>, private val fragment:LocalDealsListViewFragment ){
    /**
     * Renders the offer at index, or nothing if it is filtered out; index must lie within items.
     */
    @Composable
    fun renderOfferItem(lazyItemScope: LazyItemScope, index:Int) {

        // items.get throws IndexOutOfBoundsException when index is outside 0 until items.size.
        val offersBean=items.get(index)
        val categoriesList =
            DataCache.getInstance().getCategories()

        // category is null when the cache returns no list or no category name equals
        // fragment.categoryName, so only the bhCategories test below can keep the offer.
        val category = categoriesList?.firstOrNull { category ->
            category.getName() == fragment.categoryName
        }
        // Only offers of the selected category are shown, matched by category id or by primary category name
        if((category==null|| offersBean.categories?.contains(category.getCategoryId()) != true) && (offersBean.bhCategories==null||
                    offersBean.bhCategories!!.isEmpty() ||
                    !offersBean.bhCategories!!.get(0).primary.equals(fragment.categoryName))){
            // Emitting nothing leaves an empty cell for this index. Example: if the category is
            // not found and bhCategories is empty, both sides of the && are true and the offer is
            // skipped. If the categories list contains the matched id, the first side is false and
            // the row is drawn.
            return
        }
        // Offers whose typeTag is "RestaurantsV2" show largeProgramImg, and every other typeTag
        // shows mobileImageUrl.
        val imageUrl = if (
            offersBean.typeTag.equals("RestaurantsV2"))
            offersBean.largeProgramImg
        else
            offersBean.mobileImageUrl
        // The noimage drawable is shown in place of the picture when loading imageUrl fails.
        val errorImage =R.drawable.noimage
        // The whole cell navigates on tap; indication = null means no ripple or press highlight is
        // drawn.
        Box(modifier = Modifier
            .fillMaxSize()
            .fillMaxWidth()
            .clickable (interactionSource = MutableInteractionSource(), indication = null, onClick = {
                fragment.goToOptionDetails(offersBean)
            }),
            contentAlignment = Alignment.Center)
        {
            // The Row carries the same click handler as the Box, so taps inside the padded area
            // and in the margin around it open the same details. The Row has no end padding, and
            // the distance text adds its own.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .fillMaxWidth()
                    .padding(start = 15.dp, top = 15.dp, bottom = 15.dp)
                    .clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = null,
                        onClick = {
                           fragment.goToOptionDetails(offersBean)
                        }
                    )
            )
            {
                // The image is fixed at 100 by 50 dp and scaled with Fit, so wide or tall pictures
                // keep their aspect ratio inside that box.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = "Image",
                    modifier = Modifier
                        .size(100.dp, 50.dp)
                        .align(Alignment.CenterVertically) ,
                    error = painterResource(errorImage),
                    contentScale = ContentScale.Fit )

                Spacer(
                    modifier = Modifier
                        .width(11.dp)
                )
                // A weight of 1f gives the text column all the width left over after the image,
                // the spacer and the distance, so long lines are ellipsized to one line.
                Column(modifier = Modifier .weight(1f) .align(Alignment.CenterVertically)) {

                    val programName = offersBean.programName

                    // The name is skipped when it is null or empty. Offer value and location are
                    // skipped only when null, so an empty string still takes up its padding.
                    if (programName != null && programName.isNotEmpty()) {
                        Text(
                            text = programName,
                            modifier = Modifier.padding(bottom = 6.dp),
                            color = colorResource(id = R.color.StateMachine_DarkText_Default),
                            style = TextStyle(fontSize = 18.sp),
                            fontFamily = getOpenSansFamily(),
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }

                    val offerValue =   offersBean.offerValue
                    if(offerValue!=null) {
                        Text(
                            text = offerValue,
                            modifier = Modifier.padding(bottom = 2.dp),
                            color = colorResource(id = R.color.StateMachine_DarkText_Invisible),
                            style = TextStyle(fontSize = 14.sp),
                            fontFamily = getOpenSansFamily(),
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }

                    val location =  offersBean.location
                    if(location!=null) {
                        Text(
                            text = location,
                            modifier = Modifier.padding(top = 2.dp),
                            color = colorResource(id =  R.color.StateMachine_DarkText_Revoked),
                            style = TextStyle(fontSize = 12.sp),
                            fontFamily = getOpenSansFamily(),
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }

                }
                Spacer(modifier = Modifier.height(5.dp))

                val distance =  offersBean.distance

                if(distance !=null) {
                    // The text is the distance followed by a space and the unit from
                    // KotlinUtility; for example, a distance of 2.5 with a unit of km gives "2.5
                    // km".
                    val customMeasurement =
                        "$distance ${KotlinUtility.getDistanceUnit()}"

                    // Unlike the other texts, this one uses the FontAwesome family and normal
                    // weight, centred vertically against the image.
                    Text(
                        text = customMeasurement,
                        modifier = Modifier.padding(end = 10.dp)
                            .align(Alignment.CenterVertically),
                        color = colorResource(id = R.color.StateMachine_DarkText_Revoked),
                        style = TextStyle(fontSize = 14.sp),
                        overflow = TextOverflow.Ellipsis,
                        fontFamily = getFontAwesome(),
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                }

            }


                // The divider is aligned to the bottom centre of the Box, so it sits beneath the
                // Row rather than after it in a column.
                Divider(
                color = colorResource(id = R.color.StateMachine_Middlegroundred_AbsoluteColorDark_Revoked),
                thickness = 1.dp,
                modifier = Modifier
                    .padding(top = 17.dp)
                    .align(Alignment.BottomCenter)
            )
        }
    }

    /**
     * Lets the object be called like a function with a lazy item scope and an index, passing both
     * straight to renderOfferItem.
     */
    @Composable
    operator fun invoke(p1: LazyItemScope, p2: Int) {
        renderOfferItem(p1,p2)
    }

}
