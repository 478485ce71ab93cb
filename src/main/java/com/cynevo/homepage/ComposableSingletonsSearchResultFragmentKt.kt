package com.cynevo.homepage

import androidx.compose.runtime.Composable

// Shared composable lambdas used by the search result screen.
object ComposableSingletonsSearchResultFragmentKt {
    /**
     * Both lambdas render nothing; each is one shared instance reused by every caller.
     */
    val lambda_1: @Composable () -> Unit = {}

    val lambda_2: @Composable () -> Unit = {}
}
