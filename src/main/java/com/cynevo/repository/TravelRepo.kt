/*
 * Fetches travel offers and public placements over HTTP and publishes the results to observable
 * holders for the UI to watch. Each method builds a GET GsonRequest with the shared headers, hands
 * it to the injected NetworkQueue, and returns without waiting for the reply. The response
 * callbacks then write into a LiveData list or a UserState flow. Deal and category failures all go
 * to the single responseError LiveData, while placement failures are stored as UserState.Error in
 * the affected flow.
 */
package com.cynevo.repository

import androidx.lifecycle.MutableLiveData

import com.android.volley.Request
import com.android.volley.VolleyError
import com.cynevo.Constant
import com.cynevo.WebUrls
import com.cynevo.hilt.NetworkQueue
import com.cynevo.homepage.ui.theme.UserState
import com.cynevo.model.OffersBy
import com.cynevo.model.OffersBy.ResponseDataBean.OffersBean
import com.cynevo.model.PublicPlacements
import com.cynevo.model.PublicPlacements.ResponseDataBean.PublicPlacementsBean
import com.cynevo.webservice.GsonRequest

import dagger.hilt.android.scopes.ActivityRetainedScoped

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Repository that loads travel deals (cruise, hotel, rental), offers by category and public placements.
 */

@ActivityRetainedScoped
class TravelRepo @Inject constructor(
    private val networkQueue: NetworkQueue
) {
    /**
     * Shared by the category, cruise, hotel and rental loads, so an observer cannot tell which of
     * them failed; placement loads never write here.
     */
    val responseError = MutableLiveData<VolleyError?>()
    /**
     * Each list holds only the offers array from the latest successful response for that deal
     * type, not the whole OffersBy.
     */
    val rentalDealsList: MutableLiveData<List<OffersBean>> = MutableLiveData()
    val cruiseDealsList: MutableLiveData<List<OffersBean>> = MutableLiveData()
    val hotelDealsList: MutableLiveData<List<OffersBean>> = MutableLiveData()

    /**
     * Both flows start in StartState; getPublicPlacementsRepo updates exactly one of them per
     * call, chosen by placement type.
     */
    val featuredDealList = MutableStateFlow<UserState<List<PublicPlacementsBean>>>(UserState.StartState)
    val topOffersList = MutableStateFlow<UserState<List<PublicPlacementsBean>>>(UserState.StartState)

    /**
     * The getter returns this same mutable flow, so callers can also write to it.
     */
    private val mOffersByCategory = MutableStateFlow<UserState<OffersBy>>(UserState.StartState)
    val offersByCategory: MutableStateFlow<UserState<OffersBy>>
        get() = mOffersByCategory

    /**
     * For page=2, category="21", subCategory=5 the appended query is
     * "page=2&category=21&subCategory=5". No loading state is emitted, and a failure leaves
     * offersByCategory at its last value.
     */
    fun getOfferByCategory(page: Int, category: String, subCategory: Int) {

        val gsonRequest: GsonRequest<OffersBy> = GsonRequest(
            Request.Method.GET,
            WebUrls.getOfferContentUrl(WebUrls.getOffersByCategory + "page=" + page + "&category=" + category + "&subCategory=" + subCategory),
            OffersBy::class.java, Constant.getHeaders(), null,
            { response -> mOffersByCategory.value = (UserState.Success(response)) },
            { error -> responseError.value = (error) })

        networkQueue.addRequest(gsonRequest)
    }

    suspend fun getCruiseDealsListRepo(subCategory: String) {
        // Only building and enqueuing the request run on the IO dispatcher; the function returns
        // once the request is queued, before any response arrives.
        withContext(Dispatchers.IO) {
            // Always requests page 1 of category 21, sorted by OfferQualityScore. Only subCategory
            // and the target LiveData change from call to call.
            val gsonRequest: GsonRequest<OffersBy> = GsonRequest(
                Request.Method.GET,
                WebUrls.getOfferContentUrl(WebUrls.getOffersByCategory + "page=1&category=21&subCategory=" + subCategory + "&sort=OfferQualityScore"),
                OffersBy::class.java, Constant.getHeaders(), null,
                { response -> cruiseDealsList.value = (response.responseData.offers) },
                { error -> responseError.value = (error) })

            networkQueue.addRequest(gsonRequest)
        }
    }

    suspend fun getHotelDealsListRepo(subCategory: String) {
        withContext(Dispatchers.IO) {

            // Uses the same URL form as the cruise and rental loads; only the LiveData written on
            // success differs.
            val gsonRequest: GsonRequest<OffersBy> = GsonRequest(
                Request.Method.GET,
                WebUrls.getOfferContentUrl(WebUrls.getOffersByCategory + "page=1&category=21&subCategory=" + subCategory + "&sort=OfferQualityScore"),
                OffersBy::class.java, Constant.getHeaders(), null,
                { response -> hotelDealsList.value = (response.responseData.offers) },
                { error -> responseError.value = (error) })

            networkQueue.addRequest(gsonRequest)
        }
    }

    suspend fun getPublicPlacementsRepo(placementType: String, category: String) {
        withContext(Dispatchers.IO) {

           // Featured placements go to the featured list, everything else to the top offers list
           val callback = if (placementType.equals(Constant.featuredKey,true))
                                featuredDealList
           else
               topOffersList
            // Emitted before the request is queued, so observers see LoadingState until the
            // success or error callback replaces it.
            callback.value = (UserState.LoadingState)

            // Unlike the category loads, the query is appended after getOfferContentUrl. If the
            // error message is null, toString() stores the text "null".
            val gsonRequest: GsonRequest<PublicPlacements> = GsonRequest(
                Request.Method.GET,
                WebUrls.getOfferContentUrl(WebUrls.getPublicPlacements) + "?placementType=" + placementType + "&category=" + category + Constant.allSubcategoryParam,
                PublicPlacements::class.java, Constant.getHeaders(), null,
                { response -> callback.value = (UserState.Success(response.responseData.results))},
                { error -> callback.value = (UserState.Error(error.message.toString()))})
            networkQueue.addRequest(gsonRequest)
        }
    }

    suspend fun getRentalDealsListRepo(subCategory: String) {
        withContext(Dispatchers.IO) {
            // Rental results go to rentalDealsList, and errors go to the shared responseError.
            val gsonRequest: GsonRequest<OffersBy> = GsonRequest(
                Request.Method.GET,
                WebUrls.getOfferContentUrl(WebUrls.getOffersByCategory + "page=1&category=21&subCategory=" + subCategory + "&sort=OfferQualityScore"),
                OffersBy::class.java, Constant.getHeaders(), null,
                { response -> rentalDealsList.value = (response.responseData.offers) },
                { error -> responseError.value = (error) })

            networkQueue.addRequest(gsonRequest)
        }
    }

}
