/*
 * Keeps the app's settings and cached server data in Android SharedPreferences behind one shared
 * AppPreferences object reached through getInstance(). Most methods come as getter/setter pairs
 * that open a preferences file by name and read or write one key in it. Many pairs use a file
 * named after their own key, while a large group shares the APPFLOW file, so a setter and its
 * getter must agree on file, key and default. Model beans and lists are turned into JSON text with
 * Gson on write and parsed back on read. A few methods reach across pairs: setPushTag clears guest
 * mode, getSelectedUrl consults isUkOrg and getTopLevelDomain, and setStoredUserData writes one
 * value to three keys.
 */
package com.cynevo;

import android.content.Context;
import android.content.SharedPreferences;

import com.cynevo.controller.AppController;
import com.cynevo.model.CountryInformation;
import com.cynevo.model.LanguageSelection;
import com.cynevo.model.ReviewsModel;
import com.cynevo.model.SpotLightModel;
import com.cynevo.model.SupportedLanguages;
import com.google.android.gms.maps.model.LatLng;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.util.List;
import java.util.Locale;

import static android.content.Context.MODE_PRIVATE;

/**
 * The shared object is the one held in instance. The class declares no constructor, so Java
 * supplies a public one; a second AppPreferences would still read and write the same preferences
 * files, but it would have its own copies of the three in-memory location fields.
 */
public class AppPreferences {
    /**
     * Each constant's string value, not its Java name, is what lands on disk. It is used as the
     * key and, for many pairs, also as the preferences file name, so renaming a constant is
     * harmless but changing its value makes earlier saved data unreachable.
     */
    private static final String LEFT_AREA = "LEFT_AREA";
    private static final String ON_PAGE_REFRESH = "ON_PAGE_REFRESH";
    private static final String APPFLOW = "APPFLOW";
    private static final String FINGERPRINT_CAPABILITY = "FINGERPRINT_CAPABILITY";
    private static final String IS_FIRST_RUN = "IS_FIRST_RUN";
    private static final String IS_FIRST_RUN_ONBOARD = "IS_FIRST_RUN_ONBOARD";
    private static final String APPFLOWINTERNAL = "APPFLOWINTERNAL";
    private static final String SPOTLIGHT = "SPOTLIGHT";
    private static final String REVIEWS_DATE = "REVIEWS_DATE";
    private static final String REVIEWSOBJECT = "REVIEWSOBJECT";
    private static final String PUSH_TAG = "PUSH_TAG";
    private static final String REF_CODE = "REF_CODE";
    /**
     * The Java name and the stored string differ here: setOnRefreshNearYou and isOnRefreshNearYou
     * both use "ON_REFRESH_NEAR_YOU" as file name and key.
     */
    private static final String NEAR_YOU = "ON_REFRESH_NEAR_YOU";
    private static final String VERSION = "VERSION";
    private static final String LAUNCH_FLOW = "LAUNCH_FLOW";
    private static final String LANGUAGE = "LANGUAGE";
    private static final String LANGUAGEHEADER = "LANGUAGEHEADER";
    private static final String COUNTRY = "COUNTRY";
    private static final String COUNTRYSYMBOL = "COUNTRYSYMBOL";
    private static final String COUNTRYID = "COUNTRYID";
    private static final String TOP_LEVEL_DOMAIN = "TOP_LEVEL_DOMAIN";
    private static final String SUBDOMAIN = "SUBDOMAIN";
    private static final String TYPE = "TYPE";
    /**
     * Stored as "BLOCK_LOCAL_DEALS" with an underscore, inside the APPFLOW file, even though the
     * constant name has none.
     */
    private static final String BLOCKLOCALDEALS = "BLOCK_LOCAL_DEALS";
    private static final String CURRENT_ENVIRONMENT = "CURRENT_ENV";
    private static final String SUPPORTED_LANGUAGE_LIST = "SUPPORTED_LANGUAGE_LIST";
    private static final String ORGANIZATION_ID = "ORGANIZATION_ID";
    private static final String ORGANIZATION_LOCALE = "ORGANIZATION_LOCALE";
    private static final String ORGANIZATION_COUNTRY_ID = "ORGANIZATION_COUNTRY_ID";
    private static final String ASK_ME_LATER = "ASK_ME_LATER";
    private static final String GUEST_MODE = "GUEST_MODE";
    private static final String GUEST_TOKEN = "GUEST_TOKEN";
    private static final String COUNTRY_LIST = "COUNTRY_LIST";
    private static final String LANGUAGEOBJECT = "LANGUAGEOBJECT";
    private static final String MONDEE_SUPPORTED_LIST = "MONDEE_SUPPORTED_LIST";
    private static final String SELECTED_LOGO = "SELECTED_LOGO";
    private static final String IS_SINGLE_ORGANIZATION = "IS_SINGLE_ORGANIZATION";
    private static final String IS_DEFAULT_COOKIE = "IS_DEFAULT_COOKIE_ENABLED";
    private static final String ONLYMULTIPRODUCT = "ONLYMULTIPRODUCT";
    private static final String BLOCKAUTOBUYINGWIDGET = "BLOCKAUTOBUYINGWIDGET";
    private static final String BLOCKHOTELWIDGET = "BLOCKHOTELWIDGET";
    private static final String LANGUAGE_CHOSEN_ORG = "LANGUAGE_CHOSEN_ORG";
    private static final String IS_LANGUAGE_FIRST_TIME = "IS_LANGUAGE_FIRST_TIME";
    private static final String IS_LANGUAGE_VISIBLE = "IS_LANGUAGE_VISIBLE";
    private static final String LATITUDE = "LATITUDE";
    private static final String LONGITUDE = "LONGITUDE";
    private static final String USER_EMAIL = "USER_EMAIL";
    private static final String USER_PASS = "USER_PASS";
    private static final String LOGGED_IN_TOKEN = "LOGGED_IN_TOKEN";
    private static final String MFA_TOKEN = "MFA_TOKEN";
    private static final String THIRD_LEVEL_URL = "THIRD_LEVEL_URL";
    private static final String TEMPURL = "TEMPURL";
    private static final String SELECTED_URL = "SELECTED_URL";
    private static final String USER_SUBDOMAIN = "USER_SUBDOMAIN";
    private static final String CALL_PERMISSION = "CALL_PERMISSION";
    private static final String STORAGE_PERMISSION = "STORAGE_PERMISSION";
    private static final String IS_DISCOUNTS_PAGE_VISIBLE = "IS_DISCOUNTS_PAGE_VISIBLE";
    private static final String BLOCKFLIGHTWIDGET = "BLOCKFLIGHTWIDGET";
    private static final String FINGERPRINT_LOGIN = "FINGERPRINT_LOGIN";
    private static final String FINGERPRINT_CHOSEN_ORG = "FINGERPRINT_CHOSEN_ORG";
    private static final String COUNTRYPROFILE = "COUNTRYPROFILE";
    private static final String COUNTRYFLAG = "COUNTRYFLAG";
    /**
     * Stored under the mixed-case string "Offer_Type" inside the APPFLOW file; keys are
     * case-sensitive, so any other spelling reads as missing.
     */
    private static final String OFFER_TYPE = "Offer_Type";
    private static final String USER_ORG_SELECT = "USER_ORG_SELECT";
    private static final String USER_ORG_LIST = "USER_ORG_LIST";
    private static final String IS_UK_ORG = "IS_UK_ORG";
    private static final String IS_GEOFENCE_NOTIFICATION_ALLOWED = "IS_GEOFENCE_NOTIFICATION_ALLOWED";
    private static final String LAST_MOBILE_REVIEW_REQUEST_DATE = "LAST_MOBILE_REVIEW_REQUEST_DATE";
    private static final String DEFAULT_LOCALE = "DEFAULT_LOCALE";
    private static final String PREVIOUS_VENDOR_ID = "PREVIOUS_VENDOR_ID";
    private static final String PREVIOUS_NOTIFICATION_TIME = "PREVIOUS_NOTIFICATION_TIME";
    private static final String NUMBER_OF_LAUNCHES = "NUMBER_OF_LAUNCHES";
    private static final String USER_ID = "USER_ID";
    private static final String LAST_SECTION = "LAST_SECTION";
    private static final String NAVIGATION_SOURCE = "NAVIGATION_SOURCE";
    /**
     * Built during class initialization, before appCon on the next line is assigned; this order is
     * harmless only because the implicit constructor touches no static state.
     */
    public static final AppPreferences instance = new AppPreferences();
    /**
     * Read once, when the class first loads, from AppController's companion, and used by every
     * preferences call below. A context must therefore be available by the time this class is
     * first used, otherwise each of those calls would throw NullPointerException.
     */
    private static Context appCon = AppController.Companion.getContext();
    /**
     * The three fields below live only in this object's memory, are null until set, and are lost
     * when the process ends; no method here saves them to preferences.
     */
    private String locationName;
    private LatLng currentLatLng;
    /**
     * Separate from currentLatLng: setLatLng and setCurrentLatLng each replace only their own
     * field, and neither touches the LATITUDE or LONGITUDE string preferences.
     */
    private LatLng latLng;

