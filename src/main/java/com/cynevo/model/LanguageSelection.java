/*
 * Holds one response whose payload is a large table of texts: the outer object keeps a numeric
 * response type, its textual form, a message of unspecified type and a nested ResponseDataBean
 * with one String per text. Callers reach a text through a bean getter; most getters return their
 * field unchanged, two pass the field and a second value through
 * ObjectsDefaults.requireNonNullElse, and one joins two fields. Only some fields have setters; the
 * rest are private and assigned nowhere in this file, so only reflective field writes fill them,
 * and otherwise they read as null. Nothing validates values or needs calls in a set order.
 */
package com.cynevo.model;

import com.cynevo.Constant;

import unnamed.ObjectsDefaults;

/**
 * No constructor is declared, so the implicit no-argument one leaves ResponseType at 0 and the
 * other three fields null. Code that receives an instance has to null-check getResponseData()
 * before calling any bean getter, since a chained call such as getResponseData().getCancel() on a
 * fresh instance throws NullPointerException. The class holds no logic beyond its accessors, so
 * any meaning of the type code is decided by its callers.
 */
public class LanguageSelection {

    /**
     * Each field of this class starts with a capital letter while the accessors keep the usual
     * getX/setX form, so getResponseData reads ResponseData. Anything that binds by field name has
     * to use the capitalized spelling, whereas ordinary Java callers go through the accessors and
     * never see it; renaming a field therefore leaves Java callers working but changes the name
     * that field-based binding must match.
     */
    private ResponseDataBean ResponseData;
    /**
     * Typed as Object, so any value, null included, can be stored and comes back untyped. A caller
     * that wants text should test instanceof String or use String.valueOf, because a direct cast
     * of, say, an Integer throws ClassCastException; String.valueOf on a null value yields the
     * four letters null rather than failing.
     */
    private Object ResponseMessage;
    /**
     * A primitive int cannot be null, so an instance that was never given a type reports 0,
     * exactly like one explicitly set to 0; code that branches on this value cannot tell the two
     * apart and should not treat 0 as proof that a type was received.
     */
    private int ResponseType;
    /**
     * Stored independently of ResponseType: setting one leaves the other untouched, so after
     * setResponseType(2) this string may still describe an earlier code. Code that shows or logs
     * the type should pick one of the two as its source rather than assume they agree.
     */
    private String ResponseTypeString;

    /**
     * Returns the bean reference itself, not a copy, so a setter called on it by one part of the
     * program changes the texts that every other holder of this LanguageSelection reads next.
     */
    public ResponseDataBean getResponseData() {
        return ResponseData;
    }

    public Object getResponseMessage() {
        return ResponseMessage;
    }

    public int getResponseType() {
        return ResponseType;
    }

    public String getResponseTypeString() {
        return ResponseTypeString;
    }

    /**
     * Swaps in a whole new bean; a reference obtained from an earlier getResponseData() call still
     * points to the previous bean and keeps its old texts. Screens that keep the bean in a field
     * of their own must fetch it again after this call, or they go on showing the earlier texts.
     * Passing null is accepted and makes later getResponseData() calls return null.
     */
    public void setResponseData(ResponseDataBean ResponseData) {
        this.ResponseData = ResponseData;
    }

    /**
     * Accepts null and any object type without checks; the value passed is exactly what
     * getResponseMessage later returns, with no conversion to String.
     */
    public void setResponseMessage(Object ResponseMessage) {
        this.ResponseMessage = ResponseMessage;
    }

    /**
     * No range check is made, so negative or unexpected codes are stored as given, and
     * ResponseTypeString is not changed by this call.
     */
    public void setResponseType(int ResponseType) {
        this.ResponseType = ResponseType;
    }

    public void setResponseTypeString(String ResponseTypeString) {
        this.ResponseTypeString = ResponseTypeString;
    }

