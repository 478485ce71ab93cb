/*
 * Fetches census content and validates census answers for CensusActivity over Volley, queuing each
 * request on the shared RestEngine and handing its outcome back through LiveData. Values are
 * published with postValue, so observers receive them on the main thread. Network errors from both
 * requests share responseVolleyError, while input problems go to requestError.
 */
package com.cynevo.newauth.census

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.cynevo.Constant
import com.cynevo.WebUrls
import com.cynevo.model.CensusContentResponse
import com.cynevo.model.CensusValidationResponse
import com.cynevo.webservice.GsonRequest
import com.cynevo.webservice.RestEngine
import org.json.JSONException
import org.json.JSONObject

@Suppress("kotlin:S1192")
class CensusViewModel : ViewModel() {

    /**
     * requestError holds local input problems and responseError holds Volley failures; the getters
     * below expose these same instances.
     */
    private val requestError = MutableLiveData<String>()
    private val responseError = MutableLiveData<VolleyError>()
    val requestErrorMessage: MutableLiveData<String>
        get() = requestError
    val responseVolleyError: MutableLiveData<VolleyError>
        get() = responseError
    private val _censusContent = MutableLiveData<CensusContentResponse>()
    val censusContent: MutableLiveData<CensusContentResponse>
        get() = _censusContent

    private val _censusValidation = MutableLiveData<CensusValidationResponse>()
    val censusValidation: MutableLiveData<CensusValidationResponse>
        get() = _censusValidation

    /**
     * Only a response whose responseTypeString is "success", in any case, is posted; any other
     * type posts nothing to censusContent or to the error streams.
     */
    fun loadCensusContent(subdomain: String) {

        val request = GsonRequest(Request.Method.GET,
            WebUrls.getOrganizationUrl("${WebUrls.getCensusRegistrationContent}?subdomain=$subdomain"),
            CensusContentResponse::class.java,
            Constant.headers,
            null,
            Response.Listener<CensusContentResponse> { response ->
                if (response.responseTypeString.equals("success", ignoreCase = true)) {
                    _censusContent.postValue(response)
                }
            },
            Response.ErrorListener { error: VolleyError? ->
                responseError.postValue(error)
            })
        RestEngine.getInstance().addToRequestQueue(request)
    }


    /**
     * Blank input is rejected before any network call by posting a message to requestError.
     * Otherwise the body is a JSON object such as
     * {"CensusField1":"A123","CensusField2":"1990-03-15"}. Both "success" and "failure" responses
     * are posted so the caller can read the result or the message.
     */
    fun validateCensus(subdomain: String, field1: String, field2: String) {
        if (subdomain.isBlank() || field1.isBlank() || field2.isBlank()) {
            requestError.postValue("Fields cannot be empty")
            return
        }

        val jsonObject = JSONObject()

        try {
            jsonObject.put("CensusField1", field1)
            jsonObject.put("CensusField2", field2)
        } catch (e: JSONException) {
        }

        val request = GsonRequest(Request.Method.POST,
            WebUrls.getUserUrl("${WebUrls.validateCensusFields}?subdomain=$subdomain"),
            CensusValidationResponse::class.java,
            Constant.headers,
            jsonObject.toString(),
            Response.Listener<CensusValidationResponse> { response ->
                if (response.responseTypeString.equals("success", ignoreCase = true)) {
                    _censusValidation.postValue(response)
                }

                if (response.responseTypeString.equals("failure", ignoreCase = true)) {
                    _censusValidation.postValue(response)
                }
            },
            Response.ErrorListener { error: VolleyError? ->
                responseError.postValue(error)
            })
        RestEngine.getInstance().addToRequestQueue(request)
    }
}
