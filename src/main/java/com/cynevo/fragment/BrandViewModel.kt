/*
 * Fetches brand lists and offer lists over Volley and publishes the results through LiveData for
 * the screens that observe them. Each fetch builds a URL with WebUrls.getOfferContentUrl, attaches
 * Constant.getHeaders(), queues a GsonRequest on the shared RestEngine queue and returns at once.
 * The response listener later posts to the matching LiveData with postValue, so it may run off the
 * main thread. Brand fetches report failures in responseError, while fetchOffersByType turns any
 * failure into an empty offer list. mOffersByBrand is shared by the brand and type offer fetches,
 * so observers see whichever response arrives last.
 */
package com.cynevo.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.WebUrls
import com.cynevo.model.BrandsList
import com.cynevo.model.OffersBy
import com.cynevo.webservice.GsonRequest
import com.cynevo.webservice.RestEngine

class BrandViewModel : ViewModel() {
    /**
     * Latest brand page. fetchBrands may post null when the response has no brands;
     * fetchBrandsByLetter never posts null.
     */
    val mBrandsList: MutableLiveData<List<BrandsList.ResponseDataBean.BrandsBean>?> = MutableLiveData()
    /**
     * Leaderboard from fetchBrands, posted as null when the response has none.
     */
    val mLeaderBoard: MutableLiveData<BrandsList.ResponseDataBean.LeaderboardOfferBean?> = MutableLiveData()
    /**
     * Leaderboard from fetchOffersByType. It is left unchanged for Cashback, or when the response
     * has none.
     */
    val mOffersByLeaderBoard: MutableLiveData<OffersBy.ResponseDataBean.LeaderboardOfferBean?> = MutableLiveData()
    /**
     * Volley errors from fetchBrands, fetchBrandsByLetter and fetchOffersForBrand;
     * fetchOffersByType never posts here.
     */
    val responseError: MutableLiveData<VolleyError?> = MutableLiveData<VolleyError?>()
    /**
     * Offer list shared by fetchOffersForBrand and fetchOffersByType; a post from either replaces
     * the other's.
     */
    val mOffersByBrand: MutableLiveData<List<OffersBy.ResponseDataBean.OffersBean>?> = MutableLiveData()
    /**
     * START HERE, FUNCTION REQUEST BY USING VOLLEY LIBRARY
     * AND GET THE LIST OF BRANDS
     */
    fun fetchBrands(pageNo: Int) {
        // The unary plus leaves pageNo unchanged, so page 3 gives getBrands + "?page=3".
        val finalURL = WebUrls.getOfferContentUrl(WebUrls.getBrands + "?page=" + +pageNo)
        val gsonRequest: GsonRequest<BrandsList?> = GsonRequest(Request.Method.GET, finalURL, BrandsList::class.java, Constant.getHeaders(), null, Response.Listener { response ->
            if (response!!.responseTypeString == "Success") {
                if (response.responseData != null) {
                    mBrandsList.postValue(response.responseData.brands)
                    if (response.responseData != null) {
                        // Posting null replaces any leaderboard left from an earlier call.
                        if (response.responseData.leaderboardOffer != null) mLeaderBoard.postValue(response.responseData.leaderboardOffer) else mLeaderBoard.postValue(null)
                    }
                }
            }
        }, Response.ErrorListener { error -> responseError.postValue(error) })
        RestEngine.getInstance().addToRequestQueue(gsonRequest)
    }

    /*
    loading Brands By Selected Letters
     */
    fun fetchBrandsByLetter(pageNo: Int) {
        // The filter letter comes from DataCache.getAccessToken, which BrandRefinementsFragment
        // sets, and "#" is already stored as "%23". For example, letter B and page 1 give
        // getBrands + "?filterLetter=B&page=1".
        val finalURL = WebUrls.getOfferContentUrl(WebUrls.getBrands + "?filterLetter=" + DataCache.getInstance().getAccessToken() + "&page=" + pageNo)
        val gsonRequest: GsonRequest<BrandsList?> = GsonRequest(Request.Method.GET, finalURL, BrandsList::class.java, Constant.getHeaders(), null, Response.Listener { response ->
            if (response!!.responseTypeString == "Success") {
                if (response.responseData != null) {
                    // A missing brands list leaves the previous list in place rather than posting
                    // null.
                    if (response.responseData.brands != null) {
                        mBrandsList.postValue(response.responseData.brands)
                    }
                }
            }
        }, Response.ErrorListener { error -> responseError.postValue(error) })
        RestEngine.getInstance().addToRequestQueue(gsonRequest)
    }

    /*
    *
    load offers By brand
   */
    fun fetchOffersForBrand(pageNo: Int, id: String) {
        // The brand id is appended directly after getOffersByBrand to form the request path.
        val finalURL: String = WebUrls.getOfferContentUrl(WebUrls.getOffersByBrand + "brandId=" + id)
        val gsonRequest: GsonRequest<OffersBy?> = GsonRequest(Request.Method.GET, finalURL, OffersBy::class.java, Constant.getHeaders(), null, Response.Listener { response ->
            if ("Success".equals(response!!.responseTypeString, ignoreCase = true)) {
                if (response!!.responseData != null) {
                    mOffersByBrand.postValue(response!!.responseData.offers)
                }
            }
        }, Response.ErrorListener { error -> responseError.postValue(error) })
        RestEngine.getInstance().addToRequestQueue(gsonRequest)
    }

    /**
     * For getting offer By Newest, Popularity, Cashback
     *
     * @param type
     * @param pageNumber
     */
    fun fetchOffersByType(type: String, pageNumber: Int) {
        var finalURL = ""
        // Type names are matched case-sensitively. Anything other than "Newest" or "Cashback",
        // including an empty string, falls back to the popularity endpoint.
        finalURL = if (type == "Newest") {
            WebUrls.getOfferContentUrl(WebUrls.getOffersByNewest + "?page=")
        } else if (type == "Cashback") {
            WebUrls.getOfferContentUrl(WebUrls.getOffersByCashback + "?page=")
        } else {
            WebUrls.getOfferContentUrl(WebUrls.getOffersByPopularity + "?page=")
        }
        // The page number is appended after "?page=", so type "Cashback" with page 2 gives
        // getOffersByCashback + "?page=2".
        finalURL = finalURL + pageNumber
        // A failure posts an empty offer list instead of an error, and a response that is not
        // Success posts nothing.
        val gsonRequest: GsonRequest<OffersBy?> = GsonRequest(Request.Method.GET, finalURL, OffersBy::class.java, Constant.getHeaders(), null, Response.Listener { response ->
            if ("Success".equals(response!!.responseTypeString, ignoreCase = true)) {
                if (response!!.responseData != null) {
                    // Cashback responses never update mOffersByLeaderBoard; other types update it
                    // only when a leaderboard is present.
                    if (!type.equals("Cashback", ignoreCase = true)) {
                        if (response!!.responseData.leaderboardOffer != null) mOffersByLeaderBoard.postValue(response!!.responseData.leaderboardOffer)
                    }
                    if (response!!.responseData.offers != null) {
                        mOffersByBrand.postValue(response!!.responseData.offers)
                    } else {
                        // Missing offers or missing data become an empty list, so every successful
                        // call gives observers a definite list.
                        mOffersByBrand.postValue(emptyList())
                    }
                } else {
                    mOffersByBrand.postValue(emptyList())
                }
            }
        }, Response.ErrorListener { error -> mOffersByBrand.postValue(emptyList()) })
        RestEngine.getInstance().addToRequestQueue(gsonRequest)
    }
}
