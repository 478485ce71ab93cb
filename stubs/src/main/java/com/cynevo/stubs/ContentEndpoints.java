// Stand-in for the app's backend: the signed-in member's content (home, offers, search, local deals, brands, saved offers, notifications).
package com.cynevo.stubs;

import static com.cynevo.stubs.BackendStub.obj;
import static com.cynevo.stubs.Endpoints.blank;
import static com.cynevo.stubs.Endpoints.string;

import com.cynevo.stubs.BackendStub.Call;
import com.cynevo.stubs.BackendStub.Reply;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Every answer is for the member of the bearer token: offer lists hold the current offers (started, not ended) of the
 * member's country, or of the query's {@code countryId} where the app sends one. Lists are paged by {@link #PAGE_SIZE}
 * ({@code page} 1, or 0, is the first). Response keys follow the app's model classes (see stubs/README.md).
 */
final class ContentEndpoints {
    static final int PAGE_SIZE = 10;
    private static final String NO_SESSION = "Invalid or expired token";

    private final Seed seed;
    private final Endpoints auth;

    ContentEndpoints(Seed seed, Endpoints auth) {
        this.seed = seed;
        this.auth = auth;
    }

    void register(BackendStub stub) {
        stub.route("GET", "/OfferContent/GetHomepageSections", this::homepageSections);
        stub.route("GET", "/OfferContent/GetCategoriesSubCategories", this::categories);
        stub.route("GET", "/OfferContent/GetSeasonalSectionInfo", this::seasonalInfo);
        stub.route("GET", "/OfferContent/GetOffersBySeasonalSection", this::seasonalOffers);
        stub.route("GET", "/OfferContent/GetSavedOfferIds", this::savedOfferIds);
        stub.route("GET", "/OfferContent/HasNotifications", this::hasNotifications);
        stub.route("GET", "/OfferContent/GetHamburgerMenuItems", this::menuItems);
        stub.route("GET", "/OfferContent/GetSpotlightModel", this::spotlight);
        stub.route("GET", "/OfferContent/GetAvailableTranslations", this::translations);
        stub.route("GET", "/OfferContent/GetPolicies", this::policies);
        stub.route("POST", "/OfferContent/RegisterUserToNotificationHub", this::registerPush);
        stub.route("GET", "/OfferContent/GetOffersByCategory", this::offersByCategory);
        stub.route("GET", "/OfferContent/GetPublicPlacements", this::publicPlacements);
        stub.route("GET", "/OfferContent/GetOffersByCustomCategory", this::offersByCustomCategory);
        stub.route("GET", "/OfferContent/GetPromotedOffer", this::promotedOffers);
        stub.route("GET", "/OfferContent/GetCustomCategories", this::customCategories);
        stub.route("GET", "/OfferContent/GetOffersBy(Newest|Cashback|Popularity)", this::offersBy);
        stub.route("GET", "/OfferContent/GetAutoCompleteResults", this::autoComplete);
        stub.route("GET", "/OfferContent/GetOffersBySearch", this::offersBySearch);
        stub.route("GET", "/OfferContent/GetAutoCompleteResultsV3", this::autoCompleteV3);
        stub.route("GET", "/OfferContent/GetRecentSearchHistory", this::recentSearches);
        stub.route("DELETE", "/OfferContent/DeleteRecentSearchHistory", this::deleteRecentSearches);
        stub.route("POST", "/OfferContent/SaveRecentSearchHistory", this::saveRecentSearch);
        stub.route("GET", "/OfferContent/GetLocalDealsV3", this::localDeals);
        stub.route("GET", "/OfferContent/GetLocalDealsV4", this::localDeals);
        stub.route("GET", "/OfferContent/GetGeoLocationOffers", this::geoLocationOffers);
        stub.route("GET", "/OfferContent/GetBrands", this::brands);
        stub.route("GET", "/OfferContent/GetOffersByBrand", this::offersByBrand);
        stub.route("GET", "/OfferContent/GetOfferByIdAndCountry", this::offerDetails);
        stub.route("GET", "/OfferContent/ShouldShowRatingModal", this::shouldShowRating);
        stub.route("POST", "/OfferContent/UpdateRatingModalStatus", this::updateRating);
        stub.route("POST", "/OfferContent/SaveOfferForLater", call -> saveOffer(call, true));
        stub.route("POST", "/OfferContent/RemoveFromSavedOffers", call -> saveOffer(call, false));
        stub.route("GET", "/OfferContent/GetSavedOffers", this::savedOffers);
        stub.route("GET", "/OfferContent/GetAllNotifications", this::notifications);
    }

    // ---- helpers ----

    /** The query's countryId when it names a seeded country (the app may send "0" or "null"), else the member's. */
    private int countryId(Call call, Endpoints.Session s) {
        Integer id = number(call.query("countryId"));
        return id != null && seed.country(id) != null ? id : s.member().countryId;
    }

    private static Integer number(String s) {
        try {
            return s == null ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static boolean current(Seed.Offer o) {
        LocalDate today = LocalDate.now();
        return !LocalDate.parse(o.startDate).isAfter(today) && !LocalDate.parse(o.endDate).isBefore(today);
    }

    /** The current offers of a country that pass the filter, most popular first. */
    private List<Seed.Offer> offers(int countryId, Predicate<Seed.Offer> filter) {
        List<Seed.Offer> list = new ArrayList<>();
        for (Seed.Offer o : seed.offers) if (o.countryId == countryId && current(o) && filter.test(o)) list.add(o);
        list.sort(Comparator.comparingInt((Seed.Offer o) -> -o.popularity));
        return list;
    }

    /** The current offers of a country among these ids, in their order. */
    private List<Seed.Offer> offers(int countryId, List<String> ids) {
        List<Seed.Offer> list = new ArrayList<>();
        for (String id : ids) {
            Seed.Offer o = seed.offer(id);
            if (o != null && o.countryId == countryId && current(o)) list.add(o);
        }
        return list;
    }

    /** Page {@code page} (1-based; 0, missing or junk = 1) of PAGE_SIZE items. */
    private static <T> List<T> page(List<T> items, String page) {
        Integer p = number(page);
        int from = Math.min(items.size(), (Math.max(1, p == null ? 1 : p) - 1) * PAGE_SIZE);
        return items.subList(from, Math.min(items.size(), from + PAGE_SIZE));
    }

    private List<Object> cards(List<Seed.Offer> offers) {
        List<Object> list = new ArrayList<>();
        for (Seed.Offer o : offers) list.add(card(o));
        return list;
    }

    /**
     * One offer in the keys the app's offer models share (OffersBy, SavedOffers, SearchResults, HomePageResponse,
     * Promotedoffer, PublicPlacements, SeasonalOffersList, LocalDealV3/V4); each model reads the keys it declares.
     * ImageUrl is the brand's logo, the other images the offer's picture.
     */
    private Map<String, Object> card(Seed.Offer o) {
        Seed.Brand b = seed.brand(o.brandId);
        Seed.Category c = seed.category(o.categoryId);
        Seed.SubCategory sc = seed.subCategory(o.subCategoryId);
        LocalDate today = LocalDate.now();
        boolean started = !LocalDate.parse(o.startDate).isAfter(today), expired = LocalDate.parse(o.endDate).isBefore(today);
        return obj("Id", o.id, "ProgramId", o.programId, "ProgramName", o.programName, "OfferTitle", o.offerTitle,
                "OfferValue", o.offerValue, "LongDescription", o.description, "CouponCode", o.couponCode,
                "ImageUrl", b.logoUrl, "MobileImageUrl", o.imageUrl, "LargeProgramImg", o.imageUrl, "LargeProgramImgV2", o.imageUrl,
                "CashbackFormattedV2", b.cashback > 0 ? "Up to " + b.cashback + "% Cash Back" : "",
                "BHCountryId", o.countryId, "Categories", List.of(o.categoryId), "SubCategories", List.of(o.subCategoryId),
                "BhCategories", List.of(obj("primary", c.name, "secondary", sc == null ? null : sc.name)),
                "StartDate", o.startDate + "T00:00:00", "EndDate", o.endDate + "T23:59:59",
                "IsActive", started && !expired, "IsStarted", started, "IsExpired", expired,
                "Latitude", o.latitude == null ? null : String.valueOf(o.latitude),
                "Longitude", o.longitude == null ? null : String.valueOf(o.longitude), "Location", o.location,
                "TypeTag", o.typeTag, "LinkURL", b.websiteUrl, "LinkUrl", b.websiteUrl, "Source", 1,
                "PopularityScore", o.popularity, "OfferQualityScore", o.popularity, "FreeShipping", false, "IsSweepstakes", false);
    }

    /** The leaderboard (banner) offer of a section, when its offer is current in that country; else null. */
    private Map<String, Object> leaderboard(String section, int countryId, Endpoints.Session s, boolean brandsList) {
        for (Seed.Leaderboard l : seed.leaderboards) {
            if (!l.section.equalsIgnoreCase(section) || offers(countryId, List.of(l.offerId)).isEmpty()) continue;
            Map<String, Object> offer = card(seed.offer(l.offerId));
            if (brandsList) { // BrandsList's Latitude/Longitude are object types: null only
                offer.put("Latitude", null);
                offer.put("Longitude", null);
            }
            return obj("Id", l.id, "OfferId", l.offerId, "BannerOfferTitle", l.bannerOfferTitle, "Image", l.image,
                    "ImageOnly", l.imageOnly, "ShowFeatureBanner", l.showFeatureBanner,
                    "OrganizationId", seed.organization(s.subdomain()).id, "Offer", offer);
        }
        return null;
    }

    /** Model OffersBy's ResponseData. */
    private static Map<String, Object> offersBy(List<Object> offers, Map<String, Object> leaderboard) {
        return obj("Offers", offers, "LeaderboardOffer", leaderboard);
    }

    /** Custom categories with at least one current offer in the country. */
    private List<Seed.CustomCategory> customCategories(int countryId) {
        List<Seed.CustomCategory> list = new ArrayList<>();
        for (Seed.CustomCategory cc : seed.customCategories) if (!offers(countryId, cc.offerIds).isEmpty()) list.add(cc);
        return list;
    }

    private static Map<String, Object> customCategory(List<Seed.CustomCategory> list, int i) {
        return i < list.size() ? obj("Id", list.get(i).id, "Name", list.get(i).name, "ImageUrl", list.get(i).imageUrl) : null;
    }

    /** Lower-case text an offer is searched by: program, brand, title, description, category and sub-category names. */
    private String searchText(Seed.Offer o) {
        Seed.Category c = seed.category(o.categoryId);
        Seed.SubCategory sc = seed.subCategory(o.subCategoryId);
        return String.join(" ", o.programName, seed.brand(o.brandId).name, o.offerTitle, o.description, c.name,
                c.displayName, sc == null ? "" : sc.displayName).toLowerCase(Locale.ROOT);
    }

    /** True when every word of the query is in the text (case ignored). */
    private static boolean matches(String text, String query) {
        for (String word : query.toLowerCase(Locale.ROOT).trim().split("\\s+")) if (!text.contains(word)) return false;
        return true;
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2, boolean miles) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * (miles ? 3958.8 : 6371.0) * Math.asin(Math.sqrt(a));
    }

    /** Distances in miles for members of countries whose locale the app labels "mi" (en-US, en-GB), else km. */
    private boolean miles(Endpoints.Session s) {
        Seed.Country c = seed.country(s.member().countryId);
        return c != null && (c.defaultLocale.equals("en-US") || c.defaultLocale.equals("en-GB"));
    }

    // ---- home ----

    /** Model HomePageResponse: carousel, custom categories, top categories (by priority) and picks from the onboarding choices. */
    private Reply homepageSections(Call call) {
        Endpoints.Session s = auth.session(call);
        if (s == null) return Reply.failure(NO_SESSION, null);
        int country = s.member().countryId;
        List<Seed.CustomCategory> custom = customCategories(country);
        List<Object> customList = new ArrayList<>(), top = new ArrayList<>();
        for (int i = 0; i < custom.size(); i++) customList.add(customCategory(custom, i));
        List<Seed.Category> categories = new ArrayList<>(seed.categories);
        categories.sort(Comparator.comparingInt(c -> c.priority));
        for (Seed.Category c : categories.subList(0, Math.min(7, categories.size()))) {
            top.add(obj("CategoryId", String.valueOf(c.id), "DisplayName", c.displayName, "ImageUrl", c.imgUrl));
        }
        Seed.Profile p = seed.profile(s.member().email);
        List<Seed.Offer> picks = offers(country, o -> p.categoryIds.contains(String.valueOf(o.categoryId))
                || p.interestIds.contains(String.valueOf(o.subCategoryId)));
        if (picks.isEmpty()) picks = offers(country, o -> !seed.carouselOfferIds.contains(o.id));
        return Reply.success(obj("CarouselOffers", cards(offers(country, seed.carouselOfferIds)), "CustomCategories", customList,
                "CustomCategory1", customCategory(custom, 0), "CustomCategory2", customCategory(custom, 1),
                "HasAdditionalCustomCategories", custom.size() > 2, "TopCategories", top,
                "RecommendedForYou", cards(picks.subList(0, Math.min(PAGE_SIZE, picks.size())))));
    }

    /**
     * Model CategoryBean (the app reads it without a status check, so a refusal still carries an empty list): every
     * category by priority. Called as {@code ?subdomain=&countryId=} and as {@code ?platformName=Android&type=Category}.
     */
    private Reply categories(Call call) {
        if (auth.session(call) == null) return Reply.failure(NO_SESSION, obj("Categories", List.of()));
        List<Seed.Category> sorted = new ArrayList<>(seed.categories);
        sorted.sort(Comparator.comparingInt(c -> c.priority));
        List<Object> categories = new ArrayList<>();
        for (Seed.Category c : sorted) {
            List<Object> subs = new ArrayList<>();
            for (Seed.SubCategory sc : c.subCategories) {
                subs.add(obj("SubCategoryId", sc.id, "ParentId", c.id, "Name", sc.name, "DisplayName", sc.displayName,
                        "Url", slug(sc.name), "FilteredName", slug(sc.name)));
            }
            categories.add(obj("CategoryId", c.id, "Name", c.name, "DisplayName", c.displayName, "Icon", c.icon,
                    "Priority", c.priority, "HomePageOnly", false, "Url", slug(c.name), "FilteredName", slug(c.name),
                    "ImgURL", c.imgUrl, "SubCategories", subs));
        }
        return Reply.success(obj("Categories", categories));
    }

    private static String slug(String name) {
        return name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }

    private Seed.Seasonal seasonal(int countryId) {
        for (Seed.Seasonal x : seed.seasonal) if (x.countryId == countryId && x.isActive) return x;
        return null;
    }

    /** Model SeasonalOfferInfo: the country's active section; none: IsActive false. */
    private Reply seasonalInfo(Call call) {
        Endpoints.Session s = auth.session(call);
        if (s == null) return Reply.failure(NO_SESSION, null);
        int country = countryId(call, s);
        Seed.Seasonal x = seasonal(country);
        return Reply.success(obj("Id", x == null ? null : x.id, "Name", x == null ? null : x.name,
                "IsActive", x != null, "BhCountryId", country));
    }

    /** Model SeasonalOffersList: {@code ?countryId=&page=}, the section's current offers in its order. */
    private Reply seasonalOffers(Call call) {
        Endpoints.Session s = auth.session(call);
        if (s == null) return Reply.failure(NO_SESSION, null);
        int country = countryId(call, s);
        Seed.Seasonal x = seasonal(country);
        return Reply.success(obj("Offers", cards(page(x == null ? List.of() : offers(country, x.offerIds), call.query("page")))));
    }

    /** Model SavedOfferIds. */
    private Reply savedOfferIds(Call call) {
        Endpoints.Session s = auth.session(call);
        if (s == null) return Reply.failure(NO_SESSION, null);
        return Reply.success(obj("SavedOfferIds", seed.profile(s.member().email).savedOfferIds));
    }

    /** The member's notifications that have not expired, newest first. */
    private List<Seed.Notification> notifications(Seed.Member m) {
        String now = LocalDateTime.now().withNano(0).toString();
        List<Seed.Notification> list = new ArrayList<>();
        for (Seed.Notification n : seed.notifications) {
            if (n.email.equalsIgnoreCase(m.email) && (n.expiresOn == null || n.expiresOn.compareTo(now) >= 0)) list.add(n);
        }
        list.sort(Comparator.comparing((Seed.Notification n) -> n.timeStamp).reversed());
        return list;
    }

    /** Model HasNotifications: the count of the member's notifications not yet listed by GetAllNotifications. */
    private Reply hasNotifications(Call call) {
        Endpoints.Session s = auth.session(call);
        if (s == null) return Reply.failure(NO_SESSION, null);
        List<String> seen = seed.profile(s.member().email).seenNotificationIds;
        int count = 0;
        for (Seed.Notification n : notifications(s.member())) if (!seen.contains(n.id)) count++;
        return Reply.success(obj("Count", count, "HasNotifications", count > 0));
    }

    /** Model NotificationData: the member's notifications, which count as seen from then on. */
    private Reply notifications(Call call) {
        Endpoints.Session s = auth.session(call);
        if (s == null) return Reply.failure(NO_SESSION, null);
        Seed.Profile p = seed.profile(s.member().email);
        List<Object> list = new ArrayList<>();
        for (Seed.Notification n : notifications(s.member())) {
            list.add(obj("Id", n.id, "OfferId", n.offerId, "Type", n.type, "Description", n.description,
                    "TimeStamp", n.timeStamp, "ExpiresOn", n.expiresOn));
            if (!p.seenNotificationIds.contains(n.id)) p.seenNotificationIds.add(n.id);
        }
        return Reply.success(obj("Notifications", list));
    }

    /** Model MenuItemsResponse: nickname (else first name), cash-back balance in the country's currency, first two custom categories. */
    private Reply menuItems(Call call) {
        Endpoints.Session s = auth.session(call);
        if (s == null) return Reply.failure(NO_SESSION, null);
        Seed.Member m = s.member();
        Seed.Profile p = seed.profile(m.email);
        Seed.Country c = seed.country(m.countryId);
        List<Seed.CustomCategory> custom = customCategories(m.countryId);
        return Reply.success(obj("UserDisplayName", blank(p.nickname) ? m.firstName : p.nickname,
                "CashbackBalance", p.cashbackBalance,
                "CashbackBalanceFormatted", (c == null ? "$" : c.currencySymbol) + String.format(Locale.ROOT, "%.2f", p.cashbackBalance),
                "CustomCategory1", customCategory(custom, 0), "CustomCategory2", customCategory(custom, 1),
                "HasAdditionalCustomCategories", custom.size() > 2));
    }

    /** Model SpotLightModel: the spotlight heading of the member's organization ({@code Results} null: none). */
    private Reply spotlight(Call call) {
        Endpoints.Session s = auth.session(call);
        if (s == null) return Reply.failure(NO_SESSION, null);
        Seed.Organization o = seed.organization(s.subdomain());
        for (Seed.Spotlight x : seed.spotlights) {
            if (x.organizationId == o.id) {
                return Reply.success(obj("Results", obj("OrganizationId", o.id, "RowStatus", 1, "Title", x.title, "SubTitle", x.subTitle)));
            }
        }
        return Reply.success(obj("Results", null));
    }

    /** Model AvailableTranslations: the seeded languages ({@code Code} = locale). */
    private Reply translations(Call call) {
        if (auth.session(call) == null) return Reply.failure(NO_SESSION, null);
        List<Object> list = new ArrayList<>();
        List<String> codes = new ArrayList<>();
        for (Seed.Language l : seed.languages) {
            list.add(obj("Code", l.defaultLocale, "Language", l.languageName));
            codes.add(l.defaultLocale);
        }
        return Reply.success(obj("Translations", list, "TranslationsT", codes));
    }

    /** Model Termsandcondtion: {@code ?countryId=}, the links of the seed's legal set of that country's language (else Default). */
    private Reply policies(Call call) {
        if (auth.session(call) == null) return Reply.failure(NO_SESSION, null);
        Integer id = number(call.query("countryId"));
        Seed.Country c = id == null ? null : seed.country(id);
        if (c == null) return Reply.failure("Unknown country", null);
        JsonElement set = seed.legal.has(c.nameAbv) ? seed.legal.get(c.nameAbv) : seed.legal.get("Default");
        JsonObject links = set != null && set.isJsonObject() ? set.getAsJsonObject() : new JsonObject();
        return Reply.success(obj("PrivacyPolicyLink", string(links, "Privacy"), "TermsAndConditionsLink", string(links, "Terms"),
                "CookiePolicyLink", string(links, "Cookies")));
    }

    /** Model RegisterUserToNotificationHub, which reads "ReponseData" [sic]: body {"Platform","Handle"}; the member's push tag. */
    private Reply registerPush(Call call) {
        Endpoints.Session s = auth.session(call);
        if (s == null) return Reply.failure(NO_SESSION, null);
        JsonObject b = call.json();
        if (b == null || blank(string(b, "Handle"))) return Reply.failure("A device handle is required", null);
        seed.profile(s.member().email).pushHandle = string(b, "Handle");
        return Reply.root(obj("ResponseType", 1, "ResponseTypeString", "Success", "ResponseMessage", null,
                "ReponseData", "member-" + s.member().id));
    }

    // ---- offer lists ----

    /**
     * Model OffersBy (read without a status check, so a refusal carries an empty list): {@code ?page=&category=&subCategory=
     * [&sort=OfferQualityScore]}; category by id or name ("Travel"), subCategory 0 or "all" = every sub-category.
     */
    private Reply offersByCategory(Call call) {
        Endpoints.Session s = auth.session(call);
        if (s == null) return Reply.failure(NO_SESSION, offersBy(List.of(), null));
        String name = String.valueOf(call.query("category"));
        Seed.Category category = null;
        for (Seed.Category c : seed.categories) {
            if (name.equals(String.valueOf(c.id)) || name.equalsIgnoreCase(c.name) || name.equalsIgnoreCase(c.displayName)) category = c;
        }
        if (category == null) return Reply.failure("Unknown category", offersBy(List.of(), null));
        int categoryId = category.id;
        Integer sub = number(call.query("subCategory"));
        int country = s.member().countryId;
        List<Seed.Offer> list = offers(country, o -> o.categoryId == categoryId && (sub == null || sub == 0 || o.subCategoryId == sub));
        return Reply.success(offersBy(cards(page(list, call.query("page"))), leaderboard(String.valueOf(categoryId), country, s, false)));
    }

    /** Model PublicPlacements: {@code ?placementType=Featured|TopOffer&category=<id>&subCategory=all|<id>}. */
    private Reply publicPlacements(Call call) {
        Endpoints.Session s = auth.session(call);
        if (s == null) return Reply.failure(NO_SESSION, obj("Results", List.of()));
        List<String> ids = List.of();
        for (Map.Entry<String, List<String>> e : seed.placements.entrySet()) {
            if (e.getKey().equalsIgnoreCase(call.query("placementType"))) ids = e.getValue();
        }
        Integer category = number(call.query("category")), sub = number(call.query("subCategory"));
        List<Seed.Offer> list = new ArrayList<>();
        for (Seed.Offer o : offers(s.member().countryId, ids)) {
            if ((category == null || o.categoryId == category) && (sub == null || o.subCategoryId == sub)) list.add(o);
        }
        return Reply.success(obj("Results", cards(list)));
    }

    private Seed.CustomCategory customCategory(Call call) {
        for (Seed.CustomCategory cc : seed.customCategories) if (cc.id.equals(call.query("customCategoryId"))) return cc;
        return null;
    }

    /** Model OffersBy (read without a status check): {@code ?customCategoryId=}, its offers and leaderboard. */
    private Reply offersByCustomCategory(Call call) {
        Endpoints.Session s = auth.session(call);
        if (s == null) return Reply.failure(NO_SESSION, offersBy(List.of(), null));
        Seed.CustomCategory cc = customCategory(call);
        if (cc == null) return Reply.failure("Unknown custom category", offersBy(List.of(), null));
        int country = s.member().countryId;
        return Reply.success(offersBy(cards(offers(country, cc.offerIds)), leaderboard(cc.id, country, s, false)));
    }

    /** Model Promotedoffer: {@code ?customCategoryId=}, its promoted offers. */
    private Reply promotedOffers(Call call) {
        Endpoints.Session s = auth.session(call);
        if (s == null) return Reply.failure(NO_SESSION, null);
        Seed.CustomCategory cc = customCategory(call);
        if (cc == null) return Reply.failure("Unknown custom category", null);
        return Reply.success(obj("Offers", cards(offers(s.member().countryId, cc.promotedOfferIds))));
    }

    /** Model CustomCategoryBean: {@code ?subdomain=&countryId=}, the custom categories with offers in that country. */
    private Reply customCategories(Call call) {
        Endpoints.Session s = auth.session(call);
        if (s == null) return Reply.failure(NO_SESSION, null);
        List<Object> list = new ArrayList<>();
        for (Seed.CustomCategory cc : customCategories(countryId(call, s))) {
            list.add(obj("Id", cc.id, "Name", cc.name, "ImageUrl", cc.imageUrl, "PromotedOfferIds", cc.promotedOfferIds));
        }
        return Reply.success(obj("CustomCategories", list));
    }

    /**
     * Model OffersBy: GetOffersByNewest (latest start first), GetOffersByCashback (brands with cash back, highest first)
     * and GetOffersByPopularity, each {@code ?page=N} (the search screen calls Popularity with {@code ?platformName=}: page 1).
     */
    private Reply offersBy(Call call) {
        Endpoints.Session s = auth.session(call);
        if (s == null) return Reply.failure(NO_SESSION, null);
        String type = call.match.group(1);
        int country = s.member().countryId;
        List<Seed.Offer> list = offers(country, o -> !type.equals("Cashback") || seed.brand(o.brandId).cashback > 0);
        if (type.equals("Newest")) list.sort(Comparator.comparing((Seed.Offer o) -> o.startDate).reversed());
        if (type.equals("Cashback")) list.sort(Comparator.comparingInt((Seed.Offer o) -> -seed.brand(o.brandId).cashback));
        return Reply.success(offersBy(cards(page(list, call.query("page"))), type.equals("Cashback") ? null : leaderboard(type, country, s, false)));
    }

    // ---- search ----

    /** Spaces arrive as %20, anything else raw; blank: null. */
    private static String searchQuery(Call call) {
        String q = call.query("searchText");
        return blank(q) ? null : q.trim();
    }

    /** Model GlobleSearchReslt: up to 10 brand, category and sub-category names containing the text, those starting with it first. */
    private Reply autoComplete(Call call) {
        Endpoints.Session s = auth.session(call);
        if (s == null) return Reply.failure(NO_SESSION, null);
        String q = searchQuery(call);
        List<String> names = new ArrayList<>();
        if (q != null) {
            for (Seed.Offer o : offers(s.member().countryId, o -> true)) names.add(seed.brand(o.brandId).name);
            for (Seed.Category c : seed.categories) {
                names.add(c.displayName);
                for (Seed.SubCategory sc : c.subCategories) names.add(sc.displayName);
            }
            names = new ArrayList<>(new LinkedHashSet<>(names));
            names.removeIf(n -> !n.toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT)));
            names.sort(Comparator.comparing((String n) -> !n.toLowerCase(Locale.ROOT).startsWith(q.toLowerCase(Locale.ROOT))));
        }
        return Reply.success(obj("AutoCompleteResults", names.subList(0, Math.min(10, names.size()))));
    }

    /** Model SearchResults: {@code ?searchText=}, the offers whose program, brand, title, description or category names hold every word. */
    private Reply offersBySearch(Call call) {
        Endpoints.Session s = auth.session(call);
        if (s == null) return Reply.failure(NO_SESSION, null);
        String q = searchQuery(call);
        return Reply.success(obj("Offers", cards(q == null ? List.of() : offers(s.member().countryId, o -> matches(searchText(o), q)))));
    }

    /**
     * Model SearchResultEnhanced: {@code ?searchText=}, brands (with offers in the member's country), categories and
     * sub-categories whose name contains the text; {@code CategoryId} is the category (of a brand: of its top offer).
     */
    private Reply autoCompleteV3(Call call) {
        Endpoints.Session s = auth.session(call);
        if (s == null) return Reply.failure(NO_SESSION, null);
        String q = searchQuery(call);
        List<Object> results = new ArrayList<>();
        if (q != null) {
            String lower = q.toLowerCase(Locale.ROOT);
            for (Seed.Brand b : seed.brands) {
                List<Seed.Offer> mine = offers(s.member().countryId, o -> o.brandId.equals(b.id));
                if (!mine.isEmpty() && b.name.toLowerCase(Locale.ROOT).contains(lower)) {
                    results.add(obj("Id", b.id, "Type", "Brand", "Name", b.name, "Url", slug(b.name), "ImgUrl", b.logoUrl, "CategoryId", mine.get(0).categoryId));
                }
            }
            for (Seed.Category c : seed.categories) {
                if (c.displayName.toLowerCase(Locale.ROOT).contains(lower)) {
                    results.add(obj("Id", String.valueOf(c.id), "Type", "Category", "Name", c.displayName, "Url", slug(c.name), "ImgUrl", c.imgUrl, "CategoryId", c.id));
                }
                for (Seed.SubCategory sc : c.subCategories) {
                    if (sc.displayName.toLowerCase(Locale.ROOT).contains(lower)) {
                        results.add(obj("Id", String.valueOf(sc.id), "Type", "SubCategory", "Name", sc.displayName, "Url", slug(sc.name), "ImgUrl", c.imgUrl, "CategoryId", c.id));
                    }
                }
            }
        }
        return Reply.success(obj("Results", results));
    }

    private static Map<String, Object> searchHistory(Seed.Profile p) {
        List<Object> list = new ArrayList<>();
        for (String text : p.recentSearches) list.add(obj("SearchText", text));
        return obj("Results", list);
    }

    /** Model RecentSearchHistoryBean: the member's searches, newest first. */
    private Reply recentSearches(Call call) {
        Endpoints.Session s = auth.session(call);
        return s == null ? Reply.failure(NO_SESSION, null) : Reply.success(searchHistory(seed.profile(s.member().email)));
    }

    /** Model RecentSearchHistoryBean: clears the member's searches (Results []). */
    private Reply deleteRecentSearches(Call call) {
        Endpoints.Session s = auth.session(call);
        if (s == null) return Reply.failure(NO_SESSION, null);
        Seed.Profile p = seed.profile(s.member().email);
        p.recentSearches.clear();
        return Reply.success(searchHistory(p));
    }

    /** Model RecentSearchHistoryBean: body {"SearchText"} goes first (a repeat moves up); at most 10 are kept. */
    private Reply saveRecentSearch(Call call) {
        Endpoints.Session s = auth.session(call);
        if (s == null) return Reply.failure(NO_SESSION, null);
        JsonObject b = call.json();
        String text = b == null ? null : string(b, "SearchText");
        if (blank(text)) return Reply.failure("Please enter a search", null);
        Seed.Profile p = seed.profile(s.member().email);
        p.recentSearches.removeIf(t -> t.equalsIgnoreCase(text.trim()));
        p.recentSearches.add(0, text.trim());
        while (p.recentSearches.size() > 10) p.recentSearches.remove(10);
        return Reply.success(searchHistory(p));
    }

    // ---- local deals ----

    /**
     * Models LocalDealV3 ({@code ?latitude=&longitude=&mapRadius=[&category=]}) and LocalDealV4 ({@code ?latitude=&longitude=&radius=
     * [&term=][&sortBy=name|priority&sortOrder=ascending|descending]}): the current offers with a location within the
     * radius (miles or km, see {@link #miles}), nearest first unless sorted, grouped by location. {@code term} is
     * form-encoded ('+' = space) and matched like a search; {@code category} (form-encoded) keeps the offers whose
     * category's name holds its every word ("Food" is Food & Dining).
     */
    private Reply localDeals(Call call) {
        Endpoints.Session s = auth.session(call);
        if (s == null) return Reply.failure(NO_SESSION, null);
        Double lat = decimal(call.query("latitude")), lng = decimal(call.query("longitude"));
        Double radius = decimal(call.query(call.query("mapRadius") != null ? "mapRadius" : "radius"));
        if (lat == null || lng == null) return Reply.failure("A location is required", null);
        String term = call.query("term") == null ? null : call.query("term").replace('+', ' ');
        String category = call.query("category") == null ? null : call.query("category").replace('+', ' ');
        boolean miles = miles(s);
        Map<Seed.Offer, Double> distances = new LinkedHashMap<>();
        for (Seed.Offer o : seed.offers) {
            if (o.latitude == null || o.longitude == null || !current(o) || (!blank(term) && !matches(searchText(o), term))) continue;
            Seed.Category c = seed.category(o.categoryId);
            if (!blank(category) && !matches((c.name + " " + c.displayName).toLowerCase(Locale.ROOT), category)) continue;
            double d = distance(lat, lng, o.latitude, o.longitude, miles);
            if (d <= (radius == null ? 5 : radius)) distances.put(o, Math.round(d * 10) / 10.0);
        }
        List<Seed.Offer> list = new ArrayList<>(distances.keySet());
        String sortBy = String.valueOf(call.query("sortBy")), order = String.valueOf(call.query("sortOrder"));
        Comparator<Seed.Offer> sort = sortBy.equalsIgnoreCase("name") ? Comparator.comparing((Seed.Offer o) -> o.programName.toLowerCase(Locale.ROOT))
                : sortBy.equalsIgnoreCase("priority") ? Comparator.comparingInt((Seed.Offer o) -> o.popularity)
                : Comparator.comparingDouble(distances::get);
        list.sort(order.equalsIgnoreCase("descending") ? sort.reversed() : sort);
        Map<String, List<Object>> byLocation = new LinkedHashMap<>();
        List<Object> locations = new ArrayList<>();
        for (Seed.Offer o : list) {
            List<Object> offers = byLocation.computeIfAbsent(o.latitude + "," + o.longitude, k -> new ArrayList<>());
            if (offers.isEmpty()) {
                locations.add(obj("FormattedAddress", o.location, "Latitude", String.valueOf(o.latitude),
                        "Longitude", String.valueOf(o.longitude), "Offers", offers));
            }
            Map<String, Object> card = card(o);
            card.put("Distance", distances.get(o));
            offers.add(card);
        }
        return Reply.success(obj("LocalDeals", locations));
    }

    private static Double decimal(String s) {
        try {
            return s == null ? null : Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Model GeoLocationOffers: {@code ?latitude=&longitude=&radius=}, the current offers nearby, for geofences. */
    private Reply geoLocationOffers(Call call) {
        Endpoints.Session s = auth.session(call);
        if (s == null) return Reply.failure(NO_SESSION, null);
        Double lat = decimal(call.query("latitude")), lng = decimal(call.query("longitude")), radius = decimal(call.query("radius"));
        if (lat == null || lng == null) return Reply.failure("A location is required", null);
        List<Object> list = new ArrayList<>();
        for (Seed.Offer o : seed.offers) {
            if (o.latitude == null || o.longitude == null || !current(o)) continue;
            if (distance(lat, lng, o.latitude, o.longitude, miles(s)) > (radius == null ? 5 : radius)) continue;
            list.add(obj("OfferId", o.id, "Latitude", String.valueOf(o.latitude), "Longitude", String.valueOf(o.longitude),
                    "FormattedAddress", o.location, "BHCountryId", String.valueOf(o.countryId),
                    "NotificationTitle", o.programName + ": " + o.offerTitle, "OfferValue", o.offerValue, "ProgramName", o.programName));
        }
        return Reply.success(obj("Offers", list));
    }

    // ---- brands ----

    /** Model BrandsList: {@code ?page=N} or {@code ?filterLetter=X&page=N}; brands with current offers in the member's country, by name. */
    private Reply brands(Call call) {
        Endpoints.Session s = auth.session(call);
        if (s == null) return Reply.failure(NO_SESSION, null);
        int country = s.member().countryId;
        String letter = call.query("filterLetter");
        List<Seed.Brand> list = new ArrayList<>();
        for (Seed.Brand b : seed.brands) {
            if (offers(country, o -> o.brandId.equals(b.id)).isEmpty()) continue;
            if (letter == null || b.name.regionMatches(true, 0, letter.trim(), 0, letter.trim().length())) list.add(b);
        }
        list.sort(Comparator.comparing((Seed.Brand b) -> b.name.toLowerCase(Locale.ROOT)));
        List<Object> brands = new ArrayList<>();
        for (Seed.Brand b : page(list, call.query("page"))) {
            brands.add(obj("Id", b.id, "Name", b.name, "LoweredName", b.name.toLowerCase(Locale.ROOT), "LogoUrl", b.logoUrl,
                    "Cashback", b.cashback, "CashbackFormattedV2", b.cashback > 0 ? "Up to " + b.cashback + "%" : ""));
        }
        return Reply.success(obj("Brands", brands, "LeaderboardOffer", leaderboard("Brands", country, s, true)));
    }

    /** Model OffersBy: {@code ?brandId=}, the brand's current offers in the member's country (not paged). */
    private Reply offersByBrand(Call call) {
        Endpoints.Session s = auth.session(call);
        if (s == null) return Reply.failure(NO_SESSION, offersBy(List.of(), null));
        String id = String.valueOf(call.query("brandId"));
        if (seed.brand(id) == null) return Reply.failure("Unknown brand", offersBy(List.of(), null));
        return Reply.success(offersBy(cards(offers(s.member().countryId, o -> o.brandId.equals(id))), null));
    }

    // ---- deal details, rating, saved offers ----

    /**
     * Model DealDetails: {@code ?offerId=&countryId=} (a countryId that names another seeded country: not found). The card
     * plus the details keys, and lower-case "latitude", "longitude", "source" as the Kotlin model reads them. No or an
     * unknown token: ResponseType 5, which the app answers by signing out.
     */
    private Reply offerDetails(Call call) {
        Endpoints.Session s = auth.session(call);
        if (s == null) return Reply.requiresLogin("Please log in to continue");
        Seed.Offer o = seed.offer(String.valueOf(call.query("offerId")));
        Integer country = number(call.query("countryId"));
        if (o == null || (country != null && seed.country(country) != null && country != o.countryId)) {
            return Reply.failure("Offer not found", null);
        }
        Map<String, Object> offer = card(o);
        Seed.Brand b = seed.brand(o.brandId);
        String title = switch (String.valueOf(o.typeTag)) {
            case "Coupon" -> "Shop Now";
            case "Travel" -> "Book Now";
            case "Tickets" -> "Buy Tickets";
            default -> "Get Deal";
        };
        offer.put("PrimaryButtonTitle", title);
        offer.put("PrimaryButtonAction", b.websiteUrl);
        offer.put("SecondaryButtonTitle", null);
        offer.put("SecondaryButtonAction", null);
        offer.put("HasMoreDeals", offers(o.countryId, x -> x.brandId.equals(o.brandId) && !x.id.equals(o.id)).size() > 0);
        offer.put("FMTCAutomated", false);
        offer.put("latitude", offer.get("Latitude"));
        offer.put("longitude", offer.get("Longitude"));
        offer.put("source", offer.get("Source"));
        return Reply.success(obj("Offer", offer));
    }

    /** Model ShowRating: {@code ?offerId=}, true for a saved offer not yet asked about while the member has not answered Yes or No. */
    private Reply shouldShowRating(Call call) {
        Endpoints.Session s = auth.session(call);
        if (s == null) return Reply.failure(NO_SESSION, false);
        Seed.Profile p = seed.profile(s.member().email);
        String id = String.valueOf(call.query("offerId"));
        boolean answered = "Yes".equals(p.ratingStatus) || "No".equals(p.ratingStatus);
        return Reply.success(!answered && p.savedOfferIds.contains(id) && !p.ratedOfferIds.contains(id));
    }

    /** Model UpdateRating: body {"OfferId","RatingStatus" (Yes, Maybe or No),"RatingStatusFormatted"}. */
    private Reply updateRating(Call call) {
        Endpoints.Session s = auth.session(call);
        if (s == null) return Reply.failure(NO_SESSION, null);
        JsonObject b = call.json();
        String status = b == null ? null : string(b, "RatingStatus"), id = b == null ? null : string(b, "OfferId");
        if (id == null || !List.of("Yes", "Maybe", "No").contains(status)) return Reply.failure("Unknown rating status", null);
        Seed.Profile p = seed.profile(s.member().email);
        p.ratingStatus = status;
        if (!p.ratedOfferIds.contains(id)) p.ratedOfferIds.add(id);
        return Reply.success(null);
    }

    /** Models SaveForLater / unsave: body {"OfferId"}; saved offers go first; saving twice or removing an unsaved one is a success. */
    private Reply saveOffer(Call call, boolean save) {
        Endpoints.Session s = auth.session(call);
        if (s == null) return Reply.failure(NO_SESSION, null);
        JsonObject b = call.json();
        String id = b == null ? null : string(b, "OfferId");
        if (id == null || seed.offer(id) == null) return Reply.failure("Offer not found", null);
        List<String> saved = seed.profile(s.member().email).savedOfferIds;
        saved.remove(id);
        if (save) saved.add(0, id);
        return Reply.success(null);
    }

    /** Model SavedOffers: the member's saved offers, newest first, ended ones included (the app hides them by EndDate). */
    private Reply savedOffers(Call call) {
        Endpoints.Session s = auth.session(call);
        if (s == null) return Reply.failure(NO_SESSION, null);
        List<Seed.Offer> list = new ArrayList<>();
        for (String id : seed.profile(s.member().email).savedOfferIds) if (seed.offer(id) != null) list.add(seed.offer(id));
        return Reply.success(obj("Offers", cards(list)));
    }
}
