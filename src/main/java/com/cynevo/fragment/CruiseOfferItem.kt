/*
 * Renders one cruise offer card in a lazy list: a bordered logo loaded by Glide, the program name
 * in bold and an optional offer value in grey. Taps go to one of two action objects, built on each
 * click from the same activity and offer. One only opens the deal; the other also logs analytics
 * and saves the offer type.
 */
package com.cynevo.fragment

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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

class CruiseOfferItem(
    private val offers: List<OffersBy.ResponseDataBean.OffersBean>,
    private val activity: HomeActivity?
) {

    /**
     * Glide's compose image is marked experimental, hence the opt-in.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    fun LazyItemScope.composeOfferItem(index: Int) {
        val bean = offers[index]

        // Outer box: 23 dp start inset and a fixed 230 dp square. Both clickables get a fresh
        // interaction source and no indication, so taps show no ripple.
        Box(
            modifier = Modifier
                .padding(start = 23.dp)
                .size(230.dp)
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null
                ) { OpenProgramAction(activity, bean).openProgram() }
        ) {
            // This column wraps the image and text, so its handler takes taps on them. The outer
            // box handler is reached only through the box's remaining empty space.
            Column(
                modifier = Modifier
                    .padding(0.dp)
                    .clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = null
                    ) { OpenProgramAndSaveAction(activity, bean).openProgramAndSave() }
            ) {
                // Fixed 85 dp frame with a 1 dp rounded border; the logo is fitted inside 16 dp
                // padding and keeps its aspect ratio.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(85.dp)
                        .border(1.dp, colorResource(id = R.color.search_card_border), RoundedCornerShape(5.dp))
                ) {
                    GlideImage(
                        model = bean.largeProgramImgV2,
                        contentDescription = "Image",
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(16.dp),
                        contentScale = ContentScale.Fit
                    )
                }

                Text(
                    bean.programName,
                    modifier = Modifier.padding(top = 2.dp),
                    color = Color.Black,
                    style = TextStyle(fontSize = 20.sp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = getOpenSansFamily(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // The offer line appears only when offerValue is non-null and non-empty; otherwise
                // the column ends after the name.
                bean.offerValue?.takeIf { it.isNotEmpty() }?.let {
                    Text(
                        it,
                        modifier = Modifier.padding(top = 2.dp),
                        color = colorResource(id = R.color.standard_grey),
                        style = TextStyle(fontSize = 18.sp),
                        fontWeight = FontWeight.Normal,
                        fontFamily = getOpenSansFamily(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
