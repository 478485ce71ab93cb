package com.cynevo.localdeal

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cynevo.homepage.ui.theme.getOpenSansFamily

/**
 * Draws the search row: a clickable icon, then a box with the text field and, while searchText is
 * empty, a hint. The class keeps no state of its own; everything comes in through the constructor.
 */
internal class SearchBarComposable(private val painter: Painter, private val focusManager: FocusManager, private val onSearch: () -> Unit, private val keyboardController: SoftwareKeyboardController?, private val focusRequester: FocusRequester, private val searchText: String, private val onValueChange: (String) -> Unit, private val fragment: LocalDealsListViewFragment) {
    @Composable
    operator fun invoke() {
        this.composeSearchBar()
    }

    @Composable
    fun composeSearchBar() {
        val rowModifier = Modifier.fillMaxSize()
        val verticalAlignment = Alignment.CenterVertically
        val horizontalArrangement = Arrangement.Start
        // Row holding the icon and the text field
        Row(modifier = rowModifier, horizontalArrangement = horizontalArrangement, verticalAlignment = verticalAlignment) {
            val iconSize = Modifier.size(35.dp)
            // startPadding is shared by the icon, the field and the hint. Keeping one value lines the
            // hint up with where typed text starts.
            val startPadding = 10f
            val iconModifier = iconSize.padding(start = startPadding.dp)
            // Tapping the icon clears the focus
            // The lambda captures only focusManager, so that is the only value checked before a new
            // lambda is stored.
            val onIconClick = remember(focusManager) {
                {
                    focusManager.clearFocus()
                }
            }
            val clickableIcon = iconModifier.clickable(onClick = onIconClick)
            Image(painter = painter, contentDescription = "Custom Icon", modifier = clickableIcon)
            // Box holding the text field and its hint
            val boxModifier = Modifier.fillMaxSize()
            Box(modifier = boxModifier, contentAlignment = Alignment.TopStart) {
                val textSize = 18.sp
                val textColor = Color.Black
                val fontFamily: FontFamily = getOpenSansFamily()
                val fontWeight = FontWeight.Medium
                val textStyle = TextStyle(color = textColor, fontSize = textSize, fontWeight = fontWeight, fontFamily = fontFamily)
                // The IME action set here is the key that triggers onKeyboardAction below. Changing one
                // without the other leaves the handler unreachable.
                val keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done)
                // Keyboard action: run the search, release focus and hide the keyboard
                // onSearch runs first, then focusRequester.freeFocus(), then the keyboard is hidden. A
                // null keyboardController skips only the hide step.
                val onKeyboardAction: KeyboardActionScope.() -> Unit = remember(onSearch, keyboardController) {
                    {
                        onSearch()
                        focusRequester.freeFocus()
                        keyboardController?.hide()
                    }
                }
                val keyboardActions = KeyboardActions(onDone = onKeyboardAction)
                val fieldWidth = Modifier.fillMaxWidth()
                val topPadding = 9.dp
                val fieldStartPadding = startPadding.dp
                val bottomPadding = 2f
                // focusRequester wraps the padded modifier, and the click handler is added on top of that
                // at the call below.
                val focusableField = fieldWidth.padding(start = fieldStartPadding, top = topPadding, bottom = bottomPadding.dp).focusRequester(focusRequester)
                // Tapping the field clears the focus and releases the requester
                // This lambda also calls focusRequester.freeFocus(), which is not among the checked
                // values. A new focusRequester with the same focusManager keeps the stored lambda.
                val onFieldClick: () -> Unit = remember(focusManager) {
                    {
                        focusManager.clearFocus()
                        focusRequester.freeFocus()
                    }
                }
                BasicTextField(value = searchText, onValueChange = onValueChange, modifier = focusableField.clickable(onClick = onFieldClick), textStyle = textStyle, keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, singleLine = true)
                // Hint shown while the search text is empty
                // The hint shows only for a zero-length searchText. A single space already hides it.
                if (searchText.length == 0) {
                    val hint = LocalDealsListViewFragment.getSearchBarHint(fragment)
                    val hintColor = Color.LightGray
                    val hintSize = 18.sp
                    val hintFontFamily = getOpenSansFamily()
                    val hintWeight = FontWeight.Medium
                    val overflow = TextOverflow.Ellipsis
                    val hintTopPadding = 0.dp
                    // The hint is emitted after the field inside the same box, so it is drawn over the
                    // field's area rather than beside it.
                    Text(hint, modifier = Modifier.padding(start = startPadding.dp, top = hintTopPadding, bottom = bottomPadding.dp).align(Alignment.CenterStart), color = hintColor, fontSize = hintSize, fontWeight = hintWeight, fontFamily = hintFontFamily, overflow = overflow, maxLines = 1)
                }
            }
        }
    }
}
