package com.cynevo.homepage.ui.theme

import androidx.compose.ui.text.font.FontFamily
import com.cynevo.DataCache

// Shared accessors of the Compose screens (Java sees them as JetPackUtilityClassKt).

fun titleFontFamily(): FontFamily = getTitleFontFamily()

fun bodyFontFamily(): FontFamily = getBodyFontFamily()

val dataCache: DataCache
    get() = DataCache.getInstance()

fun dataCache(): DataCache = DataCache.getInstance()
