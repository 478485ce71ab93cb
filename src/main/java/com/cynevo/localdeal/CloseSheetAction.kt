/*
 * Suspends in hideSheet until the held modal bottom sheet finishes hiding.
 */
package com.cynevo.localdeal

import androidx.compose.material.ModalBottomSheetState

class CloseSheetAction constructor(
  private val sheetState: ModalBottomSheetState,
) {
  public suspend fun hideSheet(): Unit {
    sheetState.hide()
  }
}