    /**
     * Declared static, so a bean can be created with new LanguageSelection.ResponseDataBean()
     * without an outer object, for instance to build a set of texts locally and hand it to
     * setResponseData. With no constructor, every field starts null. Texts are looked up by
     * calling a named method rather than by key, so adding a text means adding a field and a
     * getter here, plus a setter if ordinary code must assign it.
     */
    public static class ResponseDataBean {
        /**
         * The leading capital makes this a different field from ineligibleForSignup further down;
         * getIneligibleForSignup reads this capitalized one, so a value placed only in the
         * lowercase field never reaches that getter, and the two must be kept apart when renaming.
         */
        private String IneligibleForSignup;
        private String accessories;
        /**
         * Read by getAccessoriesothers. Many getters lowercase the inner words of their field
         * name, accessoriesOthers becoming getAccessoriesothers and autoBikeParts becoming
         * getAutobikeparts, so to find the accessor for a text, search for the field inside return
         * statements instead of guessing the method's spelling from the field.
         */
        private String accessoriesOthers;
        private String accident;
        private String agreeProcessStoreData;
        private String alert;
        private String all;
        private String allCategories;
        private String allFieldsRequiredUnless;
        private String allowSendNotifications;
        private String allowsAppAccessLocation;
        private String allowsAppDetermine;
        private String allowsTheApp;
        private String apparel;
        private String apparelAccessories;
        private String appliances;
        private String apply;
        /**
         * Logout texts are spread through the list: areYouSureLogout and logout have both getter
         * and setter, while loggedOut and logBackIn have getters only, so code can replace the
         * first two at runtime but the latter two keep whatever the bean was filled with.
         */
        private String areYouSureLogout;
        private String askMeLater;
        private String askoll;
        private String auctions;
        private String augustDeals;
        private String auto;
        private String autoBikeParts;
        private String autoBikesMotorCycles;
        private String autoInsurance;
        private String autoLoans;
        private String automotive;
        private String awesome;
        /**
         * babiesKids and babyKids are separate fields with separate getters, getBabieskids and
         * getBabykids; filling one leaves the other null, so which wording a screen shows depends
         * only on which getter it calls. Other near-duplicates in this list, such as the two
         * jewelry-and-watches spellings and the several sports groupings, follow the same rule.
         */
        private String babiesKids;
        private String babyKids;
        private String backToCampus;
        private String backToExplore;
        private String backToSchool;
        private String bagsAccessories;
        private String bankHoliday;
        private String barBeque;
        private String bbqSummerDaysOut;
        private String beautyAndPersonalCare;
        private String beautyFragrance;
        private String beautyPersonalCare;
        private String beautySpa;
        private String beautySpas;
        private String benefitHubDotCom;
        private String bestWestern;
        private String bikes;
        private String blackFriday;
        private String bookNow;
        private String books;
        private String booksMoviesMusic;
        private String brands;
        /**
         * Country names appear only as texts placed alphabetically among unrelated entries; the
         * class keeps no country code, list or lookup, so mapping a user's country to one of these
         * texts is up to the caller, which has to pick the matching getter such as getBrazil or
         * getCanada.
         */
        private String brazil;
        private String breakDownCover;
        private String browseCategories;
        private String browseOffersBy;
        private String browseYourLocalDeals;
        private String business;
        private String businessOffice;
        private String camera;
        private String canada;
        /**
         * cancel, close, confirm, done and edit each have a setter as well as a getter. Because
         * Strings are immutable, a screen that copied an earlier getCancel() result into its own
         * field keeps the old text after setCancel; reading through the getter each time is what
         * makes runtime changes visible.
         */
        private String cancel;
        private String car;
        private String carBotti;
        private String carBuying;
        private String carElectronics;
        private String carInsurance;
        private String carTruckRental;
        private String carVanRental;
        private String cars;
        private String caseLogic;
        /**
         * One of two fields whose getter combines the stored value with a second value on the way
         * out; the other is upTo. See getCashBack for how the two are passed along.
         */
        private String cashBack;
        private String cashBackDeals;
        private String categories;
        private String cellphones;
        private String changeCountry;
        private String changeLanguage;
        private String changeNotificationPreferences;
        private String changeOrganization;
        /**
         * Its accessor pair carries BH in the method names, getCheckBoxAllowBHStoreUseData and
         * setCheckBoxAllowBHStoreUseData, while the field name does not, so a text search for
         * either spelling alone finds only the field or only the methods.
         */
        private String checkBoxAllowStoreUseData;
        private String checkSpelling;
        private String childcare;
        private String childcareEldercareServices;
        private String christmas;
        private String cinema;
        private String clear;
        private String close;
        private String closeMenu;
        private String clothes;
        private String clothing;
        private String clothingAccessories;
        private String clothingAndAccessories;
        private String coffeeTeaGourmet;
        private String collapseMap;
        private String colombia;
        private String columbusDay;
        private String comedy;
        private String companyName;
        private String companyReferralCode;
        private String companyReferralCodeProvider;
        private String computers;
        private String computersElectronics;
        private String computersSoftware;
        private String computersTablets;
        private String concerts;
        private String confirm;
        private String connection;
        private String contactUs;
        private String contracts;
        private String cookiePolicy;
        private String cookware;
        private String copyCouponCode;
        private String cosmeticsFragrances;
        private String costaRica;
        private String costumes;
        private String country;
        private String couponCodeCopied;
        private String creditCards;
        private String credits;
        private String criticalIllness;
        private String cruises;
        private String customerCareAvailable;
        private String customerCareEmail;
        private String dailyNeeds;
        private String dating;
        private String dealsOfTheMonth;
        private String decoration;
        private String dental;
        private String departmentStores;
        private String description;
        private String detail;
        private String deviceSettings;
        private String dining;
        private String discountMarketPlace;
        private String discounts;
        private String discountsRewards;
        private String distance;
        /**
         * Referral-code texts are spread across the list: doYouHaveReferralCode,
         * enterReferralCode, enterYourReferralCode, referralCode and referralCodeInvalid all have
         * both accessors, so each can be replaced on its own. Nothing here checks a code's length
         * or format; these fields hold only text, and setting one leaves the other four as they
         * were.
         */
        private String doYouHaveReferralCode;
        private String done;
        private String earlyLearning;
        private String easingOutOfLockdown;
        private String easter;
        private String edit;
        private String education;
        private String educationCourses;
        private String educationVirtualLearning;
        private String educationalResources;
        private String elSalvador;
        private String electronics;
        private String electronicsCamera;
        private String electronicsCarElectronics;
        private String electronicsComputers;
        private String electronicsWebHostingDomains;
        /**
         * email, enterYourEmail, pleaseEnterValidEmail and emailAddressExists each have both
         * accessors and are independent, so replacing one wording through its setter leaves the
         * others unchanged, and a null stored in any of them comes back from its getter as null.
         */
        private String email;
        private String emailAddressExists;
        private String enableLocation;
        private String enableTouchIdSignIn;
        private String enjoyingBenefitHubApp;
        /**
         * enterFirstName, enterLastName, firstName, lastName, pleaseEnterFirstName and
         * pleaseEnterLastName are six separately settable texts; a screen that shows both a field
         * label and a prompt for the same name has to read two getters, and overriding one wording
         * at runtime means calling the matching setter for each of them.
         */
        private String enterFirstName;
        private String enterLastName;
        private String enterNow;
        private String enterOrganizationUrl;
        private String enterReferralCode;
        private String enterYourEmail;
        private String enterYourPassword;
        private String enterYourReferralCode;
        /**
         * enterZipCode, zipCode and pleaseEnterZipCode are three independent texts, all settable;
         * note that the last one is reached through getPleaseEnterZipcode and
         * setPleaseEnterZipcode, with a lowercase c, while these two keep ZipCode in their method
         * names.
         */
        private String enterZipCode;
        private String entertainment;
        private String entertainmentTickets;
        private String equipment;
        /**
         * error, success and warning have both getter and setter, so code can override them at
         * runtime; the last setter call wins, and passing null leaves the getter returning null,
         * with no fallback to an earlier value.
         */
        private String error;
        private String everydaySavings;
        private String expandMap;
        private String expiresOn;
        /**
         * explore and exploreDeals can be replaced through setters, while exploreMoreSavings, two
         * lines down, is only readable through getExploreMoreSavings, so a runtime override of the
         * explore wording does not reach that third text.
         */
        private String explore;
        private String exploreDeals;
        private String exploreGreatDeals;
        private String exploreMoreSavings;
        private String fabi;
        private String fallFunDeals;
        private String familyFun;
        private String fashion;
        private String fathersDay;
        private String featured;
        private String film;
        private String finance;
        private String financeWealthManagement;
        private String financialHealth;
        private String financialSolutions;
        private String financialWellness;
        private String findFoodServices;
        private String findYourEmployer;
        private String fingerprintAuthenticationFailed;
        private String finishLoggingIn;
        private String fioriEPiante;
        private String firstName;
        private String firstResetPassword;
        private String firstTry;
        private String fitness;
        private String fitnessEquipment;
        private String fitnessTracker;
        private String fitnessTrackers;
        /**
         * The four cash-back vendor texts, this one, fixedPercentageCashBackVendor and the two
         * up-to variants further down, are independent fields; nothing here chooses among them, so
         * the caller must pick the getter that matches the case it displays.
         */
        private String fixedFlatAmountCashBackVendor;
        private String fixedPercentageCashBackVendor;
        private String flights;
        /**
         * flightsHotelsOfferMessage, flightsOfferMessage, hotelsOfferMessage and the plain
         * offerMessage are separate fields, each with a getter and none with a setter, so they
         * carry whatever the bean was filled with; a null one reaches the caller as null.
         */
        private String flightsHotelsOfferMessage;
        private String flightsOfferMessage;
        private String flowersGifts;
        private String flowersGiftsGiftCards;
        private String flowersPlants;
        private String food;
        private String foodDrink;
        private String foodGroceries;
        private String foodHomeDelivery;
        private String footwear;
        private String forHer;
        private String forHim;
        private String furniture;
        private String furnitureEquipment;
        private String gadget;
        private String gadgets;
        private String gadgetsCameras;
        private String games;
        private String gamesMoviesBooksMusic;
        private String geofenceNotificationTitle;
        private String geolocation;
        private String germany;
        private String getDeal;
        private String getStarted;
        private String giftBaskets;
        private String giftCardOutlet;
        private String giftCards;
        private String giftCardsSub;
        private String gifts;
        private String goGreen;
        private String goGreenOffers;
        private String goToSettings;
        private String golf;
        private String graduation;
        private String graduationDeals;
        private String grimaldiLines;
        private String groceries;
        private String guatemala;
        private String gyms;
        private String gymsFitnessHealth;
        private String hairSalons;
        private String halloween;
        private String hanukkah;
        private String havingDifficulties;
        private String havingTrouble;
        private String health;
        private String healthBeauty;
        private String healthClubs;
        private String healthWellness;
        private String help;
        private String her;
        private String hidden;
        private String higherEducation;
        private String him;
        private String holiday;
        private String holidayDeals;
        private String home;
        private String homeBuyingSelling;
        private String homeFamily;
        private String homeFamilyRemovalStorage;
        private String homeImprovementDecoration;
        private String homeLoans;
        private String homeOffice;
        private String homeOwnersInsurance;
        private String homeServices;
        private String honduras;
        private String hotel;
        private String hotels;
        private String hotelsOfferMessage;
        private String huawei;
        private String ibs;
        private String idProtection;
        private String imperatoreTravelWorld;
        private String india;
        private String indiaSeasonal;
        private String ineligibleForSignup;
        private String instrumentsOthers;
        private String insurance;
        private String insuranceProtection;
        private String interior;
        /**
         * The network-failure texts internetConnectionOffline, connection, requestTimedOut and
         * unknownError each have a setter, so they can be replaced at runtime. Each is read by its
         * own getter and there is no shared fallback: if requestTimedOut stays null,
         * getRequestTimedOut returns null rather than the unknownError text.
         */
        private String internetConnectionOffline;
        private String internetServiceProviders;
        private String ireland;
        private String italy;
        private String italyRecover;
        private String jewelleryWatches;
        private String jewelry;
        private String jewelryWatches;
        private String julyFourth;
        private String k12;
        private String kasanova;
        private String kickOffTime;
        private String kidsBabies;
        private String kitchen;
        private String kitchenBedBath;
        private String laborDay;
        private String laborDayDeals;
        private String lastName;
        private String legal;
        private String legalServices;
        private String life;
        private String lifeLearning;
        private String list;
        private String loans;
        /**
         * getLocalDealNotifications reads this singular-Deal field and getLocalDealsNotifications
         * reads the plural-Deals field three lines down; getLocalDealsNotificationFormatted,
         * despite its plural name, takes its first line from this singular one.
         */
        private String localDealNotifications;
        private String localDeals;
        private String localDealsIn;
        private String localDealsNotifications;
        private String locationNearYou;
        /**
         * Of the location texts, locationPermission and unableToGetCurrentLocation can be set at
         * runtime, while enableLocation, locationServices and locationNearYou are readable through
         * getters only; a runtime override of the permission wording therefore does not change the
         * other location texts.
         */
        private String locationPermission;
        private String locationServices;
        private String logBackIn;
        private String loggedOut;
        private String login;
        private String loginAgain;
        private String loginFailed;
        private String loginRequired;
        private String logout;
        private String longTermDisability;
        private String looksLikeWeCouldNotFindWhatYouWereLookingFor;
        private String loves;
        private String luggage;
        private String luxembourg;
        private String magazines;
        private String maisonsDuMonde;
        private String map;
        private String maternity;
        private String medical;
        private String memorialDay;
        private String mexico;
        /**
         * This field and the oneNumber, oneSpecialCharacter and oneUppercase texts only hold the
         * messages shown for password rules. Nothing in this class checks a password, so if the
         * rules enforced elsewhere change, these texts must be changed to match; all four have
         * setters, so they can be adjusted at runtime.
         */
        private String minimumEightCharacters;
        private String mlkDay;
        private String mobilePhone;
        private String mobilePhones;
        private String mobileRechargeBillPayment;
        private String mobilesAndTablets;
        private String mondadoriStore;
        private String more;
        private String mortgages;
        private String mostPopular;
        private String mothersDay;
        private String motorCycleInsurance;
        private String motorcycles;
        private String motoring;
        private String motoringCarVanRental;
        private String motoringCaravan;
        private String movieTheater;
        private String movies;
        private String movingStorage;
        private String music;
        private String myCompanyCategories;
        private String myFavorites;
        private String myProfile;
        /**
         * mySavedOffers, noSavedOffersFound, save, saved and saveForLater all have both accessors
         * and are stored apart, so a screen that lists saved items and a button that saves one
         * read different getters, and overriding one wording does not touch the rest.
         */
        private String mySavedOffers;
        private String nameAtoZ;
        private String nameZtoA;
        private String nearYou;
        private String needAssistanceText;
        private String needHelp;
        private String needHelpLoggingIn;
        /**
         * newUpdateAvailable, updateAvailable and update are three separately settable texts;
         * setting one leaves the others as they were, so a screen must read the same getter the
         * setter targets for a change to show.
         */
        private String newUpdateAvailable;
        private String newYears;
        private String newest;
        private String newestDeals;
        private String newsletterNeverShareEmail;
        private String next;
        private String nicaragua;
        private String nightlife;
        private String no;
        private String noBrandsOrdealsForThisCategory;
        private String noNearbyOffers;
        private String noNotificationsFound;
        /**
         * Empty-result texts are independent: noNearbyOffers, noNotificationsFound, noOffersFound,
         * noResults, noSavedOffersFound and noSuggestions are settable, while noResultsFound has a
         * getter only, so a change through setNoResults leaves getNoResultsFound returning its
         * earlier value.
         */
        private String noOffersFound;
        private String noReferralCode;
        private String noResults;
        private String noResultsFound;
        private String noSavedOffersFound;
        private String noSendFeedback;
        private String noSuggestions;
        private String noThanks;
        private String notifications;
        private String nutrition;
        private String offerDetails;
        private String offerMessage;
        private String offersCloseToMe;
        private String office;
        private String officeSupplies;
        private String ok;
        private String okSoundsGreat;
        /**
         * Fields spell the step as One, Two and Three while their getters use digits, so
         * getOnboardingTitle1 reads onboardingTitleOne and getOnboardingTitle3 reads
         * onboardingTitleThree. Alphabetical declaration puts Three before Two here, so step order
         * comes from which getter a screen calls, never from field order. None of the ten
         * onboarding fields has a setter.
         */
        private String onboardingDescriptionOne;
        private String onboardingDescriptionThree;
        private String onboardingDescriptionTwo;
        private String onboardingLetsGo;
        private String onboardingSubtitleOne;
        private String onboardingSubtitleThree;
        private String onboardingSubtitleTwo;
        private String onboardingTitleOne;
        private String onboardingTitleThree;
        private String onboardingTitleTwo;
        private String oneNumber;
        private String oneSpecialCharacter;
        private String oneUppercase;
        private String online;
        private String optimalAppExperience;
        private String or;
        private String orgRequiresReferral;
        /**
         * setOrganization and getOrganization use this British-spelled field. The
         * organisationNotFound and organizationNotFound fields just below are distinct, and
         * getOrganizationNotFound reads the z-spelled one.
         */
        private String organisation;
        private String organisationNotFound;
        private String organizationNotFound;
        private String orlandoVacations;
        private String otherTickets;
        private String others;
        private String outdoor;
        private String outdoorRecreationalVehicles;
        private String outdoors;
        private String packageHolidays;
        private String packages;
        private String partyWeddingSupplies;
        private String password;
        private String passwordNotMatchRequirements;
        private String passwordRequirement;
        private String passwordResetLink;
        private String passwordResetLinkSent;
        private String passwordRules;
        private String passwordsDoNotMatch;
        private String payOverTime;
        private String personalWellbeing;
        private String pet;
        private String petAccessories;
        private String petInsurance;
        private String petStoresFood;
        private String pets;
        private String philippines;
        private String phones;
        private String photoPersonalisedGifts;
        private String photoServices;
        private String photography;
        private String physicalTracking;
        private String placeRegisteredFinger;
        private String planCruise;
        private String plans;
        private String pleaseAgreeGDPR;
        private String pleaseAgreeTermsConditions;
        /**
         * The one public field in the class, with no getter or setter, so code elsewhere reads and
         * writes it directly. It is independent of pleaseAgreeGDPR above, which getPleaseAgreeGDPR
         * and setPleaseAgreeGDPR use; a value assigned here never shows up through those methods.
         */
        public String pleaseAgreeToGDPR;
        private String pleaseEnterConfirmPassword;
        private String pleaseEnterFirstName;
        private String pleaseEnterLastName;
        private String pleaseEnterPassword;
        private String pleaseEnterValidEmail;
        private String pleaseEnterValidPassword;
        private String pleaseEnterZipCode;
        private String pleaseSelectCountry;
        private String pleaseSelectOrganization;
        private String poland;
        private String popular;
        private String popularDeals;
        private String popularSearches;
        private String presidentsDay;
        private String printersInk;
        private String privacyPolicy;
        private String professionalServices;
        private String profileChangedSuccessfully;
        private String provideReferralCode;
        private String publicServices;
        private String quarantineRelief;
        private String rateLater;
        private String readAndAgreedTermsConditions;
        private String realEstate;
        private String receiveEmailsExclusives;
        private String recentSearches;
        private String recommendedForYou;
        private String reenterPassword;
        private String referralCode;
        private String referralCodeInvalid;
        /**
         * refine, refineByCategory, refineByLetter and refineBySubCategory all have both
         * accessors, so each label can be overridden on its own; nothing links them, so changing
         * one leaves the other three as they were.
         */
        private String refine;
        private String refineByCategory;
        private String refineByLetter;
        private String refineBySubCategory;
        private String register;
        private String registrationComplete;
        private String rememberLocationServices;
        private String removalStorage;
        private String remove;
        private String rentalCars;
        private String requestTimedOut;
        private String resetFilters;
        private String resetPassword;
        private String resetPasswordSent;
        private String resettingPassword;
        private String restaurants;
        private String rvRentals;
        private String rvRentalsSales;
        private String save;
        private String saveBigEveryday;
        private String saveForLater;
        private String saved;
        private String schoolSupplies;
        /**
         * search and searchResults can be set at runtime; searchCountResults, searchMoveTheMap and
         * searchNear have getters only. Every one of them is a plain stored String, and no method
         * here inserts a count or place into any text, so any such substitution happens in the
         * caller.
         */
        private String search;
        private String searchCountResults;
        private String searchForEmployer;
        private String searchMoveTheMap;
        private String searchNear;
        private String searchResults;
        private String seasonal;
        private String seasonalOffers;
        /**
         * Per-country seasonal offer titles, each with its own getter such as
         * getSeasonalofferscanada and getSeasonaloffersmexico, plus usRootSeasonalOffers further
         * down; no method takes a country, so supporting another country means a new field and
         * getter here.
         */
        private String seasonalOffersCanada;
        private String seasonalOffersColombia;
        private String seasonalOffersCostaRica;
        private String seasonalOffersIndia;
        private String seasonalOffersMexico;
        private String seeAll;
        /**
         * selectACategory and selectASubCategory have both accessors, while selectSubCategory
         * further down is a separate field read by getSelectsubcategory with no setter; the two
         * sub-category prompts can therefore hold different texts.
         */
        private String selectACategory;
        private String selectACharacter;
        private String selectASubCategory;
        /**
         * getSelectAndroidStep1 and getSelectAndroidStep2 read the One and Two fields here, the
         * same digit-to-word mapping the onboarding getters use.
         */
        private String selectAndroidStepOne;
        private String selectAndroidStepThree;
        private String selectAndroidStepTwo;
        private String selectCountry;
        private String selectIOSStepOne;
        private String selectIOSStepTwo;
        private String selectSubCategory;
        private String selectYourOrganization;
        private String sellYourCar;
        private String serviceParts;
        private String services;
        private String servicingParts;
        private String settings;
        private String setupTouchIdSignIn;
        private String shapeme;
        /**
         * shipsToMX and shipsToMexico are independent texts read by getShipstomx and
         * getShipstomexico; a screen calling one will not see a value stored in the other.
         */
        private String shipsToColombia;
        private String shipsToCostaRica;
        private String shipsToMX;
        private String shipsToMexico;
        private String shoes;
        private String shopAll;
        private String shopBy;
        private String shopByCategory;
        /**
         * shopCategories can be replaced through setShopCategories, while shopAll, shopBy and
         * shopByCategory just below are reached only through getShopall, getShopby and
         * getShopbycategory, so they keep the values the bean was filled with.
         */
        private String shopCategories;
        private String shopping;
        private String shortTermDisability;
        private String shortTermOffers;
        private String showFewerCategories;
        private String showMoreCategories;
        private String signIn;
        private String signUp;
        private String singapore;
        private String sitemap;
        private String sixCharacterCode;
        private String skiTickets;
        private String smallAppliances;
        private String software;
        private String sortBy;
        private String spa;
        private String spain;
        private String specialOffersNotifications;
        private String specialty;
        private String sportingEvents;
        private String sports;
        private String sportsAndFitness;
        private String sportsFitness;
        private String sportsFitnessOutDoors;
        private String sportsOutDoors;
        private String sportsRecreation;
        private String spotlight;
        private String springDayDeals;
        private String stPatricks;
        private String startEarningNow;
        private String startUsingFaceId;
        private String startUsingTouchId;
        private String stayingAtHome;
        /**
         * stillHavingDifficulties and stillHavingDifficultiesOnboard are separate texts; only the
         * first has a setter, so a runtime override through setStillHavingDifficulties leaves the
         * onboarding variant unchanged.
         */
        private String stillHavingDifficulties;
        private String stillHavingDifficultiesOnboard;
        private String stores;
        private String studentLoans;
        private String subcategories;
        private String subscribe;
        private String subscriptionInformation;
        private String success;
        private String summerTravelDeals;
        private String sweets;
        private String switchCountry;
        private String takeMeBackHome;
        private String tallyWeijl;
        private String tax;
        private String tennis;
        /**
         * termsOfService is read by two getters, getTermsOfService and getTermsofservice, which
         * return the same value; setTermsOfService therefore changes what both report, and
         * termsAndConditions on this line is a separate text with its own getter and setter.
         */
        private String termsAndConditions;
        private String termsOfService;
        private String thanksGiving;
        private String thanksGivingDeals;
        /**
         * theater and theatre are separate fields with getters getTheater and getTheatre, as are
         * tvHomeTheater and tvHomeTheatre further down; which spelling a screen shows is decided
         * by its getter call alone.
         */
        private String theater;
        private String theatre;
        private String themeParks;
        private String tickets;
        private String toKnowMore;
        private String toKnowMoreContact;
        private String toProvideOptimal;
        private String toProvideOptimalLocationService;
        private String toolsHardware;
        /**
         * Read by both getTopCategories and getTopcategories and written by setTopCategories, so
         * one assignment updates what both getters return.
         */
        private String topCategories;
        private String toys;
        private String transfersAirPortParking;
        private String transportationParking;
        private String travel;
        private String travelAndHospitality;
        private String travelInsurance;
        private String troubleLoggingIn;
        private String tryResetPassword;
        private String tuiVillas;
        private String tvHomeTheater;
        private String tvHomeTheatre;
        private String tvVideoAudio;
        private String unableToGetCurrentLocation;
        private String unitedKingdom;
        private String unitedStates;
        private String unknownError;
        /**
         * Read only through getUpTo, which pairs it with Constant.UP_TO_DEFAULT rather than
         * returning it bare.
         */
        private String upTo;
        /**
         * Its getter is named getUptoflatamountvashbackvendor, and the percentage field below is
         * read by getUptopercentagevashbackvendor; search for those exact method names when
         * tracing where these texts are shown.
         */
        private String upToFlatAmountCashBackVendor;
        private String upToPercentageCashBackVendor;
        private String update;
        private String updateAvailable;
        private String updateLanguageSuccessMessage;
        private String usRootSeasonalOffers;
        private String useFaceIdSignIn;
        private String useFaceIdSignInQuestion;
        private String useFingerprintSignIn;
        private String useTouchIdOrFaceIdSignIn;
        private String useTouchIdOrFaceIdSignInQuestion;
        private String useTouchIdSignIn;
        private String useTouchIdSignInApplication;
        private String useTouchIdSignInQuestion;
        private String usernamePasswordNoMatch;
        private String vacationPackages;
        private String valentines;
        private String validOrgUrl;
        private String validate;
        private String vestiaireCollective;
        private String veteransDay;
        private String veteransDayDeals;
        private String videoGames;
        private String viewAll;
        private String viewAllDeals;
        private String viewAllTravelDeals;
        /**
         * viewOffersLower and viewOffersUpper are two separate texts, both settable; the class
         * never derives one from the other by changing letter case, so each has to be supplied,
         * and a null in either stays null.
         */
        private String viewLess;
        private String viewLocalDeals;
        private String viewMore;
        private String viewMoreResultsInLocalDeals;
        private String viewOffer;
        private String viewOffersLower;
        private String viewOffersUpper;
        private String viewPopularDeals;
        private String vision;
        private String vita;
        private String vitaminsSupplements;
        private String warning;
        private String weNeedThings;
        private String wealthManagement;
        private String webHostingDomains;
        private String webster;
        private String weightLoss;
        private String welcomeBack;
        private String westWing;
        private String wineBeverages;
        private String workFromHomeTechnology;
        private String workUniFormsScrubs;
        private String workwear;
        private String xboxLive;
        private String yes;
        private String yesPlease;
        private String yesRateIt;
        private String yesReceiveEmails;
        private String youCanMakeChanges;
        private String yourCompanyName;
        private String yourEmail;
        private String yourGoodToGo;
        private String yourOrganizationName;
        private String yourOrganizationUrl;
        private String yourPassword;
        private String yourProfile;
        private String yourSubdomain;
        private String zipCode;

