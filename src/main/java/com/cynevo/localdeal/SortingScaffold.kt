/*
 * Hosts the sorting sheet body in a Material Scaffold with a light gray background. Its content is
 * delegated to SortingScaffoldBody for the same fragment.
 */
package com.cynevo.localdeal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import com.cynevo.R

class SortingScaffold(private val dealsListViewFragment: LocalDealsListViewFragment) {
    @Composable
    fun drawScaffold(){


        // The nested-scroll interop connection lets this Compose content take part in nested
        // scrolling with the enclosing Android View hierarchy.
        Scaffold(
            modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
            backgroundColor = colorResource(id = R.color.background_light_gray),
            content = { paddingValues: PaddingValues ->
                SortingScaffoldBody(dealsListViewFragment).layoutBoxContent(paddingValues)
            }
        )

    }
}
