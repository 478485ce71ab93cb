/*
 * Serves as the data layer for the home screen and its related screens. Most public methods build
 * a Volley GsonRequest and add it to RestEngine's queue. Each request carries a URL from WebUrls
 * or Constant, headers (mostly Constant.getHeaders()), an optional JSON body and a success and an
 * error listener. Success listeners usually check responseTypeString against "Success" and post
 * the parsed data into a private MutableLiveData, which screens observe through the public
 * getters. Most failures go to the shared responseError. Several handlers also write into
 * DataCache or AppPreferences. Saving or removing an offer chains into fetchSavedOfferIds.
 * Seasonal paging drives isLastPage, and local deals V4 feed both a LiveData and a StateFlow.
 */
package com.cynevo.homepage

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.VolleyError
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.WebUrls
import com.cynevo.model.AvailableTranslations
import com.cynevo.model.CategoryBean
import com.cynevo.model.CountryData
import com.cynevo.model.CountryInformation
import com.cynevo.model.CustomCategoryBean
import com.cynevo.model.DealDetails
import com.cynevo.model.HasNotifications
import com.cynevo.model.HomePageResponse
import com.cynevo.model.LanguageSelection
import com.cynevo.model.LocalDealV3
import com.cynevo.model.LocalDealV4
import com.cynevo.model.MenuItemsResponse
import com.cynevo.model.OffersBy
import com.cynevo.model.ProfileGetData
import com.cynevo.model.ProfilePostData
import com.cynevo.model.Promotedoffer
import com.cynevo.model.RegisterUserToNotificationHub
import com.cynevo.model.ReviewsModel
import com.cynevo.model.SaveForLater
import com.cynevo.model.SavedOfferIds
import com.cynevo.model.SavedOffers
import com.cynevo.model.SeasonalOfferInfo
import com.cynevo.model.SeasonalOffersList
import com.cynevo.model.SpotLightModel
import com.cynevo.model.SupportedLanguages
import com.cynevo.model.Termsandcondtion
import com.cynevo.model.unsave
import com.cynevo.utility.Utility
import com.cynevo.webservice.GsonRequest
import com.cynevo.webservice.RestEngine
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Holds no request handles or callbacks of its own. State lives in the LiveData fields below and
 * in the DataCache and AppPreferences singletons that the handlers write to. Results arrive
 * through postValue, so handlers may run off the main thread. When several values are posted
 * before the main thread runs, observers see only the last one.
 */
class HomePageViewModel : ViewModel() {

    private val mTranslationsList = MutableLiveData<AvailableTranslations.ResponseDataBean>()
    private val mCountryList = MutableLiveData<CountryInformation.ResponseDataBean>()
    private val mCategoryList = MutableLiveData<List<CategoryBean.ResponseDataBean.CategoriesBean>>()
    private val mCustomCategoryList =
        MutableLiveData<List<CustomCategoryBean.ResponseDataBean.CustomCategoriesBean>>()
    private val mProfileData = MutableLiveData<ProfileGetData.ResponseDataBean.ProfileBean>()
    private val mLanguage = MutableLiveData<LanguageSelection.ResponseDataBean>()
    private val mReviews = MutableLiveData<ReviewsModel.ResponseDataBean>()
    private val mResponseData = MutableLiveData<HomePageResponse.ResponseDataBean>()
    private val mMySavedOffers = MutableLiveData<List<SavedOffers.ResponseDataBean.OffersBean>>()
    private val mSavedOfferIdsResponse = MutableLiveData<Boolean>()
    private val mNotificationCount = MutableLiveData<Int>()
    private val mMenuItems = MutableLiveData<MenuItemsResponse.ResponseDataBean>()
    private val mTermsAndConditionUrl = MutableLiveData<String>()
    /**
     * Keeps the last language configuration parsed from the bundled raw resource, so the fallback
     * loader can store it and post it.
     */
    private var mLanguageResponse: LanguageSelection.ResponseDataBean? = null
    /**
     * Shared failure sink for most requests. fetchNotificationData, fetchProfile,
     * fetchSavedOfferIds and fetchTermsAndCondition filter what they post here, and
     * fetchSupportedLanguages never posts here.
     */
    val responseError = MutableLiveData<VolleyError>()
    private val mDealDetails = MutableLiveData<DealDetails.ResponseDataBean.OfferBean>()
    private val mRequiresLogin = MutableLiveData<Boolean>()
    private val mOffersByCategory = MutableLiveData<OffersBy>()
    private val mPromotedOffersList = MutableLiveData<List<Promotedoffer.ResponseDataBean.OffersBean>>()
    private val mOffersByCustomCategory = MutableLiveData<OffersBy.ResponseDataBean>()
    private val mProfileUpdateSuccessful = MutableLiveData<Boolean>()
    /**
     * Nullable so that null can tell observers a V3 local-deals search returned no usable result.
     */
    private val mLocalDealsList = MutableLiveData<LocalDealV3?>()
    private val mLocalDealsListMapV4 = MutableLiveData<LocalDealV4?>()
    /**
     * Public and mutable, like seasonalOffers below; fetchSeasonalOfferInfo and
     * fetchSeasonalOffersList post into them directly.
     */
    val seasonalInfo = MutableLiveData<SeasonalOfferInfo.ResponseDataBean>()
    val seasonalOffers = MutableLiveData<SeasonalOffersList.ResponseDataBean>()
    private val supportedLanguagesList = MutableLiveData<List<SupportedLanguages.ResponseDataBean.SupportedLanguagesBean>>()
    /**
     * Mirrors mLocalDealsListMapV4 for coroutine collectors and starts at null. StateFlow skips a
     * value equal to the current one, so a repeated null does not reach collectors again.
     */
    private val _mLocalDealsListV4 = MutableStateFlow<LocalDealV4?>(null)
    val mLocalDealsListV4: StateFlow<LocalDealV4?>
        get() = _mLocalDealsListV4
    private val spotLightLiveData = MutableLiveData<SpotLightModel>()

