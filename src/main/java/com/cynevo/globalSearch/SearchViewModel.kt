/*
 * Connects the search screen to SearchRepo by passing on the repository's LiveData lists and
 * turning each action into a viewModelScope coroutine that calls the matching repository function.
 * Results reach observers only through what the repository posts to those LiveData, not through
 * return values. All launched work is cancelled when the ViewModel is cleared.
 */
package com.cynevo.globalSearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cynevo.model.CategoryBean
import com.cynevo.model.OffersBy
import com.cynevo.model.RecentSearchHistoryBean
import com.cynevo.model.SearchResultEnhanced
import com.cynevo.repository.SearchRepo

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject constructor(private val searchRepo: SearchRepo) : ViewModel() {

    /**
     * Each list is the repository's own LiveData instance, so observers here see every value the
     * repository posts.
     */
    val mCategoryList: LiveData<List<CategoryBean.ResponseDataBean.CategoriesBean>> =
        searchRepo.mCategoryList

    val popularSearchList: LiveData<List<OffersBy.ResponseDataBean.OffersBean>> =
        searchRepo.popularSearchList

    val mRecentSearchHistoryList: LiveData<List<RecentSearchHistoryBean.ResponseDataBean.SearchHistoryBean>> =
        searchRepo.mRecentSearchHistoryList

    val searchList: LiveData<List<SearchResultEnhanced.ResponseDataBean.ResultBean>> =
        searchRepo.searchResultsDetailsList

    /**
     * The three loads start concurrently at construction, so they may finish in any order.
     */
    init {
        getCategoriesAndSubCategoriesAPI()
        getPopularOffersAPI()
        getRecentSearchHistory()
    }

    private fun getCategoriesAndSubCategoriesAPI() = viewModelScope.launch {
        searchRepo.getCategoriesAndSubCategoriesRepo()
    }

    private fun getPopularOffersAPI() = viewModelScope.launch {
        searchRepo.getPopularOffers()
    }

    private fun getRecentSearchHistory() = viewModelScope.launch {
        searchRepo.getRecentSearchHistoryRepo()
    }

    fun deleteRecentSearchHistory() = viewModelScope.launch {
        searchRepo.deleteRecentSearchHistoryRepo()
    }

    /**
     * Each call launches a separate Job, and earlier searches keep running unless the caller
     * cancels the returned Job.
     */
    fun getSearchResults(searchWord: String) = viewModelScope.launch {
        searchRepo.getSearchResults(searchWord)
    }

    fun saveRecentSearchHistory(searchText: String) = viewModelScope.launch {
        searchRepo.saveRecentSearchHistory(searchText)
    }

}
