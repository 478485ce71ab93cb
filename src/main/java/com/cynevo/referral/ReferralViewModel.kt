/*
 * Looks up an organization for signup, by subdomain or by referral code, with GET requests queued
 * on RestEngine, and reports each outcome through the LiveData fields that a screen observes. Each
 * public method builds a GsonRequest whose listener sets exactly one field: a result
 * (signUpSuccess, routeByRegType, ssoOrgRefCode, organizationReferralCodeResponse) or an error.
 * checkSubdomain can chain into a second request through getOrg and makeRequest when none of the
 * subdomain's login types is a special one. A successful organization lookup also stores the
 * organization's name, subdomain, site and logo in AppPreferences before signUpSuccess is set, so
 * observers can read them from there.
 */
package com.cynevo.referral

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.WebUrls
import com.cynevo.model.CheckRegTypeDomain
import com.cynevo.model.GetOrganizationReferralCodeResponse
import com.cynevo.model.Logintype
import com.cynevo.model.OrganizationList
import com.cynevo.model.SignUpReqResponse
import com.cynevo.webservice.GsonRequest
import com.cynevo.webservice.RestEngine
import org.json.JSONException
import org.json.JSONObject

class ReferralViewModel : ViewModel() {
    /**
     * Holds localized strings from languageSelection, the server's responseMessage, or the literal
     * "Error" from getOrganizationReferralCode.
     */
    val signUpError = MutableLiveData<String>()
    /**
     * Set only by makeRequest, when responseType is not 1 or a JSON put throws.
     */
    val signUpErrorStr = MutableLiveData<String>()
    /**
     * Carries the keys org, logo, site and subdomain, plus code only when the lookup was by
     * referral code.
     */
    val signUpSuccess = MutableLiveData<JSONObject>()
    val responseError = MutableLiveData<VolleyError>()
    /**
     * Referral code of an organization whose login type is SSO, Census or SSOAllowApp; null in the
     * non-user path when no SSO type is listed.
     */
    val ssoOrgRefCode = MutableLiveData<String>()
    /**
     * Receives the raw integer responseData of the organization login-type endpoint.
     */
    val routeByRegType = MutableLiveData<Int>()
    private val organizationReferralCodeResponse = MutableLiveData<String>()
    private val mOrganizationList = MutableLiveData<List<OrganizationList.OrganizationListBean>>()

    fun getOrganizationReferralCodeResponse(): MutableLiveData<String> {
        return organizationReferralCodeResponse
    }

    /**
     * An empty code sends no request, so no LiveData field changes and observers receive nothing.
     */
    private fun getOrg(mUrl: String, iscallByreferralcode: Boolean, code: String) {
        if (code.isNotEmpty()) {
            makeRequest(mUrl, iscallByreferralcode, code)
        }
    }



   /**
    * Any responseType other than 1 is reported as an invalid referral code, even when the lookup
    * was by subdomain.
    */
   private fun makeRequest(mUrl: String, iscallByreferralcode: Boolean, code: String) {
        val request = GsonRequest(
            Request.Method.GET, mUrl, SignUpReqResponse::class.java,
            Constant.headers, null,
            Response.Listener { response ->
                if (response.responseType != 1) {
                    signUpErrorStr.value = DataCache.getInstance().languageSelection.referralCodeInvalid
                    return@Listener
                }
                val jsonObject = JSONObject()
                try {
                    // The subdomain path passes the subdomain as code with false, so that value
                    // never appears under "code".
                    if (iscallByreferralcode) {
                        jsonObject.put("code", code)
                    }
                    jsonObject.put("org", response.responseData.portalName)
                    jsonObject.put("logo", response.responseData.logoUrl)
                    jsonObject.put("site", response.responseData.siteUrl)
                    jsonObject.put("subdomain", response.responseData.subdomain)
                    // Preferences are written only after every put has succeeded; if a put throws,
                    // neither the preferences nor signUpSuccess change.
                    val appPreferences = AppPreferences.getInstance()
                    appPreferences.setUserOrgSelect(response.responseData.portalName)
                    appPreferences.setUserSubdomain(response.responseData.subdomain)
                    appPreferences.setSelectedUrl(response.responseData.siteUrl)
                    appPreferences.setSelectedLogo(response.responseData.logoUrl)
                    signUpSuccess.value = jsonObject
                } catch (e: JSONException) {
                    signUpErrorStr.value = DataCache.getInstance().languageSelection.unknownError
                }

            },
            Response.ErrorListener { error -> responseError.value = error }
        )

        RestEngine.getInstance().addToRequestQueue(request)
    }

    /**
     * Posts the server's integer on success, otherwise the server's message on signUpError;
     * network failures go to responseError.
     */
    fun checkRegTypeDomain(domain: String) {
        val request = GsonRequest(
            Request.Method.GET, WebUrls.getOrganizationUrl(WebUrls.getOrganizationLoginType + "?subdomain=" + domain),
            CheckRegTypeDomain::class.java,
            Constant.headers, null,
            Response.Listener { response ->
                if (response.responseTypeString.equals("success", ignoreCase = true)) {
                    routeByRegType.value = response.responseData
                } else {
                    signUpError.value = response.responseMessage
                }
            },
            Response.ErrorListener { error -> responseError.value = error }
        )


        RestEngine.getInstance().addToRequestQueue(request)
    }

