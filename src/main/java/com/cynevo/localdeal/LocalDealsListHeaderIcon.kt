/*
 * Draws one fixed drawable resource as a 100 dp icon tinted with the colour given at construction.
 */
package com.cynevo.localdeal

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cynevo.R

class LocalDealsListHeaderIcon constructor(
  private val color: Color,
) {
  /**
   * Each call emits a single Icon and must run in a composable context.
   */
  @Composable
  public fun drawIcon(title: String): Unit {
    Icon(
      painter = painterResource(id = R.drawable.ic_dialog_close_dark),
      contentDescription = "Icon",
      modifier = Modifier.size(100.dp),
      tint = color,
    )
  }
}
