/*
 * Draws one sort option as a row in a lazy list. renderSortOption picks the option text at the
 * given index and shows it as centered text. A click builds a SortOptionClickAction from the
 * fragment, coroutine scope, view model and sheet state supplied to the constructor.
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
import com.cynevo.homepage.HomePageViewModel
import com.cynevo.homepage.ui.theme.getOpenSansFamily
import kotlinx.coroutines.CoroutineScope

/**
 * Renders one row per sort option using the raw option text; clicking a row runs SortOptionClickAction.
 */
class SortingOptionItem(private val options: List<String>, private val dealsListViewFragment: LocalDealsListViewFragment, private val scope: CoroutineScope, private val modalBottomSheetState: ModalBottomSheetState, private val homePageViewModel: HomePageViewModel) {
    @Composable
    fun renderSortOption(scope: LazyItemScope, index: Int) {

        var input = options

        // index must be within options, or the lookup throws IndexOutOfBoundsException.
        val option = input[index]

        // remember is keyed on every value the click lambda captures. The handler is created again
        // only when one of those keys changes, not on every recomposition.
        Text(
            option,
            modifier =
            Modifier
                .padding(top = 15.dp, bottom = 15.dp)
                .fillMaxWidth()
                .clickable(onClick = remember(option, dealsListViewFragment, this.scope, modalBottomSheetState, homePageViewModel) {
                    {
                        // A new action object is created for each click. this.scope is the class's
                        // CoroutineScope, not the LazyItemScope parameter of the same name.
                        SortOptionClickAction(option, dealsListViewFragment, this.scope, homePageViewModel, modalBottomSheetState).onSortOptionSelected()
                    }
                }),
            fontWeight = FontWeight.Normal,
            fontFamily = getOpenSansFamily(),
            textAlign = TextAlign.Center,
            style = TextStyle(fontSize = 18.sp)
        )

    }

}
