/*
 * Composables that draw a FlowRow of placeholder items while isLoading is true and the caller's
 * content otherwise. Shimmer holds the shared branch, and ShimmerGrid and ShimmerTravelUI forward
 * to it unchanged, so all three show the same placeholder set. ShimmerRecentSearchUI and
 * ShimmerListItem repeat the branch with their own item sets. The list version allows at most two
 * items per row.
 */
package com.cynevo.utility

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/*
 * Loading placeholders: each shows its shimmer rows while `isLoading` is true and `content` once it
 * is false, like ShimmerUIText and ShimmerVerticalList.
 */

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun Shimmer(isLoading: Boolean, content: @Composable () -> Unit, modifier: Modifier = Modifier) {
    // The two branches exclude each other: content is never composed while loading, and no
    // placeholder is drawn after.
    if (isLoading) {
        FlowRow(modifier = modifier, content = ComposableSingletons.shimmerUITextItems)
    } else {
        content()
    }
}

@Composable
fun ShimmerGrid(isLoading: Boolean, content: @Composable () -> Unit, modifier: Modifier = Modifier) {
    Shimmer(isLoading, content, modifier)
}

@Composable
fun ShimmerTravelUI(isLoading: Boolean, content: @Composable () -> Unit, modifier: Modifier = Modifier) {
    Shimmer(isLoading, content, modifier)
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ShimmerRecentSearchUI(isLoading: Boolean, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    if (isLoading) {
        FlowRow(modifier = modifier, content = ComposableSingletons.shimmerRecentSearchItems)
    } else {
        content()
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ShimmerListItem(isLoading: Boolean, content: @Composable () -> Unit, modifier: Modifier = Modifier) {
    if (isLoading) {
        FlowRow(modifier = modifier, maxItemsInEachRow = 2, content = ComposableSingletons.shimmerListItems)
    } else {
        content()
    }
}

// The same sweeping gradient as textShimmerEffect, for list items and recent-search chips.
fun Modifier.shimmerEffect(): Modifier = textShimmerEffect()

fun Modifier.recentSearchesShimmerEffect(): Modifier = textShimmerEffect()
