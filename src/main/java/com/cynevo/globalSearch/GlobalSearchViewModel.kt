/*
 * Builds GET requests for search suggestions and offer search results, queues them on RestEngine,
 * and publishes the outcomes through three LiveData fields that the fragment observes. A response
 * whose type is "Success" and that carries data sets the suggestion list or offer list. A request
 * failure sets responseError. Any other response publishes nothing, so no observer fires.
 */
package com.cynevo.globalSearch

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.Request
import com.android.volley.VolleyError
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.WebUrls
import com.cynevo.model.GlobleSearchReslt
import com.cynevo.model.SearchResults
import com.cynevo.model.SearchResults.ResponseDataBean.OffersBean
import com.cynevo.webservice.GsonRequest
import com.cynevo.webservice.RestEngine
import org.json.JSONArray
import java.net.URLEncoder

@StabilityInferred(parameters = 0)
class GlobalSearchViewModel : ViewModel() {
    /**
     * Holds a MutableList so the observer can append its placeholder entry to the delivered list.
     */
    private val searchResults: MutableLiveData<MutableList<String>>
    private val searchResultsDetails: MutableLiveData<List<OffersBean>>
    private val responseError: MutableLiveData<VolleyError>

    /**
     * The search text is percent-encoded before it is appended.
     */
    fun fetchAutoCompleteResults(search: String) {
        // URLEncoder turns spaces into "+", which are then rewritten as "%20": "red shoes" becomes
        // searchText=red%20shoes. A typed "+" is encoded as "%2B", so the rewrite leaves it alone.
        val stringBuilder = StringBuilder()
        stringBuilder.append("searchText=")
        stringBuilder.append(URLEncoder.encode(search, "UTF-8").replace("+", "%20"))
        var url: String = WebUrls.getOfferContentUrl(WebUrls.getAutoCompleteResults + stringBuilder.toString())!!
        // Catches any literal spaces left in the rest of the built URL.
        url = url.replace((" ").toRegex(), "%20")
        val params = Constant.getHeaders()!!
        // Only the suggestion request adds a Language header, written into the map that getHeaders
        // returns.
        params["Language"] = AppPreferences.getInstance().getLanguage2()
        val gsonRequest = GsonRequest<GlobleSearchReslt>(
                Request.Method.GET,
                url,
                GlobleSearchReslt::class.java, params, null,
                {
                    response: GlobleSearchReslt? ->
                    if (response!!.responseTypeString.equals("Success", ignoreCase = true)
                    && response.getResponseData() != null) {
                        val responseList = ArrayList<String>()
                        try {
                            // The suggestions arrive as JSON array text, and each element is read
                            // as a string. If parsing fails, the error is printed and no value is
                            // set, so the observer is not called.
                            val jsonArray = JSONArray(response.getResponseData().getAutoCompleteResults())
                            for (i in 0 until jsonArray.length()) {
                                responseList.add(jsonArray.getString(i))
                            }
                            searchResults.setValue(responseList)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                },
                { responseError.setValue(it) })
        RestEngine.getInstance().addToRequestQueue(gsonRequest)
    }

    fun fetchSearchResultDetails(search: String) {
        val stringBuilder = StringBuilder()
        stringBuilder.append("searchText=")
        stringBuilder.append(URLEncoder.encode(search, "UTF-8").replace("+", "%20"))
        var url: String = WebUrls.getOfferContentUrl(WebUrls.getOffersBySearch + stringBuilder.toString())!!
        url = url.replace((" ").toRegex(), "%20")
        val gsonRequest = GsonRequest<SearchResults>(
                Request.Method.GET,
                url,
                SearchResults::class.java, Constant.getHeaders(), null,
                {
                    offersResponse: SearchResults? ->
                    if (offersResponse!!.responseTypeString.equals("Success", ignoreCase = true) && offersResponse.getResponseData() != null) {
                    // Null offers are published as an empty list, so the observer still runs and
                    // closes the progress dialog.
                    if (offersResponse.getResponseData().getOffers() != null) {
                        searchResultsDetails.setValue(offersResponse.getResponseData().getOffers())
                    } else {
                        searchResultsDetails.setValue(emptyList<OffersBean>())
                    }
                }
            },
                { responseError.setValue(it) }
        )
        RestEngine.getInstance().addToRequestQueue(gsonRequest)
    }

    fun getSearchResults(): MutableLiveData<MutableList<String>> { return searchResults }

    fun getSearchResultsDetails(): MutableLiveData<List<OffersBean>> { return searchResultsDetails
    }

    fun getResponseError(): MutableLiveData<VolleyError> { return responseError }

    /**
     * All three LiveData fields start without a value, so observers fire only after the first
     * request publishes.
     */
    init {
        searchResults = MutableLiveData()
        searchResultsDetails = MutableLiveData()
        responseError = MutableLiveData()
    }
}
