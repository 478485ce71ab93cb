/*
 * Holds state for the onboarding and email-lookup screens: a StateFlow of OnboardingState carries
 * the interest and shop button lists, while LiveData fields each carry one network result. Every
 * request is a GsonRequest with Constant.headers queued on RestEngine, and its listener checks
 * responseTypeString and posts to the matching LiveData. The fetch methods fill the button lists,
 * onAction toggles selections on whichever list isFirstScreen points at, and the submit methods
 * send the selected indexes, so a list must be fetched before it is submitted.
 */
package com.cynevo.email

import android.text.TextUtils
import android.util.Patterns

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.WebUrls
import com.cynevo.controller.AppController
import com.cynevo.model.GetOnBoardingCategoriesResponse
import com.cynevo.model.GetOnBoardingShopCategoriesResponse
import com.cynevo.model.GetRequiredVersionResponse
import com.cynevo.model.InvitationResponse
import com.cynevo.model.SaveOnBoardingCategoriesResponse
import com.cynevo.model.SaveOnBoardingShopCategoriesResponse
import com.cynevo.model.UserOrganizationResponse
import com.cynevo.utility.Utility
import com.cynevo.webservice.GsonRequest
import com.cynevo.webservice.RestEngine

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import java.net.URLEncoder

class EmailViewModel : ViewModel() {

    /**
     * Starts from OnboardingState.empty() and changes only through update, so collectors see each
     * new copy.
     */
    private val _state = MutableStateFlow(OnboardingState.empty())
    val state: StateFlow<OnboardingState> = _state

    /**
     * Reducer for UI events: ChangeScreen records which list is active, and ChangeSelection flips
     * the selected flag of one button in that list.
     */
    fun onAction(action: OnboardingAction) {
        when (action) {
            is OnboardingAction.ChangeScreen -> {
                // isFirst mirrors isFirstScreen for callers that read a plain property, and only
                // this branch writes it.
                isFirst = action.newIsFirst
                _state.update { currentState ->
                    currentState.copy(isFirstScreen = action.newIsFirst)
                }
            }
            is OnboardingAction.ChangeSelection -> {
                // The screen flag picks the list, so a ChangeSelection sent after switching
                // screens acts on the other list.
                if (_state.value.isFirstScreen) {
                    _state.update { currentState ->
                        currentState.copy(
                            interestedList = state.value.interestedList.map { interestBtn ->
                                if (interestBtn == action.interestBtn) {
                                    interestBtn.copy(selected = !interestBtn.selected)
                                } else {
                                    interestBtn
                                }
                            }
                        )
                    }
                } else {
                    _state.update { currentState ->
                        currentState.copy(
                            shopList = state.value.shopList.map { interestBtn ->
                                if (interestBtn == action.interestBtn) {
                                    interestBtn.copy(selected = !interestBtn.selected)
                                } else {
                                    interestBtn
                                }
                            }
                        )
                    }
                }
            }
        }
    }


    /**
     * Posted only for a Success response with non-null data, so a failed or empty response gives
     * observers no update.
     */
    private val getRequiredVersionResponse = MutableLiveData<GetRequiredVersionResponse>()
    val requiredVersionResponse: MutableLiveData<GetRequiredVersionResponse>
        get() = getRequiredVersionResponse

    /**
     * Receives Volley failures from fetchRequiredVersion only; the other requests report failures
     * as text through mErrorResponse.
     */
    private val responseError = MutableLiveData<VolleyError?>()


    var isFirst = true
        private set
    private val mErrorResponse = MutableLiveData<String>()
    private val mMultipleUserOrgs = MutableLiveData<UserOrganizationResponse>()
    private val mSingleUserOrg = MutableLiveData<UserOrganizationResponse>()
    private val mNeedsSignUp = MutableLiveData<Boolean>()
    private val _goReferralScreen = MutableLiveData<Boolean>()
    val goReferralScreen: MutableLiveData<Boolean>
        get() = _goReferralScreen

    private val mVerified = MutableLiveData<Boolean>()

    /**
     * Signals that fetchOnBoardingCategories got a response, whether Success or not. A network
     * error leaves it unposted.
     */
    private val _loadingDone1 = MutableLiveData<Boolean>()
    val loadingDone1:MutableLiveData<Boolean>
       get() = _loadingDone1

