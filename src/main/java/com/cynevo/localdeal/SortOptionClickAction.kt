/*
 * Handles picking a sort option from a bottom sheet: when the choice differs from the fragment's
 * current option, it shows a progress dialog, hides the sheet, stores the choice and refetches
 * deals sorted by it.
 */
package com.cynevo.localdeal

import androidx.compose.material.ModalBottomSheetState
import com.cynevo.homepage.HomePageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SortOptionClickAction(private val selected: String, private val fragment: LocalDealsListViewFragment, private val scope: CoroutineScope, private val model: HomePageViewModel, private val state: ModalBottomSheetState) : Function0<Unit> {
    override fun invoke() {
        this.onSortOptionSelected()
    }

    fun onSortOptionSelected() {
        // Picking the option already selected does nothing at all: no dialog, no sheet hide and no
        // fetch.
        if (this.selected != LocalDealsListViewFragment.getSelectedSortOption(this.fragment)) {
            this.fragment.showProgressDialog(this.fragment.requireActivity())
            this.scope.launch {
                state.hide()
            }
            // The new option is stored before fetchLocalDealsV4 runs. The sheet coroutine is not
            // awaited.
            LocalDealsListViewFragment.setSelectedSortOption(this.fragment, this.selected)
            this.model.fetchLocalDealsV4("", this.selected)
        }
    }
}