    /**
     * Returns the object created at class load; every call yields that same instance, so the
     * in-memory location fields are shared by all callers.
     */
    public static AppPreferences getInstance() {
        return instance;
    }

    /**
     * Reads a preferences file named after its own key and returns false when nothing was ever
     * written.
     */
    public boolean isSingleOrganization() {
        SharedPreferences userOrganizationList = appCon.getSharedPreferences(IS_SINGLE_ORGANIZATION, MODE_PRIVATE);
        return userOrganizationList.getBoolean(IS_SINGLE_ORGANIZATION, false);
    }

    public void setSingleOrganization(boolean isSingleOrganization) {
        // apply() updates the in-memory copy at once, so an isSingleOrganization() call right
        // after sees the new value, while the disk write finishes in the background; every setter
        // in this class saves the same way.
        SharedPreferences.Editor isExistingUser = appCon.getSharedPreferences(IS_SINGLE_ORGANIZATION, MODE_PRIVATE).edit();
        isExistingUser.putBoolean(IS_SINGLE_ORGANIZATION, isSingleOrganization).apply();
    }

    /**
     * Two-step read: the first lookup with a null default only tells whether a value was ever
     * stored.
     */
    public String getCurrentEnv() {
        SharedPreferences currentEnv = appCon.getSharedPreferences(CURRENT_ENVIRONMENT, MODE_PRIVATE);
        String defaultEnv = currentEnv.getString(CURRENT_ENVIRONMENT, null);
        // Falls back to the environment bundled in the app resources
        if (defaultEnv == null) {
            // The key is absent here, so this second lookup always returns the bundled
            // R.string.env text. For example, with nothing stored and R.string.env set to "dev"
            // the result is "dev"; after setCurrentEnv("prod") the first lookup already returns
            // "prod".
            return currentEnv.getString(CURRENT_ENVIRONMENT, appCon.getString(R.string.env));
        }
        return defaultEnv;
    }

    public void setCurrentEnv(String env) {
        // Storing any non-null value, including "", stops getCurrentEnv from falling back;
        // Editor.putString with null removes the key, which brings the resource fallback back.
        SharedPreferences.Editor currentEnv = appCon.getSharedPreferences(CURRENT_ENVIRONMENT, MODE_PRIVATE).edit();
        currentEnv.putString(CURRENT_ENVIRONMENT, env).apply();
    }

