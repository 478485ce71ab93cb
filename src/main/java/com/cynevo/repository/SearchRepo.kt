/*
 * Loads search-screen data from the offer content service and exposes each result as LiveData that
 * observers read. Each suspend method switches to the IO dispatcher, builds a URL through WebUrls,
 * wraps it in a GsonRequest with a success and an error callback, and hands it to NetworkQueue.
 * Results arrive later through those callbacks: a response whose responseTypeString equals
 * "Success" (any case) is posted to its list, any other response posts nothing, and every error
 * from any method goes to the shared responseError. The recent-history list is written by the get,
 * delete and save calls, so observers see whichever of those responses lands last.
 */
package com.cynevo.repository

import androidx.lifecycle.MutableLiveData

import com.android.volley.Request
import com.android.volley.VolleyError
import com.cynevo.Constant
import com.cynevo.WebUrls
import com.cynevo.hilt.NetworkQueue
import com.cynevo.model.CategoryBean
import com.cynevo.model.CategoryBean.ResponseDataBean.CategoriesBean
import com.cynevo.model.OffersBy
import com.cynevo.model.OffersBy.ResponseDataBean.OffersBean
import com.cynevo.model.RecentSearchHistoryBean
import com.cynevo.model.RecentSearchHistoryBean.ResponseDataBean.SearchHistoryBean
import com.cynevo.model.SearchResultEnhanced
import com.cynevo.model.SearchResultEnhanced.ResponseDataBean.ResultBean
import com.cynevo.webservice.GsonRequest

import dagger.hilt.android.scopes.ActivityRetainedScoped

import java.net.URLEncoder
import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

/**
 * Being activity-retained scoped, one instance and its LiveData fields are shared by everything
 * injected within the same retained scope, so separate callers observe the same lists and the same
 * error stream.
 */
