package com.cynevo.homepage.ui.theme

import androidx.compose.ui.graphics.Color

// Gradient of the loading placeholders: light grey, fading in the middle.
fun shimmerColors(): List<Color> = listOf(
    Color.LightGray.copy(alpha = 0.6f),
    Color.LightGray.copy(alpha = 0.2f),
    Color.LightGray.copy(alpha = 0.6f)
)
