/*
 * Supplies three FlowRow content lambdas that draw loading placeholders: rounded text pills,
 * narrower recent-search pills, and rows made of a small circle beside a bar. Each lambda loops a
 * fixed count but skips index 0, so it emits one item fewer than the count. The lambdas hold no
 * state, and a caller passes one as a FlowRow's content.
 */
package com.cynevo.utility

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * The opt-in is required because FlowRowScope belongs to Compose's experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
object ComposableSingletons {
    // Five rounded text placeholders for the shimmer text UI.
    val shimmerUITextItems: @Composable FlowRowScope.() -> Unit = {
        repeat(6) {
            // Indices 1 to 5 pass, which gives the five pills, and the fixed 150 by 50dp Row size
            // lets them wrap across FlowRow lines.
            if(it != 0)
                Row (
                        modifier = Modifier
                                .padding(start = 10.dp, top = 10.dp, end = 0.dp, bottom = 0.dp)
                                .size(150.dp, 50.dp),
                        verticalAlignment = Alignment.CenterVertically) {
                    // Clipping comes before the shimmer modifier, so the effect is drawn only
                    // inside the 50dp-radius rounded shape.
                    Box(modifier = Modifier
                            .fillMaxWidth()
                            .height(70.dp)
                            .padding(start = 10.dp, top = 10.dp, end = 0.dp, bottom = 0.dp)
                            .clip(RoundedCornerShape(50.dp))
                            .textShimmerEffect())
                }
        }

    }

    // Five rounded placeholders for the recent searches.
    val shimmerRecentSearchItems: @Composable FlowRowScope.() -> Unit = {
        repeat(6) {
            if(it != 0)
                Row (
                        modifier = Modifier
                                .padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 0.dp)
                                .size(90.dp, 50.dp),
                        verticalAlignment = Alignment.CenterVertically) {
                    Box(modifier = Modifier
                            .fillMaxWidth()
                            .height(70.dp)
                            .padding(start = 10.dp, top = 10.dp, end = 0.dp, bottom = 0.dp)
                            .clip(RoundedCornerShape(50.dp))
                            .recentSearchesShimmerEffect())
                }
        }
    }

    // Six list item placeholders, each an icon circle followed by a text bar.
    val shimmerListItems: @Composable FlowRowScope.() -> Unit = {
        repeat(7) {
            if(it != 0)
                // weight(1f) comes from the FlowRow's row scope, so each row takes the free width
                // of its line; the 30dp top padding is added after the 55dp height, which leaves
                // 25dp for the circle and bar.
                Row (
                        modifier = Modifier
                                .weight(1f)
                                .height(55.dp)
                                .padding(start = 10.dp, top = 30.dp, end = 0.dp, bottom = 0.dp),
                        verticalAlignment = Alignment.CenterVertically) {
                    // The 3dp top padding is applied before the clip, so the circle shape is cut
                    // from the 24 by 21dp area below it.
                    Box(modifier = Modifier
                            .size(24.dp)
                            .padding(start = 0.dp, top = 3.dp, end = 0.dp, bottom = 0.dp)
                            .clip(CircleShape)
                            .shimmerEffect())
                    // As the only weighted child, this bar takes all the width left after the 24dp
                    // circle, whatever its 0.8 value, and the padding added after the size insets
                    // the shimmer 14dp from the circle.
                    Box(modifier = Modifier
                            .fillMaxWidth()
                            .weight(0.8f)
                            .height(24.dp)
                            .padding(start = 14.dp, top = 0.dp, end = 12.dp, bottom = 0.dp)
                            .shimmerEffect())
                }
        }

    }
}
