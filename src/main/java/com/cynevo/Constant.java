/*
 * Holds the backend and content URLs, the shared request headers, and the string keys, event
 * names, labels and ids the screens use. initEndpoints reads the current environment base from
 * DataCache and fills a private map and several public URL fields. getEndpoint and those fields
 * give usable values only after initEndpoints has run. The Authorization header lives in one
 * static map: setAuthToken and applyAuthHeaders edit it, and getHeaders and getHeader both return
 * it.
 */
package com.cynevo;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide constants: backend endpoints built from the current environment, the auth headers sent
 * with every backend call, analytics event and parameter names, intent-extra keys and category ids.
 */
public class Constant {

    /**
     * Private, so only initEndpoints writes it; each later call overwrites every key with the URL
     * for the environment current at that time.
     */
    private static final Map<String, String> endpoints = new HashMap<>();

    /**
     * The headers sent with backend calls. Kotlin reads the map both as this field and through
     * getHeaders(); both are the same map.
     */
    public static HashMap<String, String> headers = new HashMap<>();

    public static boolean authReady = false;

    // Locale, legal and review files on the content host, set by initEndpoints().
    public static String localesBaseUrlInfo;
    /**
     * initEndpoints gives localesBaseUrlCom the same value as localesBaseUrlInfo, and does the
     * same for legalJsonUrlCom and reviewsTestUrl, so either name of each pair reads the same URL.
     */
    public static String localesBaseUrlCom;
    /**
     * Ends in "?v=", so whatever is appended after it becomes the value of the v query parameter.
     */
    public static String mobileConfigPath = "/mobile-config.json?v=";
    public static String legalJsonUrlInfo;
    public static String legalJsonUrlCom;
    public static String reviewsUrl;
    public static String reviewsTestUrl;
    /**
     * Null until initEndpoints runs, then the environment base plus "/travel/", ending with a
     * slash.
     */
    public static String TRAVEL_BASE_URL;
    public static final String FLIGHTS_PATH = "/flights";
    public static final String HOTELS_PATH = "/hotels";
    /**
     * httpsPrefix ends in the scheme separator and the two travel paths begin with a dot, so they
     * fit around a subdomain s, as in httpsPrefix + s + travelHotelsPath.
     */
    public static final String httpsPrefix = "https://";
    public static final String travelFlightsPath = ".perksportal.example/travel/flights";
    public static final String travelHotelsPath = ".perksportal.example/travel/hotels";
    /**
     * Begins with "&" rather than "?", so it can only follow a URL that already has a query
     * string.
     */
    public static final String allSubcategoryParam = "&subCategory=all";
    public static final String platformName = "Android";
    public static final String localeEnUs = "en-US";
    public static final String BenefitHubSuffix = ".perksportal.example";
    public static final String UP_TO_DEFAULT = "Up to";

    // Intent-extra and preference keys
    public static final String isBranchKey = "isBranch";
    /**
     * Several keys repeat another key's value under a second name, such as IS_BRANCH and
     * isBranchKey; an extra written under one name is read back under the other.
     */
    public static final String IS_BRANCH = "isBranch";
    public static final String startPageName = "startPage";
    public static final String START_PAGE = "startPage";
    public static final String referralCodeKey = "referralCode";
    public static final String REFERRAL_CODE = "referralCode";
    public static final String referralKey = "referral";
    public static final String invitationKey = "invitation";
    public static final String censusKey = "census";
    public static final String accessTokenKey = "accessToken";
    public static final String pageVersionKey = "pageVersion";
    public static final String PAGE_VERSION_KEY = "pageVersion";
    /**
     * pageVersionNew and newValue are the same string, so a comparison against either one matches.
     */
    public static final String pageVersionNew = "new";
    public static final String pageVersionOld = "old";
    public static final String newValue = "new";

    // Analytics parameter names
    public static final String offerIdKey = "offer_id";
    /**
     * The analytics names repeat too: offerNameKey, offerNameEventKey and offerName are one
     * parameter, as are the offer_type, program_name, source and section pairs below.
     */
    public static final String offerNameKey = "offer_name";
    public static final String offerNameEventKey = "offer_name";
    public static final String offerTypeKey = "offer_type";
    public static final String offerName = "offer_name";
    public static final String programNameKey = "program_name";
    public static final String organizationNameKey = "organization_name";
    public static final String subcategoryKey = "subcategory";
    public static final String searchKeywordKey = "search_keyword";
    public static final String searchTextKey = "search_text";
    public static final String contentPageNameKey = "content_page_name";
    public static final String triggerNameKey = "trigger_name";
    public static final String bookmarkKey = "bookmark";
    public static final String balanceKey = "balance";
    public static final String featuredKey = "featured";
    public static final String userOrg = "user_org";
    public static final String categoryName = "category_name";
    public static final String CATEGORY_NAME = "category_name";
    public static final String spotlightName = "spotlight_name";
    public static final String KEY_OFFER_TYPE = "offer_type";
    public static final String KEY_SOURCE = "source";
    public static final String KEY_PROGRAM_NAME = "program_name";
    public static final String PARAM_SOURCE = "source";
    public static final String PARAM_SECTION = "section";
    public static final String PARAM_PROGRAM_NAME = "program_name";
    public static final String paramScreen = "screen";
    public static final String paramSection = "section";
    public static final String launchReviewFlowName = "launch_review_flow";

