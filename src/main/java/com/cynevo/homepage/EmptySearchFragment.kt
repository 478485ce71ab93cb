package com.cynevo.homepage

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.globalSearch.SearchViewModel
import com.cynevo.homepage.ui.theme.AppTheme
import com.cynevo.utility.Utility
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmptySearchFragment : Hilt_EmptySearchFragment() {

    private var isBlockLocalDeals : Boolean = false

    private val searchViewModel: SearchViewModel by viewModels()

    private val homePageViewModel: HomePageViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        homePageViewModel.fetchSeasonalOfferInfo()

        // These throw if HomeActivity has not assigned its shared search views yet.
        HomeActivity.searchBarBackButton!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_arrow_back_32px))
        HomeActivity.searchBarBackButton!!.isEnabled = true
        requireActivity().findViewById<ImageView>(R.id.homeScreenImage).visibility = View.GONE
        HomeActivity.searchBar!!.isFocusableInTouchMode = true
        HomeActivity.searchBar!!.isEnabled = true
        HomeActivity.searchBar!!.inputType = InputType.TYPE_CLASS_TEXT
        // The search bar takes focus before the keyboard opens so typed text goes into it.
        HomeActivity.searchBar!!.requestFocus()

        // Toggle the soft keyboard
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // This toggles the keyboard, so it closes if already shown. SHOW_FORCED keeps it open
        // until it is hidden explicitly.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)

        Utility.logAnalyticsEvent(requireContext(), Constant.NO_RESULTS_VIEW_EVENT,Bundle())

        return ComposeView(requireContext()).apply {

            setContent {
                AppTheme {
                    AppPreferences.getInstance()?.let {

                        // This is a plain field, not Compose state, so a changed preference shows
                        // up only on a later recomposition.
                        isBlockLocalDeals = AppPreferences.getInstance().isBlockLocalDeals

                    }

                    Surface (modifier = Modifier.fillMaxSize(), color = Color.Gray) { EmptyContentScreen() }
                }

                val isRecommendedApiCallRequired = remember {
                    mutableStateOf(true)
                }
                // The constant key runs this once when the content enters composition. Clearing
                // the flag recomposes and sends false to PopulateEmptyUI.
                LaunchedEffect(true){
                    (activity as HomeActivity).cachedDataMap.get("searchBarText").apply{
                        // A missing key still passes this check, since toString() on null gives
                        // "null", which is not empty.
                        if(this.toString().isNotEmpty()) {
                            isRecommendedApiCallRequired.value = false
                        }
                    }
                }

                //Initializing all the required variable
                val dataCache = (activity as HomeActivity?)!!.cachedDataMap
                val searchKw = searchViewModel
                // Reading the state here means the later change from the effect above recomposes
                // this content.
                val isRecommendedWithOutQueryApiCallRequired = isRecommendedApiCallRequired.value
                val cache = DataCache.getInstance()
                val bpViewModel = homePageViewModel

                PopulateEmptyUI(isBlockLocalDeals,
                    searchKw,
                    isRecommendedWithOutQueryApiCallRequired,
                    dataCache,
                    cache,
                    bpViewModel)
            }
        }
    }
}