    /**
     * Same signal for fetchOnBoardingShopCategories, posted under the same conditions.
     */
    private val _loadingDone2 = MutableLiveData<Boolean>()
    val loadingDone2:MutableLiveData<Boolean>
        get() = _loadingDone2

    val errorResponse: MutableLiveData<String>
        get() = mErrorResponse

    val multipleUserOrgs: MutableLiveData<UserOrganizationResponse>
        get() = mMultipleUserOrgs

    val needsSignUp: MutableLiveData<Boolean> // Flag indicating if user needs signup
        get() = mNeedsSignUp

    val singleUserOrg: MutableLiveData<UserOrganizationResponse>
        get() = mSingleUserOrg

    private val _userInvitation = MutableLiveData<InvitationResponse>()
    val userInvitation: MutableLiveData<InvitationResponse>
        get() = _userInvitation

    private val _saveOnBoardingCategories = MutableLiveData<SaveOnBoardingCategoriesResponse>()
    val saveOnBoardingCategories: MutableLiveData<SaveOnBoardingCategoriesResponse>
        get() = _saveOnBoardingCategories

    /**
     * Shared by submitCategories and submitShopCategories, so this value alone does not show which
     * save failed.
     */
    private val _saveOnBoardingCategoriesError = MutableLiveData<String>()
    val saveOnBoardingCategoriesError: MutableLiveData<String>
        get() = _saveOnBoardingCategoriesError

    private val _saveOnBoardingShopCategoriesResponse = MutableLiveData<SaveOnBoardingShopCategoriesResponse>()
    val saveOnBoardingShopCategoriesResponse: MutableLiveData<SaveOnBoardingShopCategoriesResponse>
        get() = _saveOnBoardingShopCategoriesResponse

    /**
     * Fetches the required version from the server
     */
    fun fetchRequiredVersion() {
        val url = WebUrls.getUserUrl(WebUrls.getRequiredVersion)
        val request = GsonRequest(
            Request.Method.GET, "$url",
            GetRequiredVersionResponse::class.java, Constant.headers,
            null,
            Response.Listener { response: GetRequiredVersionResponse ->
                if (response.responseData != null && response.responseTypeString.equals("success", ignoreCase = true)) {
                    requiredVersionResponse.postValue(response)
                }
            },
            Response.ErrorListener { error: VolleyError ->
                responseError.postValue(error)
            })

        // Queuing returns at once, and the result reaches observers only through
        // requiredVersionResponse.
        RestEngine.getInstance().addToRequestQueue(request)
    }

    /**
     * Submit the list to the server
     */
    fun submitCategories(){
        val url = WebUrls.getUserUrl(
            WebUrls.saveUserOnboardingCategories + "?categoryIds=" +
                state.value.interestedList.filter {
                    it.selected  // Keep only selected items
                }.map {
                    it.index  // Extract the index
                }
        )
        val request: GsonRequest<SaveOnBoardingCategoriesResponse> = GsonRequest(
            Request.Method.POST, url,
            SaveOnBoardingCategoriesResponse::class.java,
            Constant.headers,
            null,
            Response.Listener { resp: SaveOnBoardingCategoriesResponse ->
                if (resp.responseTypeString.equals("Success",ignoreCase = true)) {
                    _saveOnBoardingCategories.postValue(resp)
                } else {
                    // A null responseMessage falls back to fixed text, so observers always get a
                    // non-null string.
                    _saveOnBoardingCategoriesError.postValue(resp.responseMessage ?: "Failed Save Categories")
                }
            },
            Response.ErrorListener { error: VolleyError? ->
                mErrorResponse.postValue(
                    Utility.getVolleyErrorMessage(
                        error,
                        AppController.appContext()
                    )
                )
            }
        )
        RestEngine.getInstance().addToRequestQueue(request)
    }