    /**
     * APPFLOW and APPFLOWINTERNAL live side by side in the APPFLOW file and each defaults to
     * "DiscountsOnly" when unset; the two keys are independent, so setting one leaves the other
     * unchanged.
     */
    public String getAppFlow() {
        SharedPreferences appFlow = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE);
        return appFlow.getString(APPFLOW, "DiscountsOnly");
    }

    public String getAppFlowInternal() {
        SharedPreferences appFlow = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE);
        return appFlow.getString(APPFLOWINTERNAL, "DiscountsOnly");
    }

    public void setAppFlowInternal(String appFlowInternal) {
        SharedPreferences.Editor appFlow = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE).edit();
        appFlow.putString(APPFLOWINTERNAL, appFlowInternal).apply();
    }

    public void setAppFlow(String appFlow) {
        SharedPreferences.Editor aFlow = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE).edit();
        aFlow.putString(APPFLOW, appFlow).apply();
    }

    /**
     * The editor is taken before guest mode is cleared, but setGuestMode writes to the separate
     * GUEST_MODE file with its own apply(), and the tag is written afterwards, so the two changes
     * are saved as two separate steps rather than one.
     */
    public void setPushTag(String tag) {
        SharedPreferences.Editor pushTag = appCon.getSharedPreferences(PUSH_TAG, MODE_PRIVATE).edit();
        // Storing a push tag also leaves guest mode
        setGuestMode(false);
        pushTag.putString(PUSH_TAG, tag).apply();
    }

    /**
     * Replaces the field with a new LatLng instead of changing the old one, so a LatLng returned
     * earlier keeps its previous coordinates.
     */
    public void setCurrentLatLng(double latitude, double longitude) {
        currentLatLng = new LatLng(latitude, longitude);
    }

    /**
     * Null until setCurrentLatLng has been called in this process.
     */
    public LatLng getCurrentLatLng() {
        return currentLatLng;
    }

    /**
     * Held in memory only; getLocationName returns null until this is called.
     */
    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLocationName() {
        return locationName;
    }

    /**
     * The URL is stored exactly as given; the UK domain rewrite happens only on read, in
     * getSelectedUrl.
     */
    public void setSelectedUrl(String selectedUrl) {
        SharedPreferences.Editor selectedUrlSP = appCon.getSharedPreferences(SELECTED_URL, MODE_PRIVATE).edit();
        selectedUrlSP.putString(SELECTED_URL, selectedUrl).apply();
    }

    /**
     * Returns "" when nothing is stored, and the rewrite below leaves an empty string empty.
     */
    public String getSelectedUrl() {
        SharedPreferences selectedUrl = appCon.getSharedPreferences(SELECTED_URL, MODE_PRIVATE);
        String url = selectedUrl.getString(SELECTED_URL, "");
        // UK organizations use their own top level domain
        if (isUkOrg()) {
            // String.replace swaps every occurrence, not just the ending, and ".info" is handled
            // before ".com". With a stored domain of ".co.uk", a host ending in ".com" comes back
            // ending in ".co.uk"; with an empty stored domain the matched text is simply removed.
            url = url.replace(".info", getInstance().getTopLevelDomain());
            return url.replace(".com", getInstance().getTopLevelDomain());
        }
        // Outside UK organizations the stored URL is returned unchanged.
        return url;
    }

    public void setSelectedLogo(String logo) {
        SharedPreferences.Editor selectedLogo = appCon.getSharedPreferences(SELECTED_LOGO, MODE_PRIVATE).edit();
        selectedLogo.putString(SELECTED_LOGO, logo).apply();

    }

    public String getSelectedLogo() {
        SharedPreferences selectedLogo = appCon.getSharedPreferences(SELECTED_LOGO, MODE_PRIVATE);
        return selectedLogo.getString(SELECTED_LOGO, "");
    }

    /**
     * Defaults to false when never written; file and key are both the string
     * "ON_REFRESH_NEAR_YOU".
     */
    public boolean isOnRefreshNearYou() {
        SharedPreferences onRefreshNearYou = appCon.getSharedPreferences(NEAR_YOU, MODE_PRIVATE);
        return onRefreshNearYou.getBoolean(NEAR_YOU, false);
    }

    public void setOnRefreshNearYou(boolean isOnRefreshNearYou) {
        SharedPreferences.Editor onRefreshNearYou = appCon.getSharedPreferences(NEAR_YOU, MODE_PRIVATE).edit();
        onRefreshNearYou.putBoolean(NEAR_YOU, isOnRefreshNearYou).apply();
    }

    public void setRefCode(String refCode) {
        // REF_CODE is written into the shared APPFLOW file, not a file named REF_CODE, so anything
        // reading it must open APPFLOW.
        SharedPreferences.Editor refCodeSetter = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE).edit();
        refCodeSetter.putString(REF_CODE, refCode).apply();
    }

    /**
     * Independent of setCurrentLatLng; only the latLng field changes.
     */
    public void setLatLng(double latitude, double longitude) {
        latLng = new LatLng(latitude, longitude);
    }

    public LatLng getLatLng() {
        return latLng;
    }

    /**
     * Serializes the whole bean to JSON with Gson and stores the text; a null bean is written as
     * the text "null".
     */
    public void setSpotLight(SpotLightModel.ResponseDataBean spotlight) {
        SharedPreferences.Editor spotLight = appCon.getSharedPreferences(SPOTLIGHT, MODE_PRIVATE).edit();
        Gson spotLightObject = new Gson();
        String json = spotLightObject.toJson(spotlight);
        spotLight.putString(SPOTLIGHT, json).apply();
    }

    /**
     * Parses the stored JSON into a new bean on each call, so changes to the returned object are
     * not saved until setSpotLight runs again. With nothing stored the default "" makes Gson
     * return null, so callers must handle null.
     */
    public SpotLightModel.ResponseDataBean getSpotLight() {
        SharedPreferences spotlight = appCon.getSharedPreferences(SPOTLIGHT, MODE_PRIVATE);
        Gson spotlightGson = new Gson();
        String json = spotlight.getString(SPOTLIGHT, "");
        SpotLightModel.ResponseDataBean obj = spotlightGson.fromJson(json, SpotLightModel.ResponseDataBean.class);
        return obj;
    }

    /**
     * The version is kept as plain text in its own file; getVersion returns "" when unset.
     */
    public void setVersion(String version) {
        SharedPreferences.Editor versionSharedPreferences = appCon.getSharedPreferences(VERSION, MODE_PRIVATE).edit();
        versionSharedPreferences.putString(VERSION, version).apply();
    }

    public String getVersion() {
        SharedPreferences versionSharedPreferences = appCon.getSharedPreferences(VERSION, MODE_PRIVATE);
        return versionSharedPreferences.getString(VERSION, "");
    }

    /**
     * Same JSON round trip as the spotlight pair, in the REVIEWSOBJECT file; the local name
     * reviewsDate holds the editor for the review object, not a date.
     */
    public void setReviews(ReviewsModel.ResponseDataBean reviews) {
        SharedPreferences.Editor reviewsDate = appCon.getSharedPreferences(REVIEWSOBJECT, MODE_PRIVATE).edit();
        Gson reviewsObject = new Gson();
        String json = reviewsObject.toJson(reviews);
        reviewsDate.putString(REVIEWSOBJECT, json).apply();
    }

    /**
     * Returns null when nothing was stored or when the stored text is "null".
     */
    public ReviewsModel.ResponseDataBean getReviews() {
        SharedPreferences reviewsDate = appCon.getSharedPreferences(REVIEWSOBJECT, MODE_PRIVATE);
        Gson reviewsObject = new Gson();
        String json = reviewsDate.getString(REVIEWSOBJECT, "");
        ReviewsModel.ResponseDataBean obj = reviewsObject.fromJson(json, ReviewsModel.ResponseDataBean.class);
        return obj;
    }

    public void setReviewsDate(String reviewDateString) {
        // The review date lives in the APPFLOW file while the review object lives in
        // REVIEWSOBJECT, so the two are stored and read independently.
        SharedPreferences.Editor reviewsDate = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE).edit();
        reviewsDate.putString(REVIEWS_DATE, reviewDateString).apply();
    }

    public String getReviewsDate() {
        SharedPreferences reviewsDate = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE);
        return reviewsDate.getString(REVIEWS_DATE, "");
    }

    public void setLastMobileReviewRequestDate(String currentDate) {
        // Kept as text in the APPFLOW file; this class never parses or compares the date, so its
        // format is whatever the caller passes in.
        SharedPreferences.Editor lastMobileReviewRequestDatePreference = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE).edit();
        lastMobileReviewRequestDatePreference.putString(LAST_MOBILE_REVIEW_REQUEST_DATE, currentDate).apply();
    }

    public String getLastMobileReviewRequestDate() {
        SharedPreferences lastMobileReviewRequestDatePreference = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE);
        return lastMobileReviewRequestDatePreference.getString(LAST_MOBILE_REVIEW_REQUEST_DATE, "");
    }

    public void setRequestingLocationUpdates(boolean isRequestingLocationUpdate) {
        SharedPreferences.Editor requestingLocationUpdateSetter = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE).edit();
        // Uses the literal key "requesting_location_updates" instead of a constant, in the APPFLOW
        // file; setter and getter must keep the exact same spelling.
        requestingLocationUpdateSetter.putBoolean("requesting_location_updates", isRequestingLocationUpdate).apply();
    }

    public boolean isRequestingLocationUpdates() {
        SharedPreferences requestingLocationUpdateGetter = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE);
        return requestingLocationUpdateGetter.getBoolean("requesting_location_updates", false);
    }

    /**
     * Default false; the flag sits in the APPFLOW file under ON_PAGE_REFRESH.
     */
    public void setOnPageRefresh(boolean isOnPageRefresh) {
        SharedPreferences pageRefresh = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE);
        SharedPreferences.Editor isOnPageRefreshEditor = pageRefresh.edit();
        isOnPageRefreshEditor.putBoolean(ON_PAGE_REFRESH, isOnPageRefresh).apply();
    }

    public boolean isOnPageRefresh() {
        SharedPreferences pageRefresh = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE);
        return pageRefresh.getBoolean(ON_PAGE_REFRESH, false);
    }

    public void setLanguage(String language) {
        // Writes the plain language code into the LANGUAGE file, which also holds COUNTRYSYMBOL
        // and LANGUAGEHEADER under their own keys.
        SharedPreferences.Editor languages = appCon.getSharedPreferences(LANGUAGE, MODE_PRIVATE).edit();
        languages.putString(LANGUAGE, language).apply();
    }

    /**
     * Returns the stored language, or the device's language code when none is stored. For example,
     * with nothing saved on a device set to French it returns "fr", and after setLanguage("de") it
     * returns "de".
     */
    public String getLanguage2() {
        SharedPreferences languages = appCon.getSharedPreferences(LANGUAGE, MODE_PRIVATE);
        String defaultLanguage = languages.getString(LANGUAGE, null);
        // Without a stored language the device language is used
        if (defaultLanguage == null) {
            // The key is absent on this path, so the Locale default passed here is what comes
            // back.
            return languages.getString(LANGUAGE, Locale.getDefault().getLanguage());
        }
        // The key is known to hold a value on this path, so the default argument is not used and
        // the stored language is returned.
        return languages.getString(LANGUAGE, defaultLanguage);
    }

    public void setLaunchFlow(String launchFlow) {
        SharedPreferences launchFlowPreference = appCon.getSharedPreferences(LAUNCH_FLOW, MODE_PRIVATE);
        SharedPreferences.Editor launchFlowEditor = launchFlowPreference.edit();
        launchFlowEditor.putString(LAUNCH_FLOW, launchFlow).apply();
    }

    public String getLaunchFlow() {
        SharedPreferences launchFlowPreference = appCon.getSharedPreferences(LAUNCH_FLOW, MODE_PRIVATE);
        // Returns "" when no launch flow has been stored.
        return launchFlowPreference.getString(LAUNCH_FLOW, "");
    }

    /**
     * Defaults to true, so a fresh install counts as a first run until setFirstRun(false) is
     * stored.
     */
    public boolean isFirstRun() {
        SharedPreferences IS_FIRST_RUN_PREF = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE);
        return IS_FIRST_RUN_PREF.getBoolean(IS_FIRST_RUN, true);
    }

    public void setFirstRun(boolean isFirstRun) {

        SharedPreferences.Editor isExistingUser = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE).edit();
        isExistingUser.putBoolean(IS_FIRST_RUN, isFirstRun).apply();
    }

    /**
     * A separate flag from IS_FIRST_RUN in the same APPFLOW file, also true until set; each flag
     * has to be cleared on its own.
     */
    public boolean isFirstRunOnboard() {
        SharedPreferences IS_FIRST_RUN_PREF = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE);
        return IS_FIRST_RUN_PREF.getBoolean(IS_FIRST_RUN_ONBOARD, true);
    }

    public void setFirstRunOnboard(boolean isFirstRunOnboard) {

        SharedPreferences.Editor isExistingUser = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE).edit();
        isExistingUser.putBoolean(IS_FIRST_RUN_ONBOARD, isFirstRunOnboard).apply();
    }

    public void setSubdomain(String subdomain) {
        // SUBDOMAIN in the APPFLOW file is a different value from USER_SUBDOMAIN, which has its
        // own file and its own pair of methods further down.
        SharedPreferences.Editor subdomainSetter = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE).edit();
        subdomainSetter.putString(SUBDOMAIN, subdomain).apply();
    }

    public String getSubdomain() {
        SharedPreferences subdomain = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE);
        return subdomain.getString(SUBDOMAIN, "");
    }

    public void setCountry(String country) {
        // The COUNTRY file holds both the country and the COUNTRYPROFILE key, while the flag goes
        // to its own COUNTRYFLAG file.
        SharedPreferences.Editor countrySetter = appCon.getSharedPreferences(COUNTRY, MODE_PRIVATE).edit();
        countrySetter.putString(COUNTRY, country).apply();
    }

    public String getCountry() {
        SharedPreferences countrySetter = appCon.getSharedPreferences(COUNTRY, MODE_PRIVATE);
        return countrySetter.getString(COUNTRY, "");
    }

    public void setCountryProfile(String countryProfile) {
        SharedPreferences.Editor countryProfileSetter = appCon.getSharedPreferences(COUNTRY, MODE_PRIVATE).edit();
        countryProfileSetter.putString(COUNTRYPROFILE, countryProfile).apply();
    }

    public String getCountryProfile() {
        SharedPreferences countryProfileGetter = appCon.getSharedPreferences(COUNTRY, MODE_PRIVATE);
        return countryProfileGetter.getString(COUNTRYPROFILE, "");
    }

    public void setCountryFlag(String countryFlag) {
        SharedPreferences.Editor countryFlagSetter = appCon.getSharedPreferences(COUNTRYFLAG, MODE_PRIVATE).edit();
        countryFlagSetter.putString(COUNTRYFLAG, countryFlag).apply();
    }

    public String getCountryFlag() {
        SharedPreferences countryFlagGetter = appCon.getSharedPreferences(COUNTRYFLAG, MODE_PRIVATE);
        return countryFlagGetter.getString(COUNTRYFLAG, "");
    }

    public void setCountrySymbol(String countrySymbol) {
        // The currency symbol is stored in the LANGUAGE file, not the COUNTRY file.
        SharedPreferences.Editor countrySymbolSetter = appCon.getSharedPreferences(LANGUAGE, MODE_PRIVATE).edit();
        countrySymbolSetter.putString(COUNTRYSYMBOL, countrySymbol).apply();
    }

    /**
     * Defaults to "$" when nothing is stored.
     */
    public String getCountrySymbol() {
        SharedPreferences countrySymbolGetter = appCon.getSharedPreferences(LANGUAGE, MODE_PRIVATE);
        return countrySymbolGetter.getString(COUNTRYSYMBOL, "$");
    }

    public void setCountryId(String countryId) {
        SharedPreferences.Editor countryIdSetter = appCon.getSharedPreferences(COUNTRYID, MODE_PRIVATE).edit();
        countryIdSetter.putString(COUNTRYID, countryId).apply();
    }

    /**
     * Returns the text "0" rather than "" when unset, so callers that parse it as a number get 0.
     */
    public String getCountryId() {
        SharedPreferences countryIdGetter = appCon.getSharedPreferences(COUNTRYID, MODE_PRIVATE);
        return countryIdGetter.getString(COUNTRYID, "0");
    }

    /**
     * getSelectedUrl puts this value in place of ".info" and ".com" when isUkOrg() is true; it is
     * stored exactly as given, leading dot included or not.
     */
    public void setTopLevelDomain(String topLevelDomain) {
        SharedPreferences.Editor topLevelDomainSetter = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE).edit();
        topLevelDomainSetter.putString(TOP_LEVEL_DOMAIN, topLevelDomain).apply();
    }

    public String getTopLevelDomain() {
        SharedPreferences topLevelDomainGetter = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE);
        // Returns "" when unset, which makes the UK rewrite in getSelectedUrl delete the matched
        // suffix.
        return topLevelDomainGetter.getString(TOP_LEVEL_DOMAIN, "");
    }

    public void setType(String type) {
        SharedPreferences.Editor typeSetter = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE).edit();
        typeSetter.putString(TYPE, type).apply();
    }

    public String getType() {
        SharedPreferences typeGetter = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE);
        return typeGetter.getString(TYPE, "");
    }

    /**
     * Kept in the APPFLOW file and read back as false when never written.
     */
    public void setBlockLocalDeals(boolean blockLocalDeals) {
        SharedPreferences.Editor block = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE).edit();
        block.putBoolean(BLOCKLOCALDEALS, blockLocalDeals).apply();
    }

    public boolean isBlockLocalDeals() {
        SharedPreferences localDeals = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE);
        return localDeals.getBoolean(BLOCKLOCALDEALS, false);
    }

    /**
     * Serializes the list to a JSON array; an empty list is stored as "[]" and read back as an
     * empty list, which differs from never having stored anything.
     */
    public void setSupportedLanguageList(List<SupportedLanguages.ResponseDataBean.SupportedLanguagesBean> supportedLanguageList) {
        SharedPreferences.Editor supportedLanguageListSetter = appCon.getSharedPreferences(SUPPORTED_LANGUAGE_LIST, MODE_PRIVATE).edit();
        Gson languageList = new Gson();
        String json = languageList.toJson(supportedLanguageList);
        supportedLanguageListSetter.putString(SUPPORTED_LANGUAGE_LIST, json).apply();
    }

    /**
     * The anonymous TypeToken subclass captures the full generic type, so Gson builds
     * SupportedLanguagesBean objects instead of plain maps. With nothing stored the getter returns
     * null, not an empty list.
     */
    public List<SupportedLanguages.ResponseDataBean.SupportedLanguagesBean> getSupportedLanguageList() {
        SharedPreferences supportedLanguageListGetter = appCon.getSharedPreferences(SUPPORTED_LANGUAGE_LIST, MODE_PRIVATE);
        Gson languageList = new Gson();
        String json = supportedLanguageListGetter.getString(SUPPORTED_LANGUAGE_LIST, "");
        return languageList.fromJson(json, new TypeToken<List<SupportedLanguages.ResponseDataBean.SupportedLanguagesBean>>() {
        }.getType());
    }

    /**
     * Stored as a primitive int; the getter boxes it into an Integer and returns 0 when unset, so
     * a stored 0 and a missing value look the same.
     */
    public void setOrganizationId(int organizationId) {
        SharedPreferences.Editor organizationIdSetter = appCon.getSharedPreferences(ORGANIZATION_ID, MODE_PRIVATE).edit();
        organizationIdSetter.putInt(ORGANIZATION_ID, organizationId).apply();
    }

    public Integer getOrganizationId() {
        SharedPreferences organizationIdGetter = appCon.getSharedPreferences(ORGANIZATION_ID, MODE_PRIVATE);
        return organizationIdGetter.getInt(ORGANIZATION_ID, 0);
    }

    public void setOrganizationLocale(String organizationLocale) {
        SharedPreferences.Editor organizationLocaleSetter = appCon.getSharedPreferences(ORGANIZATION_LOCALE, MODE_PRIVATE).edit();
        organizationLocaleSetter.putString(ORGANIZATION_LOCALE, organizationLocale).apply();
    }

    /**
     * Falls back to "en-US" when no organization locale has been stored.
     */
    public String getOrganizationLocale() {
        SharedPreferences organizationLocaleGetter = appCon.getSharedPreferences(ORGANIZATION_LOCALE, MODE_PRIVATE);
        return organizationLocaleGetter.getString(ORGANIZATION_LOCALE, "en-US");
    }

    /**
     * DEFAULT_LOCALE has its own file and falls back to "", unlike ORGANIZATION_LOCALE, which
     * falls back to "en-US".
     */
    public String getDefaultLocale() {
        SharedPreferences defaultLocaleGetter = appCon.getSharedPreferences(DEFAULT_LOCALE, MODE_PRIVATE);
        return defaultLocaleGetter.getString(DEFAULT_LOCALE, "");
    }

    public void setDefaultLocale(String defaultLocaleSetter) {
        SharedPreferences.Editor defaultLocaleWriter = appCon.getSharedPreferences(DEFAULT_LOCALE, MODE_PRIVATE).edit();
        defaultLocaleWriter.putString(DEFAULT_LOCALE, defaultLocaleSetter).apply();
    }

    /**
     * getSelectedUrl reads this flag on every call, so toggling it changes the URLs returned
     * afterwards without rewriting the stored URL.
     */
    public boolean isUkOrg() {
        SharedPreferences ukOrg = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE);
        return ukOrg.getBoolean(IS_UK_ORG, false);
    }

    public void setUkOrg(boolean isUkOrg) {
        SharedPreferences.Editor ukOrgSetter = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE).edit();
        ukOrgSetter.putBoolean(IS_UK_ORG, isUkOrg).apply();
    }

    /**
     * Starts at 0 and only returns what was stored; counting up is done by the caller, e.g.
     * setNumberOfLaunches(getNumberOfLaunches() + 1).
     */
    public int getNumberOfLaunches() {
        SharedPreferences numberOfDays = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE);
        return numberOfDays.getInt(NUMBER_OF_LAUNCHES, 0);
    }

    public void setNumberOfLaunches(int numberOfLaunches) {
        SharedPreferences.Editor numberOfDays = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE).edit();
        numberOfDays.putInt(NUMBER_OF_LAUNCHES, numberOfLaunches).apply();
    }

    public void setPreviousVendorId(String previousVendorId) {
        // Stored as text in its own file; getPreviousVendorId returns "" when unset.
        SharedPreferences.Editor previousVendorIdSetter = appCon.getSharedPreferences(PREVIOUS_VENDOR_ID, MODE_PRIVATE).edit();
        previousVendorIdSetter.putString(PREVIOUS_VENDOR_ID, previousVendorId).apply();
    }

    public String getPreviousVendorId() {
        SharedPreferences previousVendorIdGetter = appCon.getSharedPreferences(PREVIOUS_VENDOR_ID, MODE_PRIVATE);
        return previousVendorIdGetter.getString(PREVIOUS_VENDOR_ID, "");
    }

    /**
     * Defaults to false when the user has never chosen anything.
     */
    public boolean isAskMeLater() {
        SharedPreferences askMeLater = appCon.getSharedPreferences(ASK_ME_LATER, MODE_PRIVATE);
        return askMeLater.getBoolean(ASK_ME_LATER, false);
    }

    public void setAskMeLater(boolean isAskMeLater) {

        SharedPreferences.Editor askMeLaterSetter = appCon.getSharedPreferences(ASK_ME_LATER, MODE_PRIVATE).edit();
        askMeLaterSetter.putBoolean(ASK_ME_LATER, isAskMeLater).apply();
    }

    /**
     * setPushTag also calls this with false, so storing a push tag leaves guest mode.
     */
    public void setGuestMode(boolean isGuestMode) {

        SharedPreferences.Editor guestModeSetter = appCon.getSharedPreferences(GUEST_MODE, MODE_PRIVATE).edit();
        guestModeSetter.putBoolean(GUEST_MODE, isGuestMode).apply();
    }

    /**
     * Defaults to false, so a fresh install does not count as guest mode.
     */
    public boolean isGuestMode() {
        SharedPreferences guestMode = appCon.getSharedPreferences(GUEST_MODE, MODE_PRIVATE);
        return guestMode.getBoolean(GUEST_MODE, false);
    }

    /**
     * Reads GUEST_TOKEN from its own file and returns "" when no token is present.
     */
    public String getGuestToken() {
        SharedPreferences guestTokenGetter = appCon.getSharedPreferences(GUEST_TOKEN, MODE_PRIVATE);
        return guestTokenGetter.getString(GUEST_TOKEN, "");
    }

    /**
     * Same JSON list storage as the supported languages; a null list is stored as "null" and read
     * back as null.
     */
    public void setCountryList(List<CountryInformation.ResponseDataBean.CountriesBean> countries) {
        SharedPreferences.Editor countryListSetter = appCon.getSharedPreferences(COUNTRY_LIST, MODE_PRIVATE).edit();
        Gson countryList = new Gson();
        String json = countryList.toJson(countries);
        countryListSetter.putString(COUNTRY_LIST, json).apply();
    }

    /**
     * Builds a new list of CountriesBean on each call, or returns null when nothing is stored.
     */
    public List<CountryInformation.ResponseDataBean.CountriesBean> getCountryList() {
        SharedPreferences countryListSetter = appCon.getSharedPreferences(COUNTRY_LIST, MODE_PRIVATE);
        Gson countryList = new Gson();
        String json = countryListSetter.getString(COUNTRY_LIST, "");
        return countryList.fromJson(json, new TypeToken<List<CountryInformation.ResponseDataBean.CountriesBean>>() {
        }.getType());
    }

    /**
     * Stores one LanguageSelection bean as JSON in its own file, apart from the plain language
     * code kept by setLanguage.
     */
    public void setLanguageObject(LanguageSelection.ResponseDataBean languageObject) {
        SharedPreferences.Editor languageObjectSetter = appCon.getSharedPreferences(LANGUAGEOBJECT, MODE_PRIVATE).edit();
        Gson languageList = new Gson();
        String json = languageList.toJson(languageObject);
        languageObjectSetter.putString(LANGUAGEOBJECT, json).apply();
    }

    /**
     * Returns null when nothing was stored.
     */
    public LanguageSelection.ResponseDataBean getLanguageObject() {
        SharedPreferences languageObjectGetter = appCon.getSharedPreferences(LANGUAGEOBJECT, MODE_PRIVATE);
        Gson languageList = new Gson();
        String json = languageObjectGetter.getString(LANGUAGEOBJECT, "");
        return languageList.fromJson(json, LanguageSelection.ResponseDataBean.class);
    }

    /**
     * Takes a raw List, so Gson writes whatever elements it holds; the getter reads elements back
     * as strings, so this list is expected to hold strings.
     */
    public void setMondeeSupportedList(List supportedMondeeList) {
        SharedPreferences.Editor supportedMondeeListSetter = appCon.getSharedPreferences(MONDEE_SUPPORTED_LIST, MODE_PRIVATE).edit();
        Gson mondeeListGson = new Gson();
        String json = mondeeListGson.toJson(supportedMondeeList);
        supportedMondeeListSetter.putString(MONDEE_SUPPORTED_LIST, json).apply();
    }

    /**
     * Parses the JSON as List<String> but returns a raw List; null when nothing was stored.
     */
    public List getMondeeSupportedList() {
        SharedPreferences supportedMondeeListGetter = appCon.getSharedPreferences(MONDEE_SUPPORTED_LIST, MODE_PRIVATE);
        Gson supportedMondeeList = new Gson();
        String json = supportedMondeeListGetter.getString(MONDEE_SUPPORTED_LIST, "");
        return supportedMondeeList.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    /**
     * The default-cookie flag and the four widget and product flags below all share the APPFLOW
     * file and read as false when never written.
     */
    public boolean isDefaultCookieEnabled() {
        SharedPreferences cookieStatus = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE);
        return cookieStatus.getBoolean(IS_DEFAULT_COOKIE, false);
    }

    public void setDefaultCookieEnabled(boolean isDefaultCookieEnabled) {
        SharedPreferences.Editor cookieStatus = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE).edit();
        cookieStatus.putBoolean(IS_DEFAULT_COOKIE, isDefaultCookieEnabled).apply();
    }

    public boolean isOnlyMultiProduct() {
        SharedPreferences f = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE);
        return f.getBoolean(ONLYMULTIPRODUCT, false);
    }

    public void setOnlyMultiProduct(boolean multi) {

        SharedPreferences.Editor s = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE).edit();
        s.putBoolean(ONLYMULTIPRODUCT, multi).apply();
    }

    public boolean isBlockAutobuyingWidget() {
        SharedPreferences f = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE);
        return f.getBoolean(BLOCKAUTOBUYINGWIDGET, false);
    }

    public void setBlockAutobuyingWidget(boolean state) {

        SharedPreferences.Editor s = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE).edit();
        s.putBoolean(BLOCKAUTOBUYINGWIDGET, state).apply();
    }

    public boolean isBlockHotelWidget() {
        SharedPreferences f = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE);
        return f.getBoolean(BLOCKHOTELWIDGET, false);
    }

    public void setBlockHotelWidget(boolean state) {

        SharedPreferences.Editor s = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE).edit();
        s.putBoolean(BLOCKHOTELWIDGET, state).apply();
    }

    public boolean isBlockFlightWidget() {
        SharedPreferences f = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE);
        return f.getBoolean(BLOCKFLIGHTWIDGET, false);
    }

    public void setBlockFlightWidget(boolean state) {

        SharedPreferences.Editor s = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE).edit();
        s.putBoolean(BLOCKFLIGHTWIDGET, state).apply();
    }

    /**
     * Its own file; isLanguageVisible returns false until this stores true.
     */
    public void setLanguageVisible(boolean isVisible) {

        SharedPreferences.Editor s = appCon.getSharedPreferences(IS_LANGUAGE_VISIBLE, MODE_PRIVATE).edit();
        s.putBoolean(IS_LANGUAGE_VISIBLE, isVisible).apply();
    }

    public boolean isLanguageVisible() {
        SharedPreferences f = appCon.getSharedPreferences(IS_LANGUAGE_VISIBLE, MODE_PRIVATE);
        return f.getBoolean(IS_LANGUAGE_VISIBLE, false);
    }

    /**
     * Unlike isFirstRun, this flag defaults to false, so it reads as not the first time until
     * something sets it to true.
     */
    public void setLanguageFirstTime(boolean isFirstTime) {

        SharedPreferences.Editor s = appCon.getSharedPreferences(IS_LANGUAGE_FIRST_TIME, MODE_PRIVATE).edit();
        s.putBoolean(IS_LANGUAGE_FIRST_TIME, isFirstTime).apply();
    }

    public boolean isLanguageFirstTime() {
        SharedPreferences f = appCon.getSharedPreferences(IS_LANGUAGE_FIRST_TIME, MODE_PRIVATE);
        return f.getBoolean(IS_LANGUAGE_FIRST_TIME, false);
    }

    public void setLanguageChosenOrg(String isLanguageChosenOrg) {
        // Writes the chosen organization string to its own LANGUAGE_CHOSEN_ORG file; the local
        // name says first-time, but it holds this string.
        SharedPreferences.Editor isLanguageFirstTimeSetter = appCon.getSharedPreferences(LANGUAGE_CHOSEN_ORG, MODE_PRIVATE).edit();
        isLanguageFirstTimeSetter.putString(LANGUAGE_CHOSEN_ORG, isLanguageChosenOrg).apply();
    }

    /**
     * Kept in the LANGUAGE file beside the language code; getLanguageHeader falls back to "US"
     * when unset.
     */
    public void setLanguageHeader(String languageHeader) {
        SharedPreferences.Editor languageHeaderPreference = appCon.getSharedPreferences(LANGUAGE, MODE_PRIVATE).edit();
        languageHeaderPreference.putString(LANGUAGEHEADER, languageHeader).apply();
    }

    public String getLanguageHeader() {
        SharedPreferences languageHeaderPreference = appCon.getSharedPreferences(LANGUAGE, MODE_PRIVATE);
        return languageHeaderPreference.getString(LANGUAGEHEADER, "US");
    }

    /**
     * Stored as text in separate LATITUDE and LONGITUDE files, apart from the in-memory LatLng
     * fields; the text format is whatever the caller passes in.
     */
    public void setLatitude(String latitude) {
        SharedPreferences.Editor latitudeSetter = appCon.getSharedPreferences(LATITUDE, MODE_PRIVATE).edit();
        latitudeSetter.putString(LATITUDE, latitude).apply();
    }

    public void setLongitude(String longitude) {
        SharedPreferences.Editor longitudeSetter = appCon.getSharedPreferences(LONGITUDE, MODE_PRIVATE).edit();
        longitudeSetter.putString(LONGITUDE, longitude).apply();
    }

    /**
     * setStoredUserData also writes here, with the same value it writes to the organization keys.
     */
    public void setUserEmail(String userEmail) {
        SharedPreferences.Editor userEmailSetter = appCon.getSharedPreferences(USER_EMAIL, MODE_PRIVATE).edit();
        userEmailSetter.putString(USER_EMAIL, userEmail).apply();
    }

    public String getUserEmail() {
        SharedPreferences userEmailGetter = appCon.getSharedPreferences(USER_EMAIL, MODE_PRIVATE);
        return userEmailGetter.getString(USER_EMAIL, "");
    }

    public void setUserPass(String userPass) {
        SharedPreferences.Editor userPassSetter = appCon.getSharedPreferences(USER_PASS, MODE_PRIVATE).edit();
        userPassSetter.putString(USER_PASS, userPass).apply();
    }

    public String getUserPass() {
        SharedPreferences userPassGetter = appCon.getSharedPreferences(USER_PASS, MODE_PRIVATE);
        return userPassGetter.getString(USER_PASS, "");
    }

    /**
     * Returns "" when no token is stored; setStoredSessionData writes to this same key.
     */
    public String getLoggedInToken() {
        SharedPreferences tokenGetter = appCon.getSharedPreferences(LOGGED_IN_TOKEN, MODE_PRIVATE);
        return tokenGetter.getString(LOGGED_IN_TOKEN, "");
    }

    public void setLoggedInToken(String token) {
        SharedPreferences.Editor tokenSetter = appCon.getSharedPreferences(LOGGED_IN_TOKEN, MODE_PRIVATE).edit();
        tokenSetter.putString(LOGGED_IN_TOKEN, token).apply();
    }

    /**
     * Returns "" when no MFA token is stored.
     */
    public String getMfaToken() {
        SharedPreferences mfaTokenGetter = appCon.getSharedPreferences(MFA_TOKEN, MODE_PRIVATE);
        return mfaTokenGetter.getString(MFA_TOKEN, "");
    }

    public void setMfaToken(String mfaToken) {
        SharedPreferences.Editor mfaTokenSetter = appCon.getSharedPreferences(MFA_TOKEN, MODE_PRIVATE).edit();
        mfaTokenSetter.putString(MFA_TOKEN, mfaToken).apply();
    }

    public void setThirdLevelUrl(String thirdLevelUrl) {
        SharedPreferences.Editor thirdLevelUrlSetter = appCon.getSharedPreferences(THIRD_LEVEL_URL, MODE_PRIVATE).edit();
        thirdLevelUrlSetter.putString(THIRD_LEVEL_URL, thirdLevelUrl).apply();
    }

    public String getThirdLevelUrl() {
        SharedPreferences thirdLevelUrlGetter = appCon.getSharedPreferences(THIRD_LEVEL_URL, MODE_PRIVATE);
        return thirdLevelUrlGetter.getString(THIRD_LEVEL_URL, "");
    }

    public void setTempUrl(String tempUrl) {
        SharedPreferences.Editor tempUrlSetter = appCon.getSharedPreferences(TEMPURL, MODE_PRIVATE).edit();
        tempUrlSetter.putString(TEMPURL, tempUrl).apply();
    }

    /**
     * USER_SUBDOMAIN is separate from SUBDOMAIN in the APPFLOW file; each pair reads only its own
     * key.
     */
    public String getUserSubdomain() {
        SharedPreferences userSubdomain = appCon.getSharedPreferences(USER_SUBDOMAIN, MODE_PRIVATE);
        return userSubdomain.getString(USER_SUBDOMAIN, "");
    }

    public void setUserSubdomain(String subdomain) {
        SharedPreferences.Editor subdomainSetter = appCon.getSharedPreferences(USER_SUBDOMAIN, MODE_PRIVATE).edit();
        subdomainSetter.putString(USER_SUBDOMAIN, subdomain).apply();
    }

    /**
     * Defaults to false when never written.
     */
    public boolean isDiscountsPageVisible() {
        SharedPreferences pageVisible = appCon.getSharedPreferences(IS_DISCOUNTS_PAGE_VISIBLE, MODE_PRIVATE);
        return pageVisible.getBoolean(IS_DISCOUNTS_PAGE_VISIBLE, false);
    }

    public void setDiscountsPageVisible(boolean visible) {
        SharedPreferences.Editor pageVisible = appCon.getSharedPreferences(IS_DISCOUNTS_PAGE_VISIBLE, MODE_PRIVATE).edit();
        pageVisible.putBoolean(IS_DISCOUNTS_PAGE_VISIBLE, visible).apply();
    }

    /**
     * FINGERPRINT_LOGIN defaults to false, while FINGERPRINT_CAPABILITY below defaults to true.
     */
    public boolean isFingerprintLogin() {
        SharedPreferences fingerprintLogin = appCon.getSharedPreferences(FINGERPRINT_LOGIN, MODE_PRIVATE);
        return fingerprintLogin.getBoolean(FINGERPRINT_LOGIN, false);
    }

    public void setFingerprintLogin(boolean isFingerprint) {
        SharedPreferences.Editor fingerprintLogin = appCon.getSharedPreferences(FINGERPRINT_LOGIN, MODE_PRIVATE).edit();
        fingerprintLogin.putBoolean(FINGERPRINT_LOGIN, isFingerprint).apply();
    }

    /**
     * Returns true until setFingerprintCapability(false) is stored, so the device counts as
     * capable by default.
     */
    public boolean isFingerprintCapability() {
        SharedPreferences fingerprintCapability = appCon.getSharedPreferences(FINGERPRINT_CAPABILITY, MODE_PRIVATE);
        return fingerprintCapability.getBoolean(FINGERPRINT_CAPABILITY, true);
    }

    public void setFingerprintCapability(boolean isFingerprintAvailable) {
        SharedPreferences.Editor fingerprintCapability = appCon.getSharedPreferences(FINGERPRINT_CAPABILITY, MODE_PRIVATE).edit();
        fingerprintCapability.putBoolean(FINGERPRINT_CAPABILITY, isFingerprintAvailable).apply();
    }

    public void setFingerprintChosenOrg(String org) {
        SharedPreferences.Editor fingerprintOrg = appCon.getSharedPreferences(FINGERPRINT_CHOSEN_ORG, MODE_PRIVATE).edit();
        fingerprintOrg.putString(FINGERPRINT_CHOSEN_ORG, org).apply();
    }

    /**
     * Returns "" when no organization was stored for fingerprint login.
     */
    public String getFingerprintChosenOrg() {
        SharedPreferences fingerprintChosenOrg = appCon.getSharedPreferences(FINGERPRINT_CHOSEN_ORG, MODE_PRIVATE);
        return fingerprintChosenOrg.getString(FINGERPRINT_CHOSEN_ORG, "");
    }

    /**
     * Reads the "Offer_Type" key from the APPFLOW file, "" when unset.
     */
    public String getOfferType() {
        SharedPreferences offerType = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE);
        return offerType.getString(OFFER_TYPE, "");
    }

    public void setOfferType(String offerType) {
        SharedPreferences.Editor offer = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE).edit();
        offer.putString(OFFER_TYPE, offerType).apply();
    }

    /**
     * Returns "" when unset; setStoredUserData writes here too.
     */
    public String getUserOrgSelect() {
        SharedPreferences userOrgSelect = appCon.getSharedPreferences(USER_ORG_SELECT, MODE_PRIVATE);
        return userOrgSelect.getString(USER_ORG_SELECT, "");
    }

    public void setUserOrgSelect(String orgSelect) {
        SharedPreferences.Editor userOrgList = appCon.getSharedPreferences(USER_ORG_SELECT, MODE_PRIVATE).edit();
        userOrgList.putString(USER_ORG_SELECT, orgSelect).apply();
    }

    /**
     * Returns the stored text as is; any structure inside it is left to the caller to parse.
     */
    public String getUserOrgList() {
        SharedPreferences userOrgList = appCon.getSharedPreferences(USER_ORG_LIST, MODE_PRIVATE);
        return userOrgList.getString(USER_ORG_LIST, "");
    }

    /**
     * The session kept for the current environment: its login token. Cleared when the
     * environment changes.
     */
    public void setStoredSessionData(String sessionData) {
        // Writes straight to the LOGGED_IN_TOKEN key, so getLoggedInToken returns this value
        // afterwards.
        setLoggedInToken(sessionData);
    }

    /**
     * The user kept for the current environment: e-mail, chosen organization and its list.
     * Cleared when the environment changes.
     */
    public void setStoredUserData(String userData) {
        // The same string goes to all three keys, so afterwards getUserEmail, getUserOrgSelect and
        // getUserOrgList all return it; passing "" makes all three match their unset default.
        setUserEmail(userData);
        setUserOrgSelect(userData);
        setUserOrgList(userData);
    }

    public void setUserOrgList(String orgList) {
        SharedPreferences.Editor userOrgList = appCon.getSharedPreferences(USER_ORG_LIST, MODE_PRIVATE).edit();
        userOrgList.putString(USER_ORG_LIST, orgList).apply();
    }

    /**
     * Defaults to "0" like getCountryId, but lives in its own ORGANIZATION_COUNTRY_ID file.
     */
    public void setOrganizationCountryId(String organizationCountryId) {
        SharedPreferences.Editor sharedPreferences = appCon.getSharedPreferences(ORGANIZATION_COUNTRY_ID, MODE_PRIVATE).edit();
        sharedPreferences.putString(ORGANIZATION_COUNTRY_ID, organizationCountryId).apply();
    }

    public String getOrganizationCountryId() {
        SharedPreferences organizationCountryIdSharedPreferences = appCon.getSharedPreferences(ORGANIZATION_COUNTRY_ID, MODE_PRIVATE);
        return organizationCountryIdSharedPreferences.getString(ORGANIZATION_COUNTRY_ID, "0");
    }

    /**
     * Defaults to false until setGeofenceNotificationAllowed(true) is stored.
     */
    public boolean isGeofenceNotificationAllowed() {
        SharedPreferences sub = appCon.getSharedPreferences(IS_GEOFENCE_NOTIFICATION_ALLOWED, MODE_PRIVATE);
        return sub.getBoolean(IS_GEOFENCE_NOTIFICATION_ALLOWED, false);
    }

    public void setGeofenceNotificationAllowed(boolean b) {
        SharedPreferences.Editor sub = appCon.getSharedPreferences(IS_GEOFENCE_NOTIFICATION_ALLOWED, MODE_PRIVATE).edit();
        sub.putBoolean(IS_GEOFENCE_NOTIFICATION_ALLOWED, b).apply();
    }

    /**
     * Reports only the stored flag; it does not ask Android for the real permission state.
     */
    public boolean isStoragePermission() {
        SharedPreferences sub = appCon.getSharedPreferences(STORAGE_PERMISSION, MODE_PRIVATE);
        return sub.getBoolean(STORAGE_PERMISSION, false);
    }

    public void setStoragePermission(boolean b) {
        SharedPreferences.Editor sub = appCon.getSharedPreferences(STORAGE_PERMISSION, MODE_PRIVATE).edit();
        sub.putBoolean(STORAGE_PERMISSION, b).apply();
    }

    public boolean isNotificationDue() {
        SharedPreferences sub = appCon.getSharedPreferences(PREVIOUS_NOTIFICATION_TIME, MODE_PRIVATE);
        // With nothing stored the previous time is 0, so the difference equals the current epoch
        // time and the first check is always due.
        long previousNotificationTime = sub.getLong(PREVIOUS_NOTIFICATION_TIME, 0);
        // For example, previous 1,000,000 and now 1,600,001 gives 600,001, which is due; a
        // difference of exactly 600,000 is not, because the test is strictly greater. A stored
        // time later than now gives a negative difference and is not due.
        long currentTime = System.currentTimeMillis();
        // Due once more than ten minutes have passed since the previous notification
        return (currentTime - previousNotificationTime) > 600000L;
    }

    /**
     * The caller passes the time; it must be on the System.currentTimeMillis scale for
     * isNotificationDue to compare like with like.
     */
    public void setPreviousNotificationTime(long time) {
        SharedPreferences.Editor sub = appCon.getSharedPreferences(PREVIOUS_NOTIFICATION_TIME, MODE_PRIVATE).edit();
        sub.putLong(PREVIOUS_NOTIFICATION_TIME, time).apply();
    }

    /**
     * Stores the flag in its own LEFT_AREA file, default false.
     */
    public void setLeftArea(boolean b) {
        SharedPreferences.Editor sub = appCon.getSharedPreferences(LEFT_AREA, MODE_PRIVATE).edit();
        sub.putBoolean(LEFT_AREA, b).apply();
    }

    // The member's id on the travel site, appended to its address.
    public String getUserId() {
        // Reads USER_ID from its own file and returns "" when unset.
        SharedPreferences sub = appCon.getSharedPreferences(USER_ID, MODE_PRIVATE);
        return sub.getString(USER_ID, "");
    }

    // The home section last opened.
    public void setLastSection(String section) {
        // Kept as text in the shared APPFLOW file; each call overwrites the last.
        SharedPreferences.Editor sub = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE).edit();
        sub.putString(LAST_SECTION, section).apply();
    }

    // Where the member came from when opening an offer.
    public void setNavigationSource(String source) {
        // Also in the APPFLOW file; each call overwrites the previous source.
        SharedPreferences.Editor sub = appCon.getSharedPreferences(APPFLOW, MODE_PRIVATE).edit();
        sub.putString(NAVIGATION_SOURCE, source).apply();
    }
}