        /**
         * Getters below are sorted by method name, not by field order, and all but three return
         * their field unchanged, so a null field reaches the caller as null. Callers that show
         * these texts need their own handling of null, except through getCashBack and getUpTo;
         * getLocalDealsNotificationFormatted is the third, building a new string from two fields.
         */
        public String getAccessories() {
            return accessories;
        }

        public String getAccessoriesothers() {
            return accessoriesOthers;
        }

        public String getAccident() {
            return accident;
        }

        public String getAlert() {
            return alert;
        }

        public String getAll() {
            return all;
        }

        public String getAllCategories() {
            return allCategories;
        }

        public String getAllFieldsRequiredUnless() {
            return allFieldsRequiredUnless;
        }

        public String getAllowSendNotifications() {
            return allowSendNotifications;
        }

        /**
         * Despite its name this returns allowsAppAccessLocation; the field actually called
         * allowsTheApp is read only by getLocalDealsNotificationFormatted, and a change to either
         * field affects just its own reader.
         */
        public String getAllowsTheApp() {
            return allowsAppAccessLocation;
        }

        public String getApparel() {
            return apparel;
        }

        public String getApparelaccessories() {
            return apparelAccessories;
        }

        public String getAppliances() {
            return appliances;
        }

        public String getApply() {
            return apply;
        }

        public String getAreYouSureLogout() {
            return areYouSureLogout;
        }

        public String getAskMeLater() {
            return askMeLater;
        }

        public String getAskoll() {
            return askoll;
        }

        public String getAuctions() {
            return auctions;
        }

        public String getAugustdeals() {
            return augustDeals;
        }

        public String getAuto() {
            return auto;
        }

        public String getAutobikeparts() {
            return autoBikeParts;
        }

        public String getAutobikesmotorcycles() {
            return autoBikesMotorCycles;
        }

        public String getAutoinsurance() {
            return autoInsurance;
        }

        public String getAutoloans() {
            return autoLoans;
        }

        public String getAutomotive() {
            return automotive;
        }

        public String getBabieskids() {
            return babiesKids;
        }

        public String getBabykids() {
            return babyKids;
        }

        public String getBacktocampus() {
            return backToCampus;
        }

        public String getBacktoexplore() {
            return backToExplore;
        }

        public String getBacktoschool() {
            return backToSchool;
        }

        public String getBagsaccessories() {
            return bagsAccessories;
        }

        public String getBankholiday() {
            return bankHoliday;
        }

        public String getBarbeque() {
            return barBeque;
        }

        public String getBbqsummerdaysout() {
            return bbqSummerDaysOut;
        }

        public String getBeautyandpersonalcare() {
            return beautyAndPersonalCare;
        }

        public String getBeautyfragrance() {
            return beautyFragrance;
        }

        public String getBeautypersonalcare() {
            return beautyPersonalCare;
        }

        public String getBeautyspa() {
            return beautySpa;
        }

        public String getBeautyspas() {
            return beautySpas;
        }

        public String getBenefithubDotCom() {
            return benefitHubDotCom;
        }

        public String getBestWestern() {
            return bestWestern;
        }

        public String getBikes() {
            return bikes;
        }

        public String getBlackfriday() {
            return blackFriday;
        }

        public String getBookNow() {
            return bookNow;
        }

        public String getBooks() {
            return books;
        }

        public String getBooksMoviesmusic() {
            return booksMoviesMusic;
        }

        public String getBrands() {
            return brands;
        }

        public String getBrazil() {
            return brazil;
        }

        public String getBreakdowncover() {
            return breakDownCover;
        }

        /**
         * Order is by character code, where uppercase letters sort before lowercase ones:
         * getBrowseOffersBy, with O at 79, comes before getBrowsecategories, with c at 99. The
         * same rule puts getGoToSettings ahead of getGogreen, so a getter with lowercased inner
         * words sits at the end of its group.
         */
        public String getBrowseOffersBy() {
            return browseOffersBy;
        }

        public String getBrowseYourLocalDeals() {
            return browseYourLocalDeals;
        }

        public String getBrowsecategories() {
            return browseCategories;
        }

        public String getBusiness() {
            return business;
        }

        public String getBusinessoffice() {
            return businessOffice;
        }

        public String getCamera() {
            return camera;
        }

