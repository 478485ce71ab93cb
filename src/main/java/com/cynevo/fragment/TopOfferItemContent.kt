/*
 * Draws one top-offer tile for a lazy list. The placement at the given index supplies an image
 * URL, which Coil loads asynchronously into a fixed-size image centered on a white rounded card.
 * Tapping the tile runs TopOfferClickAction, which opens the deal details and logs analytics. The
 * invoke operator lets an instance serve as an item content lambda.
 */
package com.cynevo.fragment

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.cynevo.R
import com.cynevo.homepage.HomeActivity
import com.cynevo.model.PublicPlacements

class TopOfferItemContent(private val list: List<PublicPlacements.ResponseDataBean.PublicPlacementsBean>,
                                   private val context: Context,
                                    private val activity: HomeActivity
) {
    @Composable
    fun drawTopOfferItem(lazyItemScope: LazyItemScope, index: Int){
        // index must be within the list's bounds, or list[index] throws IndexOutOfBoundsException.
        val bean = list[index]
        // Modifier order matters here: the 16dp start padding comes before clickable, clip,
        // background and border, so the visible card is 194 by 80dp. Only that part reacts to
        // taps, using the default indication.
        Box(modifier = Modifier
            .width(210.dp)
            .height(80.dp)
            .padding(start = 16.dp)
            .clickable(onClick = TopOfferClickAction(bean, context, activity,
            ))
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
            .border(
                width = 1.dp,
                color = colorResource(id = R.color.top_offer_border).copy(alpha = 0.3f),
                shape = RoundedCornerShape(8.dp)
            ), Alignment.TopStart
        ) {
            // The painter is remembered for this URL, so a recomposition with the same URL reuses
            // the load instead of starting a new one.
            val painter = rememberAsyncImagePainter(bean.imageUrl)
            Image(
                painter = painter, contentDescription = "Image", modifier = Modifier
                    .align(Alignment.Center)
                    .width(149.dp)
                    .height(47.dp), contentScale = ContentScale.Fit
            )
        }
    }

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        drawTopOfferItem(lazyItemScope, index)
    }

}