@ActivityRetainedScoped
class SearchRepo @Inject constructor(
    private val networkQueue: NetworkQueue
) {

    /**
     * Errors from API Response
     */
    val responseError = MutableLiveData<VolleyError>()

    /**
     * Categories from API Response
     */
    val mCategoryList = MutableLiveData<List<CategoriesBean>>()
    /**
     * Popular Offers From API Response
     */
    val popularSearchList = MutableLiveData<List<OffersBean>>()
    /**
     * Recent Search History From API Response
     */
    val mRecentSearchHistoryList = MutableLiveData<List<SearchHistoryBean>>()
    /**
     * Search Results From API Response
     */
    val searchResultsDetailsList = MutableLiveData<List<ResultBean>>()

    suspend fun getCategoriesAndSubCategoriesRepo() =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            /**
             * This api call is use to get categories and Sub Categories to show in Category or Sub Category
             */
            val url = WebUrls.getOfferContentUrl(WebUrls.getCategoriesSubCategories + "?platformName=" + Constant.platformName + "&type=Category")
            // The query fixes type=Category along with the platform name; the category list is
            // only replaced on a Success response, so failures leave the previous value in place.
            val request = GsonRequest<CategoryBean>(
                Request.Method.GET, url, CategoryBean::class.java,
                Constant.getHeaders(), null, { response ->
                    if (response != null && response.responseTypeString.equals("Success", ignoreCase = true)) {
                        // postValue may be called from any thread, and several posts made before
                        // the main thread runs can merge so that observers only see the last one.
                        mCategoryList.postValue(response.responseData.categories)
                    }
                }) { error -> responseError.postValue(error) }
            // addRequest only queues the request, so the coroutine finishes before any response
            // exists; callers must observe the LiveData instead of using the return value.
            networkQueue.addRequest(request)
        }

    suspend fun getPopularOffers() = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO){
        /**
         * For getting popular or hot searches
         */
        val url = WebUrls.getOfferContentUrl(WebUrls.getOffersByPopularity + "?platformName=" + Constant.platformName)
        val request = GsonRequest<OffersBy>(
            com.android.volley.Request.Method.GET, url, OffersBy::class.java,
            Constant.getHeaders(), null, { response ->
                if (response != null && response.responseTypeString.equals("Success", ignoreCase = true)) {
                    popularSearchList.postValue(response.responseData.offers)
                }
            }) { error -> responseError.postValue(error) }
        networkQueue.addRequest(request)
    }

    suspend fun getRecentSearchHistoryRepo() = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO){
        /**
         * For getting the list of recently searched things by that user
         */
        val url: String = WebUrls.getOfferContentUrl(WebUrls.getRecentSearchHistory)
        // The lambda parameter is declared non-null, so the null check below adds no extra case
        // here.
        val request = GsonRequest<RecentSearchHistoryBean>(Request.Method.GET, url, RecentSearchHistoryBean::class.java,
            Constant.getHeaders(), null, { response: RecentSearchHistoryBean ->
                if (response != null) {
                    if (response.responseTypeString.equals("Success", true)) {
                        mRecentSearchHistoryList.postValue(response.responseData.results)
                    }
                }
            }) { error: VolleyError -> responseError.postValue(error) }
        networkQueue.addRequest(request)
    }

    suspend fun deleteRecentSearchHistoryRepo() = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        /**
         * This method is use to delete search history items
         */
        val url = WebUrls.getOfferContentUrl(WebUrls.deleteRecentSearchHistory)
        // The DELETE is sent without a body, and the list the server returns replaces the current
        // recent-history list, so a successful delete refreshes observers without a separate get.
        val request = GsonRequest<RecentSearchHistoryBean>(
            Request.Method.DELETE, url, RecentSearchHistoryBean::class.java,
            Constant.getHeaders(), null, { response ->
                if (response != null) {
                    if (response.responseTypeString.equals("Success", ignoreCase = true)) {
                        mRecentSearchHistoryList.postValue(response.responseData.results)
                    }
                }
            }) { error -> responseError.postValue(error) }
        networkQueue.addRequest(request)
    }
    suspend fun saveRecentSearchHistory(lastSearchText: String) = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO){
        // The request body is a JSON object of the form {"SearchText": lastSearchText}; if put
        // throws, the exception is ignored and the body is sent without that key.
        val params = JSONObject()
        try {
            params.put("SearchText", lastSearchText)
        } catch (e: JSONException) {
        }
        val url = WebUrls.getOfferContentUrl(WebUrls.saveRecentSearchHistory)
        val request = GsonRequest<RecentSearchHistoryBean>(Request.Method.POST,
            url,
            RecentSearchHistoryBean::class.java,
            Constant.getHeaders(),
            params.toString(),
            { response ->
                if (response.responseData != null) {
                    // Unlike the other methods, this callback checks responseData for null before
                    // comparing responseTypeString; the comparison is still case-insensitive, so
                    // "success" and "Success" both match.
                    if (response.responseTypeString
                            .equals("success", ignoreCase = true)
                    ) {
                        mRecentSearchHistoryList.postValue(response.responseData.results)
                    }
                }
            }) { error -> responseError.postValue(error) }
        networkQueue.addRequest(request)
    }

    suspend fun getSearchResults(searchText: String) = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO){
        /**
         * Method to get details of results searched
         */
        var url =
            WebUrls.getOfferContentUrl(WebUrls.getAutoCompleteResultsV3 + "searchText=" + URLEncoder.encode(searchText, "UTF-8").replace("+", "%20"))
        // URLEncoder turns spaces into "+", which is replaced with "%20" above, so "red shoes"
        // becomes "red%20shoes"; this line then encodes any spaces left in the rest of the URL. No
        // separator is added before "searchText=", so it follows getAutoCompleteResultsV3
        // directly, and the !! throws if getOfferContentUrl returned null.
        url = url!!.replace(" ", "%20")
        val request = GsonRequest(Request.Method.GET,
            url,
            SearchResultEnhanced::class.java,
            Constant.getHeaders(),
            null,
            { response ->
                if (response.responseTypeString.equals("Success", ignoreCase = true)) {
                    // A null responseData or searchResultsList leaves searchResultsDetailsList
                    // unchanged, so observers keep the previous results rather than receiving an
                    // empty list.
                    if (response.responseData != null) {
                        if (response.responseData!!.searchResultsList != null) {
                            searchResultsDetailsList.postValue(response.responseData!!.searchResultsList)
                        }
                    }
                }
        }) { volleyError -> responseError.postValue(volleyError) }
        networkQueue.addRequest(request)
    }
}