        public String getCanada() {
            return canada;
        }

        public String getCancel() {
            return cancel;
        }

        public String getCar() {
            return car;
        }

        public String getCarbotti() {
            return carBotti;
        }

        public String getCarbuying() {
            return carBuying;
        }

        public String getCarelectronics() {
            return carElectronics;
        }

        public String getCarinsurance() {
            return carInsurance;
        }

        public String getCars() {
            return cars;
        }

        public String getCartruckrental() {
            return carTruckRental;
        }

        public String getCarvanrental() {
            return carVanRental;
        }

        public String getCaselogic() {
            return caseLogic;
        }

        /**
         * Passes cashBack and the literal "Cash Back" to ObjectsDefaults.requireNonNullElse and
         * casts the helper's result to String; if that result were ever not a String, the cast
         * would throw ClassCastException here. The literal is fixed in code, so it is the same for
         * every bean, whatever language the other texts are in. Storing null through setCashBack
         * is allowed and simply hands null to the helper.
         */
        public String getCashBack() {
            return (String) ObjectsDefaults.requireNonNullElse(cashBack, "Cash Back");
        }

        public String getCashBackDeals() {
            return cashBackDeals;
        }

        public String getCategories() {
            return categories;
        }

        public String getCellphones() {
            return cellphones;
        }

        public String getChangeCountry() {
            return changeCountry;
        }

        public String getChangeLanguage() {
            return changeLanguage;
        }

        public String getChangeNotificationPreferences() {
            return changeNotificationPreferences;
        }

        public String getCheckBoxAllowBHStoreUseData() {
            return checkBoxAllowStoreUseData;
        }

        public String getCheckSpelling() {
            return checkSpelling;
        }

        public String getChildcare() {
            return childcare;
        }

        public String getChildcareeldercareservices() {
            return childcareEldercareServices;
        }

        public String getChristmas() {
            return christmas;
        }

        public String getCinema() {
            return cinema;
        }

        public String getClear() {
            return clear;
        }

        public String getClose() {
            return close;
        }

        public String getClosemenu() {
            return closeMenu;
        }

        public String getClothes() {
            return clothes;
        }

        public String getClothing() {
            return clothing;
        }

        public String getClothingaccessories() {
            return clothingAccessories;
        }

        public String getClothingandaccessories() {
            return clothingAndAccessories;
        }

        public String getCoffeeteagourmet() {
            return coffeeTeaGourmet;
        }

        public String getCollapseMap() {
            return collapseMap;
        }

        public String getColombia() {
            return colombia;
        }

        public String getColumbusday() {
            return columbusDay;
        }

        public String getComedy() {
            return comedy;
        }

        public String getComputers() {
            return computers;
        }

        public String getComputerselectronics() {
            return computersElectronics;
        }

        public String getComputerssoftware() {
            return computersSoftware;
        }

        public String getComputerstablets() {
            return computersTablets;
        }

        public String getConcerts() {
            return concerts;
        }

        public String getConfirm() {
            return confirm;
        }

        public String getConnection() {
            return connection;
        }

        public String getContactUs() {
            return contactUs;
        }

        public String getContracts() {
            return contracts;
        }

        public String getCookiepolicy() {
            return cookiePolicy;
        }

        public String getCookware() {
            return cookware;
        }

        public String getCopyCouponCode() {
            return copyCouponCode;
        }

        public String getCosmeticsfragrances() {
            return cosmeticsFragrances;
        }

        public String getCostaRica() {
            return costaRica;
        }

        public String getCostumes() {
            return costumes;
        }

        public String getCountry() {
            return country;
        }

        public String getCouponCodeCopied() {
            return couponCodeCopied;
        }

        public String getCreditcards() {
            return creditCards;
        }

        public String getCredits() {
            return credits;
        }

        public String getCriticalillness() {
            return criticalIllness;
        }

        public String getCruises() {
            return cruises;
        }

        public String getCustomerCareAvailable() {
            return customerCareAvailable;
        }

        public String getCustomerCareEmail() {
            return customerCareEmail;
        }

        public String getDailyneeds() {
            return dailyNeeds;
        }

        public String getDating() {
            return dating;
        }

        public String getDealsofthemonth() {
            return dealsOfTheMonth;
        }

        public String getDecoration() {
            return decoration;
        }

        public String getDental() {
            return dental;
        }

        public String getDepartmentstores() {
            return departmentStores;
        }

        public String getDescription() {
            return description;
        }

        public String getDetail() {
            return detail;
        }

        public String getDeviceSettings() {
            return deviceSettings;
        }

        public String getDining() {
            return dining;
        }

        public String getDiscountmarketplace() {
            return discountMarketPlace;
        }

        public String getDiscounts() {
            return discounts;
        }

        public String getDiscountsrewards() {
            return discountsRewards;
        }

        public String getDistance() {
            return distance;
        }

        public String getDoYouHaveReferralCode() {
            return doYouHaveReferralCode;
        }

        public String getDone() {
            return done;
        }

        public String getEarlylearning() {
            return earlyLearning;
        }

        public String getEasingoutoflockdown() {
            return easingOutOfLockdown;
        }

        public String getEaster() {
            return easter;
        }

        public String getEdit() {
            return edit;
        }

        public String getEducation() {
            return education;
        }

        public String getEducationalresources() {
            return educationalResources;
        }

        public String getEducationcourses() {
            return educationCourses;
        }

        public String getEducationvirtuallearning() {
            return educationVirtualLearning;
        }

        public String getElSalvador() {
            return elSalvador;
        }

        public String getElectronics() {
            return electronics;
        }

        public String getElectronicscamera() {
            return electronicsCamera;
        }

        public String getElectronicscarelectronics() {
            return electronicsCarElectronics;
        }

        public String getElectronicscomputers() {
            return electronicsComputers;
        }

        public String getElectronicswebhostingdomains() {
            return electronicsWebHostingDomains;
        }

        public String getEmail() {
            return email;
        }

        public String getEmailAddressExists() {
            return emailAddressExists;
        }

        public String getEnableLocation() {
            return enableLocation;
        }

        public String getEnableTouchIdSignIn() {
            return enableTouchIdSignIn;
        }

        public String getEnjoyingBenefitHubApp() {
            return enjoyingBenefitHubApp;
        }

        public String getEnterFirstName() {
            return enterFirstName;
        }

        public String getEnterLastName() {
            return enterLastName;
        }

        public String getEnterNow() {
            return enterNow;
        }

        /**
         * The field is enterOrganizationUrl, but the getter and setter spell URL in capitals;
         * java.beans introspection derives the property name enterOrganizationURL from these
         * methods, which differs from the field name, so name-based tools and the field disagree.
         */
        public String getEnterOrganizationURL() {
            return enterOrganizationUrl;
        }

        public String getEnterReferralCode() {
            return enterReferralCode;
        }

        public String getEnterYourEmail() {
            return enterYourEmail;
        }

        public String getEnterYourPassword() {
            return enterYourPassword;
        }

        public String getEnterYourReferralCode() {
            return enterYourReferralCode;
        }

        public String getEnterZipCode() {
            return enterZipCode;
        }

        public String getEntertainment() {
            return entertainment;
        }

        public String getEntertainmenttickets() {
            return entertainmentTickets;
        }

        public String getEquipment() {
            return equipment;
        }

        public String getError() {
            return error;
        }

        public String getEverydaysavings() {
            return everydaySavings;
        }

        public String getExpandMap() {
            return expandMap;
        }

        public String getExpiresOn() {
            return expiresOn;
        }

        public String getExplore() {
            return explore;
        }

        public String getExploreDeals() {
            return exploreDeals;
        }

        public String getExploreMoreSavings() {
            return exploreMoreSavings;
        }

        public String getFabi() {
            return fabi;
        }

        public String getFallfundeals() {
            return fallFunDeals;
        }

        public String getFamilyFun() {
            return familyFun;
        }

        public String getFashion() {
            return fashion;
        }

        public String getFathersday() {
            return fathersDay;
        }

        public String getFeatured() {
            return featured;
        }

        public String getFilm() {
            return film;
        }

        public String getFinance() {
            return finance;
        }

        public String getFinancewealthmanagement() {
            return financeWealthManagement;
        }

        public String getFinancialhealth() {
            return financialHealth;
        }

        public String getFinancialsolutions() {
            return financialSolutions;
        }

        public String getFinancialwellness() {
            return financialWellness;
        }

        public String getFindFoodServices() {
            return findFoodServices;
        }

        public String getFingerprintAuthenticationFailed() {
            return fingerprintAuthenticationFailed;
        }