    // Analytics event names
    public static final String bookmarkAddEvent = "bookmark_add";
    public static final String bookmarkRemoveEvent = "bookmark_remove";
    public static final String carouselBannerTapEvent = "carousel_banner_tap";
    public static final String CATEGORY_CLICK_EVENT = "category_click";
    public static final String discSeasonalDealTapEvent = "disc_seasonal_deal_tap";
    public static final String EVENT_OFFER_CLICK = "offer_click";
    /**
     * EVENT_OFFER_CLICK and EVENT_OFFER_CLICKED differ by two letters and name two separate
     * events.
     */
    public static final String EVENT_OFFER_CLICKED = "offer_clicked";
    public static final String eventSectionClick = "section_click";
    public static final String explorePageViewEvent = "explore_page_view";
    public static final String geofencingShownEvent = "geofencing_shown";
    public static final String homePageContentPageTapEvent = "home_page_content_page_tap";
    public static final String localDealGetDealTapEvent = "local_deal_get_deal_tap";
    public static final String logPassViewEvent = "log_pass_view";
    public static final String moreCategoriesClick = "more_categories_click";
    public static final String nationalDealGetDealTapEvent = "national_deal_get_deal_tap";
    public static final String nationalDealTapEvent = "national_deal_tap";
    public static final String NO_RESULTS_VIEW_EVENT = "no_results_view";
    public static final String OFFER_DETAIL_EVENT = "offer_detail";
    public static final String offerViewEvent = "offer_view";
    public static final String registCodeViewEvent = "regist_code_view";
    public static final String registReferralFormViewEvent = "regist_referral_form_view";
    /**
     * REMOVE_SAVED_OFFER_EVENT and removeSavedOffer hold the same name, as do SAVE_OFFER_EVENT and
     * saveOffer.
     */
    public static final String REMOVE_SAVED_OFFER_EVENT = "remove_saved_offer";
    public static final String removeSavedOffer = "remove_saved_offer";
    public static final String SAVE_OFFER_EVENT = "save_offer";
    public static final String saveOffer = "save_offer";
    public static final String savedOffersViewEvent = "saved_offers_view";
    public static final String searchBarTapEvent = "search_bar_tap";
    public static final String seasonalOfferClick = "seasonal_offer_click";
    public static final String seasonalViewMoreClick = "seasonal_view_more_click";
    public static final String spotlightClick = "spotlight_click";
    public static final String subcategoryListTapEvent = "subcategory_list_tap";
    public static final String travelCategoryClick = "travel_category_click";
    public static final String travelOfferGetDealEvent = "travel_offer_get_deal";
    public static final String travelOfferViewDealEvent = "travel_offer_view_deal";
    public static final String TRAVEL_SUB_CATEGORY_EVENT = "travel_sub_category";
    public static final String viewAllTravelDealsEvent = "view_all_travel_deals";

    // Labels, sections, sources and types
    public static final String CASHBACK = "Cash Back";
    /**
     * CASHBACK contains a space and cashBackValue has none, so the two never compare equal.
     */
    public static final String cashBackValue = "CashBack";
    public static final String localDealsValue = "LocalDeals";
    public static final String seasonalValue = "Seasonal";
    public static final String more = "More";
    public static final String topCategory = "top_category";
    public static final String cruisesLabel = "Cruises";
    public static final String hotelsLabel = "Hotels";
    public static final String rentalCarsLabel = "Rental Cars";
    public static final String familyFunLabel = "Family Fun";
    public static final String familyAndFun = "Family & Fun";
    public static final String travelLabel = "Travel";
    public static final String travel = "Travel";
    public static final String privacyLabel = "Privacy";
    public static final String termsLabel = "Terms";
    public static final String upToLabel = "Up to";
    public static final String upTo = "Up to";
    public static final String homeScreen = "home";
    public static final String hotelSection = "hotels";
    public static final String hotelSearchMode = "hotel_search";
    public static final String SECTION_HOTELS = "hotels";
    public static final String SOURCE_TRAVEL_HUB = "travel_hub";
    public static final String TRAVEL_SECTION = "travel";
    public static final String TRAVEL_CATEGORY = "travel";
    public static final String travelCategoriesTab = "travel_categories";
    /**
     * OFFER_TYPE_TOP_OFFERS is snake case and TOP_OFFERS_TYPE is camel case; they are two
     * different values, not two spellings of one.
     */
    public static final String OFFER_TYPE_TOP_OFFERS = "top_offers";
    public static final String TOP_OFFERS_TYPE = "TopOffers";
    /**
     * Holds the same string as SEARCH_TYPE_SUBCATEGORY.
     */
    public static final String SUB_CATEGORY_TYPE = "SubCategory";
    public static final String SEARCH_TYPE_BRAND = "Brand";
    public static final String SEARCH_TYPE_CATEGORY = "Category";
    public static final String SEARCH_TYPE_SUBCATEGORY = "SubCategory";
    public static final String PUBLIC_OFFERS_CODE = "public";
    public static final String featured = "Featured";
    public static final String topOffer = "TopOffer";
    public static final String t_hub_featuredDefaultValue = "Featured Deals";
    public static final String t_hub_rentalFamilyFunDefaultValue = "Family Fun";
    public static final String t_hub_cruiseDealDefaultValue = "Cruise Deals";
    public static final String t_hub_hotelPopularDefaultValue = "Popular Hotels";
    public static final String t_hub_rentalPopularDefaultValue = "Popular Rental Cars";

