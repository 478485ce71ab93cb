package com.cynevo.homepage

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

// Shared composable lambdas used by the empty search screen.
object ComposableSingletonsEmptySearchFragmentKt {
    /**
     * Empty content kept as one shared instance, so each use passes the same lambda.
     */
    val lambda_1: @Composable () -> Unit = {}

    /**
     * The String argument is ignored; each call draws the same fixed 100 dp tinted icon.
     */
    val lambda_2: @Composable (String) -> Unit = {
        Icon(
            painter = painterResource(2131231071),
            contentDescription = "",
            modifier = Modifier.size(100.dp),
            tint = colorResource(2131099825)
        )
    }

    val lambda_3: @Composable (String) -> Unit = {
        Icon(
            painter = painterResource(2131231246),
            contentDescription = "Icon",
            modifier = Modifier.size(100.dp),
            tint = colorResource(2131100857)
        )
    }

    val lambda_4: @Composable () -> Unit = {}
}
