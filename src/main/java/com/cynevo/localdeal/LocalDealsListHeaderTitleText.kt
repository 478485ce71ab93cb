/*
 * Renders an annotated title string as one Compose Text within a Row, using the constructor's
 * inline content and font family. It applies normal weight, 16 sp text and 5 dp vertical padding.
 */
package com.cynevo.localdeal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class LocalDealsListHeaderTitleText constructor(
  private val text: AnnotatedString,
  private val inlineContent: Map<String, InlineTextContent>,
  private val fontFamily: FontFamily,
) {
  /**
   * As a RowScope extension, this can only be invoked from a Row's content block.
   */
  @Composable
  public fun RowScope.Content() {
    Text(
      text = text,
      modifier = Modifier.padding(top = 5.dp, bottom = 5.dp),
      fontWeight = FontWeight.Normal,
      style = TextStyle(fontSize = 16.sp),
      inlineContent = inlineContent,
      fontFamily = this@LocalDealsListHeaderTitleText.fontFamily,
    )
  }
}
