/*
 * Drives the login, sign-up, password-reset and onboarding screens by sending Volley requests and
 * publishing their results as LiveData. Each action method builds a GsonRequest, adds it to the
 * RestEngine queue, and its callbacks post into one of the private MutableLiveData fields, which
 * the screen observes through the matching getters. Successful login, sign-up and token validation
 * also write shared state: the stored login token and push tag in AppPreferences, and the auth
 * token held by Constant. Most network failures go to one shared VolleyError stream. The
 * organization, site-context and current-organization loads instead post null into their own data.
 * No call order is enforced, but loadSitecontext reads the subdomain from AppPreferences, so that
 * value must already be saved.
 */
package com.cynevo.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.android.volley.Request
import com.android.volley.VolleyError
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.WebUrls
import com.cynevo.model.CustomRegistrationFieldsResponse
import com.cynevo.model.GetRequiredVersionResponse
import com.cynevo.model.LegalData
import com.cynevo.model.OrganizationDataCenter
import com.cynevo.model.ProfilePostData
import com.cynevo.model.ResetPasswordResponse
import com.cynevo.model.SignUpReqResponse
import com.cynevo.model.Sitecontext
import com.cynevo.model.ValidateOneTimeUserTokenResponse
import com.cynevo.model.verifySms
import com.cynevo.webservice.GsonRequest
import com.cynevo.webservice.RestEngine
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson

import org.json.JSONException
import org.json.JSONObject
import java.net.URLEncoder

class LoginViewModel : ViewModel() {

    /**
     * An empty string means the account is registered and its token has been stored. Any other
     * value is the response type string of an account that is not registered, so observers tell
     * the two cases apart by emptiness.
     */
    private val mIsRegistered = MutableLiveData<String>()
    /**
     * Receives user-facing failure text: the server's responseMessage from token validation, or
     * the localized username/password mismatch text from login.
     */
    private val mErrorResponse = MutableLiveData<String>()
    /**
     * Shared sink for Volley failures from most requests. The three loaders that post null on
     * failure do not use it.
     */
    private val _responseError = MutableLiveData<VolleyError>()
    /**
     * Nullable because a failed request posts null here, so observers must treat null as an error.
     */
    private val mSiteContextResponse = MutableLiveData<Sitecontext.ResponseDataBean?>()
    /**
     * Holds "success" after a successful sign-up, otherwise the server's responseMessage.
     */
    private val mRegisteredResponse = MutableLiveData<String>()
    private val mOrganizationDataCenter = MutableLiveData<OrganizationDataCenter.ResponseDataBean?>()
    private val _customRegistrationFieldsResponse =
        MutableLiveData<CustomRegistrationFieldsResponse>()
    private val getRequiredVersionResponse = MutableLiveData<GetRequiredVersionResponse>()
    private val mCurrentOrganizationDataCenter = MutableLiveData<SignUpReqResponse?>()
    private val _legalData = MutableLiveData<Map<String, LegalData>>()
    private val _passwordReset = MutableLiveData<ResetPasswordResponse>()
    /**
     * Reuses the password-reset response type for the nickname save result.
     */
    private val _setNickname = MutableLiveData<ResetPasswordResponse>()

    /**
     * Only a response with data and a type string matching "success" in any letter case is
     * published. Any other server reply posts nothing, so the observer just sees no update.
     */
    fun getCustomRegistrationFields(subdomain: String) {
        val url = WebUrls.getUserUrl(
            WebUrls.getCustomRegistrationFields + subdomain
        )
        // A GET with no request body.
        val dataToSend: String? = null
        val getCustomRegistrationFields: GsonRequest<CustomRegistrationFieldsResponse> =
            GsonRequest<CustomRegistrationFieldsResponse>(
                Request.Method.GET,
                "" + url,
                CustomRegistrationFieldsResponse::class.java,
                Constant.headers,
                dataToSend,
                { response ->
                    if (response.responseData != null && response.responseTypeString != null && response.responseTypeString
                            .equals("success", ignoreCase = true)
                    )
                        // "Success" and "SUCCESS" both pass, because the check ignores case.
                        _customRegistrationFieldsResponse.postValue(response)
                },
                { error ->
                    _responseError.postValue(error)
                })
        RestEngine.getInstance().addToRequestQueue(getCustomRegistrationFields)
    }

    /**
     * Returns the mutable field itself, so callers could also post into it.
     */
    val customRegistrationFieldsResponse: MutableLiveData<CustomRegistrationFieldsResponse>
        get() = _customRegistrationFieldsResponse

    fun getRequiredVersionResponse(): MutableLiveData<GetRequiredVersionResponse> {
        return getRequiredVersionResponse
    }

    fun getLegalData(): MutableLiveData<Map<String, LegalData>> {
        return _legalData
    }

