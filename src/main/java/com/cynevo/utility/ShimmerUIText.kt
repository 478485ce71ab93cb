/*
 * Shows a labelled placeholder card while isLoading is true, and the caller's content once it
 * turns false. The placeholder pairs each gray label with a bar painted by textShimmerEffect. That
 * modifier remembers the bar's measured size and animates a gradient's horizontal offset across
 * that size in an endless loop. Size and animation state are kept per element, so each bar
 * measures and animates on its own. The caller decides when to swap views by recomposing with a
 * new isLoading.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.cynevo.homepage.ui.theme.shimmerColors

/**
 * isLoading picks the branch on every composition; modifier is applied only to the placeholder
 * FlowRow, never to contentAfterLoading.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ShimmerUIText(isLoading: Boolean,
                   contentAfterLoading:
                   @Composable () -> Unit, modifier: Modifier = Modifier) {


    if (isLoading) {

        // With two items per row, every label lands at the start of a row and its bar beside it,
        // so adding a Text without a Box, or the reverse, shifts every following pair out of line.
        FlowRow(
            modifier = modifier.padding(start = 20.dp, top = 15.dp, end = 0.dp, bottom = 0.dp),
            maxItemsInEachRow = 2
        )
        {
            // The five labels below repeat three times, giving 15 label-bar pairs and so 15 rows.
            Text(text = "Name:", color = Color.Gray,)
            // Padding comes before clip and the shimmer, so the 125dp width shrinks by 10dp start
            // and 12dp end to a 103dp by 13dp bar; the 100dp radius, far beyond half of 13dp,
            // rounds its ends fully.
            Box(modifier = Modifier
                .height(13.dp)
                .width(125.dp)
                .padding(start = 10.dp, top = 0.dp, end = 12.dp)
                .clip(RoundedCornerShape(100.dp))
                .textShimmerEffect())
            Text(text = "Email:", color = Color.Gray,)
            Box(modifier = Modifier
                .height(13.dp)
                .width(125.dp)
                .padding(start = 10.dp, top = 0.dp, end = 12.dp)
                .clip(RoundedCornerShape(100.dp))
                .textShimmerEffect())
            Text(text = "Mobile:", color = Color.Gray,)
                Box(modifier = Modifier
                    .height(13.dp)
                    .width(125.dp)
                    .padding(start = 10.dp, top = 0.dp, end = 12.dp)
                    .clip(RoundedCornerShape(100.dp))
                    .textShimmerEffect()
                )
            Text(text = "Employee Code:", color = Color.Gray,)
                Box(modifier = Modifier
                    .height(13.dp)
                    .width(125.dp)
                    .padding(start = 10.dp, top = 0.dp, end = 12.dp)
                    .clip(RoundedCornerShape(100.dp))
                    .textShimmerEffect()
                )
            Text(text = "Date of Birth:", color = Color.Gray,)
            Box(modifier = Modifier
                .height(13.dp)
                .width(125.dp)
                .padding(start = 10.dp, top = 0.dp, end = 12.dp)
                .clip(RoundedCornerShape(100.dp))
                .textShimmerEffect()
            )
            Text(text = "Name:", color = Color.Gray,)
            Box(modifier = Modifier
                .height(13.dp)
                .width(125.dp)
                .padding(start = 10.dp, top = 0.dp, end = 12.dp)
                .clip(RoundedCornerShape(100.dp))
                .textShimmerEffect()
            )
            Text(text = "Email:", color = Color.Gray,)
            Box(modifier = Modifier
                .height(13.dp)
                .width(125.dp)
                .padding(start = 10.dp, top = 0.dp, end = 12.dp)
                .clip(RoundedCornerShape(100.dp))
                .textShimmerEffect()
            )
            Text(text = "Mobile:", color = Color.Gray,)
            Box(modifier = Modifier
                .height(13.dp)
                .width(125.dp)
                .padding(start = 10.dp, top = 0.dp, end = 12.dp)
                .clip(RoundedCornerShape(100.dp))
                .textShimmerEffect()
            )
            Text(text = "Employee Code:", color = Color.Gray,)
            Box(modifier = Modifier
                .height(13.dp)
                .width(125.dp)
                .padding(start = 10.dp, top = 0.dp, end = 12.dp)
                .clip(RoundedCornerShape(100.dp))
                .textShimmerEffect()
            )
            Text(text = "Date of Birth:", color = Color.Gray,)
            Box(modifier = Modifier
                .height(13.dp)
                .width(125.dp)
                .padding(start = 10.dp, top = 0.dp, end = 12.dp)
                .clip(RoundedCornerShape(100.dp))
                .textShimmerEffect()
            )
            Text(text = "Name:", color = Color.Gray,)
            Box(modifier = Modifier
                .height(13.dp)
                .width(125.dp)
                .padding(start = 10.dp, top = 0.dp, end = 12.dp)
                .clip(RoundedCornerShape(100.dp))
                .textShimmerEffect()
            )
            Text(text = "Email:", color = Color.Gray,)
            Box(modifier = Modifier
                .height(13.dp)
                .width(125.dp)
                .padding(start = 10.dp, top = 0.dp, end = 12.dp)
                .clip(RoundedCornerShape(100.dp))
                .textShimmerEffect()
            )
            Text(text = "Mobile:", color = Color.Gray,)
            Box(modifier = Modifier
                .height(13.dp)
                .width(125.dp)
                .padding(start = 10.dp, top = 0.dp, end = 12.dp)
                .clip(RoundedCornerShape(100.dp))
                .textShimmerEffect()
            )
            Text(text = "Employee Code:", color = Color.Gray,)
            Box(modifier = Modifier
                .height(13.dp)
                .width(125.dp)
                .padding(start = 10.dp, top = 0.dp, end = 12.dp)
                .clip(RoundedCornerShape(100.dp))
                .textShimmerEffect()
            )
            Text(text = "Date of Birth:", color = Color.Gray,)
            Box(modifier = Modifier
                .height(13.dp)
                .width(125.dp)
                .padding(start = 10.dp, top = 0.dp, end = 12.dp)
                .clip(RoundedCornerShape(100.dp))
                .textShimmerEffect()
            )

        }
    } else {
        // Once loaded, only the caller's content is composed, and the placeholder bars and their
        // transitions leave the composition.
        contentAfterLoading()

    }
}

// Sweeps a gradient across the element, using its measured size for the animation range.
fun Modifier.textShimmerEffect(): Modifier = composed {
    // Starts at zero because no size is known before the first layout; until then both animation
    // bounds are 0 and the gradient does not move.
    var size by remember {
        mutableStateOf(IntSize.Zero)
    }

    // composed runs this block per element, so each bar gets its own transition clock, though all
    // share the same 1000ms period.
    val transition = rememberInfiniteTransition()
    // For a bar measured 300px wide, the offset runs from -600 to 600 every 1000ms, and
    // infiniteRepeatable's default restart mode jumps it back to -600 each cycle, so the band
    // enters and leaves from well outside the bar.
    val startOffsetX by transition.animateFloat(
        initialValue = -2 * size.width.toFloat(),
        targetValue = 2 * size.width.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(1000)
        )
    )
    // The gradient spans one bar-width diagonally, from (x, 0) to (x + width, height), and the
    // clip applied earlier keeps the painted colors inside the rounded bar.
    background(
        brush = Brush.linearGradient(
            colors = shimmerColors(),
            start = Offset(startOffsetX, 0f),
            end = Offset(startOffsetX + size.width.toFloat(), size.height.toFloat())
        )

    ).onGloballyPositioned {
        // Writing the measured pixel size recomposes this modifier, which hands the new bounds to
        // animateFloat; this write is what starts the sweep after the first layout.
        size = it.size
    }

}
