package com.cynevo.homepage

import androidx.compose.runtime.Composable

// Icons shown inline before the headings of the search screen.
class SearchAssestIcons {
    @Composable
    fun HandWinkIcon() = ComposableSingletonsSearchFragmentKt.handWinkIcon("")

    @Composable
    fun FireIcon() = ComposableSingletonsSearchFragmentKt.fireIcon("")

    @Composable
    fun TrophyIcon() = ComposableSingletonsSearchFragmentKt.trophyIcon("")
}
