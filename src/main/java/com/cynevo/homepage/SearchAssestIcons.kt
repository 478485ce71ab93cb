package com.cynevo.homepage

import androidx.compose.runtime.Composable

// Icons shown inline before the headings of the search screen.
class SearchAssestIcons {
    @Composable
    fun HandWinkIcon() = ComposableSingletonsSearchFragmentKt.lambda_3("")

    @Composable
    fun FireIcon() = ComposableSingletonsSearchFragmentKt.lambda_4("")

    @Composable
    fun TrophyIcon() = ComposableSingletonsSearchFragmentKt.lambda_2("")
}
