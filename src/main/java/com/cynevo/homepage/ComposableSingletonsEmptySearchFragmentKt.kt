/*
 * Holds composable lambdas as object properties, so each is created once and shared by every
 * caller. Two draw a fixed 100 dp tinted icon from app resources, and two draw nothing.
 */
package com.cynevo.homepage

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cynevo.R

// Shared composable lambdas used by the empty search screen.
object ComposableSingletonsEmptySearchFragmentKt {
    val lambda_1: @Composable () -> Unit = {}

    /**
     * Ignores its String argument. The painter and tint are looked up from resources during
     * composition.
     */
    val lambda_2: @Composable (String) -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_frown),
            contentDescription = "",
            modifier = Modifier.size(100.dp),
            tint = colorResource(R.color.heading_color)
        )
    }

    /**
     * Same size and layout as lambda_2, but its non-empty content description lets accessibility
     * services announce it.
     */
    val lambda_3: @Composable (String) -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_trophy),
            contentDescription = "Icon",
            modifier = Modifier.size(100.dp),
            tint = colorResource(R.color.trophy_icon_color)
        )
    }

    val lambda_4: @Composable () -> Unit = {}
}