    // Category and sub-category ids, kept as strings as the backend sends them
    public static final String TRAVEL_CATEGORY_ID = "21";
    /**
     * TRAVEL_CATEGORY_ID, travelId, travelCategory, categoryIdTwentyOne and hotelCategory all hold
     * "21". Each is a separate constant, so changing one leaves the others at "21".
     */
    public static final String travelId = "21";
    public static final String travelCategory = "21";
    public static final String categoryIdTwentyOne = "21";
    /**
     * familyFunCategoryID holds the same "20", and familyFunSubCategoryID the same "201" as
     * familyFunId.
     */
    public static final String categoryIdTwenty = "20";
    public static final String hotelCategory = "21";
    public static final String AUTO_CATEGORY_ID = "3";
    public static final String moreCategoryId = "2001";
    public static final String hotelID = "143";
    public static final String cruiseID = "148";
    public static final String carAndTruckRentalID = "142";
    public static final String familyFunId = "201";
    public static final String familyFunCategoryID = "20";
    public static final String familyFunSubCategoryID = "201";

    /**
     * Builds every endpoint and content URL from the environment that DataCache holds, so a
     * switched environment takes effect at the next start.
     */
    public static void initEndpoints() {
        // Every value below starts with this base and is joined without a separator, which is why
        // each path begins with a slash.
        String env = DataCache.getInstance().getCurrentEnvironment();
        // Values ending in "=" take a value appended after them; for example, subdomain s gives
        // env + "/Organization/GetSiteContext?subdomain=" + s.
        endpoints.put("GETSITECONTEXT", env + "/Organization/GetSiteContext?subdomain=");
        endpoints.put("GET_USER_ORGS", env + "/User/GetUserOrganizations?email=");
        endpoints.put("GET_ORG_FROM_CODE", env + "/Organization/GetOrganizationFromReferralCode?code=");
        endpoints.put("GET_ORG_FROM_SUBDOMAIN", env + "/Organization/GetOrganizationFromSubdomain?subdomain=");
        endpoints.put("GET_USER_TOKEN3", env + "/User/GetUserToken3");
        endpoints.put("REGISTER_USER4", env + "/User/RegisterUser4");
        endpoints.put("GET_CURRENT_ORGS", env + "/User/GetCurrentOrganization");
        endpoints.put("GetMobileLanguages", env + "/OfferContent/GetMobileLanguages");
        // RESET_PASSWORD_2 and GDPR_LINK_2 hold no base, only the next query part. Each follows
        // the value placed after its "_1" counterpart, which carries the environment base.
        endpoints.put("RESET_PASSWORD_1", env + "/User/ResetPassword?token=");
        endpoints.put("RESET_PASSWORD_2", "&user=");
        endpoints.put("GDPR_LINK_1", env + "/gdpr?subdomain=");
        endpoints.put("GDPR_LINK_2", "&lang=en");
        localesBaseUrlInfo = env + "/cdn/locales/";
        localesBaseUrlCom = env + "/cdn/locales/";
        legalJsonUrlInfo = env + "/cdn/locales/support/Legal.json";
        legalJsonUrlCom = env + "/cdn/locales/support/Legal.json";
        reviewsTestUrl = env + "/cdn/reviews/reviews.json";
        reviewsUrl = env + "/cdn/reviews/reviews.json";
        TRAVEL_BASE_URL = env + "/travel/";
    }

    /**
     * Returns null for any key initEndpoints has not put, including every key before its first
     * run.
     */
    public static String getEndpoint(String key) {
        return endpoints.get(key);
    }

    /**
     * Returns the live map, not a copy, so a caller's edits change the headers for every later
     * call.
     */
    public static HashMap<String, String> getHeaders() {
        return headers;
    }

    /** The headers a web page of the portal is loaded with. */
    public static Map<String, String> getHeader() {
        // The same object getHeaders() returns, typed as Map; it changes whenever setAuthToken
        // does.
        return headers;
    }

    public static void setAuthToken(String token) {
        // A null or empty token removes the header. Otherwise, for example, "abc" is stored as
        // Authorization: "Bearer abc".
        if (token == null || token.isEmpty()) {
            headers.remove("Authorization");
        } else {
            headers.put("Authorization", "Bearer " + token);
        }
    }

    /** Rebuilds the headers from the stored session, after the token has been changed or cleared. */
    public static void applyAuthHeaders() {
        // A stored token that is null or empty removes the header, through the same check in
        // setAuthToken.
        setAuthToken(AppPreferences.getInstance().getLoggedInToken());
    }
}
