package com.cynevo.homepage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.cynevo.R
import kotlinx.coroutines.delay

// Blank full-size content of the empty search screen's background surface.
@Composable
fun EmptyContentScreen() {
    Box(modifier = Modifier.fillMaxSize())
}

// Drawable shown before a heading of the empty search screen; 0 falls back to the no-results image.
fun chooseImage(image: Int): Int = if (image != 0) image else R.drawable.noimagefound

// Shows the loading placeholders for 1500 ms, as the search screen does, then the results.
suspend fun observeSearchState(isLoading: MutableState<Boolean>) {
    delay(1500)
    isLoading.value = false
}