    /**
     * Set only for seasonal pages after the first: true when paging should stop, false when more
     * pages may follow or the request failed.
     */
    private val _isLastPage = MutableLiveData<Boolean>()
    val isLastPage : LiveData<Boolean> = _isLastPage

    /**
     * Marks each saved offer active or expired by comparing calendar days, then returns the same
     * list with the flags set in place. An offer with no end date counts as active. If the end
     * date is today, offerEndDate equals currentDate and the offer stays active; if it was
     * yesterday, before() is true and it becomes inactive.
     */
    private fun checkOffersActiveOrExpired(mySavedOffers: List<SavedOffers.ResponseDataBean.OffersBean>): List<SavedOffers.ResponseDataBean.OffersBean> {
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        val date = Date()
        for (bean in mySavedOffers) {
            if (bean.endDate != null) {
                // Takes the first ten characters of the end date's string form, which must begin
                // with a yyyy-MM-dd date for the parse below to succeed.
                val endDate = bean.endDate.toString().substring(0, 10)
                val todayDate = format.format(date)
                val offerEndDate = format.parse(endDate)
                // Today's date is formatted and parsed back so that it carries no time of day,
                // letting it compare with the parsed end date as whole days.
                val currentDate = format.parse(todayDate.toString())
                if (offerEndDate.after(currentDate)) bean.isActive = true
                else if (offerEndDate.before(currentDate)) bean.isActive = false
                else if (offerEndDate == currentDate) bean.isActive = true
            } else bean.isActive = true
        }
        return mySavedOffers
    }

