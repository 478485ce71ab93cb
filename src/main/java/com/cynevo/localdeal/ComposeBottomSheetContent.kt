/*
 * Shows the deals screen as a modal bottom sheet over a scaffold, both built from the given
 * fragment. Composing it fills in fragment state first: the collected deals state, the sheet state
 * and a coroutine scope. The sorting sheet content and the scaffold are then created with that
 * fragment.
 */
package com.cynevo.localdeal

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.cynevo.R

class ComposeBottomSheetContent(private val fragment: LocalDealsListViewFragment) {

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun composeBottomSheet() {
        // Reads the fragment's deals flow as Compose state, so a new emission recomposes whatever
        // reads mapState.
        fragment.mapState = with(fragment){dealsStateFlow.collectAsState()}
        // The sheet starts hidden, and with half-expanded skipped it only moves between hidden and
        // fully expanded.
        fragment.modalBottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true
        )
        // The scope is remembered across recompositions and stored on the fragment, so code
        // outside composition can launch sheet show and hide animations.
        val coroutineScope = rememberCoroutineScope()
        fragment.coroutineScope = coroutineScope
        ModalBottomSheetLayout(
            sheetState = fragment.modalBottomSheetState,
            sheetContent = { SortingSheetContent(fragment).drawSheetContent(this) },
            sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
            sheetBackgroundColor = colorResource(id = R.color.white),
            content = {
                SortingScaffold(fragment).drawScaffold()
            }
        )
    }

}
