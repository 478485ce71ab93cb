package com.cynevo.utility

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.media.RingtoneManager
import android.os.Bundle
import android.util.Log
import android.webkit.CookieManager
import androidx.core.app.NotificationCompat
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.controller.LocationUpdatesService
import com.cynevo.homepage.HomeActivity
import com.cynevo.model.SupportedLanguages
import com.cynevo.splash.SplashScreen
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import org.json.JSONException
import org.json.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Holds no instance state: every method and table sits in the companion object, so callers use
 * KotlinUtility.method() without an instance.
 */
class KotlinUtility {
    /**
     * getResourceIdForName looks these constants up by their exact, case-sensitive names, so
     * renaming one changes the strings callers must pass. Some constants name glyph strings and
     * others name colors.
     */
    enum class UniCodesEnum {
        xmarkLarge,
        clock,
        thumbsUp,
        map,
        grid,
        scarf,
        carMirrors,
        lips,
        briefcase,
        mobileScreen,
        school,
        computerSpeaker,
        books,
        piggyBank,
        gift,
        bowlHot,
        heartPulse,
        houseChimneyHeart,
        shieldHalved,
        cat,
        volleyball,
        ticket,
        passport,
        houseChimneyWindow,
        globe,
        leaf,
        signHanging,
        hotel,
        car,
        ship,
        plane,
        treePalm,
        location,
        umbrellaBeach,
        suitcase,
        tshirt,
        phone,
        graduationCap,
        plug,
        bookOpen,
        shoppingBasket,
        houseHeart,
        paw,
        personRunning,
        ticketSimple,
        cartFlatbedSuitcase,
        utensils,
        circle,
        locationPin,
        red,
        orange,
        blue,
        green,
        purple,
        black,
        homeIcon,
        popcorn,
        pizzaSlice,
        gifts,
        everyday,
        bagePercent,
        violet,
        yellowVariant,
        yellow,
        defaultColor,
        ellipsis,
        lightBlueTheme,
        lightWhiteTheme,
        lightRedTheme,
        lightYellowTheme,
        kids,
        darkRed
    }


