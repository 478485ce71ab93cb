package com.cynevo.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.WebUrls
import com.cynevo.model.RefreshToken
import com.cynevo.model.Sitecontext
import com.cynevo.webservice.GsonRequest
import com.cynevo.webservice.RestEngine

/**
 * Holds the token and site context state that the splash screen observes to decide where to go.
 */
class TokenViewModel : ViewModel() {
    val key = MutableLiveData<String>()
    val siteContextResponse = MutableLiveData<Boolean>()

    val mToken = MutableLiveData<String?>()
    val responseError: MutableLiveData<VolleyError> = MutableLiveData<VolleyError>()

    /**
     * With a stored token, that token is sent as the auth header to get a new one. Only a
     * "Success" response with a non-empty token replaces the stored token and the header; any
     * other response clears them. It, or no stored token at all, ends in mToken.postValue(null). A network error goes only
     * to responseError, so mToken gets nothing in that case.
     */
    fun refreshToken() {
        val loggedInToken = AppPreferences.getInstance().loggedInToken
        if (loggedInToken.isNotEmpty()) {
            Constant.setAuthToken(loggedInToken)
            val gsonRequest: GsonRequest<RefreshToken> = GsonRequest<RefreshToken>(
                Request.Method.GET,
                WebUrls.getOfferContentUrl(WebUrls.refreshToken),
                RefreshToken::class.java,
                Constant.getHeaders(),
                null,
                Response.Listener { refreshToken: RefreshToken ->
                    if (refreshToken.responseTypeString.equals("Success")){
                        if (refreshToken.responseData.token.isNotEmpty()) {
                            val token = refreshToken.responseData.token
                            Constant.setAuthToken(token)
                            AppPreferences.getInstance().setLoggedInToken(token)
                            mToken.postValue(token)
                            return@Listener
                        }
                    }
                    // the refused token is dropped, so the sign-in screens start without a session
                    AppPreferences.getInstance().setLoggedInToken("")
                    Constant.applyAuthHeaders()
                    mToken.postValue(null)
                },
                Response.ErrorListener { error: VolleyError ->
                    responseError.postValue(error)
                })
            RestEngine.getInstance().addToRequestQueue(gsonRequest)
        }else {
            mToken.postValue(null)
        }
    }

    fun loadSiteContext() {
        // The subdomain is appended directly to the endpoint, so an empty subdomain requests the
        // bare endpoint.
        val url = Constant.getEndpoint("GETSITECONTEXT") + AppPreferences.getInstance().userSubdomain
        // Both the success and the error listener call siteContextResponse.postValue(true), so the splash
        // screen moves on even when this request fails.
        val gsonRequest: GsonRequest<Sitecontext> = GsonRequest<Sitecontext>(
            Request.Method.GET,
            url,
            Sitecontext::class.java,
            Constant.getHeaders(),
            null,
            object : Response.Listener<Sitecontext> {
                private var countryProfile: String? = null
                override fun onResponse(response: Sitecontext) {
                    if (response.responseData != null
                        && response.responseTypeString
                            .equals("success", ignoreCase = true)
                        && response.responseData.homePageType != null
                    ) {
                        // The app flow is written only for a success response that has a
                        // homePageType; otherwise the previous value stays.
                        AppPreferences.getInstance()
                            .setAppFlow(response.responseData.homePageType)
                        AppPreferences.getInstance()
                            .setAppFlowInternal(response.responseData.homePageType)
                    }
                    if (response.responseData != null) {
                        AppPreferences.getInstance()
                            .setBlockHotelWidget(response.responseData.isBlockHotelWidget)
                        AppPreferences.getInstance()
                            .setBlockAutobuyingWidget(response.responseData.isBlockAutoBuyingWidget)
                        AppPreferences.getInstance()
                            .setOnlyMultiProduct(response.responseData.isBlockDiscounts)
                    }
                    siteContextResponse.postValue(true)
                }
            },
            Response.ErrorListener { error: VolleyError? -> siteContextResponse.postValue(true) }
        )
        RestEngine.getInstance().addToRequestQueue(gsonRequest)
    }

}