        public String getFioriepiante() {
            return fioriEPiante;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getFirstResetPassword() {
            return firstResetPassword;
        }

        public String getFirstTry() {
            return firstTry;
        }

        public String getFitness() {
            return fitness;
        }

        public String getFitnessequipment() {
            return fitnessEquipment;
        }

        public String getFitnesstracker() {
            return fitnessTracker;
        }

        public String getFitnesstrackers() {
            return fitnessTrackers;
        }

        public String getFixedflatamountcashbackvendor() {
            return fixedFlatAmountCashBackVendor;
        }

        public String getFixedpercentagecashbackvendor() {
            return fixedPercentageCashBackVendor;
        }

        public String getFlights() {
            return flights;
        }

        public String getFlightsHotelsOfferMessage() {
            return flightsHotelsOfferMessage;
        }

        public String getFlightsOfferMessage() {
            return flightsOfferMessage;
        }

        public String getFlowersgifts() {
            return flowersGifts;
        }

        public String getFlowersgiftsgiftcards() {
            return flowersGiftsGiftCards;
        }

        public String getFlowersplants() {
            return flowersPlants;
        }

        public String getFood() {
            return food;
        }

        public String getFooddrink() {
            return foodDrink;
        }

        public String getFoodgroceries() {
            return foodGroceries;
        }

        public String getFoodhomedelivery() {
            return foodHomeDelivery;
        }

        public String getFootwear() {
            return footwear;
        }

        public String getForher() {
            return forHer;
        }

        public String getForhim() {
            return forHim;
        }

        public String getFurniture() {
            return furniture;
        }

        public String getFurnitureequipment() {
            return furnitureEquipment;
        }

        public String getGadget() {
            return gadget;
        }

        public String getGadgets() {
            return gadgets;
        }

        public String getGadgetscameras() {
            return gadgetsCameras;
        }

        public String getGames() {
            return games;
        }

        public String getGamesmoviesbooksmusic() {
            return gamesMoviesBooksMusic;
        }

        public String getGeofenceNotificationTitle() {
            return geofenceNotificationTitle;
        }

        public String getGermany() {
            return germany;
        }

        public String getGetDeal() {
            return getDeal;
        }

        public String getGetStarted() {
            return getStarted;
        }

        public String getGiftbaskets() {
            return giftBaskets;
        }

        public String getGiftcardoutlet() {
            return giftCardOutlet;
        }

        public String getGiftcards() {
            return giftCards;
        }

        public String getGiftcardssub() {
            return giftCardsSub;
        }

        public String getGifts() {
            return gifts;
        }

        public String getGoToSettings() {
            return goToSettings;
        }

        public String getGogreen() {
            return goGreen;
        }

        public String getGogreenoffers() {
            return goGreenOffers;
        }

        public String getGolf() {
            return golf;
        }

        public String getGraduation() {
            return graduation;
        }

        public String getGraduationdeals() {
            return graduationDeals;
        }

        public String getGrimaldilines() {
            return grimaldiLines;
        }

        public String getGroceries() {
            return groceries;
        }

        public String getGuatemala() {
            return guatemala;
        }

        public String getGyms() {
            return gyms;
        }

        public String getGymsfitnesshealth() {
            return gymsFitnessHealth;
        }

        public String getHairsalons() {
            return hairSalons;
        }

        public String getHalloween() {
            return halloween;
        }

        public String getHanukkah() {
            return hanukkah;
        }

        public String getHavingDifficulties() {
            return havingDifficulties;
        }

        public String getHavingTrouble() {
            return havingTrouble;
        }

        public String getHealth() {
            return health;
        }

        public String getHealthbeauty() {
            return healthBeauty;
        }

        public String getHealthclubs() {
            return healthClubs;
        }

        public String getHealthwellness() {
            return healthWellness;
        }

        public String getHelp() {
            return help;
        }

        public String getHer() {
            return her;
        }

        public String getHidden() {
            return hidden;
        }

        public String getHighereducation() {
            return higherEducation;
        }

        public String getHim() {
            return him;
        }

        public String getHoliday() {
            return holiday;
        }

        public String getHolidaydeals() {
            return holidayDeals;
        }

        public String getHome() {
            return home;
        }

        public String getHomebuyingselling() {
            return homeBuyingSelling;
        }

        public String getHomefamily() {
            return homeFamily;
        }

        public String getHomefamilyremovalstorage() {
            return homeFamilyRemovalStorage;
        }

        public String getHomeimprovementdecoration() {
            return homeImprovementDecoration;
        }

        public String getHomeloans() {
            return homeLoans;
        }

        public String getHomeoffice() {
            return homeOffice;
        }

        public String getHomeownersinsurance() {
            return homeOwnersInsurance;
        }

        public String getHomeservices() {
            return homeServices;
        }

        public String getHonduras() {
            return honduras;
        }

        public String getHotel() {
            return hotel;
        }

        public String getHotels() {
            return hotels;
        }

        public String getHotelsOfferMessage() {
            return hotelsOfferMessage;
        }

        public String getHuawei() {
            return huawei;
        }

        public String getIbs() {
            return ibs;
        }

        public String getIdprotection() {
            return idProtection;
        }

        public String getImperatoretravelworld() {
            return imperatoreTravelWorld;
        }

        public String getIndia() {
            return india;
        }

        public String getIndiaseasonal() {
            return indiaSeasonal;
        }

        public String getIneligibleForSignup() {
            return IneligibleForSignup;
        }

        public String getInstrumentsothers() {
            return instrumentsOthers;
        }

        public String getInsurance() {
            return insurance;
        }

        public String getInsuranceprotection() {
            return insuranceProtection;
        }

        public String getInterior() {
            return interior;
        }

        public String getInternetConnectionOffline() {
            return internetConnectionOffline;
        }

        public String getInternetserviceproviders() {
            return internetServiceProviders;
        }

        public String getIreland() {
            return ireland;
        }

        public String getItaly() {
            return italy;
        }

        public String getItalyrecover() {
            return italyRecover;
        }

        public String getJewellerywatches() {
            return jewelleryWatches;
        }

        public String getJewelry() {
            return jewelry;
        }

        public String getJewelrywatches() {
            return jewelryWatches;
        }

        public String getJulyfourth() {
            return julyFourth;
        }

        public String getK12() {
            return k12;
        }

        public String getKasanova() {
            return kasanova;
        }

        public String getKickofftime() {
            return kickOffTime;
        }

        public String getKidsbabies() {
            return kidsBabies;
        }

        public String getKitchen() {
            return kitchen;
        }

        public String getKitchenbedbath() {
            return kitchenBedBath;
        }

        public String getLaborday() {
            return laborDay;
        }

        public String getLabordaydeals() {
            return laborDayDeals;
        }

        public String getLastName() {
            return lastName;
        }

        public String getLegal() {
            return legal;
        }

        public String getLegalservices() {
            return legalServices;
        }

        public String getLife() {
            return life;
        }

        public String getLifelearning() {
            return lifeLearning;
        }

        public String getList() {
            return list;
        }

        public String getLoans() {
            return loans;
        }

        public String getLocalDealNotifications() {
            return localDealNotifications;
        }

        public String getLocalDealsIn() {
            return localDealsIn;
        }

        /**
         * Joins localDealNotifications and allowsTheApp with "\n", so the result spans two lines:
         * "Deals near you" and "Allow location" give "Deals near you\nAllow location". Java string
         * concatenation turns a null operand into the four letters null, so with allowsTheApp
         * unset the second line reads null, and the method itself never returns null.
         */
        public String getLocalDealsNotificationFormatted() {
            return localDealNotifications + "\n" + allowsTheApp;
        }

        public String getLocalDealsNotifications() {
            return localDealsNotifications;
        }

        public String getLocaldeals() {
            return localDeals;
        }

        public String getLocationNearYou() {
            return locationNearYou;
        }

        public String getLocationPermission() {
            return locationPermission;
        }

        public String getLocationServices() {
            return locationServices;
        }

        public String getLogBackIn() {
            return logBackIn;
        }

        public String getLoggedOut() {
            return loggedOut;
        }

        public String getLoginFailed() {
            return loginFailed;
        }

        public String getLoginRequired() {
            return loginRequired;
        }

        public String getLogout() {
            return logout;
        }

        public String getLongtermdisability() {
            return longTermDisability;
        }

        public String getLooksLikeWeCouldNotFindWhatYouWereLookingFor() {
            return looksLikeWeCouldNotFindWhatYouWereLookingFor;
        }

        public String getLoves() {
            return loves;
        }

        public String getLuggage() {
            return luggage;
        }

        public String getLuxembourg() {
            return luxembourg;
        }

        public String getMagazines() {
            return magazines;
        }

        public String getMaisonsdumonde() {
            return maisonsDuMonde;
        }

        public String getMap() {
            return map;
        }

        public String getMaternity() {
            return maternity;
        }

        public String getMedical() {
            return medical;
        }

        public String getMemorialday() {
            return memorialDay;
        }

        public String getMexico() {
            return mexico;
        }

        public String getMinimumEightCharacters() {
            return minimumEightCharacters;
        }

        public String getMlkday() {
            return mlkDay;
        }

        public String getMobilephone() {
            return mobilePhone;
        }

        public String getMobilephones() {
            return mobilePhones;
        }

        public String getMobilerechargebillpayment() {
            return mobileRechargeBillPayment;
        }

        public String getMobilesandtablets() {
            return mobilesAndTablets;
        }

        public String getMondadoristore() {
            return mondadoriStore;
        }

        public String getMore() {
            return more;
        }

        public String getMortgages() {
            return mortgages;
        }

        public String getMostpopular() {
            return mostPopular;
        }

        public String getMothersday() {
            return mothersDay;
        }

        public String getMotorcycleinsurance() {
            return motorCycleInsurance;
        }

        public String getMotorcycles() {
            return motorcycles;
        }

        public String getMotoring() {
            return motoring;
        }

        public String getMotoringcaravan() {
            return motoringCaravan;
        }

        public String getMotoringcarvanrental() {
            return motoringCarVanRental;
        }

        public String getMovies() {
            return movies;
        }

        public String getMovietheater() {
            return movieTheater;
        }

        public String getMovingstorage() {
            return movingStorage;
        }

        public String getMusic() {
            return music;
        }

        public String getMyCompanyCategories() {
            return myCompanyCategories;
        }

        public String getMyProfile() {
            return myProfile;
        }

        public String getMySavedOffers() {
            return mySavedOffers;
        }

        public String getMyfavorites() {
            return myFavorites;
        }

        public String getNameAtoZ() {
            return nameAtoZ;
        }

        public String getNameZtoA() {
            return nameZtoA;
        }

        public String getNearYou() {
            return nearYou;
        }

        public String getNeedAssistanceText() {
            return needAssistanceText;
        }

        public String getNeedHelp() {
            return needHelp;
        }

        public String getNeedHelpLoggingIn() {
            return needHelpLoggingIn;
        }

        public String getNewUpdateAvailable() {
            return newUpdateAvailable;
        }

        public String getNewest() {
            return newest;
        }

        public String getNewestDeals() {
            return newestDeals;
        }

        public String getNewsletterNeverShareEmail() {
            return newsletterNeverShareEmail;
        }

        public String getNewyears() {
            return newYears;
        }

        public String getNext() {
            return next;
        }

        public String getNicaragua() {
            return nicaragua;
        }

        public String getNightlife() {
            return nightlife;
        }

        public String getNo() {
            return no;
        }

        public String getNoNearbyOffers() {
            return noNearbyOffers;
        }

        public String getNoNotificationsFound() {
            return noNotificationsFound;
        }

        public String getNoOffersFound() {
            return noOffersFound;
        }

        public String getNoResults() {
            return noResults;
        }

        public String getNoResultsFound() {
            return noResultsFound;
        }

        public String getNoSavedOffersFound() {
            return noSavedOffersFound;
        }

        public String getNoSendFeedback() {
            return noSendFeedback;
        }

        public String getNoSuggestions() {
            return noSuggestions;
        }

        public String getNobrandsordealsforthiscategory() {
            return noBrandsOrdealsForThisCategory;
        }

        public String getNotifications() {
            return notifications;
        }

        public String getNutrition() {
            return nutrition;
        }

        public String getOfferDetails() {
            return offerDetails;
        }

        public String getOfferMessage() {
            return offerMessage;
        }

        public String getOffersCloseToMe() {
            return offersCloseToMe;
        }

        public String getOffice() {
            return office;
        }

        public String getOfficesupplies() {
            return officeSupplies;
        }

        public String getOk() {
            return ok;
        }

        public String getOkSoundsGreat() {
            return okSoundsGreat;
        }

        public String getOnboardingDescription1() {
            return onboardingDescriptionOne;
        }

        public String getOnboardingDescription2() {
            return onboardingDescriptionTwo;
        }

        public String getOnboardingDescription3() {
            return onboardingDescriptionThree;
        }

        public String getOnboardingLetsGo() {
            return onboardingLetsGo;
        }

        public String getOnboardingSubtitle1() {
            return onboardingSubtitleOne;
        }

        public String getOnboardingSubtitle2() {
            return onboardingSubtitleTwo;
        }

        public String getOnboardingSubtitle3() {
            return onboardingSubtitleThree;
        }

        public String getOnboardingTitle1() {
            return onboardingTitleOne;
        }

        public String getOnboardingTitle2() {
            return onboardingTitleTwo;
        }

        public String getOnboardingTitle3() {
            return onboardingTitleThree;
        }

        public String getOneNumber() {
            return oneNumber;
        }

        public String getOneSpecialCharacter() {
            return oneSpecialCharacter;
        }

        public String getOneUppercase() {
            return oneUppercase;
        }

        public String getOnline() {
            return online;
        }

        public String getOptimalAppExperience() {
            return optimalAppExperience;
        }

        public String getOr() {
            return or;
        }

        public String getOrgRequiresReferral() {
            return orgRequiresReferral;
        }

        public String getOrganization() {
            return organisation;
        }

        public String getOrganizationNotFound() {
            return organizationNotFound;
        }

        public String getOrlandovacations() {
            return orlandoVacations;
        }

        public String getOthers() {
            return others;
        }

        public String getOthertickets() {
            return otherTickets;
        }

        public String getOutdoor() {
            return outdoor;
        }

        public String getOutdoorrecreationalvehicles() {
            return outdoorRecreationalVehicles;
        }

        public String getOutdoors() {
            return outdoors;
        }

        public String getPackageholidays() {
            return packageHolidays;
        }

        public String getPackages() {
            return packages;
        }

        public String getPartyweddingsupplies() {
            return partyWeddingSupplies;
        }

        public String getPassword() {
            return password;
        }

        public String getPasswordNotMatchRequirements() {
            return passwordNotMatchRequirements;
        }

        public String getPasswordRequirement() {
            return passwordRequirement;
        }

        public String getPasswordResetLinkSent() {
            return passwordResetLinkSent;
        }

        public String getPasswordsDoNotMatch() {
            return passwordsDoNotMatch;
        }

        public String getPayovertime() {
            return payOverTime;
        }

        public String getPersonalwellbeing() {
            return personalWellbeing;
        }

        public String getPet() {
            return pet;
        }

        public String getPetaccessories() {
            return petAccessories;
        }

        public String getPetinsurance() {
            return petInsurance;
        }

        public String getPets() {
            return pets;
        }

        public String getPetstoresfood() {
            return petStoresFood;
        }

        public String getPhilippines() {
            return philippines;
        }

        public String getPhones() {
            return phones;
        }

        public String getPhotography() {
            return photography;
        }

        /**
         * Reads photoPersonalisedGifts, spelled with s, though the method uses z; a rename on
         * either side has to keep this pair in step, since only this return statement ties them
         * together.
         */
        public String getPhotopersonalizedgifts() {
            return photoPersonalisedGifts;
        }

        public String getPhotoservices() {
            return photoServices;
        }

        public String getPlaceRegisteredFinger() {
            return placeRegisteredFinger;
        }

        public String getPlanCruise() {
            return planCruise;
        }

        public String getPlans() {
            return plans;
        }

        public String getPleaseAgreeGDPR() {
            return pleaseAgreeGDPR;
        }

        public String getPleaseAgreeTermsConditions() {
            return pleaseAgreeTermsConditions;
        }

        public String getPleaseEnterConfirmPassword() {
            return pleaseEnterConfirmPassword;
        }

        public String getPleaseEnterFirstName() {
            return pleaseEnterFirstName;
        }

        public String getPleaseEnterLastName() {
            return pleaseEnterLastName;
        }

        public String getPleaseEnterPassword() {
            return pleaseEnterPassword;
        }

        public String getPleaseEnterValidEmail() {
            return pleaseEnterValidEmail;
        }

        public String getPleaseEnterValidPassword() {
            return pleaseEnterValidPassword;
        }

        /**
         * getPleaseEnterZipcode and setPleaseEnterZipcode use a lowercase c in Zipcode while the
         * field uses ZipCode; the two methods match each other, so introspection sees one
         * read-write property named pleaseEnterZipcode.
         */
        public String getPleaseEnterZipcode() {
            return pleaseEnterZipCode;
        }

        public String getPleaseSelectCountry() {
            return pleaseSelectCountry;
        }

        public String getPleaseSelectOrganization() {
            return pleaseSelectOrganization;
        }

        public String getPoland() {
            return poland;
        }

        public String getPopular() {
            return popular;
        }

        public String getPopularDeals() {
            return popularDeals;
        }

        public String getPopularSearches() {
            return popularSearches;
        }

        public String getPresidentsday() {
            return presidentsDay;
        }

        public String getPrintersink() {
            return printersInk;
        }

        public String getPrivacyPolicy() {
            return privacyPolicy;
        }

        public String getProfessionalservices() {
            return professionalServices;
        }

        public String getProfileChangedSuccessfully() {
            return profileChangedSuccessfully;
        }

        public String getPublicservices() {
            return publicServices;
        }

        public String getQuarantinerelief() {
            return quarantineRelief;
        }

        public String getRateLater() {
            return rateLater;
        }

        public String getReadAndAgreedTermsConditions() {
            return readAndAgreedTermsConditions;
        }

        public String getRealestate() {
            return realEstate;
        }

        public String getRecentSearches() {
            return recentSearches;
        }

        public String getRecommendedForYou() {
            return recommendedForYou;
        }

        public String getReenterPassword() {
            return reenterPassword;
        }

        public String getReferralCode() {
            return referralCode;
        }

        public String getReferralCodeInvalid() {
            return referralCodeInvalid;
        }

        public String getRefine() {
            return refine;
        }

        public String getRefineByCategory() {
            return refineByCategory;
        }

        public String getRefineByLetter() {
            return refineByLetter;
        }

        public String getRefineBySubCategory() {
            return refineBySubCategory;
        }

        public String getRegistrationComplete() {
            return registrationComplete;
        }

        public String getRemovalstorage() {
            return removalStorage;
        }

        public String getRemove() {
            return remove;
        }

        public String getRentalCars() {
            return rentalCars;
        }

        public String getRequestTimedOut() {
            return requestTimedOut;
        }

        public String getResetFilters() {
            return resetFilters;
        }

        public String getResetPassword() {
            return resetPassword;
        }

        public String getResettingPassword() {
            return resettingPassword;
        }

        public String getRestaurants() {
            return restaurants;
        }

        public String getRvrentals() {
            return rvRentals;
        }

        public String getRvrentalssales() {
            return rvRentalsSales;
        }

        public String getSave() {
            return save;
        }

        public String getSaveForLater() {
            return saveForLater;
        }

        public String getSaved() {
            return saved;
        }

        public String getSchoolsupplies() {
            return schoolSupplies;
        }

        public String getSearch() {
            return search;
        }

        public String getSearchCountResults() {
            return searchCountResults;
        }

        public String getSearchMoveTheMap() {
            return searchMoveTheMap;
        }

        public String getSearchNear() {
            return searchNear;
        }

        public String getSearchResults() {
            return searchResults;
        }

        public String getSeasonal() {
            return seasonal;
        }

        public String getSeasonaloffers() {
            return seasonalOffers;
        }

        public String getSeasonalofferscanada() {
            return seasonalOffersCanada;
        }

        public String getSeasonalofferscolombia() {
            return seasonalOffersColombia;
        }

        public String getSeasonalofferscostarica() {
            return seasonalOffersCostaRica;
        }

        public String getSeasonaloffersindia() {
            return seasonalOffersIndia;
        }

        public String getSeasonaloffersmexico() {
            return seasonalOffersMexico;
        }

        public String getSeeall() {
            return seeAll;
        }

        public String getSelectACategory() {
            return selectACategory;
        }

        public String getSelectACharacter() {
            return selectACharacter;
        }

        public String getSelectASubCategory() {
            return selectASubCategory;
        }

        public String getSelectAndroidStep1() {
            return selectAndroidStepOne;
        }

        public String getSelectAndroidStep2() {
            return selectAndroidStepTwo;
        }

        public String getSelectCountry() {
            return selectCountry;
        }

        public String getSelectYourOrganization() {
            return selectYourOrganization;
        }

        public String getSelectsubcategory() {
            return selectSubCategory;
        }

        public String getSellyourcar() {
            return sellYourCar;
        }

        public String getServiceparts() {
            return serviceParts;
        }

        public String getServices() {
            return services;
        }

        public String getServicingparts() {
            return servicingParts;
        }

        public String getSettings() {
            return settings;
        }

        public String getSetupTouchIdSignIn() {
            return setupTouchIdSignIn;
        }

        public String getShapeme() {
            return shapeme;
        }

        public String getShipstocolombia() {
            return shipsToColombia;
        }

        public String getShipstocostarica() {
            return shipsToCostaRica;
        }

        public String getShipstomexico() {
            return shipsToMexico;
        }

        public String getShipstomx() {
            return shipsToMX;
        }

        public String getShoes() {
            return shoes;
        }

        public String getShopCategories() {
            return shopCategories;
        }

        public String getShopall() {
            return shopAll;
        }

        public String getShopby() {
            return shopBy;
        }

        public String getShopbycategory() {
            return shopByCategory;
        }

        public String getShopping() {
            return shopping;
        }

        public String getShorttermdisability() {
            return shortTermDisability;
        }

        public String getShorttermoffers() {
            return shortTermOffers;
        }

        public String getShowfewercategories() {
            return showFewerCategories;
        }

        public String getShowmorecategories() {
            return showMoreCategories;
        }

        public String getSignIn() {
            return signIn;
        }

        public String getSignUp() {
            return signUp;
        }

        public String getSingapore() {
            return singapore;
        }

        public String getSitemap() {
            return sitemap;
        }

        public String getSkitickets() {
            return skiTickets;
        }

        public String getSmallappliances() {
            return smallAppliances;
        }

        public String getSoftware() {
            return software;
        }

        public String getSortBy() {
            return sortBy;
        }

        public String getSpa() {
            return spa;
        }

        public String getSpain() {
            return spain;
        }

        public String getSpecialOffersNotifications() {
            return specialOffersNotifications;
        }

        public String getSpecialty() {
            return specialty;
        }

        public String getSportingevents() {
            return sportingEvents;
        }

        public String getSports() {
            return sports;
        }

        public String getSportsandfitness() {
            return sportsAndFitness;
        }

        public String getSportsfitness() {
            return sportsFitness;
        }

        public String getSportsfitnessoutdoors() {
            return sportsFitnessOutDoors;
        }

        public String getSportsoutdoors() {
            return sportsOutDoors;
        }

        public String getSportsrecreation() {
            return sportsRecreation;
        }

        public String getSpotlight() {
            return spotlight;
        }

        public String getSpringdaydeals() {
            return springDayDeals;
        }

        public String getStartEarningNow() {
            return startEarningNow;
        }

        public String getStartUsingTouchId() {
            return startUsingTouchId;
        }

        public String getStayingathome() {
            return stayingAtHome;
        }

        public String getStillHavingDifficulties() {
            return stillHavingDifficulties;
        }

        public String getStillHavingDifficultiesOnboard() {
            return stillHavingDifficultiesOnboard;
        }

        public String getStores() {
            return stores;
        }

        public String getStpatricks() {
            return stPatricks;
        }

        public String getStudentloans() {
            return studentLoans;
        }

        public String getSubcategories() {
            return subcategories;
        }

        public String getSubscribe() {
            return subscribe;
        }

        public String getSubscriptionInformation() {
            return subscriptionInformation;
        }

        public String getSuccess() {
            return success;
        }

        public String getSummertraveldeals() {
            return summerTravelDeals;
        }

        public String getSweets() {
            return sweets;
        }

        public String getSwitchCountry() {
            return switchCountry;
        }

        public String getTakeMeBackHome() {
            return takeMeBackHome;
        }

        public String getTallyWeijl() {
            return tallyWeijl;
        }

        public String getTax() {
            return tax;
        }

        public String getTennis() {
            return tennis;
        }

        public String getTermsAndConditions() {
            return termsAndConditions;
        }

        public String getTermsOfService() {
            return termsOfService;
        }

        public String getTermsofservice() {
            return termsOfService;
        }

        public String getThanksgiving() {
            return thanksGiving;
        }

        public String getThanksgivingdeals() {
            return thanksGivingDeals;
        }

        public String getTheater() {
            return theater;
        }

        public String getTheatre() {
            return theatre;
        }

        public String getThemeparks() {
            return themeParks;
        }

        public String getTickets() {
            return tickets;
        }

        public String getToKnowMore() {
            return toKnowMore;
        }

        public String getToProvideOptimalLocationService() {
            return toProvideOptimalLocationService;
        }

        public String getToolshardware() {
            return toolsHardware;
        }

        public String getTopCategories() {
            return topCategories;
        }

        public String getTopcategories() {
            return topCategories;
        }

        public String getToys() {
            return toys;
        }

        public String getTransfersairportparking() {
            return transfersAirPortParking;
        }

        public String getTransportationparking() {
            return transportationParking;
        }

        public String getTravel() {
            return travel;
        }

        public String getTravelandhospitality() {
            return travelAndHospitality;
        }

        public String getTravelinsurance() {
            return travelInsurance;
        }

        public String getTroubleLoggingIn() {
            return troubleLoggingIn;
        }

        public String getTuivillas() {
            return tuiVillas;
        }

        public String getTvhometheater() {
            return tvHomeTheater;
        }

        public String getTvhometheatre() {
            return tvHomeTheatre;
        }

        public String getTvvideoaudio() {
            return tvVideoAudio;
        }

        public String getUnableToGetCurrentLocation() {
            return unableToGetCurrentLocation;
        }

        public String getUnitedKingdom() {
            return unitedKingdom;
        }

        public String getUnitedStates() {
            return unitedStates;
        }

        public String getUnknownError() {
            return unknownError;
        }

        /**
         * Hands upTo and Constant.UP_TO_DEFAULT to ObjectsDefaults.requireNonNullElse and casts
         * the result to String, as getCashBack does; the second argument is a static member of
         * Constant, so it is the same for every bean instead of coming from the loaded texts.
         */
        public String getUpTo() {
            return (String) ObjectsDefaults.requireNonNullElse(upTo, Constant.UP_TO_DEFAULT);
        }

        public String getUpdate() {
            return update;
        }

        public String getUpdateAvailable() {
            return updateAvailable;
        }

        public String getUpdateLanguageSuccessMessage() {
            return updateLanguageSuccessMessage;
        }

        public String getUptoflatamountvashbackvendor() {
            return upToFlatAmountCashBackVendor;
        }

        public String getUptopercentagevashbackvendor() {
            return upToPercentageCashBackVendor;
        }

        public String getUseFingerprintSignIn() {
            return useFingerprintSignIn;
        }

        public String getUseTouchIdSignIn() {
            return useTouchIdSignIn;
        }

        public String getUseTouchIdSignInApplication() {
            return useTouchIdSignInApplication;
        }

        public String getUseTouchIdSignInQuestion() {
            return useTouchIdSignInQuestion;
        }

        public String getUsernamePasswordNoMatch() {
            return usernamePasswordNoMatch;
        }

        public String getUsrootseasonaloffers() {
            return usRootSeasonalOffers;
        }

        public String getVacationpackages() {
            return vacationPackages;
        }

        public String getValentines() {
            return valentines;
        }

        public String getValidOrgUrl() {
            return validOrgUrl;
        }

        public String getValidate() {
            return validate;
        }

        /**
         * Declared to return Object although the field is a String, so callers get Object and need
         * a cast or toString() to use it as text; toString() on a null result throws
         * NullPointerException, while String.valueOf gives the word null.
         */
        public Object getVestiairecollective() {
            return vestiaireCollective;
        }

        public String getVeteransday() {
            return veteransDay;
        }

        public String getVeteransdayDeals() {
            return veteransDayDeals;
        }

        public String getVideogames() {
            return videoGames;
        }

        public String getViewAllDeals() {
            return viewAllDeals;
        }

        public String getViewAllTravelDeals() {
            return viewAllTravelDeals;
        }

        public String getViewLess() {
            return viewLess;
        }

        public String getViewLocalDeals() {
            return viewLocalDeals;
        }

        public String getViewMore() {
            return viewMore;
        }

        public String getViewMoreResultsInLocalDeals() {
            return viewMoreResultsInLocalDeals;
        }

        public String getViewOffer() {
            return viewOffer;
        }

        public String getViewOffersLower() {
            return viewOffersLower;
        }

        public String getViewOffersUpper() {
            return viewOffersUpper;
        }

        public String getViewPopularDeals() {
            return viewPopularDeals;
        }

        /**
         * Sorted after the capitalized getView methods because lowercase letters follow uppercase
         * ones; it reads viewAll, a different text from viewAllDeals behind getViewAllDeals
         * despite the similar names.
         */
        public String getViewall() {
            return viewAll;
        }

        public String getVision() {
            return vision;
        }

        public String getVita() {
            return vita;
        }

        public String getVitaminssupplements() {
            return vitaminsSupplements;
        }

        public String getWarning() {
            return warning;
        }

        public String getWealthmanagement() {
            return wealthManagement;
        }

        public String getWebhostingdomains() {
            return webHostingDomains;
        }

        public String getWebster() {
            return webster;
        }

        public String getWeightloss() {
            return weightLoss;
        }

        public String getWestwing() {
            return westWing;
        }

        public String getWinebeverages() {
            return wineBeverages;
        }

        public String getWorkfromhometechnology() {
            return workFromHomeTechnology;
        }

        public String getWorkuniformsscrubs() {
            return workUniFormsScrubs;
        }

        public String getWorkwear() {
            return workwear;
        }

        /**
         * Returns Object for a String field, like the other Object-typed getter above; passing the
         * result where a String or CharSequence parameter is expected needs an explicit cast.
         */
        public Object getXboxlive() {
            return xboxLive;
        }

        public String getYes() {
            return yes;
        }

        public String getYesRateIt() {
            return yesRateIt;
        }

        public String getYesReceiveEmails() {
            return yesReceiveEmails;
        }

        public String getYouCanMakeChanges() {
            return youCanMakeChanges;
        }

        public String getYourOrganizationName() {
            return yourOrganizationName;
        }

        /**
         * Reads yourOrganizationUrl while the method spells URL in capitals, matching
         * setYourOrganizationURL, so the pair forms one property named yourOrganizationURL for
         * introspection even though the field is spelled Url.
         */
        public String getYourOrganizationURL() {
            return yourOrganizationUrl;
        }

        public String getYourSubdomain() {
            return yourSubdomain;
        }

        public String getZipCode() {
            return zipCode;
        }

        /**
         * Setters cover only part of the fields and store the argument as given, null included,
         * with no trimming or checking. They follow the same character-code order as the getters,
         * and each writes only its own field; setTermsOfService and setTopCategories each feed two
         * getters.
         */
        public void setAllCategories(String allCategories) {
            this.allCategories = allCategories;
        }

        public void setAllFieldsRequiredUnless(String allFieldsRequiredUnless) {
            this.allFieldsRequiredUnless = allFieldsRequiredUnless;
        }

        public void setApply(String apply) {
            this.apply = apply;
        }

        public void setAreYouSureLogout(String areYouSureLogout) {
            this.areYouSureLogout = areYouSureLogout;
        }

        public void setBenefithubDotCom(String benefitHubDotCom) {
            this.benefitHubDotCom = benefitHubDotCom;
        }

        public void setBrands(String brands) {
            this.brands = brands;
        }

        public void setBrowseOffersBy(String browseOffersBy) {
            this.browseOffersBy = browseOffersBy;
        }

        public void setCancel(String cancel) {
            this.cancel = cancel;
        }

        public void setCashBack(String cashBack) {
            this.cashBack = cashBack;
        }

        public void setCashBackDeals(String cashBackDeals) {
            this.cashBackDeals = cashBackDeals;
        }

        public void setCategories(String categories) {
            this.categories = categories;
        }

        public void setChangeLanguage(String changeLanguage) {
            this.changeLanguage = changeLanguage;
        }

        public void setCheckBoxAllowBHStoreUseData(String checkBoxAllowStoreUseData) {
            this.checkBoxAllowStoreUseData = checkBoxAllowStoreUseData;
        }

        public void setCheckSpelling(String checkSpelling) {
            this.checkSpelling = checkSpelling;
        }

        public void setClose(String close) {
            this.close = close;
        }

        public void setCollapseMap(String collapseMap) {
            this.collapseMap = collapseMap;
        }

        public void setConfirm(String confirm) {
            this.confirm = confirm;
        }

        public void setConnection(String connection) {
            this.connection = connection;
        }

        public void setContactUs(String contactUs) {
            this.contactUs = contactUs;
        }

        public void setCopyCouponCode(String copyCouponCode) {
            this.copyCouponCode = copyCouponCode;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setCouponCodeCopied(String couponCodeCopied) {
            this.couponCodeCopied = couponCodeCopied;
        }

        public void setCustomerCareAvailable(String customerCareAvailable) {
            this.customerCareAvailable = customerCareAvailable;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setDoYouHaveReferralCode(String doYouHaveReferralCode) {
            this.doYouHaveReferralCode = doYouHaveReferralCode;
        }

        public void setDone(String done) {
            this.done = done;
        }

        public void setEdit(String edit) {
            this.edit = edit;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setEmailAddressExists(String emailAddressExists) {
            this.emailAddressExists = emailAddressExists;
        }

        public void setEnableTouchIdSignIn(String enableTouchIdSignIn) {
            this.enableTouchIdSignIn = enableTouchIdSignIn;
        }

        public void setEnjoyingBenefitHubApp(String enjoyingBenefitHubApp) {
            this.enjoyingBenefitHubApp = enjoyingBenefitHubApp;
        }

        public void setEnterFirstName(String enterFirstName) {
            this.enterFirstName = enterFirstName;
        }

        public void setEnterLastName(String enterLastName) {
            this.enterLastName = enterLastName;
        }

        public void setEnterNow(String enterNow) {
            this.enterNow = enterNow;
        }

        public void setEnterOrganizationURL(String enterOrganizationUrl) {
            this.enterOrganizationUrl = enterOrganizationUrl;
        }

        public void setEnterReferralCode(String enterReferralCode) {
            this.enterReferralCode = enterReferralCode;
        }

        public void setEnterYourEmail(String enterYourEmail) {
            this.enterYourEmail = enterYourEmail;
        }

        public void setEnterYourPassword(String enterYourPassword) {
            this.enterYourPassword = enterYourPassword;
        }

        public void setEnterYourReferralCode(String enterYourReferralCode) {
            this.enterYourReferralCode = enterYourReferralCode;
        }

        public void setEnterZipCode(String enterZipCode) {
            this.enterZipCode = enterZipCode;
        }

        public void setError(String error) {
            this.error = error;
        }

        public void setExpandMap(String expandMap) {
            this.expandMap = expandMap;
        }

        public void setExpiresOn(String expiresOn) {
            this.expiresOn = expiresOn;
        }

        public void setExplore(String explore) {
            this.explore = explore;
        }

        public void setExploreDeals(String exploreDeals) {
            this.exploreDeals = exploreDeals;
        }

        public void setFamilyFun(String familyFun) {
            this.familyFun = familyFun;
        }

        public void setFeatured(String featured) {
            this.featured = featured;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setFirstTry(String firstTry) {
            this.firstTry = firstTry;
        }

        public void setGeofenceNotificationTitle(String geofenceNotificationTitle) {
            this.geofenceNotificationTitle = geofenceNotificationTitle;
        }

        public void setGetDeal(String getDeal) {
            this.getDeal = getDeal;
        }

        public void setGetStarted(String getStarted) {
            this.getStarted = getStarted;
        }

        public void setHavingDifficulties(String havingDifficulties) {
            this.havingDifficulties = havingDifficulties;
        }

        public void setHavingTrouble(String havingTrouble) {
            this.havingTrouble = havingTrouble;
        }

        /**
         * help has siblings needHelp, needHelpLoggingIn, troubleLoggingIn, havingTrouble and
         * havingDifficulties, all settable; each setter updates just its own text, so changing the
         * help wording consistently means calling every one of them that the screens read.
         */
        public void setHelp(String help) {
            this.help = help;
        }

        public void setInternetConnectionOffline(String internetConnectionOffline) {
            this.internetConnectionOffline = internetConnectionOffline;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        /**
         * Pairs with getLocaldeals, not with a getLocalDeals: because letter case differs after
         * Local, java.beans introspection sees localDeals from this setter and localdeals from the
         * getter as two properties, one write-only and one read-only, while plain Java callers are
         * unaffected.
         */
        public void setLocalDeals(String localDeals) {
            this.localDeals = localDeals;
        }

        public void setLocalDealsIn(String localDealsIn) {
            this.localDealsIn = localDealsIn;
        }

        public void setLocationPermission(String locationPermission) {
            this.locationPermission = locationPermission;
        }

        public void setLoginFailed(String loginFailed) {
            this.loginFailed = loginFailed;
        }

        public void setLoginRequired(String loginRequired) {
            this.loginRequired = loginRequired;
        }

        public void setLogout(String logout) {
            this.logout = logout;
        }

        public void setMinimumEightCharacters(String minimumEightCharacters) {
            this.minimumEightCharacters = minimumEightCharacters;
        }

        public void setMyCompanyCategories(String myCompanyCategories) {
            this.myCompanyCategories = myCompanyCategories;
        }

        public void setMyProfile(String myProfile) {
            this.myProfile = myProfile;
        }

        public void setMySavedOffers(String mySavedOffers) {
            this.mySavedOffers = mySavedOffers;
        }

        public void setNearYou(String nearYou) {
            this.nearYou = nearYou;
        }

        public void setNeedAssistanceText(String needAssistanceText) {
            this.needAssistanceText = needAssistanceText;
        }

        public void setNeedHelp(String needHelp) {
            this.needHelp = needHelp;
        }

        public void setNeedHelpLoggingIn(String needHelpLoggingIn) {
            this.needHelpLoggingIn = needHelpLoggingIn;
        }

        public void setNewUpdateAvailable(String newUpdateAvailable) {
            this.newUpdateAvailable = newUpdateAvailable;
        }

        public void setNewest(String newest) {
            this.newest = newest;
        }

        public void setNewestDeals(String newestDeals) {
            this.newestDeals = newestDeals;
        }

        public void setNewsletterNeverShareEmail(String newsletterNeverShareEmail) {
            this.newsletterNeverShareEmail = newsletterNeverShareEmail;
        }

        public void setNext(String next) {
            this.next = next;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public void setNoNearbyOffers(String noNearbyOffers) {
            this.noNearbyOffers = noNearbyOffers;
        }

        public void setNoNotificationsFound(String noNotificationsFound) {
            this.noNotificationsFound = noNotificationsFound;
        }

        public void setNoOffersFound(String noOffersFound) {
            this.noOffersFound = noOffersFound;
        }

        public void setNoResults(String noResults) {
            this.noResults = noResults;
        }

        public void setNoSavedOffersFound(String noSavedOffersFound) {
            this.noSavedOffersFound = noSavedOffersFound;
        }

        public void setNoSendFeedback(String noSendFeedback) {
            this.noSendFeedback = noSendFeedback;
        }

        public void setNoSuggestions(String noSuggestions) {
            this.noSuggestions = noSuggestions;
        }

        public void setNotifications(String notifications) {
            this.notifications = notifications;
        }

        public void setOffersCloseToMe(String offersCloseToMe) {
            this.offersCloseToMe = offersCloseToMe;
        }

        public void setOk(String ok) {
            this.ok = ok;
        }

        public void setOneNumber(String oneNumber) {
            this.oneNumber = oneNumber;
        }

        public void setOneSpecialCharacter(String oneSpecialCharacter) {
            this.oneSpecialCharacter = oneSpecialCharacter;
        }

        public void setOneUppercase(String oneUppercase) {
            this.oneUppercase = oneUppercase;
        }

        public void setOr(String or) {
            this.or = or;
        }

        /**
         * Writes the British-spelled organisation field while the method name uses z, so
         * introspection reports a property called organization that is backed by organisation.
         */
        public void setOrganization(String organisation) {
            this.organisation = organisation;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPasswordNotMatchRequirements(String passwordNotMatchRequirements) {
            this.passwordNotMatchRequirements = passwordNotMatchRequirements;
        }

        public void setPasswordRequirement(String passwordRequirement) {
            this.passwordRequirement = passwordRequirement;
        }

        public void setPasswordResetLinkSent(String passwordResetLinkSent) {
            this.passwordResetLinkSent = passwordResetLinkSent;
        }

        public void setPasswordsDoNotMatch(String passwordsDoNotMatch) {
            this.passwordsDoNotMatch = passwordsDoNotMatch;
        }

        public void setPlaceRegisteredFinger(String placeRegisteredFinger) {
            this.placeRegisteredFinger = placeRegisteredFinger;
        }

        public void setPlanCruise(String planCruise) {
            this.planCruise = planCruise;
        }

        /**
         * Writes only pleaseAgreeGDPR; the public pleaseAgreeToGDPR field keeps whatever it held.
         */
        public void setPleaseAgreeGDPR(String pleaseAgreeGDPR) {
            this.pleaseAgreeGDPR = pleaseAgreeGDPR;
        }

        public void setPleaseAgreeTermsConditions(String pleaseAgreeTermsConditions) {
            this.pleaseAgreeTermsConditions = pleaseAgreeTermsConditions;
        }

        public void setPleaseEnterConfirmPassword(String pleaseEnterConfirmPassword) {
            this.pleaseEnterConfirmPassword = pleaseEnterConfirmPassword;
        }

        public void setPleaseEnterFirstName(String pleaseEnterFirstName) {
            this.pleaseEnterFirstName = pleaseEnterFirstName;
        }

        public void setPleaseEnterLastName(String pleaseEnterLastName) {
            this.pleaseEnterLastName = pleaseEnterLastName;
        }

        public void setPleaseEnterPassword(String pleaseEnterPassword) {
            this.pleaseEnterPassword = pleaseEnterPassword;
        }

        public void setPleaseEnterValidEmail(String pleaseEnterValidEmail) {
            this.pleaseEnterValidEmail = pleaseEnterValidEmail;
        }

        public void setPleaseEnterValidPassword(String pleaseEnterValidPassword) {
            this.pleaseEnterValidPassword = pleaseEnterValidPassword;
        }

        public void setPleaseEnterZipcode(String pleaseEnterZipCode) {
            this.pleaseEnterZipCode = pleaseEnterZipCode;
        }

        public void setPleaseSelectCountry(String pleaseSelectCountry) {
            this.pleaseSelectCountry = pleaseSelectCountry;
        }

        public void setPopular(String popular) {
            this.popular = popular;
        }

        public void setPopularDeals(String popularDeals) {
            this.popularDeals = popularDeals;
        }

        public void setPrivacyPolicy(String privacyPolicy) {
            this.privacyPolicy = privacyPolicy;
        }

        public void setRateLater(String rateLater) {
            this.rateLater = rateLater;
        }

        public void setReadAndAgreedTermsConditions(String readAndAgreedTermsConditions) {
            this.readAndAgreedTermsConditions = readAndAgreedTermsConditions;
        }

        public void setRecommendedForYou(String recommendedForYou) {
            this.recommendedForYou = recommendedForYou;
        }

        public void setReenterPassword(String reenterPassword) {
            this.reenterPassword = reenterPassword;
        }

        public void setReferralCode(String referralCode) {
            this.referralCode = referralCode;
        }

        public void setReferralCodeInvalid(String referralCodeInvalid) {
            this.referralCodeInvalid = referralCodeInvalid;
        }

        public void setRefine(String refine) {
            this.refine = refine;
        }

        public void setRefineByCategory(String refineByCategory) {
            this.refineByCategory = refineByCategory;
        }

        public void setRefineByLetter(String refineByLetter) {
            this.refineByLetter = refineByLetter;
        }

        public void setRefineBySubCategory(String refineBySubCategory) {
            this.refineBySubCategory = refineBySubCategory;
        }

        public void setRegistrationComplete(String registrationComplete) {
            this.registrationComplete = registrationComplete;
        }

        public void setRemove(String remove) {
            this.remove = remove;
        }

        public void setRentalCars(String rentalCars) {
            this.rentalCars = rentalCars;
        }

        public void setRequestTimedOut(String requestTimedOut) {
            this.requestTimedOut = requestTimedOut;
        }

        public void setResetFilters(String resetFilters) {
            this.resetFilters = resetFilters;
        }

        public void setResetPassword(String resetPassword) {
            this.resetPassword = resetPassword;
        }

        public void setResettingPassword(String resettingPassword) {
            this.resettingPassword = resettingPassword;
        }

        public void setSave(String save) {
            this.save = save;
        }

        public void setSaveForLater(String saveForLater) {
            this.saveForLater = saveForLater;
        }

        public void setSaved(String saved) {
            this.saved = saved;
        }

        public void setSearch(String search) {
            this.search = search;
        }

        public void setSearchResults(String searchResults) {
            this.searchResults = searchResults;
        }

        public void setSelectACategory(String selectACategory) {
            this.selectACategory = selectACategory;
        }

        public void setSelectACharacter(String selectACharacter) {
            this.selectACharacter = selectACharacter;
        }

        public void setSelectASubCategory(String selectASubCategory) {
            this.selectASubCategory = selectASubCategory;
        }

        public void setSelectCountry(String selectCountry) {
            this.selectCountry = selectCountry;
        }

        public void setSelectYourOrganization(String selectYourOrganization) {
            this.selectYourOrganization = selectYourOrganization;
        }

        public void setSettings(String settings) {
            this.settings = settings;
        }

        public void setSetupTouchIdSignIn(String setupTouchIdSignIn) {
            this.setupTouchIdSignIn = setupTouchIdSignIn;
        }

        public void setShopCategories(String shopCategories) {
            this.shopCategories = shopCategories;
        }

        public void setSignIn(String signIn) {
            this.signIn = signIn;
        }

        public void setSignUp(String signUp) {
            this.signUp = signUp;
        }

        public void setSpotlight(String spotlight) {
            this.spotlight = spotlight;
        }

        public void setStartEarningNow(String startEarningNow) {
            this.startEarningNow = startEarningNow;
        }

        public void setStartUsingTouchId(String startUsingTouchId) {
            this.startUsingTouchId = startUsingTouchId;
        }

        public void setStillHavingDifficulties(String stillHavingDifficulties) {
            this.stillHavingDifficulties = stillHavingDifficulties;
        }

        public void setSubscriptionInformation(String subscriptionInformation) {
            this.subscriptionInformation = subscriptionInformation;
        }

        public void setSuccess(String success) {
            this.success = success;
        }

        public void setSwitchCountry(String switchCountry) {
            this.switchCountry = switchCountry;
        }

        public void setTermsAndConditions(String termsAndConditions) {
            this.termsAndConditions = termsAndConditions;
        }

        public void setTermsOfService(String termsOfService) {
            this.termsOfService = termsOfService;
        }

        public void setToKnowMore(String toKnowMore) {
            this.toKnowMore = toKnowMore;
        }

        public void setTopCategories(String topCategories) {
            this.topCategories = topCategories;
        }

        public void setTroubleLoggingIn(String troubleLoggingIn) {
            this.troubleLoggingIn = troubleLoggingIn;
        }

        public void setUnableToGetCurrentLocation(String unableToGetCurrentLocation) {
            this.unableToGetCurrentLocation = unableToGetCurrentLocation;
        }

        public void setUnknownError(String unknownError) {
            this.unknownError = unknownError;
        }

        public void setUpdate(String update) {
            this.update = update;
        }

        public void setUpdateAvailable(String updateAvailable) {
            this.updateAvailable = updateAvailable;
        }

        public void setUpdateLanguageSuccessMessage(String updateLanguageSuccessMessage) {
            this.updateLanguageSuccessMessage = updateLanguageSuccessMessage;
        }

        public void setUseFingerprintSignIn(String useFingerprintSignIn) {
            this.useFingerprintSignIn = useFingerprintSignIn;
        }

        public void setUseTouchIdSignIn(String useTouchIdSignIn) {
            this.useTouchIdSignIn = useTouchIdSignIn;
        }

        public void setUseTouchIdSignInApplication(String useTouchIdSignInApplication) {
            this.useTouchIdSignInApplication = useTouchIdSignInApplication;
        }

        public void setUsernamePasswordNoMatch(String usernamePasswordNoMatch) {
            this.usernamePasswordNoMatch = usernamePasswordNoMatch;
        }

        public void setValidate(String validate) {
            this.validate = validate;
        }

        public void setViewAllDeals(String viewAllDeals) {
            this.viewAllDeals = viewAllDeals;
        }

        public void setViewAllTravelDeals(String viewAllTravelDeals) {
            this.viewAllTravelDeals = viewAllTravelDeals;
        }

        public void setViewLess(String viewLess) {
            this.viewLess = viewLess;
        }

        public void setViewLocalDeals(String viewLocalDeals) {
            this.viewLocalDeals = viewLocalDeals;
        }

        public void setViewMore(String viewMore) {
            this.viewMore = viewMore;
        }

        public void setViewOffersLower(String viewOffersLower) {
            this.viewOffersLower = viewOffersLower;
        }

        public void setViewOffersUpper(String viewOffersUpper) {
            this.viewOffersUpper = viewOffersUpper;
        }

        public void setViewPopularDeals(String viewPopularDeals) {
            this.viewPopularDeals = viewPopularDeals;
        }

        public void setWarning(String warning) {
            this.warning = warning;
        }

        public void setYes(String yes) {
            this.yes = yes;
        }

        public void setYesRateIt(String yesRateIt) {
            this.yesRateIt = yesRateIt;
        }

        public void setYesReceiveEmails(String yesReceiveEmails) {
            this.yesReceiveEmails = yesReceiveEmails;
        }

        public void setYourOrganizationURL(String yourOrganizationUrl) {
            this.yourOrganizationUrl = yourOrganizationUrl;
        }

        public void setYourSubdomain(String yourSubdomain) {
            this.yourSubdomain = yourSubdomain;
        }

        /**
         * zipCode, like every field a setter writes, keeps its value until the next call replaces
         * it; there is no reset method, so clearing texts means calling each setter with null or
         * creating a new bean and passing it to setResponseData.
         */
        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }
    }
}
