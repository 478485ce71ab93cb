/*
 * Draws one sort option row whose text may come from a label map. The option is normalized through
 * the hosting activity and looked up in mapSortOptions. A click passes the raw option, not its
 * label, to SortResetClickAction along with the fragment, coroutine scope, view model and sheet
 * state.
 */
package com.cynevo.localdeal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cynevo.homepage.HomeActivity
import com.cynevo.homepage.HomePageViewModel
import com.cynevo.homepage.ui.theme.getOpenSansFamily
import kotlinx.coroutines.CoroutineScope

/**
 * Renders one row per sort option, showing a mapped label when one exists; clicking a row runs
 * SortResetClickAction.
 */
class SortingOptionLabelItem(private val options: List<String>, private val dealsListViewFragment: LocalDealsListViewFragment, private val mapSortOptions: Map<String, Any>?, private val scope: CoroutineScope, private val modalBottomSheetState: ModalBottomSheetState, private val homePageViewModel: HomePageViewModel) {
    @Composable
    fun renderSortOption(scope: LazyItemScope, index: Int) {
        val option = options[index]
        // The fragment's context is cast to HomeActivity, so a context of any other type makes
        // this line throw. Map keys must be in normalizeAlphanumeric form to match.
        val optMod = (dealsListViewFragment.context as HomeActivity).normalizeAlphanumeric(option)
        // Show the mapped label for this option, falling back to the raw option text
        val displayName =
            (mapSortOptions?.get(optMod) ?: option).toString()

        // mapSortOptions can hold values of any type; they are shown through toString. For
        // example, a stored number 3 is displayed as "3".
        Text(
            displayName,
            modifier =
            Modifier
                .padding(top = 15.dp, bottom = 15.dp)
                .fillMaxWidth()
                .clickable(onClick = remember(dealsListViewFragment, this.scope, modalBottomSheetState, option, homePageViewModel) {
                    {
                        // The action receives the raw option, not the displayed label or the
                        // normalized key. this.scope is the class's CoroutineScope.
                        SortResetClickAction(dealsListViewFragment, this.scope, option, homePageViewModel, modalBottomSheetState).onSortResetClicked()
                    }
                }),
            fontWeight = FontWeight.Normal,
            fontFamily = getOpenSansFamily(),
            textAlign = TextAlign.Center,
            style = TextStyle(fontSize = 18.sp)
        )

    }

}
