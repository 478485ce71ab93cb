// Stand-in for the app's backend: the seed data (stubs/seed.json) as Java objects, loaded once at start.
package com.cynevo.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Field names are the keys of seed.json; see stubs/README.md. */
final class Seed {
    List<Organization> organizations = new ArrayList<>();
    List<Member> members = new ArrayList<>();
    List<Country> countries = new ArrayList<>();
    List<Language> languages = new ArrayList<>();
    /** Label sets by locale ("en-US"), each served as the root object of mobile-config.json. */
    Map<String, JsonObject> locales = new LinkedHashMap<>();
    /** Served as Legal.json: {"Default":{"Privacy","Terms","Cookies"},"<country code>":{...}}. */
    JsonObject legal = new JsonObject();
    /** The content host's web pages by path ("help", "contact", "gdpr"): {"title", "body" (HTML)}. */
    JsonObject pages = new JsonObject();
    /** Served as reviews.json. */
    JsonObject reviews = new JsonObject();
    List<Category> categories = new ArrayList<>();
    List<Brand> brands = new ArrayList<>();
    List<Offer> offers = new ArrayList<>();
    /** Seasonal sections, at most one active per country. */
    List<Seasonal> seasonal = new ArrayList<>();
    /** Offers of the home page's carousel, in order (each member sees those of their country). */
    List<String> carouselOfferIds = new ArrayList<>();
    List<CustomCategory> customCategories = new ArrayList<>();
    /** Banner offers: on the brand list, the newest/popular lists, a category's or a custom category's list. */
    List<Leaderboard> leaderboards = new ArrayList<>();
    /** Offer ids by placement type ("Featured", "TopOffer"), as GetPublicPlacements serves them. */
    Map<String, List<String>> placements = new LinkedHashMap<>();
    List<Spotlight> spotlights = new ArrayList<>();
    List<Notification> notifications = new ArrayList<>();
    List<Profile> profiles = new ArrayList<>();
    List<Invitation> invitations = new ArrayList<>();
    /** One-time tokens of the SSO page's bhapp:// link, each good for one ValidateUserAccessToken. */
    List<AccessToken> accessTokens = new ArrayList<>();
    RequiredVersion requiredVersion = new RequiredVersion();

    static final class Organization {
        int id;
        String subdomain, portalName, siteUrl, logoUrl, referralCode, homePageType;
        List<String> loginTypes = new ArrayList<>();
        int registrationType, countryId;
        boolean blockHotelWidget, blockAutoBuyingWidget, blockFlightWidget, blockDiscounts, blockLocalDeals;
        List<Integer> travelCountryIds = new ArrayList<>();
        String topLevelDomain;
        boolean ukDataCenter;
        /** Null unless the organization checks sign-ups against a census (registration type 5). */
        Census census;
        /** Served as is as GetCustomRegistrationFields' Sections (the app's keys); null = no custom fields. */
        JsonArray registrationSections;
    }

    static final class Census {
        String message;
        CensusField field1, field2;
        List<CensusRecord> records = new ArrayList<>();
    }

    static final class CensusField {
        String label, datatype, mapToField;
    }

    static final class CensusRecord {
        String field1, field2;
    }

    static final class Invitation {
        String email, subdomain, invitationCode;
    }

    static final class AccessToken {
        String token, email, subdomain;
    }

    static final class RequiredVersion {
        String minVer, message, androidLink, iosLink;
    }

    static final class Member {
        int id;
        String email, password, firstName, lastName, zipCode;
        int countryId;
        List<String> subdomains = new ArrayList<>();
    }

    static final class Country {
        int id;
        String name, nameAbv, flagImage, currencySymbol, currencyCode, language, defaultLocale, dataPickerLocale;
        boolean isPrimaryLocale, bhOnly, hideSubCategories;
    }

    static final class Language {
        int countryId;
        String language, defaultLocale, languageName, languageCode;
    }

    static final class Category {
        int id, priority;
        String name, displayName, icon, imgUrl;
        List<SubCategory> subCategories = new ArrayList<>();
    }

    static final class SubCategory {
        int id;
        String name, displayName;
    }

    static final class Brand {
        String id, name, logoUrl, websiteUrl;
        int cashback;
    }

    static final class Offer {
        String id, programId, programName, offerTitle, offerValue, description, couponCode, brandId;
        String imageUrl, startDate, endDate, location, typeTag;
        Double latitude, longitude;
        int categoryId, subCategoryId, countryId, popularity;
    }

    static final class Seasonal {
        String id, name;
        boolean isActive;
        int countryId;
        List<String> offerIds = new ArrayList<>();
    }

    static final class CustomCategory {
        String id, name, imageUrl;
        List<String> offerIds = new ArrayList<>(), promotedOfferIds = new ArrayList<>();
    }

    static final class Leaderboard {
        /** Where it shows: "Brands", "Newest", "Popularity", a category id or a custom category id. */
        String id, section, offerId, bannerOfferTitle, image;
        boolean imageOnly, showFeatureBanner;
    }

    static final class Spotlight {
        int organizationId;
        String title, subTitle;
    }

    static final class Notification {
        String id, email, offerId, description, timeStamp, expiresOn, type;
    }

    static final class Profile {
        String email, nickname;
        boolean isEmailValid, emailNotifications;
        List<String> savedOfferIds = new ArrayList<>();
        /** Onboarding choices: category ids and shop-for interest (sub-category) ids. */
        List<String> categoryIds = new ArrayList<>(), interestIds = new ArrayList<>();
        double cashbackBalance;
        /** Newest first; notification ids already listed by GetAllNotifications; offers the rating prompt was answered on. */
        List<String> recentSearches = new ArrayList<>(), seenNotificationIds = new ArrayList<>(), ratedOfferIds = new ArrayList<>();
        /** The last rating answer ("Yes", "Maybe", "No") and push handle (RegisterUserToNotificationHub). */
        String ratingStatus, pushHandle;
    }

    static Seed load(Path file) throws IOException {
        return new Gson().fromJson(Files.readString(file, StandardCharsets.UTF_8), Seed.class);
    }

    Organization organization(String subdomain) {
        for (Organization o : organizations) if (o.subdomain.equalsIgnoreCase(subdomain)) return o;
        return null;
    }

    Member member(String email, String subdomain) {
        for (Member m : members) {
            if (!m.email.equalsIgnoreCase(email)) continue;
            for (String s : m.subdomains) if (s.equalsIgnoreCase(subdomain)) return m;
        }
        return null;
    }

    Country country(int id) {
        for (Country c : countries) if (c.id == id) return c;
        return null;
    }

    Offer offer(String id) {
        for (Offer o : offers) if (o.id.equals(id)) return o;
        return null;
    }

    Brand brand(String id) {
        for (Brand b : brands) if (b.id.equals(id)) return b;
        return null;
    }

    Category category(int id) {
        for (Category c : categories) if (c.id == id) return c;
        return null;
    }

    SubCategory subCategory(int id) {
        for (Category c : categories) for (SubCategory sc : c.subCategories) if (sc.id == id) return sc;
        return null;
    }

    /** The profile of an e-mail (any case); a new one when there is none. */
    Profile profile(String email) {
        for (Profile p : profiles) if (p.email.equalsIgnoreCase(email)) return p;
        Profile p = new Profile();
        p.email = email;
        p.isEmailValid = true;
        profiles.add(p);
        return p;
    }
}
