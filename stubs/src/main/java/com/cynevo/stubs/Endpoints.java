// Stand-in for the app's backend: the endpoints, each answering from the request, the seed and the signed-in sessions.
package com.cynevo.stubs;

import static com.cynevo.stubs.BackendStub.obj;

import com.cynevo.stubs.BackendStub.Call;
import com.cynevo.stubs.BackendStub.Reply;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** URLs and response keys follow the app's Constant, WebUrls and model classes (see stubs/README.md). */
final class Endpoints {
    /** A signed-in member and the organization they signed in to. */
    private record Session(Seed.Member member, String subdomain) {
    }

    private final Seed seed;
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    Endpoints(Seed seed) {
        this.seed = seed;
    }

    void register(BackendStub stub) {
        stub.route("GET", "/OfferContent/RefreshToken", this::refreshToken);
        stub.route("GET", "/Organization/GetSiteContext", this::siteContext);
        stub.route("GET", "/OfferContent/GetCountryInformation", this::countryInformation);
        stub.route("GET", "/OfferContent/GetMobileLanguages", this::mobileLanguages);
        stub.route("POST", "/User/GetUserToken3", this::userToken);
        stub.route("GET", "/cdn/locales/([^/]+)/mobile-config\\.json", this::mobileConfig);
        stub.route("GET", "/cdn/locales/support/Legal\\.json", call -> Reply.root(seed.legal));
        stub.route("GET", "/cdn/reviews/reviews\\.json", call -> Reply.root(seed.reviews));
    }

    private String newToken(Seed.Member member, String subdomain) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        sessions.put(token, new Session(member, subdomain));
        return token;
    }

    /** The session of the call's bearer token, or null. */
    private Session session(Call call) {
        String token = call.bearer();
        return token == null ? null : sessions.get(token);
    }

    /** Model RefreshToken: a new token for the member; the old one stops working. */
    private Reply refreshToken(Call call) {
        Session s = session(call);
        if (s == null || !sessions.remove(call.bearer(), s)) return Reply.failure("Invalid or expired token", null);
        return Reply.success(obj("Token", newToken(s.member(), s.subdomain())));
    }

    /** Model Sitecontext; an unknown subdomain gets Failure with a ResponseData of defaults. */
    private Reply siteContext(Call call) {
        Seed.Organization o = seed.organization(String.valueOf(call.query("subdomain")));
        if (o == null) {
            return Reply.failure("Organization not found", obj("BlockAutoBuyingWidget", false,
                    "BlockDiscounts", false, "BlockFlightWidget", false, "BlockHotelWidget", false,
                    "BlockLocalDeals", false, "CountryId", null, "HomePageType", null,
                    "MondeeSupportedCountryIds", List.of()));
        }
        List<String> travelCountries = new ArrayList<>();
        for (int id : o.travelCountryIds) travelCountries.add(String.valueOf(id));
        return Reply.success(obj("BlockAutoBuyingWidget", o.blockAutoBuyingWidget,
                "BlockDiscounts", o.blockDiscounts, "BlockFlightWidget", o.blockFlightWidget,
                "BlockHotelWidget", o.blockHotelWidget, "BlockLocalDeals", o.blockLocalDeals,
                "CountryId", String.valueOf(o.countryId), "HomePageType", o.homePageType,
                "MondeeSupportedCountryIds", travelCountries));
    }

    /** Model CountryInformation. */
    private Reply countryInformation(Call call) {
        List<Object> countries = new ArrayList<>();
        for (Seed.Country c : seed.countries) {
            countries.add(obj("Id", c.id, "Name", c.name, "NameAbv", c.nameAbv, "FlagImage", c.flagImage,
                    "CurrencySymbol", c.currencySymbol, "CurrencyCode", c.currencyCode, "Language", c.language,
                    "DefaultLocale", c.defaultLocale, "DataPickerLocale", c.dataPickerLocale,
                    "IsPrimaryLocale", c.isPrimaryLocale, "BhOnly", c.bhOnly, "HideSubCategories", c.hideSubCategories));
        }
        return Reply.success(obj("Countries", countries));
    }

    /** Model SupportedLanguages. */
    private Reply mobileLanguages(Call call) {
        List<Object> languages = new ArrayList<>();
        for (Seed.Language l : seed.languages) {
            languages.add(obj("CountryID", l.countryId, "Language", l.language, "DefaultLocale", l.defaultLocale,
                    "LanguageName", l.languageName, "LanguageCode", l.languageCode));
        }
        return Reply.success(obj("SupportedLanguages", languages));
    }

    /** Model verifySms: body {"Username","Password","Subdomain"}; a fresh token when the password matches. */
    private Reply userToken(Call call) {
        JsonObject body = call.json();
        String email = body == null ? null : string(body, "Username");
        String subdomain = body == null ? null : string(body, "Subdomain");
        Seed.Member m = email == null || subdomain == null ? null : seed.member(email, subdomain);
        if (m == null || !m.password.equals(string(body, "Password"))) {
            return Reply.failure("The username or password is incorrect", null);
        }
        return Reply.success(obj("IsRegistered", true, "IsValid", true,
                "PushNotificationIdentifier", "member-" + m.id, "Token", newToken(m, subdomain)));
    }

    /** The label set of a locale as the root object: that locale, else the first set of the same language ("en-CA", "en" -> "en-US"). */
    private Reply mobileConfig(Call call) {
        String lang = call.match.group(1);
        String language = lang.split("[-_]")[0] + "-";
        JsonObject sameLanguage = null;
        for (Map.Entry<String, JsonObject> e : seed.locales.entrySet()) {
            if (e.getKey().equalsIgnoreCase(lang)) return Reply.root(e.getValue());
            if (sameLanguage == null && e.getKey().regionMatches(true, 0, language, 0, language.length())) sameLanguage = e.getValue();
        }
        return sameLanguage != null ? Reply.root(sameLanguage) : Reply.notFound();
    }

    private static String string(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : null;
    }
}
