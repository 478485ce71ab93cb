package com.cynevo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.homepage.HomeActivity
import com.cynevo.homepage.HomePageViewModel
import com.cynevo.homepage.ui.theme.AppTheme
import com.cynevo.viewmodal.TravelViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

@AndroidEntryPoint
class TravelHubFragment : Hilt_TravelHubFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            setContent {
                AppTheme {
                    // Scoped to this fragment, unlike the activity-scoped model below.
                    val groupListViewModel: TravelViewModel by viewModels()
                    // Scoped to the host activity, so this instance is shared with HomeActivity.
                    // The cast throws unless the fragment sits in a HomeActivity.
                    val viewModel =
                        ViewModelProvider(activity as HomeActivity).get(HomePageViewModel::class.java)
                    // With skipHalfExpanded, the sheet moves only between hidden and fully
                    // expanded.
                    val bottomSheetState = rememberModalBottomSheetState(
                        initialValue = ModalBottomSheetValue.Hidden,
                        skipHalfExpanded = true
                    )
                    val coroutineScope = rememberCoroutineScope()

                    // Starts true and is set false only by the effect below; MainScreen receives
                    // it as its visibility flag.
                    var visible by remember { mutableStateOf(true) }

                    // Keyed on a constant, so this runs once when the content first composes and
                    // does not restart on recomposition. It is cancelled if the content leaves
                    // composition before the 2000 ms have passed.
                    LaunchedEffect(true) {
                        delay(2000L) // Show for 2 seconds
                        visible = false
                    }
                    val cachedData = DataCache.getInstance()?.languageSelection
                    // Falls back to the resource string when the cache or its language selection
                    // is absent. HomeActivity.searchView must already be set, or the !! throws.
                    if(DataCache.getInstance()==null || cachedData==null){
                        HomeActivity.searchView!!.hint = getString(R.string.Search)
                    }else{
                        HomeActivity.searchView!!.hint = cachedData.search
                    }

                    // HomeActivity.icon must already be set, or the !! throws.
                    HomeActivity.icon!!.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.travelyatra
                        )
                    )

                    val containerColor = colorResource(id = R.color.white)

                    // The interop connection passes nested scrolling from Compose to the enclosing
                    // View hierarchy.
                    ModalBottomSheetLayout(
                        sheetContent = {
                            val cachedData = (activity as HomeActivity?)!!.cachedDataMap
                            BottomSheetContent(viewModel, cachedData, activity as HomeActivity)
                        },
                        modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
                        sheetState = bottomSheetState,
                        sheetShape = RoundedCornerShape(
                            topStart = 16.dp,
                            topEnd = 16.dp
                        ),
                        sheetBackgroundColor = containerColor
                    ) {
                        Scaffold(modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()), backgroundColor = containerColor) { padding ->
                            Box(
                                modifier = Modifier.padding(0.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                // Throws if the fragment is no longer attached to an activity.
                                val cachedData = (activity as HomeActivity?)!!.cachedDataMap
                                MainScreen(coroutineScope, bottomSheetState, viewModel, groupListViewModel, cachedData, activity as HomeActivity, visible)
                            }
                        }
                    }
                }
            }
        }

    }
}