    companion object {

        /**
         * Returns the whole days elapsed since a yyyy-MM-dd date. It returns -1 when the string is
         * empty, fails to parse or parses to null, and the caught exception is only printed. The
         * parsed date is local midnight and integer division truncates, so 47 hours after that
         * midnight gives 1, and a future date gives 0 or a negative count. SimpleDateFormat is
         * lenient by default, so out-of-range fields roll over instead of failing.
         */
        private fun countNumberOfDaysByDate(reviewsDate: String): Long {
            var days = -1L
            if (reviewsDate.isNotEmpty()) {
                try {
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val reviewsDateFormatted = dateFormat.parse(reviewsDate)
                    if (reviewsDateFormatted != null) {
                        val dateNow = Calendar.getInstance().time
                        val diff = (dateNow.time - reviewsDateFormatted.time)
                        // diff is a Long and 1000*60*60*24 = 86,400,000 still fits in an Int, so
                        // the division runs in Long without overflow.
                        days = (diff / (1000 * 60 * 60 * 24))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return days;
        }


        /**
         * Logs launchReviewFlowName with a trigger name of bookmarkKey when the flag is true and
         * balanceKey otherwise.
         */
        private fun launchReviewFlowAnalytics(context: Context, reviewPromptTriggerFromBookmark: Boolean) {
            val bundle = Bundle()
            if (reviewPromptTriggerFromBookmark) {
                bundle.putString(Constant.triggerNameKey, Constant.bookmarkKey)
            } else {
                bundle.putString(Constant.triggerNameKey, Constant.balanceKey)
            }
            Utility.logAnalyticsEvent(context, Constant.launchReviewFlowName, bundle)
        }

        //---------------------------------- Review Functionality ---------------------------------
        fun requestReviewIfEligible(
            reviewPromptManager: ReviewPromptManager,
            context: Context,
            reviewPromptTriggerFromBookmark: Boolean = false
        ) {
            // Nothing happens when AppPreferences or its reviews settings are null. The prompt is
            // shown only when all five checks hold: reviews are enabled, enough days have passed
            // since reviewsDate, there was no earlier request or enough days have passed since it,
            // the app has been launched enough times, and the organization is not blocked.
            val sharedPreferences = AppPreferences.getInstance()
            val reviewsManager = sharedPreferences?.reviews
            reviewsManager?.let {
                val lastMobileReviewRequestDate = sharedPreferences.lastMobileReviewRequestDate
                val numberOfDaysFromLastMobileReviewRequest =
                    reviewsManager.numberOfDaysFromLastMobileReviewRequest
                // A null blocked list is treated as empty, so then every organization is allowed.
                val blockedOrganizations = reviewsManager.blockedOrganizations ?: listOf()
                val reviewsDate = sharedPreferences.reviewsDate

                // An empty or unparsable reviewsDate yields -1, which fails the 2-day check, so a
                // missing date keeps the prompt off.
                val reviewsDateDiff =
                    countNumberOfDaysByDate(reviewsDate)
                val isReviewsDateAvailable = reviewsDateDiff >= REQUIRED_NUMBER_OF_DAYS_AFTER_INSTALLATION
                // A null or empty last-request date passes at once. Otherwise, with
                // numberOfDaysFromLastMobileReviewRequest = 30, a request 29 days ago fails and
                // one 30 days ago passes. The || short-circuits, so the date is parsed only when
                // present.
                val isLastMobileReviewRequestDateAvailable =
                    lastMobileReviewRequestDate.isNullOrEmpty() || countNumberOfDaysByDate(lastMobileReviewRequestDate) >= numberOfDaysFromLastMobileReviewRequest
                val isLaunchCountAvailable = sharedPreferences.numberOfLaunches >= REQUIRED_NUMBER_OF_LAUNCHES
                val isAllowedForReview = !blockedOrganizations.contains(sharedPreferences.organizationId)
                if (reviewsManager.enableReviewRequest
                    && isReviewsDateAvailable
                    && isLastMobileReviewRequestDateAvailable
                    && isLaunchCountAvailable
                    && isAllowedForReview) {
                        // The analytics event is logged only for the bookmark trigger and only
                        // after showRatePopup returns. This method itself never updates
                        // lastMobileReviewRequestDate.
                        reviewPromptManager.showRatePopup(context)
                        if (reviewPromptTriggerFromBookmark) {
                            launchReviewFlowAnalytics(context, true)
                        }
                }
            }
        }

        /**
         * Removes every character outside ASCII letters and digits, then lowercases with the
         * default locale, so "United States" becomes "unitedstates" and "Côte d'Ivoire" becomes
         * "ctedivoire". Null and empty input give "". The translation lookups below match against
         * keys in this form.
         */
        fun normalizeKey(input: String?): String {
            val regex = "[^A-Za-z0-9]".toRegex()
            return if (input?.isNotEmpty() == true)
                regex.replace(input, "").trim().lowercase(Locale.getDefault())
            else ""
        }

        /**
         * Translation keys are only lowercased, not stripped, while each name is fully normalized,
         * so a key like "united states" never matches; keys must already be in normalizeKey form.
         * Names without a translation are kept as given. The result is keyed by the Int index as a
         * String, in countryNames' iteration order: {3: "Germany"} with "germany" -> "Deutschland"
         * gives {"3": "Deutschland"}.
         */
        fun normalizeCountryNames(countryNames: Map<Int, String>, translations: HashMap<String, String>?): LinkedHashMap<String, String> {
            val normalized = LinkedHashMap<String, String>()
            // When two keys differ only by case, mapKeys keeps the later one.
            val normalizedTranslations = translations?.mapKeys { it.key.lowercase(Locale.getDefault()) } ?: emptyMap()
            countryNames.forEach { (index, name) ->
                val localized = normalizedTranslations[normalizeKey(name)] ?: name
                normalized[index.toString()] = localized
            }
            return normalized
        }

        // Converts the cached language selection into a map
        fun getDataCacheMap(): Map<*, *> {
            // Jackson's convertValue turns the languageSelection bean's properties into map
            // entries, so the keys follow its Jackson property names.
            val languageObject = ObjectMapper()
            val strLang = DataCache.getInstance().languageSelection
            return languageObject.convertValue(strLang, Map::class.java)
        }

        /**
         * Each value is added only when non-null, so whoever reads the Bundle must allow either
         * key to be absent.
         */
        fun createLocalizationBundle(name: String?): Bundle {
            val bundle = Bundle()
            name?.let { value ->
                bundle.putString(Constant.offerNameEventKey, value)
            }
            AppPreferences.getInstance()?.userOrgSelect?.let { value ->
                bundle.putString(Constant.organizationNameKey, value)
            }
            return bundle
        }

        /**
         * name must equal a UniCodesEnum constant exactly, case included. "car" works, while "Car"
         * makes valueOf throw IllegalArgumentException, which is not caught here. The result mixes
         * resource types: glyph constants such as car give an R.string id and color constants such
         * as red give an R.color id, so callers must know which kind they passed.
         */
        fun getResourceIdForName(name: String): Int {
            return when (UniCodesEnum.valueOf(name)) {
                UniCodesEnum.xmarkLarge -> R.string.xmark_large
                UniCodesEnum.clock -> R.string.clock
                UniCodesEnum.thumbsUp -> R.string.thumbs_up
                UniCodesEnum.map -> R.string.map
                UniCodesEnum.grid -> R.string.grid
                UniCodesEnum.scarf -> R.string.scarf
                UniCodesEnum.carMirrors -> R.string.car_mirrors
                UniCodesEnum.lips -> R.string.lips
                UniCodesEnum.briefcase -> R.string.briefcase
                UniCodesEnum.mobileScreen -> R.string.mobile_screen
                UniCodesEnum.school -> R.string.school
                UniCodesEnum.computerSpeaker -> R.string.computer_speaker
                UniCodesEnum.books -> R.string.books
                UniCodesEnum.piggyBank -> R.string.piggy_bank
                UniCodesEnum.gift -> R.string.gift
                UniCodesEnum.bowlHot -> R.string.bowl_hot
                UniCodesEnum.heartPulse -> R.string.heart_pulse
                UniCodesEnum.houseChimneyHeart -> R.string.house_chimney_heart
                UniCodesEnum.shieldHalved -> R.string.shield_halved
                UniCodesEnum.cat -> R.string.cat
                UniCodesEnum.volleyball -> R.string.volleyball
                UniCodesEnum.ticket -> R.string.ticket
                UniCodesEnum.passport -> R.string.passport
                UniCodesEnum.houseChimneyWindow -> R.string.house_chimney_window
                UniCodesEnum.globe -> R.string.globe
                UniCodesEnum.leaf -> R.string.leaf
                UniCodesEnum.signHanging -> R.string.sign_hanging
                UniCodesEnum.hotel -> R.string.hotel
                UniCodesEnum.car -> R.string.car
                UniCodesEnum.ship -> R.string.ship
                UniCodesEnum.plane -> R.string.plane
                UniCodesEnum.treePalm -> R.string.tree_palm
                UniCodesEnum.location -> R.string.location
                UniCodesEnum.umbrellaBeach -> R.string.umbrella_beach
                UniCodesEnum.suitcase -> R.string.suitcase
                UniCodesEnum.tshirt -> R.string.tshirt
                UniCodesEnum.phone -> R.string.phone
                UniCodesEnum.graduationCap -> R.string.graduation_cap
                UniCodesEnum.plug -> R.string.plug
                UniCodesEnum.bookOpen -> R.string.book_open
                UniCodesEnum.shoppingBasket -> R.string.shopping_basket
                UniCodesEnum.houseHeart -> R.string.house_heart
                UniCodesEnum.paw -> R.string.paw
                UniCodesEnum.personRunning -> R.string.person_running
                UniCodesEnum.ticketSimple -> R.string.ticket_simple
                UniCodesEnum.cartFlatbedSuitcase -> R.string.cart_flatbed_suitcase
                UniCodesEnum.utensils -> R.string.utensils
                UniCodesEnum.circle -> R.string.circle
                UniCodesEnum.locationPin -> R.string.location_pin
                // The color constants resolve to R.color ids; homeIcon through bagePercent, kids
                // and ellipsis below are glyphs again and resolve to R.string ids.
                UniCodesEnum.red -> R.color.red
                UniCodesEnum.orange -> R.color.orange
                UniCodesEnum.blue -> R.color.blue
                UniCodesEnum.green -> R.color.green
                UniCodesEnum.purple -> R.color.purple
                UniCodesEnum.black -> R.color.black
                UniCodesEnum.violet -> R.color.violet
                UniCodesEnum.yellowVariant -> R.color.yellowVariant
                UniCodesEnum.yellow -> R.color.yellow
                UniCodesEnum.homeIcon -> R.string.home_icon
                UniCodesEnum.popcorn -> R.string.popcorn
                UniCodesEnum.pizzaSlice -> R.string.pizza_slice
                UniCodesEnum.gifts -> R.string.gifts
                UniCodesEnum.everyday -> R.string.everyday
                UniCodesEnum.bagePercent -> R.string.bage_percent
                UniCodesEnum.defaultColor -> R.color.gray

                UniCodesEnum.lightBlueTheme -> R.color.light_blue_theme

                UniCodesEnum.lightWhiteTheme -> R.color.light_white_theme

                UniCodesEnum.lightRedTheme -> R.color.light_red_theme

                UniCodesEnum.lightYellowTheme -> R.color.light_yellow_theme

                UniCodesEnum.kids -> R.string.kids

                UniCodesEnum.ellipsis -> R.string.ellipsis

                UniCodesEnum.darkRed -> R.color.dark_red

                else -> R.color.default_icon_color
            }
        }

        /**
         * Returns the shared map instance itself; ids with no entry, such as 0 or 22, give null
         * from get.
         */
        fun getCategoriesBackgroundColors(): Map<Int, UniCodesEnum> {
            return allCategoriesBackgroundColors
        }

        /**
         * Keyed by category id with 22 to 24 absent, so lookups for those return null.
         */
        fun getCategoriesColors(): Map<Int, UniCodesEnum> {
            return allCategoriesColors
        }

        /**
         * Falls back to the English "Brands" when DataCache, its language selection or the brands
         * field is null. DataCache.getInstance() is called again for each check.
         */
        fun getBrandsLabel(): String {
            return if (DataCache.getInstance() != null && DataCache.getInstance().languageSelection?.brands != null) {
                DataCache.getInstance().languageSelection.brands
            } else {
                "Brands"
            }
        }

        /**
         * Always prefixes the stored symbol: "€" gives "€0.00" and a null symbol gives "$0.00".
         * AppPreferences.getInstance() is not null-checked here.
         */
        fun getFormattedZeroAmount(): String {
            val sharedPreferences = AppPreferences.getInstance()
            val symbol = sharedPreferences.countrySymbol
            return "${symbol ?: "$"}0.00"
        }

        fun getCashBackLabel(): String {
            return if (DataCache.getInstance() != null && DataCache.getInstance().languageSelection?.cashBack != null) {
                DataCache.getInstance().languageSelection.cashBack
            } else {
                "Cash Back"
            }
        }

        fun getCategoriesIcons(): Map<Int, Pair<UniCodesEnum, UniCodesEnum>> {
            return categoriesIcons
        }

        fun getCategoriesIconsMap(): Map<Int, UniCodesEnum> {
            return categoriesIconsMap
        }

        fun getCategoriesIconsMapForLocalDeals(): Map<Int, UniCodesEnum> {
            return categoriesIconsMapForLocalDeals
        }

        /**
         * Reads the WebView cookie header for url and returns one "Localization=..." string, or ""
         * when there is no cookie or no part contains cookieName. The match is a substring test on
         * each "name=value" part, not a name comparison, and a null cookieName throws. As a side
         * effect, the first part containing "MfaSettings" is saved whole as the MFA token, name
         * and any leading space included.
         */
        fun extractLocalizationCookie(url: String?, cookieName: String?) : String {
           val cookieStr = CookieManager.getInstance().getCookie(url);
            if (cookieStr == null) {
                return "";
            }

            val delimiter1 = Regex(";");
            // CookieManager joins cookies with "; ", so every part after the first keeps a leading
            // space; the substringAfter below drops it along with the name.
            val parts = delimiter1.split(cookieStr);
            val ppList = mutableListOf<String>()
            ppList.addAll(parts)
            val jsonObject = JSONObject()
            val sharedPreferences = AppPreferences.getInstance()
            val mfaToken = ppList.firstOrNull { it.contains("MfaSettings") }
            if (mfaToken != null && mfaToken.isNotEmpty()) {
                sharedPreferences.setMfaToken(mfaToken)
            }
            var part: String;
            for (x in ppList.indices) {
                if (ppList.get(x).contains(cookieName!!)) {
                    // When the default cookie is enabled, the cookie's own value is ignored and a
                    // fixed object is built from the stored countryId. For countryId 45 the result
                    // is
                    // Localization={"CountryId":45,"UTCOffset":0,"ShowOnlyLocalCountryOffers":true}.
                    if (sharedPreferences.isDefaultCookieEnabled) {
                        try {
                            jsonObject.put(
                                "CountryId", sharedPreferences.countryId

                            )
                            jsonObject.put("UTCOffset", 0)
                            jsonObject.put(
                                "ShowOnlyLocalCountryOffers", true
                            )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        // Backslashes are stripped because JSONObject.toString escapes "/" as
                        // "\/".
                        return ("Localization=" + jsonObject.toString()
                            .replace("\\", ""))
                    }
                    part = ppList.get(x)
                    // substringAfter returns the whole part when "Localization=" is absent, so a
                    // match on another cookie name still comes back with the "Localization="
                    // prefix. For the part " Localization={\"a\":1}" the result is
                    // Localization={"a":1}.
                    part = part.substringAfter("Localization=");
                    return ("Localization=" + part.replace("\\", ""))
                }
            }

            return ""
        }

        //---- Method To Get Current Date
       fun getCurrentDateString():String{
            // Uses the same yyyy-MM-dd pattern that countNumberOfDaysByDate parses, so a stored
            // result can later be fed back to count days.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val currentDate = Date()
            return dateFormat.format(currentDate)
        }

        /**
         * Any null argument throws through !!, and the provider labels are arbitrary. distanceTo
         * gives metres as a Float, which is divided by 1609.344 and rounded UP to one decimal:
         * 3000 m gives 1.8641… and then 1.9, and any nonzero distance reports at least 0.1.
         */
        fun calculateDistance(latitude1: Double?, longitude1: Double?, latitude2: Double?, longitude2: Double?): Double {
            val location1 = Location("locationA").apply {
                latitude = latitude1!!
                longitude = longitude1!!
            }
            val location2 = Location("locationB").apply {
                latitude = latitude2!!
                longitude = longitude2!!
            }
            val distance  = location1.distanceTo(location2).toDouble()
            return BigDecimal(distance/1609.344)
                .setScale(1, RoundingMode.UP).toDouble()
        }

        /**
         * Uses an exact, case-sensitive match on the stored organizationLocale: "en-US" and
         * "en-GB" give "mi", while "en_US", "en-us" or null give "km".
         */
        fun getDistanceUnit(): String {
            val localeList = listOf("en-US", "en-GB")
            return  if (localeList.contains(AppPreferences.getInstance().organizationLocale)){
                "mi"
            } else {
                "km"
            }

        }

        fun getLocalDealsLabel(): String {
            return if (DataCache.getInstance() != null && DataCache.getInstance().languageSelection?.localdeals != null) {
                DataCache.getInstance().languageSelection.localdeals
            } else {
                "Local Deals"
            }
        }

        fun getMapCategoriesColors(): Map<Int, UniCodesEnum> {
            return mapCategoriesColors
        }

        fun getPopularLabel(): String {
            return if (DataCache.getInstance() != null && DataCache.getInstance().languageSelection?.popular != null) {
                DataCache.getInstance().languageSelection.popular
            } else {
                "Popular"
            }
        }

        /**
         * Makes DataCache and the endpoints follow the environment saved in preferences, should
         * they have been built for another one.
         */
        fun checkEnvironment() {
            // The block also runs when the GETSITECONTEXT endpoint is missing, even if the
            // environments match. The environment is assigned before Constant.initEndpoints()
            // runs, so anything that call reads from DataCache already sees the saved value.
            val savedEnvironment = AppPreferences.getInstance().currentEnv
            if (savedEnvironment != DataCache.getInstance().currentEnvironment
                || Constant.getEndpoint("GETSITECONTEXT") == null
            ) {
                DataCache.getInstance().currentEnvironment = savedEnvironment
                Constant.initEndpoints()
            }
        }

        /**
         * Returns the first entry whose countryID matches. It returns null when the list is
         * missing or nothing matches, and also for countryID 0, which is never searched for.
         */
        fun getSupportedLanguageByCountryId(countryID: Int): SupportedLanguages.ResponseDataBean.SupportedLanguagesBean? {
            val sharedPreference = AppPreferences.getInstance()
            val supportedLanguageList = sharedPreference?.supportedLanguageList
            var supportedLanguageByCountryId: SupportedLanguages.ResponseDataBean.SupportedLanguagesBean? = null
            if (supportedLanguageList != null && countryID != 0) {
                for (supportedLanguageById in supportedLanguageList) {
                    if (supportedLanguageById.countryID == countryID) {
                        supportedLanguageByCountryId = supportedLanguageById
                        break
                    }
                }
            }
            return supportedLanguageByCountryId
        }

        /**
         * Registers the service's fences with these request ids, so their transitions reach
         * GeofenceTransitionsJobIntentService through the service's pending intent.
         */
        fun startGeofenceMonitoring(
            locationUpdatesService: LocationUpdatesService,
            geofenceListRequestIDs: ArrayList<String>
        ) {
            // Ids missing from the service's geofenceList are dropped without notice. When none
            // remain, the method returns before touching the geofencing client, since
            // GeofencingRequest.Builder cannot build a request with no geofences.
            val geofences = locationUpdatesService.geofenceList.filter { it.requestId in geofenceListRequestIDs }
            if (geofences.isEmpty()) {
                return
            }
            // INITIAL_TRIGGER_ENTER reports an enter transition at once for a device already
            // inside a fence when that fence is added.
            val request = GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                .addGeofences(geofences)
                .build()
            // Only SecurityException, raised when location permission is missing, is caught; a
            // null pending intent from the service throws through !! instead.
            try {
                LocationServices.getGeofencingClient(locationUpdatesService)
                    .addGeofences(request, locationUpdatesService.getGeofencePendingIntent()!!)
            } catch (e: SecurityException) {
                Log.e("KotlinUtility", "Geofence registration failed: location permission missing", e)
            }
        }

        /**
         * Acts once per distinct offer: an offerID equal to the previous one, ignoring case, does
         * nothing at all. A new offer is stored as the previous vendor id before the offer lookup,
         * so the notification time and the analytics event are recorded even when no notification
         * is sent.
         */
        fun handleGeofenceEvent(
            locationUpdatesService: LocationUpdatesService,
            geofenceListRequestIDs: ArrayList<String>
        ) {
            // The request ID carries ":<uuid>:<offerID>;<countryId>-<programName>"; the part after
            // its second ':' is "<offerID>;<countryId>-<programName>" (the uuid has dashes too, the
            // program name may have a ':').
            val requestId = geofenceListRequestIDs[0].substringAfter(":").substringAfter(":")
            val bhCountryId = requestId.substringBefore("-")
            // Only the first request ID is read, and an empty list throws
            // IndexOutOfBoundsException. For ":<uuid>:123;45-Summer-Sale" the value above is
            // "123;45", so offerID is "123" and bHCountryId is "45".
            val offerID = bhCountryId.substringBefore(";")
            val bHCountryId = bhCountryId.substringAfter(";")
            // Takes everything after the first '-' of that part, so a program name may itself
            // contain dashes: "Summer-Sale" above.
            val programName = requestId.substringAfter("-")

            val sharedPreference = AppPreferences.getInstance()
            // The LEFT_AREA marker resets the notification time to 0, sets the left-area flag and
            // returns without analytics. It does not clear the previous vendor id, so later only a
            // different offer passes the check below.
            if (offerID == "LEFT_AREA") {
                sharedPreference.setPreviousNotificationTime(0L)
                sharedPreference.setLeftArea(true)
                return
            }

            if (!sharedPreference.getPreviousVendorId().equals(offerID, ignoreCase = true)) {
                sharedPreference.setPreviousVendorId(offerID)

                val clearOffer = DataCache.getInstance().getOfferById(offerID)

                // A notification needs the cached offer with programName and offerValue, plus a
                // language selection with geofenceNotificationTitle. If any of these is missing,
                // the time and analytics below are still recorded.
                if (clearOffer != null && clearOffer.programName != null && clearOffer.offerValue != null) {
                    if (DataCache.getInstance() != null && DataCache.getInstance().languageSelection != null) {
                        if (DataCache.getInstance().languageSelection.geofenceNotificationTitle != null) {
                            // The first "%@" takes offerValue and every later one takes
                            // programName, so "Save %@ at %@" becomes "Save 10% at Pizza Place".
                            // This text uses the cached offer's programName, while the name parsed
                            // from the request id goes into the intent.
                            val notificationTitle = DataCache.getInstance().languageSelection.geofenceNotificationTitle
                                .replaceFirst("%@", clearOffer.offerValue)
                                .replace("%@", clearOffer.programName)
                            sendNotification(locationUpdatesService, notificationTitle,
                                offerID, bHCountryId, programName, clearOffer.formattedAddress)
                        }
                    }
                }

                // Recorded whether or not a notification was shown.
                sharedPreference.setPreviousNotificationTime(System.currentTimeMillis())

                val bundle = Bundle().apply {
                    putString("offerID", offerID)
                    putString(Constant.programNameKey, programName)
                }
                Utility.logAnalyticsEvent(
                    locationUpdatesService,
                    Constant.geofencingShownEvent, bundle
                )
            }
        }

        /**
         * Posts the geofence notification. When HomeActivity.mainActivity is set, tapping it opens
         * HomeActivity with the offer extras. Otherwise, or if that branch throws, it opens
         * SplashScreen with no extras, so the offer details are not passed on that path.
         */
        private fun sendNotification(
            context: Context, message: String, offerID: String,
            BHCountryId: String, programName: String, formattedAddress: String
        ) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            var intent: Intent
            try {
                if (HomeActivity.mainActivity != null) {
                    intent = Intent(context, HomeActivity::class.java)
                    intent.putExtra("message", message)
                    intent.putExtra("offerID", offerID)
                    intent.putExtra("BHCountryId", BHCountryId)
                    intent.putExtra("programName", programName)
                    intent.putExtra("formattedAddress", formattedAddress)
                } else {
                    intent = Intent(context, SplashScreen::class.java)
                }
            } catch (e: Exception) {
                intent = Intent(context, SplashScreen::class.java)
                Log.getStackTraceString(e)
            }

            // NEW_TASK is required to start an activity from a non-activity context such as the
            // service. SINGLE_TOP reuses an instance already on top instead of stacking another.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // The request code is the current epoch second modulo Int.MAX_VALUE. Two notifications
            // within one second share it. PendingIntent matching ignores extras and no update flag
            // is set, so the second one gets the first one's PendingIntent and extras.
            val requestID = Date().time / 1000
            val pendingIntent = PendingIntent.getActivity(
                context, (requestID % Int.MAX_VALUE).toInt(),
                intent, PendingIntent.FLAG_MUTABLE
            )

            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // On platforms with notification channels, the notification only appears if a channel
            // with this exact id exists.
            val notificationBuilder = NotificationCompat.Builder(context, "benefitHubNotification channel id 1")
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(context.resources.getString(R.string.app_name))
                .setContentText(message)
                .setSound(soundUri)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)


            // AutoCancel removes the notification once it is tapped.
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setContentIntent(pendingIntent)

            // The id is again the epoch second, so a second notification within the same second
            // replaces the first, while later ones are shown alongside it.
            val notificationID = (((Date().time / 1000) % Int.MAX_VALUE).toInt())
            notificationManager.notify(notificationID, notificationBuilder.build())
        }
        //---- Method To Handle Language Settings---//
        fun updateLanguageSettings() {
            // The language option is shown only when the country's supported language code does
            // not start with "en", ignoring case; with no matching entry it is hidden. The default
            // locale is applied only while isLanguageFirstTime is set, and this method does not
            // clear that flag.
            val sharedPreference = AppPreferences.getInstance()
            val countryId = sharedPreference.countryId
            val supportedLanguage = getSupportedLanguageByCountryId(countryId.toInt())
            if (supportedLanguage!=null && supportedLanguage.countryID != 0) {
                val languageCode = supportedLanguage.language
                if (languageCode.startsWith("en",ignoreCase = true)) {
                    sharedPreference.setLanguageVisible(false)
                } else {
                    sharedPreference.setLanguageVisible(true)
                }
                if (sharedPreference.isLanguageFirstTime) {
                    sharedPreference.setLanguage(supportedLanguage.defaultLocale)
                }
            } else {
                sharedPreference.setLanguageVisible(false)
            }
        }
        /**
         * Looks up the normalized name without lowercasing the translation keys, unlike the two
         * collection versions, so each key must already be lowercase and stripped. "France" with
         * {"france": "Frankreich"} gives "Frankreich". A miss or null translations returns the
         * input unchanged, and null input gives "".
         */
        fun getLocalizedCountryName(anyString: String?, translations: HashMap<String, String>?): String {
            var name = anyString ?: ""
            val normalized = normalizeKey(anyString)
            translations?.get(normalized)?.let { localized ->
                 name = localized
            }
            return name
        }

        /**
         * Matches the same way as normalizeCountryNames but keeps the list's order and length,
         * duplicates included, and returns an array.
         */
        fun getLocalizedCountryNames(countryNames: List<String>, translations: HashMap<String, String>?): Array<String> {
            val normalizedTranslations =  translations?.mapKeys { it.key.lowercase(Locale.getDefault()) } ?: emptyMap()
            return countryNames.map { name ->
                val normalized = normalizeKey(name)
                normalizedTranslations[normalized] ?: name
            }.toTypedArray()
        }

        /**
         * Its keys are exactly the 141 to 150 keys of categoriesIconsMap.
         */
        private val categoriesIdMap: Map<Int, String> = mapOf(
            141 to "Flights",
            142 to "Car & Truck Rental",
            143 to "Hotels",
            144 to "Local Deals",
            146 to "Vacation Packages",
            147 to "Luggage",
            148 to "Cruises",
            150 to "Orlando"
        )

        /**
         * Keys are category ids 0 to 21, 25 to 28, 1000, 2000 and 2001. Every value is a color
         * constant that getResourceIdForName resolves to an R.color id.
         */
        private val allCategoriesColors: Map<Int, UniCodesEnum> = mapOf(
            0 to UniCodesEnum.blue,
            1 to UniCodesEnum.violet,
            2 to UniCodesEnum.blue,
            3 to UniCodesEnum.purple,
            4 to UniCodesEnum.purple,
            5 to UniCodesEnum.blue,
            6 to UniCodesEnum.blue,
            7 to UniCodesEnum.purple,
            8 to UniCodesEnum.blue,
            9 to UniCodesEnum.yellowVariant,
            10 to UniCodesEnum.purple,
            11 to UniCodesEnum.green,
            12 to UniCodesEnum.violet,
            13 to UniCodesEnum.yellowVariant,
            14 to UniCodesEnum.purple,
            15 to UniCodesEnum.purple,
            16 to UniCodesEnum.green,
            17 to UniCodesEnum.purple,
            18 to UniCodesEnum.yellow,
            19 to UniCodesEnum.blue,
            20 to UniCodesEnum.red,
            21 to UniCodesEnum.blue,
            25 to UniCodesEnum.violet,
            26 to UniCodesEnum.green,
            27 to UniCodesEnum.blue,
            28 to UniCodesEnum.darkRed,
            1000 to UniCodesEnum.green,
            2000 to UniCodesEnum.defaultColor,
            2001 to UniCodesEnum.black
        )
        /**
         * Has no entry for 0 or 28, which allCategoriesColors does have, so get returns null for
         * those two.
         */
        private val allCategoriesBackgroundColors : Map<Int, UniCodesEnum> = mapOf(
            1 to UniCodesEnum.lightBlueTheme,
            2 to UniCodesEnum.lightBlueTheme,
            3 to UniCodesEnum.lightWhiteTheme,
            4 to UniCodesEnum.lightRedTheme,
            5 to UniCodesEnum.lightBlueTheme,
            6 to UniCodesEnum.lightBlueTheme,
            7 to UniCodesEnum.lightRedTheme,
            8 to UniCodesEnum.lightBlueTheme,
            9 to UniCodesEnum.lightYellowTheme,
            10 to UniCodesEnum.lightRedTheme,
            11 to UniCodesEnum.lightWhiteTheme,
            12 to UniCodesEnum.lightBlueTheme,
            13 to UniCodesEnum.lightYellowTheme,
            14 to UniCodesEnum.lightRedTheme,
            15 to UniCodesEnum.lightRedTheme,
            16 to UniCodesEnum.lightWhiteTheme,
            17 to UniCodesEnum.lightRedTheme,
            18 to UniCodesEnum.lightYellowTheme,
            19 to UniCodesEnum.lightBlueTheme,
            20 to UniCodesEnum.lightRedTheme,
            21 to UniCodesEnum.lightBlueTheme,
            25 to UniCodesEnum.lightBlueTheme,
            26 to UniCodesEnum.lightWhiteTheme,
            27 to UniCodesEnum.lightRedTheme,
            1000 to UniCodesEnum.lightWhiteTheme,
            2000 to UniCodesEnum.lightBlueTheme,
            2001 to UniCodesEnum.lightYellowTheme
        )
        /**
         * Each pair holds a glyph constant first and a color constant second, so
         * getResourceIdForName gives an R.string id for first and an R.color id for second. Ids 6
         * and 26 share the mobileScreen glyph but differ in color.
         */
        private val categoriesIcons: Map<Int, Pair<UniCodesEnum, UniCodesEnum>> = mapOf(
            0 to Pair(UniCodesEnum.bagePercent, UniCodesEnum.blue),
            1 to Pair(UniCodesEnum.tshirt, UniCodesEnum.violet),
            2 to Pair(UniCodesEnum.car, UniCodesEnum.blue),
            3 to Pair(UniCodesEnum.lips, UniCodesEnum.purple),
            4 to Pair(UniCodesEnum.homeIcon, UniCodesEnum.purple),
            5 to Pair(UniCodesEnum.houseChimneyWindow, UniCodesEnum.blue),
            6 to Pair(UniCodesEnum.mobileScreen, UniCodesEnum.blue),
            7 to Pair(UniCodesEnum.school, UniCodesEnum.purple),
            8 to Pair(UniCodesEnum.computerSpeaker, UniCodesEnum.blue),
            9 to Pair(UniCodesEnum.popcorn, UniCodesEnum.yellowVariant),
            10 to Pair(UniCodesEnum.piggyBank, UniCodesEnum.purple),
            11 to Pair(UniCodesEnum.leaf, UniCodesEnum.green),
            12 to Pair(UniCodesEnum.gifts, UniCodesEnum.violet),
            13 to Pair(UniCodesEnum.pizzaSlice, UniCodesEnum.yellowVariant),
            14 to Pair(UniCodesEnum.heartPulse, UniCodesEnum.purple),
            15 to Pair(UniCodesEnum.houseHeart, UniCodesEnum.purple),
            16 to Pair(UniCodesEnum.signHanging, UniCodesEnum.green),
            17 to Pair(UniCodesEnum.shieldHalved, UniCodesEnum.purple),
            18 to Pair(UniCodesEnum.paw, UniCodesEnum.yellow),
            19 to Pair(UniCodesEnum.volleyball, UniCodesEnum.blue),
            20 to Pair(UniCodesEnum.ticket, UniCodesEnum.red),
            21 to Pair(UniCodesEnum.plane, UniCodesEnum.blue),
            25 to Pair(UniCodesEnum.gift, UniCodesEnum.violet),
            26 to Pair(UniCodesEnum.mobileScreen, UniCodesEnum.green),
            27 to Pair(UniCodesEnum.everyday, UniCodesEnum.blue),
            28 to Pair(UniCodesEnum.kids, UniCodesEnum.purple),
            2001 to Pair(UniCodesEnum.ellipsis, UniCodesEnum.yellow),
        )
        /**
         * Maps ids 1 to 21, 26 and the 141 to 150 range to one glyph constant each;
         * getResourceIdForName still has to turn that glyph into an R.string id.
         */
        private val categoriesIconsMap: Map<Int, UniCodesEnum> = mapOf(
            1 to UniCodesEnum.scarf,
            2 to UniCodesEnum.carMirrors,
            3 to UniCodesEnum.lips,
            4 to UniCodesEnum.briefcase,
            5 to UniCodesEnum.globe,
            6 to UniCodesEnum.mobileScreen,
            7 to UniCodesEnum.school,
            8 to UniCodesEnum.computerSpeaker,
            9 to UniCodesEnum.books,
            10 to UniCodesEnum.piggyBank,
            11 to UniCodesEnum.leaf,
            12 to UniCodesEnum.gift,
            13 to UniCodesEnum.bowlHot,
            14 to UniCodesEnum.heartPulse,
            15 to UniCodesEnum.houseChimneyHeart,
            16 to UniCodesEnum.signHanging,
            17 to UniCodesEnum.shieldHalved,
            18 to UniCodesEnum.cat,
            19 to UniCodesEnum.volleyball,
            20 to UniCodesEnum.ticket,
            21 to UniCodesEnum.passport,
            26 to UniCodesEnum.houseChimneyWindow,
            141 to UniCodesEnum.plane,
            142 to UniCodesEnum.car,
            143 to UniCodesEnum.hotel,
            144 to UniCodesEnum.location,
            146 to UniCodesEnum.umbrellaBeach,
            147 to UniCodesEnum.suitcase,
            148 to UniCodesEnum.ship,
            150 to UniCodesEnum.treePalm
        )
        /**
         * Differs from categoriesIconsMap for several shared ids, for example 7 gives
         * graduationCap instead of school. It adds 0 and 1000 and has no 141 to 150 range.
         */
        private val categoriesIconsMapForLocalDeals: Map<Int, UniCodesEnum> = mapOf(
            0 to UniCodesEnum.circle,
            1 to UniCodesEnum.tshirt,
            2 to UniCodesEnum.car,
            3 to UniCodesEnum.lips,
            4 to UniCodesEnum.briefcase,
            5 to UniCodesEnum.globe,
            6 to UniCodesEnum.mobileScreen,
            7 to UniCodesEnum.graduationCap,
            8 to UniCodesEnum.plug,
            9 to UniCodesEnum.bookOpen,
            10 to UniCodesEnum.piggyBank,
            11 to UniCodesEnum.leaf,
            12 to UniCodesEnum.gift,
            13 to UniCodesEnum.shoppingBasket,
            14 to UniCodesEnum.heartPulse,
            15 to UniCodesEnum.houseHeart,
            16 to UniCodesEnum.signHanging,
            17 to UniCodesEnum.shieldHalved,
            18 to UniCodesEnum.paw,
            19 to UniCodesEnum.personRunning,
            20 to UniCodesEnum.ticketSimple,
            21 to UniCodesEnum.cartFlatbedSuitcase,
            26 to UniCodesEnum.houseChimneyWindow,
            1000 to UniCodesEnum.utensils
        )

        /**
         * Compared with the whole days since reviewsDate using >=, so at least two full days must
         * have passed.
         */
        private const val REQUIRED_NUMBER_OF_DAYS_AFTER_INSTALLATION = 2

        /**
         * Compared with numberOfLaunches using >=, so a count of 2 is the first that qualifies.
         */
        private const val REQUIRED_NUMBER_OF_LAUNCHES = 2
        /**
         * Another palette keyed by category id: 0 to 21, 26 and 1000, but not 22 to 25 or 2000.
         * All its values are color constants.
         */
        private val mapCategoriesColors: Map<Int, UniCodesEnum> = mapOf(
            0 to UniCodesEnum.orange,
            1 to UniCodesEnum.purple,
            2 to UniCodesEnum.red,
            3 to UniCodesEnum.purple,
            4 to UniCodesEnum.red,
            5 to UniCodesEnum.orange,
            6 to UniCodesEnum.red,
            7 to UniCodesEnum.orange,
            8 to UniCodesEnum.red,
            9 to UniCodesEnum.purple,
            10 to UniCodesEnum.orange,
            11 to UniCodesEnum.green,
            12 to UniCodesEnum.purple,
            13 to UniCodesEnum.green,
            14 to UniCodesEnum.purple,
            15 to UniCodesEnum.purple,
            16 to UniCodesEnum.orange,
            17 to UniCodesEnum.purple,
            18 to UniCodesEnum.purple,
            19 to UniCodesEnum.blue,
            20 to UniCodesEnum.blue,
            21 to UniCodesEnum.blue,
            26 to UniCodesEnum.black,
            1000 to UniCodesEnum.green
        )
    }

}
