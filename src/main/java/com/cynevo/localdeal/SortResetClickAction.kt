/*
 * Resets sorting: shows a progress dialog, hides the bottom sheet in an unawaited coroutine,
 * stores sortKey on the fragment, then refetches deals without a sort option.
 */
package com.cynevo.localdeal

import androidx.compose.material.ModalBottomSheetState
import com.cynevo.homepage.HomePageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SortResetClickAction(private val fragment: LocalDealsListViewFragment, private val scope: CoroutineScope, private val sortKey: String, private val model: HomePageViewModel, private val state: ModalBottomSheetState) : Function0<Unit> {
    override fun invoke() {
        this.onSortResetClicked()
    }

    fun onSortResetClicked() {
        // Runs on every click, with no check against the current key.
        this.fragment.showProgressDialog(this.fragment.requireActivity())
        this.scope.launch {
            state.hide()
        }
        LocalDealsListViewFragment.setSortKey(this.fragment, this.sortKey)
        this.model.fetchLocalDealsV4("")
    }
}
