/*
 * Keeps the search screen's icon lambdas as object properties, so each is created once and reused
 * across recompositions. Three take a String they ignore and draw a 100 dp resource icon in its
 * own color; the first and last draw nothing.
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

// Shared composable lambdas used by the search screen.
object ComposableSingletonsSearchFragmentKt {
    val lambda_1: @Composable () -> Unit = {}

    /**
     * Its empty content description leaves the icon unlabeled for accessibility, unlike the other
     * two icons in this object.
     */
    val trophyIcon: @Composable (String) -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_trophy),
            contentDescription = "",
            modifier = Modifier.size(100.dp),
            tint = colorResource(R.color.trophy_icon_color)
        )
    }

    /**
     * Same 100 dp layout as trophyIcon but with a different painter and tint; the argument is again
     * unused.
     */
    val handWinkIcon: @Composable (String) -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_hand_wink),
            contentDescription = "Icon",
            modifier = Modifier.size(100.dp),
            tint = colorResource(R.color.wink_icon_color)
        )
    }

    /**
     * Differs from handWinkIcon only in its painter and tint resources.
     */
    val fireIcon: @Composable (String) -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_fire),
            contentDescription = "Icon",
            modifier = Modifier.size(100.dp),
            tint = colorResource(R.color.fire_icon_color)
        )
    }

    val lambda_5: @Composable () -> Unit = {}
}
