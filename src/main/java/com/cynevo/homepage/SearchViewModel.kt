/*
 * Holds Compose state for a search widget: whether it is open or closed, starting CLOSED, and its
 * text, starting empty. Each MutableState is exposed only through a private read-only State view.
 */
package com.cynevo.homepage

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class SearchViewModel : ViewModel() {
    private val _searchWidgetState: MutableState<SearchWidgetState> =
        mutableStateOf(value = SearchWidgetState.CLOSED)
    private val searchWidgetState: State<SearchWidgetState> = _searchWidgetState

    private val _searchTextState: MutableState<String> =
        mutableStateOf(value = "")
    private val searchTextState: State<String> = _searchTextState
}
