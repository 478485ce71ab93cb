/*
 * Suspends until the given modal bottom sheet has moved to its shown state.
 */
package com.cynevo.fragment

import androidx.compose.material.ModalBottomSheetState

internal suspend fun expandBottomSheet(bottomSheetState: ModalBottomSheetState) {
  bottomSheetState.show()
}
