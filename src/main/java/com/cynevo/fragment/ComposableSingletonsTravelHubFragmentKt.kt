/*
 * Holds four shared composable lambdas. Three of them use a RowScope receiver, so they can only be
 * placed in row-based content slots; the fourth takes no receiver and draws nothing. One draws a
 * bold, single-line, white action label taken from the cached language selection. Another draws a
 * 35 dp white back icon, and the third draws empty black 27 sp semibold text. Each lambda can be
 * read from outside but can only be reassigned inside this object.
 */
package com.cynevo.fragment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.homepage.ui.theme.getOpenSansFamily

internal object ComposableSingletonsTravelHubFragmentKt {
    /**
     * The cached translation is read again on every composition, so a changed language selection
     * shows up on the next recomposition; a long label is cut off with an ellipsis instead of
     * wrapping.
     */
    var lambda1: @Composable RowScope.() -> Unit = {
        val bookNow = DataCache.getInstance().languageSelection.bookNow
        // Falls back to the bundled label when no translated text is cached
        val label = bookNow ?: stringResource(R.string.registerBtn)
        Text(
            text = label,
            color = Color.White,
            fontWeight = FontWeight.Bold,
            fontFamily = getOpenSansFamily(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(fontSize = 18.sp)
        )
    }
        private set

    /**
     * The empty content description gives screen readers no label for this icon.
     */
    var lambda2: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.back_icon),
            contentDescription = "",
            modifier = Modifier.size(35.dp),
            tint = colorResource(R.color.white)
        )
    }
        private set

    /**
     * The text is empty, so nothing visible is drawn, but the semibold font, the 27 sp size and
     * the explicit zero padding still apply.
     */
    var lambda3: @Composable RowScope.() -> Unit = {
        Text(
            text = AnnotatedString(""),
            modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
            fontFamily = FontFamily(Font(R.font.opensans_semibold)),
            style = TextStyle(color = Color.Black, fontSize = 27.sp)
        )
    }
        private set

    var lambda4: @Composable () -> Unit = {}
        private set
}
