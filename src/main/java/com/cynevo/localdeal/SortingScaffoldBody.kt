/*
 * Places the fragment's sorting sheet body inside a Box and passes along the fragment's own
 * coroutine scope and bottom sheet state.
 */
package com.cynevo.localdeal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SortingScaffoldBody(private val dealsListViewFragment: LocalDealsListViewFragment) {
    @Composable
    fun layoutBoxContent(paddingValues: PaddingValues) {


        Box(
            modifier = Modifier.padding(0.dp)
        ) {

            // Both arguments are read from the fragment, so the body works on the same sheet state
            // the fragment holds.
            dealsListViewFragment.renderSortingSheetBody(
                dealsListViewFragment.scope,
                dealsListViewFragment.modalBottomSheetState
            )


        }

    }

}
