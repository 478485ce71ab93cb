/*
 * Draws one offer card inside a lazy list item, given the list's item scope and an index into the
 * offers list. The entry at that index is cast to an offer bean. For indices 1 to 4 it is drawn as
 * a fixed-width card with a bordered logo image, the program name and, when present, the offer
 * value. Both the card and its inner column get their own click handler, each built from the host
 * activity and the same offer. Other indices emit no layout at all.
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cynevo.R
import com.cynevo.homepage.HomeActivity
import com.cynevo.homepage.ui.theme.getOpenSansFamily
import com.cynevo.model.OffersBy
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

/**
 * Holds the whole offers list and the activity, and is called like a composable function once per
 * list index.
 */
internal class HotelSectionItemContent(
  private val offers: List<Any>,
  private val activity: HomeActivity
) {
  /**
   * Emits nothing for an index outside 1..4; for example, index 0 or 5 gives an empty list item.
   * Indices 1 to 4 each produce one card 230dp wide, shifted 23dp from the start.
   */
  @OptIn(ExperimentalGlideComposeApi::class)
  @Composable
  operator fun invoke(
    scope: LazyItemScope,
    index: Int
  ) {
    // The cast runs before the range check. Every index this is called with, including 0 and
    // values above 4, must therefore hold an OffersBean, or the call throws ClassCastException.
    val hotelData = offers[index] as OffersBy.ResponseDataBean.OffersBean
    // Only the offers at positions 1 to 4 are shown here.
    if (index in 1..4){
      // The outer Box and the inner Column each carry a clickable. Compose gives a tap to the
      // innermost clickable under the pointer, so taps on the Column reach its handler, and the
      // Box handler only gets taps on any area the Column leaves uncovered. indication = null
      // turns off the visual press feedback on both. The image is fitted inside an 85dp-high
      // bordered box with 16dp inner padding.
      Box(
          contentAlignment = Alignment.TopStart,
          modifier = Modifier.padding(
              start = 23.dp
          ).width(
              230.dp
          ).clickable(
              onClick = HotelSectionOpenOfferDetails(activity,hotelData),
              interactionSource = MutableInteractionSource(),
              indication = null
          ),content = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = androidx.compose.ui.Alignment.Start,
            modifier = Modifier.padding(
                0.dp
            ).clickable(
                onClick = HotelSectionOpenOfferWithTracking(activity, hotelData),
                interactionSource = MutableInteractionSource(),
                indication = null
            ),
            content = {
              Box(
                  contentAlignment = androidx.compose.ui.Alignment.TopStart,
                  modifier = Modifier.fillMaxWidth(
                  ).height(
                      85.dp
                  ).border(
                      width = 1.dp,
                      color = colorResource(
                          R.color.purple_tag
                      ),
                      shape = RoundedCornerShape(
                          5.dp
                      )
                  ),
                  content = {

                    GlideImage(
                        model = hotelData.largeProgramImgV2,
                        contentDescription = "Image",
                        modifier = Modifier.fillMaxSize(
                        ).padding(
                            all = 16.dp
                        ),
                        contentScale = androidx.compose.ui.layout.ContentScale.Fit
                    )
                  }
              )

              Text(
                  text = hotelData.programName,
                  color = androidx.compose.ui.graphics.Color.Black,
                  fontFamily = getOpenSansFamily(),
                  fontWeight = androidx.compose.ui.text.font.FontWeight.Black,
                  overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
                  maxLines = 1,
                  modifier = Modifier.padding(
                      top = 2.dp
                  ), style = TextStyle(
                      fontSize = 20.sp
                  )
              )

              if (hotelData.offerValue != null && hotelData.offerValue.length > 0){
                // The offer value line is drawn only when the string is non-null and non-empty.
                // For example, "" or null draws no second line, and the card ends after the
                // program name.
                Text(
                    text = hotelData.offerValue,
                    color = colorResource(
                        R.color.offer_value_color
                    ),
                    fontFamily = getOpenSansFamily(),
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Medium,
                    overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.padding(top = 2.dp),
                    style = TextStyle(
                        fontSize = 18.sp
                    )
                )
              }

            }
        )


      }
      )
    }
  }

}
