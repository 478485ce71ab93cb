/*
 * Keeps app-wide state in memory as one shared object: session tokens and flags, the user profile,
 * translated strings, home page lists, menu categories, saved offer ids and the server
 * environment. Callers store values through setters, which keep the reference they are given, and
 * read them back through getters. The access and refresh token setters also set hasSession when
 * the value is non-empty, and neither ever clears it. getCurrentEnvironment and
 * getLanguageSelection fall back to AppPreferences while their field is unset. getRegistrationUrl
 * and getEnvironmentLabel choose their result by comparing getCurrentEnvironment with the devURL
 * string resource.
 */
package com.cynevo;

import android.content.Context;

import com.cynevo.model.CategoryBean;
import com.cynevo.model.CategoryDictionary;
import com.cynevo.model.GeoLocationOffers;
import com.cynevo.model.HomePageResponse;
import com.cynevo.model.LanguageSelection;
import com.cynevo.model.MenuItemsResponse;
import com.cynevo.model.ProfileGetData;
import com.cynevo.model.SavedOffers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class DataCache {

    /**
     * Created eagerly when the class loads; the field is public and not final, so getInstance
     * rebuilds it only if some caller sets it to null.
     */
    public static DataCache instance = new DataCache();
    boolean loggedIn;
    List homeSections;
    /**
     * Starts with four beans, each pairing an English label with a string resource;
     * setCarouselTitles replaces the whole list rather than adding to it.
     */
    List carouselTitles = Arrays.asList(new HomePageResponse.ResponseDataBean.CarouselTitleBean("Cash Back", R.string.cash_back),
            new HomePageResponse.ResponseDataBean.CarouselTitleBean("Local Deals", R.string.local_deals),
            new HomePageResponse.ResponseDataBean.CarouselTitleBean("Brands", R.string.brands),
            new HomePageResponse.ResponseDataBean.CarouselTitleBean("Popular", R.string.popular));
    List menuItems;
    MenuItemsResponse.ResponseDataBean.CustomCategory1Bean customCategory1;
    MenuItemsResponse.ResponseDataBean.CustomCategory2Bean customCategory2;
    List customCategoryList;
    private HashMap<String, Object> privacyPolicyMap;
    List categories;
    LanguageSelection.ResponseDataBean languageSelection;
    /**
     * Has no setter: callers assign it directly, and getOfferById reads it.
     */
    public GeoLocationOffers.ResponseDataBean geoLocationOffers;
    ProfileGetData.ResponseDataBean.ProfileBean profile;
    /**
     * Raw list that isOfferSaved casts to List<String>, so every element must be a String or the
     * scan throws ClassCastException.
     */
    List savedOfferIds;
    List recentSearches;
    String regionCode;
    String referralCode;
    String refreshToken;
    String accessToken;
    private List<SavedOffers.ResponseDataBean.OffersBean> savedOffersList;
    List seasonalOffers;
    List<HomePageResponse.ResponseDataBean.CarouselOffersBean> carouselOffers;
    List<HomePageResponse.ResponseDataBean.CustomCategoriesBean> customCategories;
    List<HomePageResponse.ResponseDataBean.RecommendedForYouBean> recommendedForYou;
    List<HomePageResponse.ResponseDataBean.TopCategoriesBean> topCategories;
    /**
     * Starts as an empty string so getSeasonalOfferName never returns null before
     * setSeasonalOfferName is called with a non-null value.
     */
    private String seasonalOfferName = "";
    /**
     * Turned on by either token setter or by setHasSession; only an explicit setHasSession(false)
     * turns it off again.
     */
    boolean hasSession = false;
    /**
     * Stays null until setCurrentEnvironment runs; until then getCurrentEnvironment reads the
     * stored preference instead.
     */
    private String currentEnvironment;

    private DataCache() {

    }

    public static DataCache getInstance() {
        if (instance == null)
            instance = new DataCache();
        return instance;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setMenuItems(List menuItems) {
        this.menuItems = menuItems;
    }

    public void setCarouselTitles(List carouselTitles) {
        this.carouselTitles = carouselTitles;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public void setCategories(List categories) {
        this.categories = categories;
    }

    public void setHomeSections(List homeSections) {
        this.homeSections = homeSections;
    }


    public void setCurrentEnvironment(String currentEnvironmentTemp) {
        this.currentEnvironment = currentEnvironmentTemp;
    }

    public void setCustomCategory1(MenuItemsResponse.ResponseDataBean.CustomCategory1Bean customCategory1) {
        this.customCategory1 = customCategory1;
    }

    public void setCustomCategory2(MenuItemsResponse.ResponseDataBean.CustomCategory2Bean customCategory2) {
        this.customCategory2 = customCategory2;
    }

    public void setCustomCategoryList(List customCategoryList) {
        this.customCategoryList = customCategoryList;
    }

    public void setHasSession(boolean hasSession) {
        this.hasSession = hasSession;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void setLanguageSelection(LanguageSelection.ResponseDataBean languageSelection) {
        this.languageSelection = languageSelection;
    }

    public void setPrivacyPolicyMap(HashMap privacyPolicyMap) {
        this.privacyPolicyMap = privacyPolicyMap;
    }

    public void setProfile(ProfileGetData.ResponseDataBean.ProfileBean profile) {
        this.profile = profile;
    }

    public void setRecentSearches(List recentSearches) {
        this.recentSearches = recentSearches;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
        // The field is assigned before this check, so a null token is stored and then throws
        // NullPointerException here; an empty token is stored but leaves hasSession as it was
        // rather than clearing it.
        if (!refreshToken.isEmpty())
            setHasSession(true);
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        // Same rule as setRefreshToken: null throws after the field is assigned, and an empty
        // value does not reset hasSession.
        if (!accessToken.isEmpty())
            setHasSession(true);
    }


    public void setSavedOfferIds(List savedOfferIds) {
        this.savedOfferIds = savedOfferIds;
    }

    public void setSavedOffersList(List savedOffersList) {
        this.savedOffersList = savedOffersList;
    }

    public void setSeasonalOfferName(String seasonalOfferName) {
        this.seasonalOfferName = seasonalOfferName;
    }

    public void setSeasonalOffers(List seasonalOffers) {
        this.seasonalOffers = seasonalOffers;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public boolean isOfferSaved(String offerId) {
        // Before any ids are cached the answer is false rather than an exception.
        if (savedOfferIds == null)
            return false;
        // Linear scan that returns on the first equal id; with ids ["12", "40"], asking for "40"
        // matches the second element and returns true. A null offerId never matches, but a null
        // element throws because equals is called on the element.
        for (String iterId : (List<String>) savedOfferIds) {
            if (iterId.equals(offerId)) {
                return true;
            }
        }
        return false;
    }


    //GETTERS below this point


    public List<CategoryBean.ResponseDataBean.CategoriesBean> getCategories() {
        return categories;
    }

    public List getMenuItems() {

        return menuItems;
    }

    public List getCarouselTitles() {
        return carouselTitles;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getRegistrationUrl(Context context, String subdomain, String languageCode) {
        String comUrl = new StringBuilder().append("https://").append(subdomain).append(".perksportal.example/welcome/register?lang=").append(languageCode).toString();
        String infoUrl = new StringBuilder().append("https://").append(subdomain).append(".perksportal-test.example/welcome/register?lang=").append(languageCode).toString();

        // Both host variants are built from subdomain as the first host label and languageCode as
        // the lang query value; the test variant is chosen only when the environment equals the
        // devURL resource, and a null environment throws NullPointerException here.
        if (DataCache.getInstance().getCurrentEnvironment().equals(context.getString(R.string.devURL)))
            return infoUrl;
        else
            return comUrl;
    }

    public List getHomeSections() {
        return homeSections;
    }

    public String getCurrentEnvironment() {
        // The preference is read on every call, even when the in-memory field is already set and
        // the preference value is discarded.
        String currentEnvironmentTemp = AppPreferences.getInstance().getCurrentEnv();
        if (currentEnvironment == null) {
            return currentEnvironmentTemp;
        }
        return currentEnvironment;
    }

    public MenuItemsResponse.ResponseDataBean.CustomCategory1Bean getCustomCategory1() {
        return customCategory1;
    }

    public MenuItemsResponse.ResponseDataBean.CustomCategory2Bean getCustomCategory2() {
        return customCategory2;
    }

    public List getCustomCategoryList() {
        return customCategoryList;
    }

    public String getFullName() {
        // Stays empty when no profile is cached; otherwise string concatenation turns a missing
        // part into "null", so first name "Ana" with a null last name gives "Ana null".
        String Name = "";
        if (profile != null) {
            Name = profile.getFirstName() + " " + profile.getLastName();
        }
        return Name;
    }

    public GeoLocationOffers.ResponseDataBean.OfferBean getOfferById(String offerId) {
        // Returns null both when offers were never loaded and when no offer matches, so callers
        // cannot tell the two cases apart.
        if (geoLocationOffers == null || geoLocationOffers.getOffers() == null) {
            return null;
        }
        for (GeoLocationOffers.ResponseDataBean.OfferBean iterOfferBean : geoLocationOffers.getOffers()) {
            // The first offer with an equal id wins; an offer whose getOfferId() is null throws
            // NullPointerException before later offers are checked.
            if (iterOfferBean.getOfferId().equals(offerId)) {
                return iterOfferBean;
            }
        }
        return null;
    }

    public LanguageSelection.ResponseDataBean getLanguageSelection() {
        LanguageSelection.ResponseDataBean tempLangSelec;
        // The in-memory value is tried first, then the stored preference; the stored value is
        // returned but never copied into the field. Code that reads the languageSelection field
        // directly does not get this fallback.
        if (languageSelection != null)
            return languageSelection;
        else if ((tempLangSelec = AppPreferences.getInstance().getLanguageObject()) != null)
            return tempLangSelec;

        return null;
    }


    public HashMap getPrivacyPolicyMap() {
        return privacyPolicyMap;
    }

    public ProfileGetData.ResponseDataBean.ProfileBean getProfile() {
        return profile;
    }

    public List getRecentSearches() {
        return recentSearches;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getEnvironmentLabel(Context context) {
        // Any environment other than the devURL value, including an unknown one, is labelled as
        // production.
        if (DataCache.getInstance().getCurrentEnvironment().equals(context.getString(R.string.devURL))) {
            return context.getString(R.string.environment_alpha);
        } else {
            return context.getString(R.string.environment_production);
        }
    }


    public List getSavedOffersList() {
        return savedOffersList;
    }

    public String getSeasonalOfferName() {
        return seasonalOfferName;
    }

    public CategoryDictionary getCategoryDictionary(String categoryId) {
        if (categories == null) {
            return null;
        }
        // The cast assumes categories holds CategoriesBean elements; null entries are skipped.
        for (CategoryBean.ResponseDataBean.CategoriesBean iterCategory : (List<CategoryBean.ResponseDataBean.CategoriesBean>) categories) {
            if (iterCategory == null)
                continue;

            // Ids are compared as text through String.valueOf, so a category id of 7 matches "7"
            // but not "07".
            if (String.valueOf(iterCategory.getCategoryId()).equals(categoryId)) {
                List<CategoryBean.ResponseDataBean.CategoriesBean.SubCategoriesBean> subCategories = iterCategory.getSubCategories();
                // A matching category without subcategories does not end the search; the loop goes
                // on, and null is returned if no later entry with the same id has subcategories.
                if (subCategories != null) {
                    return new CategoryDictionary(categoryId, subCategories);
                }
            }
        }
        return null;
    }

    public List getSeasonalOffers() {
        return seasonalOffers;
    }

    public List<HomePageResponse.ResponseDataBean.CarouselOffersBean> getCarouselOffers() {
        return carouselOffers;
    }

    public void setCarouselOffers(List<HomePageResponse.ResponseDataBean.CarouselOffersBean> carouselOffers) {
        this.carouselOffers = carouselOffers;
    }

    public List<HomePageResponse.ResponseDataBean.CustomCategoriesBean> getCustomCategories() {
        return customCategories;
    }

    public void setCustomCategories(List<HomePageResponse.ResponseDataBean.CustomCategoriesBean> customCategories) {
        this.customCategories = customCategories;
    }

    public List<HomePageResponse.ResponseDataBean.RecommendedForYouBean> getRecommendedForYou() {
        return recommendedForYou;
    }

    public void setRecommendedForYou(List<HomePageResponse.ResponseDataBean.RecommendedForYouBean> recommendedForYou) {
        this.recommendedForYou = recommendedForYou;
    }

    public List<HomePageResponse.ResponseDataBean.TopCategoriesBean> getTopCategories() {
        return topCategories;
    }

    public void setTopCategories(List<HomePageResponse.ResponseDataBean.TopCategoriesBean> topCategories) {
        this.topCategories = topCategories;
    }

    public boolean getHasSession() {
        return hasSession;
    }

}
