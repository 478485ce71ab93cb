/*
 * Holds two shared composable lambdas: an empty one, and one that draws the default back-arrow
 * icon with "Back" as its screen-reader description.
 */
package com.cynevo.fragment

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

internal object ComposableSingletonsCategoryFragmentKt {
    var lambda1: @Composable () -> Unit = {}
        private set

    /**
     * Both lambdas can be read from outside but can only be reassigned inside this object.
     */
    var lambda2: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = "Back"
        )
    }
        private set
}
