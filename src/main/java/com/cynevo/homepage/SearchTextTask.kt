package com.cynevo.homepage

import java.util.TimerTask

class SearchTextTask(private val activity: HomeActivity) : TimerTask() {
    /**
     * Runs on the Timer thread; searchBar must be non-null here or the !! throws.
     */
    override fun run() {
        // Search only once at least three characters are typed
        if (HomeActivity.searchBar!!.text?.toString() != null &&
            HomeActivity.searchBar!!.text?.toString()!!.length >= 3
        ) {
            activity.searchViewModel
                .getSearchResults(HomeActivity.searchBar!!.text.toString())
        }
    }
}
