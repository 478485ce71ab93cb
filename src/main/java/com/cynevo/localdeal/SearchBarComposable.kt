package com.cynevo.localdeal

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusRequesterModifierKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt

import com.cynevo.homepage.ui.theme.getOpenSansFamily

/**
 * Draws the search row: a clickable icon, then a box with the text field and, while searchText is
 * empty, a hint. The class keeps no state of its own; everything comes in through the constructor.
 */
internal class SearchBarComposable(private val painter: Painter, private val focusManager: FocusManager, private val onSearch: () -> Unit, private val keyboardController: SoftwareKeyboardController?, private val focusRequester: FocusRequester, private val searchText: String, private val onValueChange: (String) -> Unit, private val fragment: LocalDealsListViewFragment) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        this.composeSearchBar(composer, changed)
    }

    fun composeSearchBar(composer: Composer, changed: Int) {
        // Only the low two bits of changed are tested. For example, 6 and 3 gives 2, so with
        // composer.i() also true, composer.K() runs and nothing below is emitted.
        if ((changed and 0x3) == 2 && composer.i()) {
            composer.K()
            return
        }
        if (ComposerKt.x()) {
            ComposerKt.B(-624945191, changed, -1, "com.cynevo.localdeal.LocalDealsListViewFragment.SearchBar.<anonymous> (LocalDealsListViewFragment.kt:501)")
        }
        val companion = Modifier.Companion
        val rowModifier = SizeKt.f(companion, 0f, 1, null)
        val alignment = Alignment.Companion
        val verticalAlignment = alignment.i()
        val horizontalArrangement = Arrangement.g()
        // Row holding the icon and the text field
        val rowMeasurePolicy = RowKt.b(horizontalArrangement, verticalAlignment, composer, 54)
        val rowKeyHash = ComposablesKt.a(composer, 0)
        val rowLocalMap = composer.p()
        val rowMaterializedModifier = ComposedModifierKt.d(composer, rowModifier)
        val node = ComposeUiNode.Companion
        val rowFactory = node.a()
        if (composer.j() == null) {
            ComposablesKt.c()
        }
        composer.G()
        if (composer.f()) {
            composer.J(rowFactory)
        } else {
            composer.q()
        }
        val rowUpdater = Updater.a(composer)
        Updater.e(rowUpdater, rowMeasurePolicy, node.c())
        Updater.e(rowUpdater, rowLocalMap, node.e())
        val setRowKeyHash = node.b()
        if (rowUpdater.f() || rowUpdater.B() != rowKeyHash) {
            rowUpdater.r(rowKeyHash)
            rowUpdater.m(rowKeyHash, setRowKeyHash)
        }
        Updater.e(rowUpdater, rowMaterializedModifier, node.d())
        val iconSize = SizeKt.t(companion, Dp.g(35f))
        // startPadding is shared by the icon, the field and the hint. Keeping one value lines the
        // hint up with where typed text starts.
        val startPadding = 10f
        val iconModifier = PaddingKt.m(iconSize, Dp.g(startPadding), 0.0f, 0.0f, 0.0f, 14, null)
        // Tapping the icon clears the focus
        composer.U(1163996761)
        val iconFocusManagerChanged = composer.D(focusManager)
        var iconClick = composer.B()
        // The lambda captures only focusManager, so that is the only value checked before a new
        // lambda is stored.
        if (iconFocusManagerChanged || iconClick == Composer.Companion.a()) {
            iconClick = {
                FocusManager.i(focusManager, false, 1, null)
            }
            composer.r(iconClick)
        }
        val onIconClick = iconClick as () -> Unit
        composer.O()
        val clickableIcon = ClickableKt.d(iconModifier, false, null, null, onIconClick, 7, null)
        ImageKt.a(painter, "Custom Icon", clickableIcon, null, null, 0.0f, null, composer, 48, 120)
        // Box holding the text field and its hint
        val boxModifier = SizeKt.f(companion, 0f, 1, null)
        val boxMeasurePolicy = BoxKt.d(alignment.o(), false)
        val boxKeyHash = ComposablesKt.a(composer, 0)
        val boxLocalMap = composer.p()
        val boxMaterializedModifier = ComposedModifierKt.d(composer, boxModifier)
        val boxFactory = node.a()
        if (composer.j() == null) {
            ComposablesKt.c()
        }
        composer.G()
        if (composer.f()) {
            composer.J(boxFactory)
        } else {
            composer.q()
        }
        val boxUpdater = Updater.a(composer)
        Updater.e(boxUpdater, boxMeasurePolicy, node.c())
        Updater.e(boxUpdater, boxLocalMap, node.e())
        val setBoxKeyHash = node.b()
        if (boxUpdater.f() || boxUpdater.B() != boxKeyHash) {
            boxUpdater.r(boxKeyHash)
            boxUpdater.m(boxKeyHash, setBoxKeyHash)
        }
        Updater.e(boxUpdater, boxMaterializedModifier, node.d())
        val boxScope: BoxScope = BoxScopeInstance
        val textSize = TextUnitKt.g(18)
        val colors = Color.Companion
        val textColor = colors.a()
        val fontFamily: FontFamily = getOpenSansFamily()
        val fontWeights = FontWeight.Companion
        val fontWeight = fontWeights.e()
        val textStyle = TextStyle(textColor, textSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null)
        // The IME action set here is the key that triggers onKeyboardAction below. Changing one
        // without the other leaves the handler unreachable.
        val keyboardOptions = KeyboardOptions.d(KeyboardOptions.Companion.a(), 0, null, 0, ImeAction.Companion.b(), null, null, null, 119, null)
        // Keyboard action: run the search, release focus and hide the keyboard
        composer.U(-836754518)
        // onSearch runs first, then focusRequester.f(), then the keyboard is hidden. A null
        // keyboardController skips only the hide step.
        val searchActionChanged = composer.T(onSearch) or composer.T(keyboardController)
        var keyboardAction = composer.B()
        if (searchActionChanged || keyboardAction == Composer.Companion.a()) {
            keyboardAction = { _: KeyboardActionScope ->
                onSearch()
                focusRequester.f()
                keyboardController?.hide()
            }
            composer.r(keyboardAction)
        }
        val onKeyboardAction = keyboardAction as (KeyboardActionScope) -> Unit
        composer.O()
        val keyboardActions = KeyboardActions(onKeyboardAction, null, null, null, null, null, 62, null)
        val fieldWidth = SizeKt.h(companion, 0f, 1, null)
        val topPadding = Dp.g(9f)
        val fieldStartPadding = Dp.g(startPadding)
        val bottomPadding = 2f
        // focusRequester wraps the padded modifier, and the click handler is added on top of that
        // at the call below.
        val focusableField = FocusRequesterModifierKt.a(PaddingKt.m(fieldWidth, fieldStartPadding, topPadding, 0.0f, Dp.g(bottomPadding), 4, null), focusRequester)
        // Tapping the field clears the focus and releases the requester
        composer.U(-836738882)
        val fieldFocusManagerChanged = composer.D(focusManager)
        var fieldClick = composer.B()
        // This lambda also calls focusRequester.f(), which is not among the checked values. A new
        // focusRequester with the same focusManager keeps the stored lambda.
        if (fieldFocusManagerChanged || fieldClick == Composer.Companion.a()) {
            fieldClick = {
                FocusManager.i(focusManager, false, 1, null)
                focusRequester.f()
            }
            composer.r(fieldClick)
        }
        val onFieldClick = fieldClick as () -> Unit
        composer.O()
        BasicTextFieldKt.e(searchText, onValueChange, ClickableKt.d(focusableField, false, null, null, onFieldClick, 7, null), false, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, null, null, composer, 100663296, 0, 65048)
        // Hint shown while the search text is empty
        composer.U(-836732160)
        // The hint shows only for a zero-length searchText. A single space already hides it.
        if (searchText.length == 0) {
            val hint = LocalDealsListViewFragment.getSearchBarHint(fragment)
            val hintColor = colors.c()
            val hintSize = TextUnitKt.g(18)
            val hintFontFamily = getOpenSansFamily()
            val hintWeight = fontWeights.e()
            val overflow = TextOverflow.Companion.b()
            val hintTopPadding = Dp.g(0f)
            // The hint is emitted after the field inside the same box, so it is drawn over the
            // field's area rather than beside it.
            TextKt.c(hint, boxScope.f(PaddingKt.m(companion, Dp.g(startPadding), hintTopPadding, 0.0f, Dp.g(bottomPadding), 4, null), alignment.h()), hintColor, hintSize, null, hintWeight, hintFontFamily, 0L, null, null, 0L, overflow, false, 1, 0, null, null, composer, 1772928, 3120, 120720)
        }
        composer.O()
        // Two composer.t() calls, one for the box and one for the row opened above. Both must stay
        // so that each composer.G() has its match.
        composer.t()
        composer.t()
        if (ComposerKt.x()) {
            ComposerKt.A()
        }
    }
}