    fun getCurrentOrganizationDataCenter(): MutableLiveData<SignUpReqResponse?> {
        return mCurrentOrganizationDataCenter
    }

    fun getErrorResponse(): MutableLiveData<String> {
        return mErrorResponse
    }

    fun getIsRegistered(): MutableLiveData<String> {
        return mIsRegistered
    }

    fun getOrganizationDataCenter(): MutableLiveData<OrganizationDataCenter.ResponseDataBean?> {
        return mOrganizationDataCenter
    }

    fun getRegisteredResponse(): MutableLiveData<String> {
        return mRegisteredResponse
    }

    fun getSiteContextResponse(): MutableLiveData<Sitecontext.ResponseDataBean?> {
        return mSiteContextResponse
    }

    /**
     * The subdomain is appended to the path as given, without URL encoding, and the base comes
     * from getOfferContentUrl rather than getUserUrl.
     */
    fun loadOrganizationDataCenter(subdomain: String) {
        val url = WebUrls.getOfferContentUrl(
            WebUrls.getOrganizationDataCenter + subdomain
        )
        val dataToSend: String? = null
        val getOrganizationDataCenter: GsonRequest<OrganizationDataCenter> =
            GsonRequest<OrganizationDataCenter>(
                Request.Method.GET,
                "" + url,
                OrganizationDataCenter::class.java,
                Constant.headers,
                dataToSend,
                { response ->
                    if (response.responseData != null && response.responseTypeString != null && response.responseTypeString
                            .equals("success", ignoreCase = true)
                    ) {
                        mOrganizationDataCenter.postValue(response.responseData)
                    }
                },
                {
                    // Network failure posts null here instead of reporting through _responseError.
                    mOrganizationDataCenter.postValue(null)
                })
        RestEngine.getInstance().addToRequestQueue(getOrganizationDataCenter)
    }

    fun getPasswordReset(): MutableLiveData<ResetPasswordResponse> {
        return _passwordReset
    }

    /**
     * Publishes the version response only on success; failures go to the shared error stream.
     */
    fun loadRequiredVersion() {
        val url = WebUrls.getUserUrl(
            WebUrls.getRequiredVersion
        )
        val dataToSend: String? = null
        val getRequiredVersion: GsonRequest<GetRequiredVersionResponse> =
            GsonRequest<GetRequiredVersionResponse>(
                Request.Method.GET,
                "" + url,
                GetRequiredVersionResponse::class.java,
                Constant.headers,
                dataToSend,
                { response ->
                    if (response.responseData != null && response.responseTypeString != null && response.responseTypeString
                            .equals("success", ignoreCase = true)
                    )
                        getRequiredVersionResponse.postValue(response)
                },
                { error ->
                    _responseError.postValue(error)
                })
        RestEngine.getInstance().addToRequestQueue(getRequiredVersion)
    }

    fun getResponseError(): MutableLiveData<VolleyError> {
        return _responseError
    }

    val setNickname: MutableLiveData<ResetPasswordResponse>
        get() = _setNickname

    /**
     * The subdomain is read from AppPreferences when this runs, so it must be stored before the
     * call.
     */
    fun loadSitecontext() {
        val urlString = Constant.getEndpoint("GETSITECONTEXT")
        val subdomain = AppPreferences.getInstance().userSubdomain
        // The endpoint string and subdomain are joined directly, so the endpoint must already end
        // where the subdomain belongs.
        val url = urlString + subdomain
        val dataToSend: String? = null
        val request: GsonRequest<Sitecontext> = GsonRequest<Sitecontext>(
            Request.Method.GET,
            "" + url,
            Sitecontext::class.java,
            Constant.headers,
            dataToSend,
            { response ->
                if (response.responseData != null && response.responseTypeString != null && response.responseTypeString
                        .equals("success", ignoreCase = true)
                ) {
                    mSiteContextResponse.postValue(response.responseData)
                }
            },
            {
                // A failed request posts null, the same signal used by loadOrganizationDataCenter.
                mSiteContextResponse.postValue(null)
            })
        RestEngine.getInstance().addToRequestQueue(request)
    }

    fun resetPassword(email: String, subdomain: String) {
        val url = WebUrls.getUserUrl(
            WebUrls.sendPasswordReset + "?email=" + URLEncoder.encode(email, "UTF-8") + "&subdomain=" + subdomain
        )
        val dataToSend: String? = null
        val resetPassword: GsonRequest<ResetPasswordResponse> =
            GsonRequest<ResetPasswordResponse>(
                Request.Method.GET, url, ResetPasswordResponse::class.java, Constant.headers,
                dataToSend, { response ->
                    _passwordReset.postValue(response)
                },
                { error ->
                    _responseError.postValue(error)
                })
        RestEngine.getInstance().addToRequestQueue(resetPassword)
    }

