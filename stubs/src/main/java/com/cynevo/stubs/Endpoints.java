// Stand-in for the app's backend: the endpoints, each answering from the request, the seed and the signed-in sessions.
package com.cynevo.stubs;

import static com.cynevo.stubs.BackendStub.obj;

import com.cynevo.stubs.BackendStub.Call;
import com.cynevo.stubs.BackendStub.Reply;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/** URLs and response keys follow the app's Constant, WebUrls and model classes (see stubs/README.md). */
final class Endpoints {
    /** A signed-in member and the organization they signed in to. */
    record Session(Seed.Member member, String subdomain) {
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
        stub.route("GET", "/(help|contact)", this::page);
        stub.route("GET", "/gdpr", this::gdprPage);
        stub.route("GET", "/User/GetUserOrganizations", this::userOrganizations);
        stub.route("GET", "/User/GetUserInvitation", this::userInvitation);
        stub.route("GET", "/Organization/GetOrganizationFromReferralCode", this::organizationFromCode);
        stub.route("GET", "/Organization/GetOrganizationFromSubdomain", this::organizationFromSubdomain);
        stub.route("GET", "/Organization/GetOrganizationLoginType", this::registrationType);
        stub.route("GET", "/Organization/GetOrganizationReferralCode", this::organizationReferralCode);
        stub.route("GET", "/OfferContent/GetOrganizationLoginTypes", this::loginTypes);
        stub.route("GET", "/OfferContent/GetOrganizationDataCenter", this::dataCenter);
        stub.route("GET", "/User/GetCurrentOrganization", this::currentOrganization);
        stub.route("GET", "/User/ValidateUserAccessToken", this::validateAccessToken);
        stub.route("GET", "/User/SendPasswordReset", this::sendPasswordReset);
        stub.route("GET", "/User/GetRequiredVersion", this::requiredVersion);
        stub.route("GET", "/Organization/GetCensusRegistrationContent", this::censusContent);
        stub.route("POST", "/User/ValidateCensusFields", this::validateCensus);
        stub.route("GET", "/User/GetCustomRegistrationFields", this::customRegistrationFields);
        stub.route("POST", "/User/RegisterUser4", this::register);
        stub.route("GET", "/Organization/GetOnBoardingCategories", this::onboardingCategories);
        stub.route("GET", "/Organization/GetShopForInterests", this::shopForInterests);
        stub.route("POST", "/User/SaveUserOnboardingCategories", call -> saveOnboarding(call, "categoryIds"));
        stub.route("POST", "/User/SaveUserOnboardingShopForInterests", call -> saveOnboarding(call, "interestIds"));
        stub.route("POST", "/User/SaveUserOnboardingNickName", this::saveNickname);
        stub.route("GET", "/OfferContent/GetProfile", this::profile);
        stub.route("POST", "/OfferContent/SaveProfile", this::saveProfile);
        new ContentEndpoints(seed, this).register(stub);
    }

