package com.cynevo.homepage

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

// Shared composable lambdas used by the search screen.
object ComposableSingletonsSearchFragmentKt {
    /**
     * No-op content, shared as a single instance.
     */
    val lambda_1: @Composable () -> Unit = {}

    /**
     * Ignores its String argument; output depends only on the fixed painter, tint and 100 dp size.
     */
    val lambda_2: @Composable (String) -> Unit = {
        Icon(
            painter = painterResource(2131231246),
            contentDescription = "",
            modifier = Modifier.size(100.dp),
            tint = colorResource(2131100857)
        )
    }

    /**
     * Same 100 dp layout as lambda_2 but with a different painter and tint; the argument is again
     * unused.
     */
    val lambda_3: @Composable (String) -> Unit = {
        Icon(
            painter = painterResource(2131231137),
            contentDescription = "Icon",
            modifier = Modifier.size(100.dp),
            tint = colorResource(2131100894)
        )
    }

    val lambda_4: @Composable (String) -> Unit = {
        Icon(
            painter = painterResource(2131231043),
            contentDescription = "Icon",
            modifier = Modifier.size(100.dp),
            tint = colorResource(2131099811)
        )
    }

    val lambda_5: @Composable () -> Unit = {}
}
