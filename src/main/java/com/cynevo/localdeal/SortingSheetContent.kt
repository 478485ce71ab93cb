/*
 * Gathers sort options, view model, coroutine scope and sheet state from the fragment and hands
 * them to its bottom-sheet content renderer.
 */
package com.cynevo.localdeal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

class SortingSheetContent(private val dealsListViewFragment: LocalDealsListViewFragment) {

    @Composable
    fun drawSheetContent(scope: ColumnScope) {
        val sortOptions = dealsListViewFragment.sortOptions
        val homePageViewModel = dealsListViewFragment.homePageViewModel
        // This local scope shadows the ColumnScope parameter and holds the fragment's coroutine
        // scope.
        val scope = dealsListViewFragment.scope
        val modalBottomSheetState = dealsListViewFragment.modalBottomSheetState
        dealsListViewFragment.renderSortingBottomSheetContent(sortOptions, homePageViewModel, scope, modalBottomSheetState)

    }

}
