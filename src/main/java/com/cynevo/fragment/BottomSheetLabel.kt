/*
 * Draws one category icon label and picks its colour from a palette. The counter and colour list
 * are references shared with the caller. Each call moves the counter on and may rotate or reset
 * that palette, so the colours depend on the order of the calls.
 */
package com.cynevo.fragment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cynevo.R
import com.cynevo.utility.KotlinUtility
import kotlin.jvm.internal.Ref

class BottomSheetLabel(
    private val items: List<SubCategoriesModel>,
    private val index: Int,
    private val counter: Ref.IntRef,
    private val colors: Ref.ObjectRef<MutableList<Color>>,
    private val colorSource: List<Color>
) {

    @Composable
    fun RowScope.composeLabel() {
        val label = items[index].categoryId
        val iconCode = KotlinUtility.getCategoriesIconsMap()[label]!!
        val unicode = stringResource(id = KotlinUtility.getResourceIdForName(iconCode.name))
        val unicodeText = AnnotatedString(unicode)

        // After every three colors, rotate the palette by one and restart from its head
        val itemColor = if (counter.element != 1 && (counter.element - 1) % 3 == 0) {
            // With counter at 4, the head is copied into slot 4 and then removed from slot 0, so
            // [A,B,C,D,E] becomes [B,C,D,A,E]. The counter then restarts at 0, returns the new
            // head and leaves at 1. The list needs at least four entries.
            val mutableColors = colors.element
            mutableColors.add(4, mutableColors[0])
            mutableColors.removeAt(0)
            counter.element = 0
            val nextColor = colors.element[0]
            counter.element = counter.element + 1
            nextColor
        } else {
            if (index == 0) {
                // Only the first item restores a fresh copy of colorSource, which undoes earlier
                // rotations. The counter is not reset here.
                colors.element = colorSource.toMutableList()
            }
            val nextColor = colors.element[counter.element]
            counter.element = counter.element + 1
            nextColor
        }

        Text(
            text = unicodeText,
            modifier = Modifier.padding(0.dp),
            fontFamily = FontFamily(Font(R.font.sefontregular)),
            style = TextStyle(
                color = itemColor,
                fontSize = 27.sp
            )
        )
    }
}