    /**
     * Unlike the other requests, any network failure here posts organizationNotFound rather than
     * the VolleyError, and a non-success or null responseData posts nothing at all.
     */
    fun checkSubdomain(subdomain: String, isCalledByUser: Boolean) {
        val request = GsonRequest(
            Request.Method.GET,
            WebUrls.getOfferContentUrl(WebUrls.getOrganizationLoginTypes + "?subdomain=" + subdomain),
            Logintype::class.java,
            Constant.headers, null,
            Response.Listener { response ->
                if (response.responseTypeString.equals("success", ignoreCase = true) && response.responseData != null) {
                    if (response.responseData.loginTypes != null) {
                        // Only the first listed type found in this array decides the route;
                        // "InvitationOnly" falls to the else branch and is reported as ineligible.
                        val otherTypes = arrayOf("SSO", "Census", "InvitationOnly", "SSOAllowApp", "Referral")
                        if (isCalledByUser) {
                            var isOtherType = false
                            // Example: types [Email, Referral] skips Email, matches Referral,
                            // posts orgRequiresReferral and stops; [Email] alone, or an empty
                            // list, falls through to the subdomain lookup.
                            for (loginType in response.responseData.loginTypes) {
                                if (otherTypes.contains(loginType.type)) {
                                    when (loginType.type) {
                                        "SSO", "Census", "SSOAllowApp" -> {
                                            val appPreferences = AppPreferences.getInstance()
                                            ssoOrgRefCode.value = response.responseData.referralCode
                                            appPreferences.setType(loginType.type)
                                            appPreferences.setSubdomain(subdomain)
                                            isOtherType = true
                                        }

                                        "Referral" -> {
                                            requiresReferral()
                                            isOtherType = true
                                        }
                                        else -> {
                                            inEligibleForSignup()
                                            isOtherType = true
                                        }
                                    }
                                    break

                                }
                            }
                            if (!isOtherType) {
                                // Looks up the organization by subdomain, passing false so the
                                // subdomain is not added to signUpSuccess as a code.
                                val orgUrl = Constant.getEndpoint("GET_ORG_FROM_SUBDOMAIN") + subdomain
                                getOrg(orgUrl, false, subdomain)
                            }
                        } else {
                            // Without user action, only an SSO entry matters: each earlier entry
                            // resets the type to "", and the first SSO sets the type to "SSO" and
                            // keeps its referral code.
                            var SSOtype : String? = null
                            val appPreferences = AppPreferences.getInstance()

                            for (datum in response.responseData.loginTypes) {
                                if ("SSO" == datum.type) {
                                    appPreferences.setType(datum.type)
                                    SSOtype = response.responseData.getReferralCode()
                                    break
                                } else
                                    appPreferences.setType("")
                            }
                            // With no SSO entry the stored code and the posted value are null;
                            // with an empty list setType is never called, so the earlier type
                            // stays.
                            appPreferences.setRefCode(SSOtype)
                            ssoOrgRefCode.value = SSOtype
                        }
                    } else {
                        // A null loginTypes list counts as ineligible in both modes.
                        inEligibleForSignup()
                    }
                }
            },
            Response.ErrorListener { error -> signUpError.value = DataCache.getInstance().languageSelection.organizationNotFound })
        RestEngine.getInstance().addToRequestQueue(request)

    }


    fun getOrganizationReferralCode(domain: String) {
        val request = GsonRequest(
            Request.Method.GET, WebUrls.getOrganizationUrl(WebUrls.getOrganizationReferralCode + "?subdomain=" + domain),
            GetOrganizationReferralCodeResponse::class.java,
            Constant.headers, null,
            Response.Listener { response ->
                if (response.responseTypeString
                        .equals("success", ignoreCase = true)
                ) {
                    // responseData is passed through as is; a non-success response posts the plain
                    // "Error" string.
                    organizationReferralCodeResponse.value = response.responseData
                } else {
                    signUpError.value = "Error"
                }
            },
            Response.ErrorListener { error -> responseError.value = error }
        )

        RestEngine.getInstance().addToRequestQueue(request)
    }


    private fun inEligibleForSignup() {
        signUpError.value = DataCache.getInstance().languageSelection.ineligibleForSignup
    }

    private fun requiresReferral() {
        signUpError.value = DataCache.getInstance().languageSelection.orgRequiresReferral
    }

    /**
     * Appends the code to the GET_ORG_FROM_CODE endpoint; getOrg skips the call when the code is
     * empty.
     */
    fun fetchOrgByCode(referralCode: String) {
        val url = Constant.getEndpoint("GET_ORG_FROM_CODE") + referralCode
        getOrg(url, true, referralCode)
    }

    companion object {

        /**
         * Declared in the companion object, it receives the view model explicitly; the list
         * changes only when the response is a success and its data is non-null, otherwise it keeps
         * its previous value.
         */
        private fun organizationListSuccess(model: ReferralViewModel, userDetails: OrganizationList) {
            if (userDetails.getResponseTypeString()
                    .equals("success", ignoreCase = true)
            ) {
                if (userDetails.getResponseData() != null) {
                    model.mOrganizationList.value = userDetails.getResponseData()
                }
            }
        }

        private fun organizationListError(error: VolleyError) {

        }
    }
}
