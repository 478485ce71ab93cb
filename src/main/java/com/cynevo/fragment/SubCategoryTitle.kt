/*
 * Draws one subcategory icon as text. The entry's image field is a string resource that is
 * rendered in the Font Awesome solid font, at 32sp and centered, in the color at the same index.
 */
package com.cynevo.fragment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.cynevo.R

internal class SubCategoryTitle(
  private val subCategories: List<SubCategoriesModel>,
  private val index: Int,
  private val colors: List<Color>
) {
  @Composable
  operator fun invoke(
    scope: RowScope
  ) {
    // index must be valid for both lists. For example, index 2 reads subCategories[2].image and
    // colors[2], and a colors list shorter than that throws.
    Text(
        text = AnnotatedString(stringResource(subCategories[index].image)),
        fontFamily = FontFamily(
            Font(
                resId = R.font.font_awesome_solid
            )
        ),
        style = TextStyle(
            color = colors[index],
            fontSize = 32.sp,
            textAlign = TextAlign.Center
        )
    )
  }

}