    /**
     * Sends a POST with the nickname in the query string and no body.
     */
    fun saveUserOnboardNickname(nickname: String) {
        // URLEncoder turns spaces into '+', and the replace turns those into %20. For example, "Jo
        // Ann" becomes Jo+Ann and then Jo%20Ann. A literal '+' in the nickname is already %2B
        // before the replace, so it is not affected.
        val url =
            WebUrls.getUserUrl(WebUrls.saveUserOnboardingNickName + "?nickname=" + URLEncoder.encode(nickname, "UTF-8").replace("+", "%20"))
        val dataToSend: String? = null
        val setNickName: GsonRequest<ResetPasswordResponse> =
            GsonRequest<ResetPasswordResponse>(
                Request.Method.POST, url, ResetPasswordResponse::class.java, Constant.headers,
                dataToSend, { response ->
                    _setNickname.postValue(response)
                },
                { error ->
                    _responseError.postValue(error)
                })
        RestEngine.getInstance().addToRequestQueue(setNickName)
    }

    /**
     * Posts the caller's JSON body as the registration payload and reports the outcome through
     * mRegisteredResponse.
     */
    fun signUpUser(body: JSONObject) {
        val url = Constant.getEndpoint("REGISTER_USER4")
        val request: GsonRequest<ProfilePostData> = GsonRequest<ProfilePostData>(
            Request.Method.POST, url, ProfilePostData::class.java, Constant.headers, body.toString(),
            { profilePostData: ProfilePostData ->
                val appPreferences = AppPreferences.getInstance()
                // Success requires non-null response data and a type string equal to "Success" in
                // any letter case. Anything else posts the server's message instead.
                if (profilePostData.responseData != null && profilePostData.responseTypeString != null && profilePostData.responseTypeString
                        .equals("Success", ignoreCase = true)
                ) {
                    val token: String? = profilePostData.responseData.token
                    val pushNotificationIdentifier =
                        profilePostData.responseData.pushNotificationIdentifier
                    // The token and push tag are only saved to preferences when the server marks
                    // the account as registered.
                    if (profilePostData.responseData.isIsRegistered) {
                        appPreferences.loggedInToken = token
                        if (pushNotificationIdentifier != null && pushNotificationIdentifier.isNotEmpty()) {
                            appPreferences.setPushTag(pushNotificationIdentifier)
                        }
                    }
                    // These three steps run for every successful response, registered or not. They
                    // clear the country flag, set the in-memory auth token and mark the launch
                    // flow as "repeat".
                    appPreferences.setCountryFlag("")
                    Constant.setAuthToken(token)
                    appPreferences.setLaunchFlow("repeat")
                    mRegisteredResponse.postValue("success")
                } else
                    mRegisteredResponse.postValue(profilePostData.responseMessage)
            },
            { error ->
                _responseError.postValue(error)
            }
        )
        RestEngine.getInstance().addToRequestQueue(request)
    }

    /**
     * The token is appended to the path as given, without URL encoding.
     */
    fun validateOneTimeUserToken(token: String) {
        val url = WebUrls.getUserUrl(
            WebUrls.validateUserAccessToken + token
        )
        val dataToSend: String? = null
        val validateOneTimeUserToken: GsonRequest<ValidateOneTimeUserTokenResponse> =
            GsonRequest<ValidateOneTimeUserTokenResponse>(
                Request.Method.GET,
                "" + url,
                ValidateOneTimeUserTokenResponse::class.java,
                Constant.headers,
                dataToSend,
                { response ->
                    if (response.responseData != null && response.responseTypeString != null && response.responseTypeString
                            .equals("success", ignoreCase = true)
                    ) {
                        // isRegistered is a nullable Boolean, and null counts as not registered.
                        // In that case the success type string, for example "success", is posted
                        // to mIsRegistered instead of the empty string.
                        if (response.responseData.isRegistered != null && response.responseData.isRegistered!!) {
                            AppPreferences.getInstance()
                                .setLoggedInToken(response.responseData.token)
                            // A null or blank push identifier is skipped, so an earlier stored
                            // push tag is left as it was.
                            if (!(response.responseData.pushNotificationIdentifier == null) && !response.responseData.pushNotificationIdentifier.isBlank()) {
                                AppPreferences.getInstance()
                                    .setPushTag(response.responseData.pushNotificationIdentifier)
                            }
                            Constant.setAuthToken(response.responseData.token)
                            // The empty string is the registered signal that observers check for.
                            mIsRegistered.postValue("")
                        } else mIsRegistered.postValue(response.responseTypeString ?: "")
                    } else mErrorResponse.postValue(response.responseMessage ?: "")
                },
                { error ->
                    _responseError.postValue(error)
                })
        RestEngine.getInstance().addToRequestQueue(validateOneTimeUserToken)
    }

