package com.cynevo.homepage.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.cynevo.R

// Material theme of the app's Compose screens, coloured from the app's colour resources.
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = lightColors(
            primary = colorResource(R.color.colorPrimary),
            secondary = colorResource(R.color.colorAccent)
        ),
        content = content
    )
}