    fun submitShopCategories(){
        val url = WebUrls.getUserUrl(
            WebUrls.saveUserOnboardingShopForInterests + "?interestIds=" +
                state.value.shopList.filter {
                    it.selected  // Keep only selected items
                }.map {
                    it.index  // Extract the index
                }
        )
        val request: GsonRequest<SaveOnBoardingShopCategoriesResponse> = GsonRequest(
            Request.Method.POST, url,
            SaveOnBoardingShopCategoriesResponse::class.java,
            Constant.headers,
            null,
            Response.Listener { resp: SaveOnBoardingShopCategoriesResponse ->
                if (resp.responseTypeString.equals("Success",ignoreCase = true)) {
                    _saveOnBoardingShopCategoriesResponse.postValue(resp)
                } else {
                    _saveOnBoardingCategoriesError.postValue(resp.responseMessage ?: "Failed Save Categories")
                }
            },
            Response.ErrorListener { error: VolleyError? ->
                mErrorResponse.postValue(
                    Utility.getVolleyErrorMessage(
                        error,
                        AppController.appContext()
                    )
                )
            }
        )
        RestEngine.getInstance().addToRequestQueue(request)
    }

    /**
     * Submits the email address to look up the user's organizations
     * @param email the email address to submit
     */
    fun submitEmail(email: String) {
        // Only a non-empty address matching Android's EMAIL_ADDRESS pattern is sent, and it is
        // URL-encoded so characters such as + keep their meaning in the URL.
        if (!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email)
                .matches()
        ) {
            makeRequest(Constant.getEndpoint("GET_USER_ORGS") + URLEncoder.encode(email, "UTF-8"))
        } else {

            // The localized message from DataCache is used first, and the bundled string resource
            // only when that message is null.
            var errorMessage = DataCache.getInstance().languageSelection.pleaseEnterValidEmail
            if(errorMessage == null)
                errorMessage = AppController.appContext()!!.getString(R.string.please_enter_valid_email)
            mErrorResponse.postValue(errorMessage)
        }
    }

    /**
     * Makes a Rest request to Get user orgs
     * @param url the url to make the request to
     */
    private fun makeRequest(url: String) {
        // GET on a URL that already carries the encoded email. The callbacks route the outcome to
        // singleUserOrg, multipleUserOrgs, needsSignUp or errorResponse.
        val request: GsonRequest<UserOrganizationResponse> = GsonRequest(
            Request.Method.GET, url,
            UserOrganizationResponse::class.java, Constant.headers,
            null,
            Response.Listener { response: UserOrganizationResponse ->
                if (response.responseTypeString.equals("Success", ignoreCase = true)) {
                    // Any Success sets the launch flow to Fresh before the organization count is
                    // checked.
                    AppPreferences.getInstance().setLaunchFlow("Fresh")
                    // More than one organization goes to multipleUserOrgs. One or zero entries go
                    // to singleUserOrg, and that branch does not write isSingleOrganization.
                    if (response.responseData.size > 1) {
                        mMultipleUserOrgs.postValue(response)
                        AppPreferences.getInstance().isSingleOrganization = false
                    } else {
                        mSingleUserOrg.postValue(response)
                    }
                } else if (response.responseTypeString.equals("DataNotFound", ignoreCase = true)) {
                    // DataNotFound means the email has no organization, so observers switch to
                    // sign-up and the single-organization flag is set.
                    mNeedsSignUp.postValue(true)
                    AppPreferences.getInstance().isSingleOrganization = true
                } else {
                    mErrorResponse.postValue(response.responseMessage)
                }
            },
            Response.ErrorListener { error: VolleyError? ->
                mErrorResponse.postValue(
                    Utility.getVolleyErrorMessage(
                        error,
                        AppController.appContext()
                    )
                )
            })
        RestEngine.getInstance().addToRequestQueue(request)
    }

    /**
     * Checks whether the user has been invited.
     */
    fun checkUserInvitation(email: String) {
        // No format check is done here. The address is only URL-encoded into the email query
        // parameter.
        val url = WebUrls.getUserUrl(WebUrls.getUserInvitation + "?email=" + URLEncoder.encode(email, "UTF-8"))
        val request: GsonRequest<InvitationResponse> = GsonRequest(
            Request.Method.GET, url,
            InvitationResponse::class.java, Constant.headers,
            null,
            Response.Listener { response: InvitationResponse ->
                if (response.responseTypeString.equals("Success", ignoreCase = true)) {
                    _userInvitation.postValue(response)
                } else if (response.responseTypeString.equals(
                        "DataNotFound",
                        ignoreCase = true
                    ) or response.responseMessage.equals("User is not invited", ignoreCase = true)
                ) {
                    // Reached when the type is DataNotFound or the message equals "User is not
                    // invited" ignoring case. A Success type is tested first, so it goes to
                    // userInvitation whatever its message.
                    _goReferralScreen.postValue(true)
                } else {
                    mErrorResponse.postValue(response.responseMessage)
                }
            },
            Response.ErrorListener { error: VolleyError? ->
                mErrorResponse.postValue(
                    Utility.getVolleyErrorMessage(
                        error,
                        AppController.appContext()
                    )
                )
            })
        RestEngine.getInstance().addToRequestQueue(request)
    }

    fun fetchOnBoardingCategories(subdomain: String, countryId: String){
        // subdomain and countryId are inserted as given: subdomain=abc and countryId=12 give
        // ?subdomain=abc&countryId=12.
        val url = WebUrls.getOrganizationUrl(WebUrls.getOnBoardingCategories +
                "?subdomain=$subdomain" +
                "&countryId=$countryId")
        val request: GsonRequest<GetOnBoardingCategoriesResponse> = GsonRequest(
            Request.Method.GET, url,
            GetOnBoardingCategoriesResponse::class.java, Constant.headers,
            null,
            Response.Listener{ response: GetOnBoardingCategoriesResponse ->
                if (response.responseTypeString.equals("Success",ignoreCase = true)) {
                    val data = response.responseData
                    if(data != null){
                        // Map keys become button indexes and values become titles, all unselected,
                        // replacing the earlier list and any selections.
                        _state.update { currentState ->
                            val interestBtns = data.entries.map{ data1 ->
                                InterestBtn(data1.key,data1.value,false)
                            }
                            // With five or more buttons the fourth and fifth swap places, so
                            // [a,b,c,d,e,f] becomes [a,b,c,e,d,f]. Shorter lists keep the received
                            // order.
                            currentState.copy(interestedList = if (interestBtns.size >= 5) interestBtns.take(3) + interestBtns[4] + interestBtns[3] + interestBtns.drop(5) else interestBtns)
                        }
                    }
                    // Loading is marked done even when data is null, so the screen can leave its
                    // loading state with the list unchanged.
                    _loadingDone1.postValue(true)
                } else {

                    _loadingDone1.postValue(true)
                }
            },
            Response.ErrorListener { error: VolleyError ->
                mErrorResponse.postValue(Utility.getVolleyErrorMessage(error,AppController.appContext()))
            })

        RestEngine.getInstance().addToRequestQueue(request)
    }

    fun fetchOnBoardingShopCategories(subdomain: String, countryId: String){
        val url = WebUrls.getOrganizationUrl(WebUrls.getShopForInterests +
                "?subdomain=$subdomain" +
                "&countryId=$countryId")
        val request: GsonRequest<GetOnBoardingShopCategoriesResponse> = GsonRequest(
            Request.Method.GET, url,
            GetOnBoardingShopCategoriesResponse::class.java, Constant.headers,
            null,
            Response.Listener{ response: GetOnBoardingShopCategoriesResponse ->
                if (response.responseTypeString.equals("Success",ignoreCase = true)) {
                    val data = response.responseData
                    if(data != null){
                        // Each shop item becomes an unselected button, with a missing id becoming
                        // "0" and a missing name "empty". Items missing both are equal buttons, so
                        // ChangeSelection toggles them together.
                        _state.update { currentState ->
                            currentState.copy(shopList = data.map { shopItem ->
                                InterestBtn(
                                    index = shopItem.id ?: "0",
                                    title = shopItem.name ?: "empty",
                                    selected = false
                                )
                            })
                        }
                    }
                    // Posted for any non-error response, as with loadingDone1.
                    _loadingDone2.postValue(true)
                } else {

                    _loadingDone2.postValue(true)
                }
            },
            Response.ErrorListener { error: VolleyError ->
                mErrorResponse.postValue(Utility.getVolleyErrorMessage(error,AppController.appContext()))
            })

        RestEngine.getInstance().addToRequestQueue(request)
    }

}