    /**
     * Sends the credentials as a JSON body with the keys Username, Password and Subdomain.
     */
    fun login(email: String, pwd: String, subDomain: String) {
        val dataToSend: JSONObject = JSONObject()
        try {
            dataToSend.put("Username", email)
            dataToSend.put("Password", pwd)
            dataToSend.put("Subdomain", subDomain)
        } catch (e: JSONException) {
        }
        val url = Constant.getEndpoint("GET_USER_TOKEN3")
        val requestLogin: GsonRequest<verifySms> =
            GsonRequest<verifySms>(
                Request.Method.POST,
                url,
                verifySms::class.java,
                Constant.headers,
                dataToSend.toString(),
                { response ->
                    if (response.responseData != null) {
                        // A response with data but a type string other than "Success" posts
                        // nothing.
                        if (response.responseTypeString.equals("Success", ignoreCase = true)) {
                            val token =
                                response.responseData.token
                            val pushNotificationIdentifier =
                                response.responseData.pushNotificationIdentifier
                            // Only registered accounts get the token stored and the auth token
                            // set. Unregistered accounts get no token saved.
                            if (response.responseData.isIsRegistered) {
                                AppPreferences.getInstance().setLoggedInToken(token)
                                if (pushNotificationIdentifier != null && !pushNotificationIdentifier.isBlank()) {
                                    AppPreferences.getInstance()
                                        .setPushTag(pushNotificationIdentifier)
                                }
                                Constant.setAuthToken(token)
                                mIsRegistered.postValue("")
                            } else {
                                // A non-empty value, such as "Success", tells the observer that
                                // the account exists but is not registered.
                                mIsRegistered.postValue(response.responseTypeString)
                            }
                        }
                    } else if (response.responseTypeString.equals("Failure", ignoreCase = true)) {
                        // The failure message is only posted when response data is null and the
                        // type is "Failure". It uses the localized mismatch text, not the server's
                        // message.
                        mErrorResponse.postValue(DataCache.getInstance().getLanguageSelection().usernamePasswordNoMatch)
                    }
                },
                { error ->
                    _responseError.postValue(error)
                }
            )
        RestEngine.getInstance().addToRequestQueue(requestLogin)
    }

    /**
     * The request URL comes only from the current environment. The request also sends an empty
     * header map rather than Constant.headers.
     */
    fun fetchLegals(url1: String) {
        // An environment string containing ".info" selects the .info legal JSON. Any other
        // environment selects the .com one.
        val allowlinkUrl = if (AppPreferences.getInstance().currentEnv.contains(".info"))
            Constant.legalJsonUrlInfo
        else
            Constant.legalJsonUrlCom
        val dataToSend: String? = null
        val LegalsResponse: GsonRequest<Any> = GsonRequest<Any>(
            Request.Method.GET,
            allowlinkUrl,
            Any::class.java,
            HashMap(),
            dataToSend,
            { response: Any? ->
                val objectMapper = ObjectMapper()
                // Jackson converts the untyped response into a map, which is cached in DataCache
                // as the privacy policy map.
                val privacyPolicyMap: Map<*, *> = objectMapper.convertValue(response, MutableMap::class.java)
                DataCache.getInstance().privacyPolicyMap =
                    privacyPolicyMap as HashMap<String?, Any?>
                val gson = Gson()
                // The response was parsed as Any, so it is serialized back to JSON and parsed
                // again with LegalDataTypeToken. This yields a map of typed LegalData values for
                // observers.
                val json = gson.toJson(response)
                _legalData.postValue(gson.fromJson(json, LegalDataTypeToken().type))
            },
            { error ->
                _responseError.postValue(error)
            }
        )
        RestEngine.getInstance().addToRequestQueue(LegalsResponse)
    }


    /**
     * Loads the organization for the current session and publishes the full response, not just its
     * data.
     */
    fun loadCurrentOrganization() {
        val request: GsonRequest<SignUpReqResponse> = GsonRequest<SignUpReqResponse>(
            Request.Method.GET,
            Constant.getEndpoint("GET_CURRENT_ORGS"),
            SignUpReqResponse::class.java,
            Constant.headers,
            null,
            { response ->
                if (response.responseData != null && response.responseTypeString != null && response.responseTypeString
                        .equals("success", ignoreCase = true)
                ) {
                    mCurrentOrganizationDataCenter.postValue(response)
                    // The site URL is saved to preferences after the response is posted, so
                    // observers may run before selectedUrl changes.
                    AppPreferences.getInstance().selectedUrl = response.responseData.siteUrl
                }
            },
            {
                // A network failure posts null. A non-success reply posts nothing and leaves
                // selectedUrl unchanged.
                mCurrentOrganizationDataCenter.postValue(null)
            })
        RestEngine.getInstance().addToRequestQueue(request)
    }
}