    /**
     * Fallback used by requestLanguageChange: loads the bundled language JSON from R.raw, then
     * stores and posts it exactly as a downloaded configuration would be. The context must be
     * non-null.
     */
    private fun getSupportedLanguagesFromAssetsFile(context: Context?) {
        val gson = Gson()
        val listType: Type = object : TypeToken<List<CountryData?>>() {}.type
        try {
            val `is`: InputStream =
                context!!.resources.openRawResource(R.raw.supported_languages_fr_default)
            // The buffer is sized from available() and filled by a single read, so the whole
            // resource is expected to come back in one call.
            val buffer = ByteArray(`is`.available())
            `is`.read(buffer)
            `is`.close()
            val reponseResult = String(buffer, StandardCharsets.UTF_8)
            mLanguageResponse = gson.fromJson(
                reponseResult,
                LanguageSelection.ResponseDataBean::class.java
            )
            DataCache.getInstance().languageSelection = mLanguageResponse
            AppPreferences.getInstance().languageObject = mLanguageResponse
            // Whatever language was requested, the fallback records Constant.localeEnUs as the
            // current language.
            AppPreferences.getInstance().setLanguage(Constant.localeEnUs)
            mLanguage.postValue(mLanguageResponse!!)
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
    }
    /**
     * Posts the hamburger menu content when the status is Success and data is present; any other
     * success response leaves menuItems unchanged.
     */
    fun fetchMenuItems() {
        val v2Enpoint = WebUrls.getOfferContentUrl(WebUrls.getHamburgerMenuItems)
        val request = GsonRequest(
            Request.Method.GET,
            v2Enpoint,
            MenuItemsResponse::class.java,
            Constant.getHeaders(),
            null,
            { response: MenuItemsResponse ->
                if (response.responseTypeString.equals("Success", ignoreCase = true)) {
                    if (response.responseData != null) mMenuItems.postValue(response.responseData)
                }
            }
        ) { error: VolleyError? -> responseError.postValue(error) }
        RestEngine.getInstance().addToRequestQueue(request)
    }

    /**
     * Loads the saved offers and posts only those still active. The filtered list is also stored
     * in DataCache.savedOffersList. For example, three returned offers, one of which ended before
     * today, post a two-item list.
     */
    fun fetchSavedOffers() {
        val offerContentUrl = WebUrls.getOfferContentUrl(WebUrls.getSavedOffers)
        val request = GsonRequest(
            Request.Method.GET,
            offerContentUrl,
            SavedOffers::class.java,
            Constant.getHeaders(),
            null,
            { myOffers ->
                if (myOffers.responseTypeString.equals("Success", ignoreCase = true)) {
                    if (myOffers.responseData != null && myOffers.responseData.offers != null && myOffers.responseData.offers.isNotEmpty()) {
                        val activeOfferedList: List<SavedOffers.ResponseDataBean.OffersBean> =
                            checkOffersActiveOrExpired(myOffers.responseData.offers)
                        val myActiveOffers: MutableList<SavedOffers.ResponseDataBean.OffersBean> = ArrayList()
                        for (bean in activeOfferedList) {
                            if (bean.isActive) myActiveOffers.add(bean)
                        }
                        // Observers receive a copy, while DataCache holds the filtered list
                        // itself.
                        mMySavedOffers.postValue(myActiveOffers.toMutableList())
                        DataCache.getInstance().savedOffersList = myActiveOffers
                        // Returning from the lambda label ends the listener here, so the
                        // empty-list branch below does not post a second value.
                        return@GsonRequest
                    }
                    // For an empty or missing offer list, this posts an empty list and leaves
                    // DataCache.savedOffersList unchanged.
                    mMySavedOffers.postValue(myOffers.responseData?.offers?.toMutableList() ?: mutableListOf())
                }
            }
        ) { error: VolleyError? -> responseError.postValue(error) }
        RestEngine.getInstance().addToRequestQueue(request)
    }
    /**
     * Posts the notification count only when the server reports that notifications exist.
     * Otherwise nothing is posted and notificationCount keeps its last value.
     */
    fun fetchNotificationData() {
        val offerContentUrl =
            WebUrls.getOfferContentUrl(WebUrls.hasNotifications)
        val request = GsonRequest(
            Request.Method.GET,
            offerContentUrl,
            HasNotifications::class.java,
            Constant.getHeaders(),
            null,
            { notifications: HasNotifications ->
                if (notifications.responseTypeString.equals("Success", ignoreCase = true)
                    && notifications.responseData != null
                    && notifications.responseData.isHasNotifications
                ) mNotificationCount.postValue(notifications.responseData.count)
            }
        ) { error: VolleyError? ->
            if (!AppPreferences.getInstance().isGuestMode && error !is AuthFailureError) responseError.postValue(
                error
            )
        }
        RestEngine.getInstance().addToRequestQueue(request)
    }
    /**
     * Requests one page of offers for a category and posts the whole OffersBy wrapper, including
     * its status, without checking it. The offset goes into the page parameter. A null category is
     * written into the query as the text null.
     */
    fun fetchOffersByCategory(offset: Int, category: String?, subCategory: Int) {
        val v2Enpoint =
            WebUrls.getOfferContentUrl(
                WebUrls.getOffersByCategory + "page=" + offset + "&category=" + category
                        + "&subCategory=" + subCategory
            )
        val request = GsonRequest(
            Request.Method.GET,
            v2Enpoint,
            OffersBy::class.java,
            Constant.getHeaders(),
            null,
            { offersBy -> mOffersByCategory.postValue(offersBy) }
        ) { error: VolleyError? -> responseError.postValue(error) }
        RestEngine.getInstance().addToRequestQueue(request)
    }
    /**
     * Posts only the responseData of the custom-category offer list, whatever the status string
     * says, so a null payload is posted as null.
     */
    fun fetchOffersByCustomCategory(id: String) {
        val v2Enpoint =
            WebUrls.getOfferContentUrl(WebUrls.getOffersByCustomCategory + "?customCategoryId=" + id)
        val request = GsonRequest(
            Request.Method.GET,
            v2Enpoint,
            OffersBy::class.java,
            Constant.getHeaders(),
            null,
            { offersBy -> mOffersByCustomCategory.postValue(offersBy.responseData) }
        ) { error: VolleyError? -> responseError.postValue(error) }
        RestEngine.getInstance().addToRequestQueue(request)
    }
    /**
     * Fetches store reviews from a URL chosen by environment: a currentEnv containing ".info" uses
     * Constant.reviewsTestUrl, any other uses Constant.reviewsUrl. The body parses straight into
     * ReviewsModel.ResponseDataBean, with no status wrapper. The result is persisted to
     * AppPreferences.reviews before it is posted.
     */
    fun fetchPlayStoreReviews() {
        val env = AppPreferences.getInstance().currentEnv
        val endpoint: String
        endpoint = if (env.contains(".info")) Constant.reviewsTestUrl
        else Constant.reviewsUrl
        // An empty header map, so this request does not carry the headers from
        // Constant.getHeaders().
        val headers: MutableMap<String, String> = HashMap()
        val request = GsonRequest(
            Request.Method.GET,
            endpoint,
            ReviewsModel.ResponseDataBean::class.java,
            headers,
            null,
            { response ->
                if (response != null) {
                    val prevReviews = AppPreferences.getInstance().reviews
                    AppPreferences.getInstance().reviews = response
                    mReviews.postValue(response)
                }
            }
        ) { error: VolleyError? -> responseError.postValue(error) }
        RestEngine.getInstance().addToRequestQueue(request)
    }
    /**
     * Posts the profile only when the status matches "success" in any case and both responseData
     * and its profile are present.
     */
    fun fetchProfile() {
        val endpoint = WebUrls.getOfferContentUrl(WebUrls.getProfile)
        val request = GsonRequest(
            Request.Method.GET,
            endpoint,
            ProfileGetData::class.java,
            Constant.getHeaders(),
            null,
            { dataBean ->
                val responseString = dataBean.responseTypeString
                if (dataBean.responseTypeString.equals(
                        "success",
                        ignoreCase = true
                    ) && dataBean.responseData != null && dataBean.responseData.profile != null
                ) mProfileData.postValue(dataBean.responseData.profile)
            }
        ) { error: VolleyError? ->
            if (!AppPreferences.getInstance().isGuestMode && error !is AuthFailureError) responseError.postValue(
                error
            )
        }
        RestEngine.getInstance().addToRequestQueue(request)
    }
    /**
     * Posts the promoted offers for a custom category. A success response with data but a null
     * offers list posts null to promotedOffersList.
     */
    fun fetchPromotedOffer(id: String) {
        // The query string is appended to the path before getOfferContentUrl is applied, the same
        // order used by fetchSeasonalOffersList and fetchTermsAndCondition.
        val endPoint = WebUrls.getPromotedOffer + "customCategoryId=" + id
        val request = GsonRequest(
            Request.Method.GET,
            WebUrls.getOfferContentUrl(endPoint),
            Promotedoffer::class.java,
            Constant.getHeaders(),
            null,
            { promotedoffer ->
                if (promotedoffer.responseTypeString.equals("success", ignoreCase = true)) {
                    if (promotedoffer.responseData != null) mPromotedOffersList.postValue(
                        promotedoffer.responseData.offers
                    )
                }
            }
        ) { error: VolleyError? -> responseError.postValue(error) }
        RestEngine.getInstance().addToRequestQueue(request)
    }
    /**
     * Refreshes the saved-offer ids in DataCache and then signals savedOfferIdsResponse with true.
     * Only true is ever posted, so a failed or empty response leaves the flag unchanged.
     * saveOfferForLater and removeMySavedOffer call this after they succeed.
     */
    fun fetchSavedOfferIds() {
        val endPoint = WebUrls.getOfferContentUrl(WebUrls.getSavedOfferIds)
        val request = GsonRequest(
            Request.Method.GET,
            endPoint,
            SavedOfferIds::class.java,
            Constant.getHeaders(),
            "",
            { responseBean ->
                if (responseBean.responseTypeString.equals("Success", ignoreCase = true)) {
                    if (responseBean.responseData != null && responseBean.responseData.savedOfferIds != null) {
                        DataCache.getInstance().setSavedOfferIds(responseBean.responseData.savedOfferIds)
                        mSavedOfferIdsResponse.postValue(true)
                    }
                }
            }
        ) { error: VolleyError? ->
            if (!AppPreferences.getInstance().isGuestMode && error !is AuthFailureError) responseError.postValue(
                error
            )
        }
        RestEngine.getInstance().addToRequestQueue(request)
    }
    /**
     * Read-only view of seasonalInfo, for callers that should not post into it.
     */
    fun getSeasonalInfoLiveData(): LiveData<SeasonalOfferInfo.ResponseDataBean> {
        return seasonalInfo
    }
    /**
     * Loads one page of seasonal offers for the stored country and posts the page data on success.
     * For pages above 1 it also updates isLastPage, while page 1 never touches that flag. A
     * failure posts to responseError and, for later pages, sets isLastPage to false.
     */
    fun fetchSeasonalOffersList(pageLoad: Int) {
        try {
            val countryId = AppPreferences.getInstance().getCountryId()
            val endPoint = WebUrls.getOffersBySeasonalSection+"?countryId="+countryId+"&page="+pageLoad
            val request = GsonRequest(
                Request.Method.GET,
                WebUrls.getOfferContentUrl(endPoint),
                SeasonalOffersList::class.java,
                Constant.getHeaders(),
                null,
                { seasonalBean ->
                    val isSuccess = seasonalBean.responseTypeString.equals("Success", ignoreCase = true)
                    if (isSuccess) {
                        seasonalOffers.postValue(seasonalBean.responseData)
                    }
                    // The numeric responseType goes in as the status code, and the whole response
                    // is passed on whether or not it succeeded.
                    if (pageLoad > 1) seasonalOffersNextPageSuccess(seasonalBean.responseType, seasonalBean)
                }
            ) { error: VolleyError ->
                responseError.postValue(error)
                if (pageLoad > 1) seasonalOffersNextPageError(error)
            }
            RestEngine.getInstance().addToRequestQueue(request)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    // Marks the last page when the status is 5 or the returned offer list is empty
    private fun seasonalOffersNextPageSuccess(
        statusCode: Int,
        response: SeasonalOffersList,
    ) {
        if (response.responseTypeString.equals("Success", ignoreCase = true)) {
            if (statusCode == 5) {
                _isLastPage.postValue(true)
                return
            }
            if ((response.responseData == null)) {
                _isLastPage.postValue(false)
            } else if (response.responseData!!.offers == null) {
                _isLastPage.postValue(false)
                return
            } else if (response.responseData!!.offers!!.isEmpty()) {
                _isLastPage.postValue(true)
            } else {
                _isLastPage.postValue(false)
                return
            }
        }
    }
    /**
     * Treats a failed page load as not the last page, so the caller can try the next page again.
     */
    private fun seasonalOffersNextPageError(error: VolleyError) {
        _isLastPage.postValue(false)
    }
    fun fetchSpotLight() {
        val endPoint = WebUrls.getOfferContentUrl(WebUrls.getSpotlightModel)
        val request = GsonRequest(
            Request.Method.GET,
            endPoint,
            SpotLightModel::class.java,
            Constant.getHeaders(),
            null,
            { response ->
                spotLightLiveData.postValue(response)
                // There is no success check: the response is posted, and its data is stored in
                // preferences as is, with the organization it names (the review prompt checks it).
                AppPreferences.getInstance().spotLight = response.responseData
                // The organization id is updated only when results exist. A response without
                // results keeps the previously stored id, even though spotLight itself is
                // overwritten.
                response.responseData?.results?.let { AppPreferences.getInstance().setOrganizationId(it.organizationId) }
            }
        ) { error: VolleyError? -> responseError.postValue(error) }
        RestEngine.getInstance().addToRequestQueue(request)
    }
    /**
     * Loads the mobile language list from Constant.getEndpoint rather than the offer content URL.
     * The list is posted and also persisted in AppPreferences.
     */
    fun fetchSupportedLanguages() {
        val endPoint = Constant.getEndpoint("GetMobileLanguages")
        val request = GsonRequest(
            Request.Method.GET,
            endPoint,
            SupportedLanguages::class.java,
            Constant.getHeaders(),
            null,
            { response ->
                if (response.responseTypeString.equals("Success", ignoreCase = true)) {
                    if ((response.responseData != null)) {
                        supportedLanguagesList.postValue(response.responseData.supportedLanguages)
                        AppPreferences.getInstance().supportedLanguageList = response.responseData.supportedLanguages
                    }
                }
            }
        ) { error: VolleyError? ->
            supportedLanguagesList.postValue(emptyList())
        }
        RestEngine.getInstance().addToRequestQueue(request)
    }
    /**
     * Fetches the country's policy links and posts the one selected by type: "terms of service"
     * picks the terms link and "privacy policy" picks the privacy link, matched in any case. Both
     * share termsAndConditionUrl, so an observer cannot tell which link arrived. Any other type,
     * or an empty or null link, posts nothing.
     */
    fun fetchTermsAndCondition(countryid: String, type: String) {
        val endPoint = WebUrls.getPolicies + "?countryId=" + countryid
        val request = GsonRequest(
            Request.Method.GET,
            WebUrls.getOfferContentUrl(endPoint),
            Termsandcondtion::class.java,
            Constant.getHeaders(),
            null,
            { response ->
                if (response.responseTypeString.equals("Success", ignoreCase = true)) {
                    if (response.responseData != null) {
                        if (type.equals("terms of service", ignoreCase = true)) {
                            if (response.responseData.termsAndConditionsLink != null &&
                                response.responseData.termsAndConditionsLink.length != 0
                            ) mTermsAndConditionUrl.postValue(response.responseData.termsAndConditionsLink)
                        }
                        if (type.equals("privacy policy", ignoreCase = true)) {
                            if (response.responseData.privacyPolicyLink != null &&
                                response.responseData.privacyPolicyLink.length != 0
                            ) mTermsAndConditionUrl.postValue(response.responseData.privacyPolicyLink)
                        }
                    }
                }
            }
        ) { error: VolleyError? ->
            if (!AppPreferences.getInstance().isGuestMode && error !is AuthFailureError) responseError.postValue(
                error
            )
        }
        RestEngine.getInstance().addToRequestQueue(request)
    }
    /**
     * Registers a push token with the server's notification hub using the platform value "gcm".
     * With a null token, org.json leaves the Handle key out of the body. A successful response
     * posts nothing; only failures reach observers, through responseError.
     */
    fun registerNotificationHub(token: String?) {
        val requestJson = JSONObject()
        try {
            requestJson.put("Platform", "gcm")
            requestJson.put("Handle", token)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val registerNotificationUrl = WebUrls.getOfferContentUrl(WebUrls.registerUserToNotificationHub)
        val request = GsonRequest(
            Request.Method.POST,
            registerNotificationUrl,
            RegisterUserToNotificationHub::class.java,
            Constant.getHeaders(),
            requestJson.toString(),
            { response ->
                if (response.responseTypeString.equals("Success", ignoreCase = true)) {
                    response.reponseData
                }
            }
        ) { error: VolleyError? -> responseError.postValue(error) }
        RestEngine.getInstance().addToRequestQueue(request)
    }
    /**
     * Loads the seasonal section header for the stored country and posts it to seasonalInfo on
     * success; any other status leaves it unchanged.
     */
    fun fetchSeasonalOfferInfo() {
        try {
            val countryId = AppPreferences.getInstance().getCountryId()
            val endPoint = WebUrls.getSeasonalSectionInfo + "?countryId=" + countryId
            val request = GsonRequest(
                Request.Method.GET,
                WebUrls.getOfferContentUrl(endPoint),
                SeasonalOfferInfo::class.java,
                Constant.getHeaders(),
                null,
                { seasonalBean ->
                    val isSuccess = seasonalBean.responseTypeString.equals("Success", ignoreCase = true)
                    if (isSuccess) {
                        seasonalInfo.postValue(seasonalBean.responseData)
                    }
                }
            ) { error: VolleyError? -> responseError.postValue(error) }
            RestEngine.getInstance().addToRequestQueue(request)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    /**
     * Asks the server to unsave the offer whose id is label. On success only the saved ids are
     * reloaded, so mySavedOffers stays as it was until fetchSavedOffers runs again. If building
     * the JSON fails, the request is still sent with whatever the body holds.
     */
    fun removeMySavedOffer(label: String) {
        val offerDetails = JSONObject()
        try {
            offerDetails.put("OfferId", label)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val removeSavedOfferUrl = WebUrls.getOfferContentUrl(WebUrls.removeFromSavedOffers)
        val request = GsonRequest(
            Request.Method.POST,
            removeSavedOfferUrl,
            unsave::class.java,
            Constant.getHeaders(),
            offerDetails.toString(),
            { unsaveResponse ->
                if (unsaveResponse.responseTypeString.equals("Success", ignoreCase = true)) {
                    fetchSavedOfferIds()
                }
            }
        ) { error: VolleyError? -> responseError.postValue(error) }
        RestEngine.getInstance().addToRequestQueue(request)
    }
    /**
     * Posts the home page sections on success, including a null responseData; a non-success status
     * leaves responseData unchanged.
     */
    fun fetchHomePage() {
        val homePageUrl = WebUrls.getOfferContentUrl(WebUrls.getHomepageSections)
        val request = GsonRequest(
            Request.Method.GET,
            homePageUrl,
            HomePageResponse::class.java,
            Constant.getHeaders(),
            null,
            { response ->
                if (response.responseTypeString.equals("Success", ignoreCase = true)) {
                    mResponseData.postValue(response.responseData)
                }
            }
        ) { error: VolleyError? -> responseError.postValue(error) }
        RestEngine.getInstance().addToRequestQueue(request)
    }
    fun fetchAvailableTranslations() {
        val translationsEndPoint = WebUrls.getOfferContentUrl(WebUrls.getAvailableTranslations)
        val request = GsonRequest(
            Request.Method.GET,
            translationsEndPoint,
            AvailableTranslations::class.java,
            Constant.getHeaders(),
            null,
            { response->
                if (response.responseTypeString.equals("Success", ignoreCase = true)) {
                    // Translations are posted only when the list is non-empty, so an empty result
                    // keeps the previous translations.
                    if ((response.responseData != null) && response.responseData.translations.size != 0) {
                        if (response.responseData != null) mTranslationsList.postValue(response.responseData)

                    }
                }
            }
        ) { error: VolleyError? -> responseError.postValue(error) }

        RestEngine.getInstance().addToRequestQueue(request)
    }

    /**
     * Downloads the language configuration for a locale from an environment-specific base URL,
     * stores it and posts it. A response without changeLanguage, or any failure, falls back to the
     * bundled resource via getSupportedLanguagesFromAssetsFile, so context must be usable on those
     * paths. On failure, observers get both the error and the fallback language.
     */
    fun requestLanguageChange(language: String, context: Context?) {
        var getLanguageUrl: String
        val env = AppPreferences.getInstance().currentEnv
        // The current time in milliseconds makes each URL distinct, so a cached response for an
        // earlier call is not reused.
        getLanguageUrl = if (env.contains(".info")) Constant.localesBaseUrlInfo + language + Constant.mobileConfigPath + System.currentTimeMillis()
        else Constant.localesBaseUrlCom + language + Constant.mobileConfigPath + System.currentTimeMillis()

        val headers: MutableMap<String, String> = HashMap()
        val request = GsonRequest(
            Request.Method.GET,
            getLanguageUrl,
            LanguageSelection.ResponseDataBean::class.java,
            headers,
            null,
            { responseBean ->
                if (responseBean.changeLanguage != null) {
                    // The configuration is stored in DataCache and AppPreferences before the post,
                    // so observers reading those stores see the new language.
                    DataCache.getInstance().languageSelection = responseBean
                    AppPreferences.getInstance().languageObject = responseBean
                    AppPreferences.getInstance().setLanguage(language)
                    mLanguage.postValue(responseBean)
                } else {
                    getSupportedLanguagesFromAssetsFile(context)
                }
            }
        ) { error: VolleyError? ->
            responseError.postValue(error)
            getSupportedLanguagesFromAssetsFile(context)
        }
        RestEngine.getInstance().addToRequestQueue(request)
    }

    /**
     * Loads categories for the stored subdomain and country. Unlike most handlers it checks only
     * for non-null responseData, not the status string. The list is cached in DataCache and then
     * posted.
     */
    fun fetchCategoryAndSubCategory() {
        val getCategorySubCategories = WebUrls.getOfferContentUrl(
            WebUrls.getCategoriesSubCategories + "?subdomain=" + AppPreferences.getInstance()
                .getUserSubdomain() + "&countryId=" + AppPreferences.getInstance().countryId
        )
        val request = GsonRequest(
            Request.Method.GET,
            getCategorySubCategories,
            CategoryBean::class.java,
            Constant.getHeaders(),
            null,
            { responseCategoryBean: CategoryBean ->
                if (responseCategoryBean.responseData != null) {
                    DataCache.getInstance().setCategories(responseCategoryBean.responseData.categories)
                    mCategoryList.postValue(responseCategoryBean.responseData.categories)
                }
            }
        ) { error: VolleyError? -> responseError.postValue(error) }
        RestEngine.getInstance().addToRequestQueue(request)
    }

    fun noOp() {}
    /**
     * Saves an offer for later and, on success, reloads the saved ids. The request is built inside
     * the try, so if the JSON put throws, nothing is sent. A null offerId leaves the OfferId key
     * out of the body.
     */
    fun saveOfferForLater(offerId: String?) {
        val offerDetails = JSONObject()
        try {
            offerDetails.put("OfferId", offerId)
            val saveOfferForLaterURL = WebUrls.getOfferContentUrl(WebUrls.saveOfferForLater)
            val request = GsonRequest(
                Request.Method.POST,
                saveOfferForLaterURL,
                SaveForLater::class.java,
                Constant.getHeaders(),
                offerDetails.toString(),
                { saveForLater ->
                    if (saveForLater.responseTypeString.equals("Success", ignoreCase = true)) {
                        fetchSavedOfferIds()
                    }
                }
            ) { error: VolleyError? -> responseError.postValue(error) }
            RestEngine.getInstance().addToRequestQueue(request)
        } catch (e: JSONException) {
            Log.getStackTraceString(e)
        }
    }

    /**
     * Getters from here on expose the backing MutableLiveData itself, so code holding the
     * ViewModel can also post into these streams.
     */
    val translationsList : MutableLiveData<AvailableTranslations.ResponseDataBean>
        get(){
            return mTranslationsList
        }
    val mySavedOffers : MutableLiveData<List<SavedOffers.ResponseDataBean.OffersBean>>
        get() {
            return mMySavedOffers
        }

    val menuItems : MutableLiveData<MenuItemsResponse.ResponseDataBean>
        get() = mMenuItems
    val requiresLogin : MutableLiveData<Boolean>
        get() = mRequiresLogin
    val dealDetails : MutableLiveData<DealDetails.ResponseDataBean.OfferBean>
        get() = mDealDetails
    val responseData : MutableLiveData<HomePageResponse.ResponseDataBean>
        get() = mResponseData

    /**
     * Posts country information when the status is Success and data is present.
     */
    fun fetchCountryDetails() {
        val getCountryInfo = WebUrls.getOfferContentUrl(WebUrls.getCountryInformation)
        val request = GsonRequest(
            Request.Method.GET,
            getCountryInfo,
            CountryInformation::class.java,
            Constant.getHeaders(),
            null,
            { response: CountryInformation ->
                if (response.responseTypeString.equals("Success", ignoreCase = true)) {
                    if (response.responseData != null) mCountryList.postValue(response.responseData)
                }
            }
        ) { error: VolleyError? -> responseError.postValue(error) }
        RestEngine.getInstance().addToRequestQueue(request)
    }
    /**
     * Posts the edited profile, wrapped under a Profile key, and reports the outcome through
     * profileUpdateSuccessful. A non-success status posts false. A network failure goes only to
     * responseError and leaves the flag unchanged.
     */
    fun saveProfile(
        firstName: String,
        lastName: String,
        homeEmail: String?,
        zipCode: String?,
        language: String?,
        selectedCountryId: Int,
    ) {
        val saveProfileDetails = JSONObject()
        val profile = JSONObject()
        try {
            // The trim predicate removes leading and trailing characters up to and including the
            // space character, which covers control characters as well as spaces.
            profile.put("FirstName", firstName.trim { it <= ' ' })
            profile.put("LastName", lastName.trim { it <= ' ' })
            profile.put("Email", homeEmail)
            profile.put("ZipCode", zipCode)
            profile.put("IsEmailValid", true)
            profile.put("CountryId", selectedCountryId)
            saveProfileDetails.put("Profile", profile)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val json = saveProfileDetails.toString()

        val saveProfileUrl = WebUrls.getOfferContentUrl(WebUrls.saveProfile)
        val request = GsonRequest(
            Request.Method.POST,
            saveProfileUrl,
            ProfilePostData::class.java,
            Constant.getHeaders(),
            json,
            { dataBean ->
                val responseString = dataBean.responseTypeString
                if (dataBean.responseTypeString.equals("success", ignoreCase = true)) {
                    // A non-empty token in the reply replaces the one held by Constant and the one
                    // stored in preferences. Later requests that read Constant.getHeaders() are
                    // built after that change.
                    if (dataBean.responseData.token != null && dataBean.responseData.token.length > 0) {
                        Constant.setAuthToken(dataBean.responseData.token)
                        AppPreferences.getInstance().setLoggedInToken(dataBean.responseData.token)
                    }
                    mProfileUpdateSuccessful.postValue(true)
                } else mProfileUpdateSuccessful.postValue(false)
            }
        ) { error: VolleyError? -> responseError.postValue(error) }
        RestEngine.getInstance().addToRequestQueue(request)
    }
    val language : MutableLiveData<LanguageSelection.ResponseDataBean>
        get() = mLanguage
    val customCategoryList : MutableLiveData<List<CustomCategoryBean.ResponseDataBean.CustomCategoriesBean>>
        get() = mCustomCategoryList
    val countryList : MutableLiveData<CountryInformation.ResponseDataBean>
        get() = mCountryList

    /**
     * Uses the same subdomain and country query as fetchCategoryAndSubCategory, but against the
     * custom category endpoint, and requires a Success status before posting.
     */
    fun fetchCustomCategoryAndSubCategory(id: String) {
        val getProfile = WebUrls.getOfferContentUrl(
            WebUrls.getCustomCategories + "?subdomain=" + AppPreferences.getInstance()
                .getUserSubdomain() + "&countryId=" + AppPreferences.getInstance().countryId
        )
        val request = GsonRequest(
            Request.Method.GET,
            getProfile,
            CustomCategoryBean::class.java,
            Constant.getHeaders(),
            null,
            { customresponse: CustomCategoryBean ->
                if (customresponse.responseTypeString.equals("Success", ignoreCase = true)) {
                    if (customresponse.responseData != null) mCustomCategoryList.postValue(
                        customresponse.responseData.customCategories
                    )
                }
            }
        ) { error: VolleyError? -> responseError.postValue(error) }
        RestEngine.getInstance().addToRequestQueue(request)
    }
    val categoryList : MutableLiveData<List<CategoryBean.ResponseDataBean.CategoriesBean>>
        get() = mCategoryList
    val offersByCategory : MutableLiveData<OffersBy>
        get() = mOffersByCategory
    val promotedOffersList : MutableLiveData<List<Promotedoffer.ResponseDataBean.OffersBean>>
        get() = mPromotedOffersList

    /**
     * Loads the legal-links JSON from an environment-specific URL, stores it as
     * DataCache.privacyPolicyMap and posts nothing. Gson parses the body into a generic structure,
     * and Jackson's ObjectMapper converts it to a Map. The result is then cast to HashMap<String,
     * String>.
     */
    fun fetchLegalFilesDetails() {
        val env = AppPreferences.getInstance().currentEnv
        val endpoint: String
        endpoint = if (env.contains(".info")) Constant.legalJsonUrlInfo
        else Constant.legalJsonUrlCom
        // Like the reviews and language requests, this one is sent without the headers from
        // Constant.getHeaders().
        val headers: MutableMap<String, String> = HashMap()
        val request = GsonRequest(
            Request.Method.GET,
            endpoint,
            Any::class.java,
            headers,
            null,
            { `object` ->
                val mapper = ObjectMapper()
                val hashMap = mapper.convertValue(`object`, MutableMap::class.java)
                DataCache.getInstance().privacyPolicyMap = hashMap as HashMap<String, String>
            }
        ) { error: VolleyError? -> responseError.postValue(error) }
        RestEngine.getInstance().addToRequestQueue(request)
    }

    /**
     * Second name for the same backing field as customCategoryList; both deliver identical values.
     */
    val customCategories2 : MutableLiveData<List<CustomCategoryBean.ResponseDataBean.CustomCategoriesBean>>
        get() = mCustomCategoryList
    val profileUpdateSuccessful : MutableLiveData<Boolean>
        get() = mProfileUpdateSuccessful

    val localDealsListMapV4 : MutableLiveData<LocalDealV4?>
        get() = mLocalDealsListMapV4

    val localDealsList : MutableLiveData<LocalDealV3?>
        get() = mLocalDealsList

    val offersByCustomCategory : MutableLiveData<OffersBy.ResponseDataBean>
        get() = mOffersByCustomCategory
    val profileData : MutableLiveData<ProfileGetData.ResponseDataBean.ProfileBean>
        get() = mProfileData

    val termsAndConditionUrl : MutableLiveData<String>
        get() = mTermsAndConditionUrl

    val notificationCount : MutableLiveData<Int>
        get() = mNotificationCount

    /**
     * Loads one deal, with params appended as given to the endpoint path. The offer is posted only
     * for a success status with an offer present.
     */
    fun fetchLocalDealDetails(params: String) {
        val endPoint = WebUrls.getOfferContentUrl(WebUrls.getOfferByIdAndCountry + params)
        val request = GsonRequest(
            Request.Method.GET,
            endPoint,
            DealDetails::class.java,
            Constant.getHeaders(),
            null,
            { dealDetails: DealDetails ->
                if (dealDetails.responseTypeString.equals("success", ignoreCase = true)) {
                    if (dealDetails.responseData != null) {
                        if (dealDetails.responseData!!.offer != null) {
                            mDealDetails.postValue(dealDetails.responseData!!.offer)
                        }
                    }
                }
                // Checked separately from the success branch: a responseType of 5 sets
                // requiresLogin whatever the status string says.
                if (dealDetails.responseType == 5) {
                    mRequiresLogin.postValue(true)
                }
            }
        ) { error: VolleyError? -> responseError.postValue(error) }
        RestEngine.getInstance().addToRequestQueue(request)
    }

    val savedOfferIdsResponse : MutableLiveData<Boolean>
        get() = mSavedOfferIdsResponse

    /**
     * Searches local deals within radius 5 around the given coordinates. A success with
     * responseData posts the whole response, but only when localDeals is non-null; success with
     * data but no localDeals posts nothing. A non-success status or null responseData posts null.
     * Failures go only to responseError, and mLocalDealsList is left unchanged.
     */
    fun fetchLocalDeals(latitude: Double ,longitude: Double, filterCat: String) {

        val token = AppPreferences.getInstance().getLoggedInToken()
        // The stored login token is placed into Constant before the request is built, so the
        // Constant.getHeaders() call below runs after it is set.
        if (token != null && token.length !=0){
            Constant.setAuthToken(token)
        }

        // The search radius is fixed at 5 here, and the query uses mapRadius, whereas
        // fetchLocalDealsV4 uses radius. A refinement's category name goes as category.
        var profileUrl: String = WebUrls.getLocalDealsV3 + "?latitude=" + latitude+ "&longitude=" + longitude + "&mapRadius=5"
        if (filterCat.isNotEmpty()) profileUrl += "&category=" + URLEncoder.encode(filterCat, "UTF-8")
        val url = WebUrls.getOfferContentUrl(profileUrl)
        val request = GsonRequest(
            Request.Method.GET,
            url,
            LocalDealV3::class.java, Constant.getHeaders(), null,
            { localDeal: LocalDealV3 ->
                //Note: If the response is success, updating UI.
                Utility.dismissProgressDialog()
                // Exact, case-sensitive comparison, unlike the ignoreCase checks elsewhere in this
                // class.
                val isSuccess = localDeal.responseTypeString == "Success"
                if (isSuccess && localDeal.responseData != null) {
                    if (localDeal.responseData?.localDeals != null) {
                        mLocalDealsList.postValue(localDeal)
                    }
                } else {
                    mLocalDealsList.postValue(null)
                }
            }, { error: VolleyError? ->
                responseError.postValue(error)
            })
        RestEngine.getInstance().addToRequestQueue(request)
    }

    /**
     * Searches local deals within radius 5 around a chosen point. The stored map position is used
     * when it exists and its latitude is not 0.0; otherwise the current location is used. If that
     * is null too, no request is made and nothing is posted. Results and failures both reach
     * mLocalDealsListMapV4 and the StateFlow, with null meaning no usable result.
     */
    fun fetchLocalDealsV4(searchTerm: String, sortBy: String = "") {
        val token = AppPreferences.getInstance().getLoggedInToken()
        if (token != null && token.isNotEmpty()){
            Constant.setAuthToken(token)
        }
        val currentLatLng = if(AppPreferences.getInstance().getLatLng()!=null && AppPreferences.getInstance()
                .getLatLng().latitude!=0.0) AppPreferences.getInstance().getLatLng() else
                    AppPreferences.getInstance().getCurrentLatLng()
        currentLatLng?.let {
            // Here the host is applied first and the optional term and sort parameters are
            // appended afterwards; the term is URL-encoded as UTF-8.
            var profileUrl: String = WebUrls.getOfferContentUrl(WebUrls.getLocalDealsV4 + "?latitude=" + it.latitude + "&longitude=" + it.longitude + "&radius=5")

            if(searchTerm.isNotEmpty())
                profileUrl += "&term=" + URLEncoder.encode(searchTerm, "UTF-8")

            if(sortBy.isNotEmpty()){
                // Only these three labels map to sort parameters. Any other non-empty sortBy adds
                // nothing, and the server's default order applies.
                when(sortBy){
                    "Name A to Z"->{
                        profileUrl +="&sortBy=name&sortOrder=ascending"
                    }
                    "Name Z to A"->{
                        profileUrl +="&sortBy=name&sortOrder=descending"
                    }
                    "Featured"->{
                        profileUrl +="&sortBy=priority&sortOrder=descending"
                    }
                }
            }
            val request = GsonRequest(
                Request.Method.GET,
                profileUrl,
                LocalDealV4::class.java, Constant.getHeaders(), null,
                { localDeal: LocalDealV4 ->
                    Utility.dismissProgressDialog()
                    val isSuccess = localDeal.responseTypeString == "Success"
                    val hasData = localDeal.responseData?.localDeals != null
                    // For example, a Success response whose responseData has a null localDeals
                    // gives hasData false, so null is published.
                    val result = if (isSuccess && hasData) localDeal else null
                    mLocalDealsListMapV4.postValue(result)
                    // The StateFlow value is assigned directly rather than posted, so collectors
                    // see it at once, while LiveData observers receive it on the main thread.
                    _mLocalDealsListV4.value = result
                }, { error: VolleyError? ->
                    responseError.postValue(error)
                    _mLocalDealsListV4.value = null
                    mLocalDealsListMapV4.postValue(null)
                })
            RestEngine.getInstance().addToRequestQueue(request)
        }
    }
}
