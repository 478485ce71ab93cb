/*
 * Draws one rental offer card for a lazy list: the offer is taken from the held list by index, and
 * the card shows a bordered image area followed by the program name and the offer value. Taps on
 * the card call back into HomeActivity through the two click callback classes, both of which open
 * the offer's deal details. The invoke operator lets an instance stand in for an item content
 * lambda that takes the scope and an index.
 */
package com.cynevo.fragment

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cynevo.R
import com.cynevo.homepage.HomeActivity
import com.cynevo.homepage.ui.theme.getOpenSansFamily
import com.cynevo.model.OffersBy
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

class RentalSectionItemContent(private val list: List<OffersBy.ResponseDataBean.OffersBean>,
                                private val activity: HomeActivity
) {
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    fun drawRentalItem(lazyItemScope: LazyItemScope, index: Int){
        // index must lie in 0 until list.size, because list[index] throws
        // IndexOutOfBoundsException for any other value.
        val offer = list[index]
        // The start padding comes before width and clickable, so the 23dp gap lies outside the
        // 230dp tappable area; indication = null means taps show no ripple.
        Box(modifier = Modifier
            .padding(start = 23.dp)
            .width(230.dp)
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = RentalOfferDetailClick(activity, offer)
            ),Alignment.TopStart){

            // Compose hands a tap to the innermost clickable first, so taps on this Column are
            // handled here and the outer Box handler only receives taps outside it; both callbacks
            // end in the same activity call.
            Column(modifier = Modifier
                .padding(0.dp)
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                    onClick = RentalOfferDetailAndTrackClick(activity, offer)
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                // The image area keeps its 85dp height even when there is no image. With the 230dp
                // card width and 16dp image padding, the image fits within 198 by 53dp and is
                // scaled by Fit without cropping.
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(85.dp)
                    .border(
                        width = 1.dp,
                        color = colorResource(id = R.color.top_rental_box_border),
                        shape = RoundedCornerShape(5.dp)
                    ),
                    Alignment.TopStart
                ) {
                    // The image is only shown when the offer has an image URL
                    offer.largeProgramImgV2?.takeIf { it.isNotEmpty() }?.let { imageUrl ->
                        GlideImage(
                            model = imageUrl,
                            contentDescription = "Image",
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(16.dp),
                            contentScale = ContentScale.Fit
                        )
                    }
                }
                // A null or empty name skips the Text entirely, so the value line moves up; long
                // names are cut to one line with an ellipsis.
                offer.programName?.takeIf { it.isNotEmpty() }?.let { programName ->
                    Text(programName,
                        modifier = Modifier.padding(top = 2.dp), color = Color.Black ,
                        fontFamily = getOpenSansFamily(),
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(fontSize = 20.sp)
                    )
                }
                // The offer value follows the same null-or-empty rule, in a smaller semi-bold
                // green style.
                offer.offerValue?.takeIf { it.isNotEmpty() }?.let { offerValue ->
                    Text(offerValue,
                        modifier = Modifier.padding(top = 2.dp), color = colorResource(id = R.color.new_theme_green) ,
                        fontFamily = getOpenSansFamily(),
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(fontSize = 18.sp)
                    )
                }
            }
        }
    }

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        drawRentalItem(lazyItemScope, index)
    }

}
