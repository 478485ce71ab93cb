/*
 * Holds service endpoint names that callers append to a base address, plus three builders that
 * join the current environment with a path segment and an id. Some names end in "?" or in a
 * parameter name with "=", so the caller adds query text directly after them; the rest end bare.
 * The fields are public, static and not final, so any code can reassign them and change every
 * later request that reads them. The builders read DataCache.getInstance().getCurrentEnvironment()
 * on each call, so a change of environment takes effect on the next built address.
 */
package com.cynevo;

public class WebUrls {

    public static String shouldShowRatingModal = "ShouldShowRatingModal";
    public static String updateRatingModalStatus = "UpdateRatingModalStatus";
    public static String getCountryInformation = "GetCountryInformation";
    public static String getCategoriesSubCategories = "GetCategoriesSubCategories";
    public static String getPublicPlacements = "GetPublicPlacements";
    public static String getRecentSearchHistory = "GetRecentSearchHistory";
    public static String deleteRecentSearchHistory = "DeleteRecentSearchHistory";
    public static String saveRecentSearchHistory = "SaveRecentSearchHistory";
    public static String getCustomCategories = "GetCustomCategories";
    public static String getPolicies = "GetPolicies";
    public static String getAvailableTranslations = "GetAvailableTranslations";
    public static String getOrganizationLoginTypes = "GetOrganizationLoginTypes";
    public static String getOrganizationLoginType = "GetOrganizationLoginType";
    public static String getOrganizationReferralCode = "GetOrganizationReferralCode";
    public static String getCensusRegistrationContent = "GetCensusRegistrationContent";
    public static String registerUserToNotificationHub = "RegisterUserToNotificationHub";
    /**
     * The subdomain value is appended straight after "=", for example
     * "GetOrganizationDataCenter?subdomain=" plus "acme".
     */
    public static String getOrganizationDataCenter = "GetOrganizationDataCenter?subdomain=";
    public static String getCustomRegistrationFields = "GetCustomRegistrationFields?subdomain=";
    public static String getRequiredVersion = "GetRequiredVersion";
    /**
     * Ends in "accessToken=", so the token goes into the query string right after it.
     */
    public static String validateUserAccessToken = "ValidateUserAccessToken?accessToken=";
    public static String sendPasswordReset = "SendPasswordReset";
    public static String getUserInvitation = "GetUserInvitation";
    public static String getOnBoardingCategories = "GetOnBoardingCategories";
    public static String getShopForInterests = "GetShopForInterests";
    public static String saveUserOnboardingCategories = "SaveUserOnboardingCategories";
    public static String saveUserOnboardingShopForInterests = "SaveUserOnboardingShopForInterests";
    public static String refreshToken = "RefreshToken";
    public static String saveUserOnboardingNickName = "SaveUserOnboardingNickName";
    public static String validateCensusFields = "ValidateCensusFields";
    /**
     * Ends in "?", so the caller appends key=value pairs without adding its own question mark.
     */
    public static String getGeoLocationOffers = "GetGeoLocationOffers?";
    public static String getHomepageSections = "GetHomepageSections";
    public static String getSeasonalSectionInfo = "GetSeasonalSectionInfo";
    public static String getHamburgerMenuItems = "GetHamburgerMenuItems";
    public static String getOffersBySeasonalSection = "GetOffersBySeasonalSection";
    public static String getBrands = "GetBrands";
    public static String getSpotlightModel = "GetSpotlightModel";
    public static String saveProfile = "SaveProfile";


    public static String getProfile = "GetProfile";
    public static String hasNotifications = "HasNotifications";
    public static String getAllNotifications = "GetAllNotifications";
    public static String saveOfferForLater = "SaveOfferForLater";
    public static String removeFromSavedOffers = "RemoveFromSavedOffers";


    /**
     * The same "?" convention applies to this and to the search and listing names below that end
     * in "?".
     */
    public static String getOfferByIdAndCountry = "GetOfferByIdAndCountry?";
    public static String getLocalDealsV3 = "GetLocalDealsV3";
    public static String getLocalDealsV4 = "GetLocalDealsV4";
    public static String getSavedOfferIds = "GetSavedOfferIds";

    public static String getOffersByCategory = "GetOffersByCategory?";
    public static String getOffersByBrand = "GetOffersByBrand?";
    public static String getPromotedOffer = "GetPromotedOffer?";
    public static String getAutoCompleteResults = "GetAutoCompleteResults?";
    public static String getAutoCompleteResultsV3 = "GetAutoCompleteResultsV3?";
    public static String getOffersBySearch = "GetOffersBySearch?";
    public static String getSavedOffers = "GetSavedOffers";
    public static String getOffersByNewest = "GetOffersByNewest";
    public static String getOffersByCashback = "GetOffersByCashback";
    public static String getOffersByPopularity = "GetOffersByPopularity";
    public static String getOffersByCustomCategory = "GetOffersByCustomCategory";


    /**
     * Joins environment, "/Organization/" and the subdomain with no encoding; with environment E
     * and subdomain "acme" the result is E + "/Organization/acme", and a null environment becomes
     * the text "null".
     */
    public static String getOrganizationUrl(String Subdomain ){
        return DataCache.getInstance().getCurrentEnvironment() + "/Organization/" + Subdomain;
    }


    /**
     * Same pattern as getOrganizationUrl, with "/OfferContent/" followed by the offer id.
     */
    public static String getOfferContentUrl(String offerId){
        return DataCache.getInstance().getCurrentEnvironment() + "/OfferContent/" + offerId;
    }


    /**
     * Puts the access token in the path after "/User/", unencoded, so its characters appear as
     * they are in the returned address.
     */
    public static String getUserUrl(String accessToken){
        return DataCache.getInstance().getCurrentEnvironment() + "/User/" + accessToken;
    }

}