    private String newToken(Seed.Member member, String subdomain) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        sessions.put(token, new Session(member, subdomain));
        return token;
    }

    /** The session of the call's bearer token, or null. */
    Session session(Call call) {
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

    /** The organization of the query's subdomain, or null. */
    private Seed.Organization organization(Call call) {
        return seed.organization(String.valueOf(call.query("subdomain")));
    }

    /** Model ResponseDataBean (the top-level one): E1's elements, E3/E4/A5's ResponseData. */
    private static Map<String, Object> organizationBean(Seed.Organization o) {
        return obj("ID", o.id, "Subdomain", o.subdomain, "PortalName", o.portalName, "SiteUrl", o.siteUrl, "LogoUrl", o.logoUrl);
    }

    /** Model UserOrganizationResponse: the organizations of every member with that e-mail; none: DataNotFound. */
    private Reply userOrganizations(Call call) {
        List<Object> organizations = new ArrayList<>();
        for (Seed.Member m : seed.members) {
            if (!m.email.equalsIgnoreCase(call.query("email"))) continue;
            for (String s : m.subdomains) organizations.add(organizationBean(seed.organization(s)));
        }
        return organizations.isEmpty() ? Reply.dataNotFound("No organization was found for this email") : Reply.success(organizations);
    }

    /** Model InvitationResponse: the first invitation of the e-mail to an organization it is not yet a member of. */
    private Reply userInvitation(Call call) {
        for (Seed.Invitation i : seed.invitations) {
            if (i.email.equalsIgnoreCase(call.query("email")) && seed.member(i.email, i.subdomain) == null) {
                return Reply.success(obj("InvitationCode", i.invitationCode, "Subdomain", i.subdomain));
            }
        }
        return Reply.dataNotFound("User is not invited");
    }

    /** Model SignUpReqResponse; the app reads any ResponseType but 1 as an invalid code. */
    private Reply organizationFromCode(Call call) {
        for (Seed.Organization o : seed.organizations) {
            if (o.referralCode != null && o.referralCode.equalsIgnoreCase(call.query("code"))) return Reply.success(organizationBean(o));
        }
        return Reply.failure("The referral code is not valid", null);
    }

    /** Model SignUpReqResponse. */
    private Reply organizationFromSubdomain(Call call) {
        Seed.Organization o = organization(call);
        return o == null ? Reply.failure("Organization not found", null) : Reply.success(organizationBean(o));
    }

    /** Model CheckRegTypeDomain: the registration type (1/7 sign-up, 2/6 code only, 3/4 SSO, 5 census). */
    private Reply registrationType(Call call) {
        Seed.Organization o = organization(call);
        return o == null ? Reply.failure("Organization not found", null) : Reply.success(o.registrationType);
    }

    /** Model GetOrganizationReferralCodeResponse: the code the SSO page is opened with. */
    private Reply organizationReferralCode(Call call) {
        Seed.Organization o = organization(call);
        return o == null ? Reply.failure("Organization not found", null)
                : o.referralCode == null ? Reply.failure("This organization has no referral code", null) : Reply.success(o.referralCode);
    }

    /** Model Logintype. */
    private Reply loginTypes(Call call) {
        Seed.Organization o = organization(call);
        if (o == null) return Reply.failure("Organization not found", null);
        List<Object> types = new ArrayList<>();
        for (String t : o.loginTypes) types.add(obj("Type", t));
        return Reply.success(obj("ReferralCode", o.referralCode, "LoginTypes", types));
    }

    /** Model OrganizationDataCenter. */
    private Reply dataCenter(Call call) {
        Seed.Organization o = organization(call);
        return o == null ? Reply.failure("Organization not found", null)
                : Reply.success(obj("IsUKDataCenter", o.ukDataCenter, "TopLevelDomain", o.topLevelDomain));
    }

    /** Model SignUpReqResponse: the organization the token was issued for. */
    private Reply currentOrganization(Call call) {
        Session s = session(call);
        return s == null ? Reply.failure("Invalid or expired token", null) : Reply.success(organizationBean(seed.organization(s.subdomain())));
    }

    /**
     * Model ValidateOneTimeUserTokenResponse: a seeded one-time token, used up here, gives a fresh token.
     * A token of an e-mail that is not yet a member of that organization signs them up (sign-up through the page).
     */
    private Reply validateAccessToken(Call call) {
        String token = call.query("accessToken");
        for (Seed.AccessToken a : seed.accessTokens) {
            Seed.Member m = seed.member(a.email, a.subdomain);
            Seed.Organization o = seed.organization(a.subdomain);
            if (!a.token.equals(token) || o == null) continue;
            if (m == null) {
                m = new Seed.Member();
                for (Seed.Member other : seed.members) m.id = Math.max(m.id, other.id + 1);
                m.email = a.email;
                m.countryId = o.countryId;
                m.subdomains.add(o.subdomain);
                seed.members.add(m);
            }
            seed.accessTokens.remove(a);
            return Reply.success(obj("Token", newToken(m, a.subdomain), "IsValid", true, "IsRegistered", true,
                    "PushNotificationIdentifier", "member-" + m.id));
        }
        return Reply.failure("Invalid or expired access token", null);
    }

    /** Model ResetPasswordResponse: true when a member of that subdomain has that e-mail. */
    private Reply sendPasswordReset(Call call) {
        return seed.member(call.query("email"), call.query("subdomain")) != null ? Reply.success(true)
                : Reply.failure("No account was found for this email", false);
    }

    /** Model GetRequiredVersionResponse. */
    private Reply requiredVersion(Call call) {
        Seed.RequiredVersion v = seed.requiredVersion;
        return Reply.success(obj("MinVer", v.minVer, "Message", v.message, "AndroidLink", v.androidLink, "IosLink", v.iosLink));
    }

    /** Model CensusContentResponse. */
    private Reply censusContent(Call call) {
        Seed.Organization o = organization(call);
        if (o == null || o.census == null) return Reply.failure("This organization does not register by census", null);
        return Reply.success(obj("CensusMessage", o.census.message, "Field1", censusField(o.census.field1), "Field2", censusField(o.census.field2)));
    }

    private static Map<String, Object> censusField(Seed.CensusField f) {
        return obj("MapToField", f.mapToField, "Label", f.label, "Datatype", f.datatype);
    }

    /** The census record of the organization with those values (field 1 in any case), or null. */
    private static Seed.CensusRecord censusRecord(Seed.Organization o, String field1, String field2) {
        if (o.census == null || field1 == null || field2 == null) return null;
        for (Seed.CensusRecord r : o.census.records) {
            if (r.field1.equalsIgnoreCase(field1.trim()) && r.field2.equals(field2.trim())) return r;
        }
        return null;
    }

    /** Model CensusValidationResponse: Result "Valid" when body {"CensusField1","CensusField2"} matches a record. */
    private Reply validateCensus(Call call) {
        Seed.Organization o = organization(call);
        JsonObject body = call.json();
        if (o != null && body != null && censusRecord(o, string(body, "CensusField1"), string(body, "CensusField2")) != null) {
            return Reply.success(obj("Result", "Valid", "Username", null, "Message", null));
        }
        String message = "We could not find you in your organization's records";
        return Reply.failure(message, obj("Result", "Invalid", "Username", null, "Message", message));
    }

    /** Model CustomRegistrationFieldsResponse: the organization's sections, as seeded (null: none). */
    private Reply customRegistrationFields(Call call) {
        Seed.Organization o = organization(call);
        return o == null ? Reply.failure("Organization not found", null) : Reply.success(obj("Sections", o.registrationSections));
    }

    /**
     * Model ProfilePostData: adds a member and signs them in. The body's InvitationCode, ReferalCode [sic] or
     * CensusField1/2 must be valid; with none of them the organization must take sign-ups by domain (type 1 or 7).
     */
    private Reply register(Call call) {
        JsonObject b = call.json();
        Seed.Organization o = b == null ? null : seed.organization(String.valueOf(string(b, "Subdomain")));
        if (o == null) return Reply.failure("Organization not found", null);
        String email = string(b, "Email"), password = string(b, "Password"), code;
        if (blank(string(b, "FirstName")) || blank(string(b, "LastName")) || blank(email) || blank(password)) {
            return Reply.failure("Please fill in all required fields", null);
        }
        email = email.trim();
        if (!password.equals(string(b, "ConfirmPassword"))) return Reply.failure("The passwords do not match", null);
        if (seed.member(email, o.subdomain) != null) return Reply.failure("An account with this email already exists", null);
        if ((code = string(b, "InvitationCode")) != null) {
            boolean invited = false;
            for (Seed.Invitation i : seed.invitations) {
                invited |= i.email.equalsIgnoreCase(email) && i.subdomain.equalsIgnoreCase(o.subdomain) && i.invitationCode.equalsIgnoreCase(code);
            }
            if (!invited) return Reply.failure("The invitation is not valid", null);
        } else if ((code = string(b, "ReferalCode")) != null) {
            if (!code.equalsIgnoreCase(o.referralCode)) return Reply.failure("The referral code is not valid", null);
        } else if (b.has("CensusField1")) {
            if (censusRecord(o, string(b, "CensusField1"), string(b, "CensusField2")) == null) {
                return Reply.failure("We could not find you in your organization's records", null);
            }
        } else if (o.registrationType != 1 && o.registrationType != 7) {
            return Reply.failure("This organization requires a referral code", null);
        }
        Seed.Member m = new Seed.Member();
        for (Seed.Member other : seed.members) m.id = Math.max(m.id, other.id + 1);
        m.email = email;
        m.password = password;
        m.firstName = string(b, "FirstName").trim();
        m.lastName = string(b, "LastName").trim();
        m.zipCode = string(b, "Zipcode");
        m.countryId = integer(b, "Country") != null ? integer(b, "Country") : o.countryId;
        m.subdomains.add(o.subdomain);
        seed.members.add(m);
        seed.profile(email).emailNotifications = Boolean.parseBoolean(string(b, "getEmailNotifications"));
        return Reply.success(obj("IsRegistered", true, "PushNotificationIdentifier", "member-" + m.id, "Token", newToken(m, o.subdomain)));
    }

    /** Model GetOnBoardingCategoriesResponse: {"<category id>": "<display name>", ...} (the app needs 5 or more). */
    private Reply onboardingCategories(Call call) {
        if (organization(call) == null) return Reply.failure("Organization not found", null);
        Map<String, Object> categories = new LinkedHashMap<>();
        for (Seed.Category c : seed.categories) categories.put(String.valueOf(c.id), c.displayName);
        return Reply.success(categories);
    }

    /** Model GetOnBoardingShopCategoriesResponse: the sub-categories, grouped by category. */
    private Reply shopForInterests(Call call) {
        if (organization(call) == null) return Reply.failure("Organization not found", null);
        List<Object> interests = new ArrayList<>();
        for (Seed.Category c : seed.categories) {
            for (Seed.SubCategory sc : c.subCategories) {
                interests.add(obj("Id", String.valueOf(sc.id), "Name", sc.displayName, "GroupId", String.valueOf(c.id), "GroupName", c.displayName));
            }
        }
        return Reply.success(interests);
    }

    /** Models SaveOnBoarding(Shop)CategoriesResponse: query {@code name=[3, 7]} (a Kotlin list, raw) replaces the member's choices. */
    private Reply saveOnboarding(Call call, String name) {
        Session s = session(call);
        if (s == null) return Reply.failure("Invalid or expired token", null);
        List<String> known = new ArrayList<>(), ids = new ArrayList<>();
        for (Seed.Category c : seed.categories) {
            if (name.equals("categoryIds")) known.add(String.valueOf(c.id));
            else for (Seed.SubCategory sc : c.subCategories) known.add(String.valueOf(sc.id));
        }
        for (String id : Objects.toString(call.query(name), "").replaceAll("[\\[\\]\\s]", "").split(",")) {
            if (id.isEmpty()) continue;
            if (!known.contains(id)) return Reply.failure("Unknown id " + id, false);
            ids.add(id);
        }
        Seed.Profile p = seed.profile(s.member().email);
        if (name.equals("categoryIds")) p.categoryIds = ids;
        else p.interestIds = ids;
        return Reply.success(true);
    }

    /** Model ResetPasswordResponse (as the app reads this one): query {@code nickname}, raw. */
    private Reply saveNickname(Call call) {
        Session s = session(call);
        if (s == null) return Reply.failure("Invalid or expired token", null);
        if (blank(call.query("nickname"))) return Reply.failure("Please enter a nickname", false);
        seed.profile(s.member().email).nickname = call.query("nickname").trim();
        return Reply.success(true);
    }

    /** Model ProfileGetData: the signed-in member. */
    private Reply profile(Call call) {
        Session s = session(call);
        if (s == null) return Reply.failure("Invalid or expired token", null);
        Seed.Member m = s.member();
        Seed.Country c = seed.country(m.countryId);
        return Reply.success(obj("Profile", obj("FirstName", m.firstName, "LastName", m.lastName, "Email", m.email,
                "ZipCode", m.zipCode, "Country", c == null ? null : c.name, "CountryId", m.countryId,
                "IsEmailValid", seed.profile(m.email).isEmailValid)));
    }

    /** The help centre's and contact page of the content host, from the seed's pages. */
    private Reply page(Call call) {
        JsonObject p = seed.pages.has(call.match.group(1)) ? seed.pages.getAsJsonObject(call.match.group(1)) : null;
        if (p == null) return Reply.notFound();
        return html(p, "");
    }

    /** The organization's page on the use of a member's data (?subdomain=&lang=): the seed's "gdpr" page with its name. */
    private Reply gdprPage(Call call) {
        String subdomain = call.query("subdomain");
        Seed.Organization o = subdomain == null ? null : seed.organization(subdomain);
        if (o == null || !seed.pages.has("gdpr")) return Reply.notFound();
        return html(seed.pages.getAsJsonObject("gdpr"), o.portalName);
    }

    /** A page of the seed ({"title", "body"}), "{organization}" in it standing for that name. */
    private static Reply html(JsonObject p, String organization) {
        String title = string(p, "title").replace("{organization}", organization);
        return Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + string(p, "body").replace("{organization}", organization) + "</body></html>");
    }

    /** Model ProfilePostData: body {"Profile":{"FirstName","LastName","Email","ZipCode","IsEmailValid","CountryId"}}; the token stays. */
    private Reply saveProfile(Call call) {
        Session s = session(call);
        if (s == null) return Reply.failure("Invalid or expired token", null);
        JsonObject b = call.json();
        JsonObject p = b != null && b.has("Profile") && b.get("Profile").isJsonObject() ? b.getAsJsonObject("Profile") : null;
        if (p == null || blank(string(p, "FirstName")) || blank(string(p, "LastName")) || blank(string(p, "Email"))) {
            return Reply.failure("Please fill in all required fields", null);
        }
        Seed.Member m = s.member(), other = seed.member(string(p, "Email").trim(), s.subdomain());
        if (other != null && other != m) return Reply.failure("An account with this email already exists", null);
        Integer countryId = integer(p, "CountryId");
        if (countryId != null && seed.country(countryId) == null) return Reply.failure("Unknown country", null);
        Seed.Profile profile = seed.profile(m.email);
        m.firstName = string(p, "FirstName").trim();
        m.lastName = string(p, "LastName").trim();
        m.email = profile.email = string(p, "Email").trim();
        m.zipCode = string(p, "ZipCode");
        if (countryId != null) m.countryId = countryId;
        if (string(p, "IsEmailValid") != null) profile.isEmailValid = Boolean.parseBoolean(string(p, "IsEmailValid"));
        return Reply.success(obj("IsRegistered", true, "PushNotificationIdentifier", "member-" + m.id, "Token", null));
    }

    static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    static String string(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : null;
    }

    /** A number (or numeric string), else null. */
    private static Integer integer(JsonObject o, String key) {
        try {
            return string(o, key) == null ? null : Integer.valueOf(string(o, key).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
