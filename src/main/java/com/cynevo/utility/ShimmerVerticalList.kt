/*
 * Shows a titled placeholder list while isLoading is true, and the caller's content once it turns
 * false. The placeholder is a bold title above three wide rounded bars. Each bar is painted by
 * verticalShimmerEffect, which measures the bar and endlessly slides a gradient across that
 * measured width. As with the text placeholder, each bar keeps its own size and transition state.
 */
package com.cynevo.utility

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cynevo.R
import com.cynevo.homepage.ui.theme.shimmerColors

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ShimmerVerticalList(isLoading: Boolean,
                        contentAfterLoading:
                        @Composable () -> Unit, title: String,
                        modifier: Modifier = Modifier) {
    // Maps three weights to bundled font files, so the Bold weight on the title resolves to
    // poppins_bold.
    val poppinsRegular = FontFamily(
        Font(R.font.poppins_regular, FontWeight.Normal),
        Font(R.font.poppins_medium, FontWeight.Medium),
        Font(R.font.poppins_bold, FontWeight.Bold)
    )
    if (isLoading) {

        // One item per row stacks the title and each placeholder row vertically.
        FlowRow(
            modifier = modifier.padding(start = 20.dp, top = 15.dp, end = 0.dp, bottom = 0.dp),
            maxItemsInEachRow = 1
        )
        {

            Text(
                text = title,
                color = Color.Black,
                fontWeight = FontWeight.Bold,
                fontFamily = poppinsRegular,
                style = TextStyle(fontSize = 22.sp),
            )
            // Always three placeholder rows, independent of how long the loaded list turns out to
            // be.
            for(i in 1..3){
                // The 55dp height less 19dp top padding leaves 36dp, in which the 30dp bar is
                // centered vertically.
                Row(
                    modifier = Modifier
                        .height(55.dp)
                        .padding(start = 0.dp, top = 19.dp, end = 0.dp, bottom = 0.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Padding before clip narrows the 250dp box to a 230dp by 30dp bar, and the
                    // 50dp radius gives it fully rounded ends.
                    Box(
                        modifier = Modifier
                            .height(30.dp)
                            .width(250.dp)
                            .padding(start = 8.dp, top = 0.dp, end = 12.dp, bottom = 0.dp)
                            .clip(RoundedCornerShape(50.dp))
                            .verticalShimmerEffect()
                    )
                }
            }
        }
    } else {
        // After loading, only the caller's content is composed, and the title and bars are
        // dropped.
        contentAfterLoading()

    }
}

// Sweeps a gradient across the element, using its measured size for the animation range.
fun Modifier.verticalShimmerEffect(): Modifier = composed {
    // Zero until the first layout, so the animation bounds start at 0 and the sweep only begins
    // once a real size arrives.
    var size by remember {
        mutableStateOf(IntSize.Zero)
    }

    val transition = rememberInfiniteTransition()
    // For a bar 230px wide, the offset runs from -460 to 460 every 1000ms, then restarts at -460.
    val startOffsetX by transition.animateFloat(
        initialValue = -2 * size.width.toFloat(),
        targetValue = 2 * size.width.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(1000)
        )
    )
    background(
        brush = Brush.linearGradient(
            colors = shimmerColors(),
            start = Offset(startOffsetX, 0f),
            end = Offset(startOffsetX + size.width.toFloat(), size.height.toFloat())
        )

    ).onGloballyPositioned {
        // This write recomposes the modifier with the measured bounds, which then reach
        // animateFloat.
        size = it.size
    }

}
