package com.cynevo.homepage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.cynevo.AppPreferences
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.globalSearch.SearchViewModel
import com.cynevo.homepage.ui.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {
    private var isBlockLocalDeals: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to this fragment, so the view model is cleared when the fragment is destroyed.
        val searchViewModel: SearchViewModel by viewModels()
        // Each cast throws if the host activity lacks that view, so this fragment works only
        // inside the home layout.
        val toolbar = requireActivity().findViewById<View>(R.id.my_toolbar) as Toolbar
        val imageViewBottomNavigationTabBar = requireActivity().findViewById<View>(R.id.imageViewBottomNavigationTabBar) as ImageView
        val autoCompleteTextView = requireActivity().findViewById<View>(R.id.searchView) as AutoCompleteTextView
        // Falls back to the string resource when there is no cache or no language selection.
        if (DataCache.getInstance() != null) {
            if (DataCache.getInstance().getLanguageSelection() != null) {
                (HomeActivity.searchBar)!!.setHint(DataCache.getInstance().getLanguageSelection().getSearch() + "...")
            } else {
                (HomeActivity.searchBar)!!.setHint(getString(R.string.search) + "...")
            }
        } else {
            (HomeActivity.searchBar)!!.setHint(getString(R.string.search) + "...")
        }
        autoCompleteTextView.setVisibility(View.VISIBLE)

        (HomeActivity.searchBarBackButton)!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_close_48dp))
        (HomeActivity.searchBar)!!.setClickable(true)
        (HomeActivity.searchBarBackButton)!!.setEnabled(true)
        // hide the top bars while searching
        toolbar.setVisibility(View.GONE)
        imageViewBottomNavigationTabBar.setVisibility(View.GONE)

        // Build UI for this route
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            AppTheme {
                if (AppPreferences.getInstance() != null) {
                    // Read inside the content, so recomposition picks up a changed preference;
                    // with no preferences instance the flag stays false.
                    isBlockLocalDeals = AppPreferences.getInstance().isBlockLocalDeals()
                }
                // A full-size surface container with a white background
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = Color.White
                ) {
                }
            }
            var isLoading by remember { mutableStateOf(true) }
            // The constant key runs this effect once when the content enters composition, not on
            // recomposition, so the loading state flips to false a single time, 1500 ms later.
            LaunchedEffect(true) {
                delay(1500)
                isLoading = false
            }

            // retrieve data from homeactivity
            val homeActivity = (activity as HomeActivity?)!!
            val dataMap = homeActivity.cachedDataMap
            val userData: DataCache = DataCache.getInstance()
            PopulateUI(isBlockLocalDeals, searchViewModel, isLoading, dataMap, userData)
        }
        return composeView
    }
}
