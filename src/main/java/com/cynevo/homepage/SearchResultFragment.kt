/*
 * Shows search results for text passed in the fragment's arguments, rendered with Compose.
 * Creating the view first changes the host activity's chrome: it shows the search bar, enables its
 * back arrow, and hides the toolbar and welcome image. It then logs an analytics event when the
 * text is non-empty. Finally it returns a ComposeView whose content tracks a loading flag.
 */
package com.cynevo.homepage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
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
class SearchResultFragment : Hilt_SearchResultFragment() {

    /**
     * Set in onCreateView before the ComposeView is built, so composition can read it.
     */
    private lateinit var searchText: String
    /**
     * Copied from AppPreferences during composition and stays false when that instance is null; as
     * a plain field, its changes do not trigger recomposition.
     */
    private var isBlockLocalDeals: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Resolves to the imported com.cynevo.globalSearch.SearchViewModel, because an explicit
        // import takes precedence over the same-named class in this package.
        val searchModel: SearchViewModel by viewModels()

        val homePageToolbar : Toolbar = requireActivity().findViewById(R.id.home_page_primary_toolbar)
        val welcomeText : ImageView = requireActivity().findViewById(R.id.welcome_to)
        // requireArguments() throws when no arguments were set; a missing key yields null, which
        // toString() turns into the text "null".
        searchText = requireArguments().getString("searchText").toString()
        val searchBar : AutoCompleteTextView = requireActivity().findViewById(R.id.searchBar)
        searchBar.visibility = VISIBLE
        // The !! throws if HomeActivity has not assigned this button before the view is created.
        HomeActivity.searchBarBackButton!!.setImageDrawable(
            ContextCompat.getDrawable(requireActivity(), R.drawable.arrow_left_icon_dip)
        )
        HomeActivity.searchBarBackButton!!.isEnabled = true
        homePageToolbar.visibility = GONE
        welcomeText.visibility = GONE
        if (searchText.isNotEmpty()) {
            val explorePageViewEventBundle = Bundle()
            explorePageViewEventBundle.putString(Constant.searchTextKey, searchText)
            Utility.logAnalyticsEvent(requireContext(), Constant.explorePageViewEvent, explorePageViewEventBundle)
        }

        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme() {
                    AppPreferences.instance?.let {
                        isBlockLocalDeals = it.isBlockLocalDeals
                    }
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.White
                    ) {

                    }
                }
                // Starts true and survives recomposition; reading .value below makes the results
                // UI recompose whenever the state changes.
                val isLoading =  remember {mutableStateOf(true)}
                // The constant key runs this effect once when the content enters composition and
                // cancels it when the content leaves.
                LaunchedEffect(true) {
                    observeSearchState(isLoading)
                }
                SearchResultPopulateUI(searchText, searchModel, isLoading.value,
                    DataCache.instance, isBlockLocalDeals
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
