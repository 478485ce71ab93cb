/*
 * Models a local-deals response parsed by Gson. An envelope of status fields wraps a list of
 * locations, and each location carries an address, coordinates and its own list of offers. Every
 * property is mutable and has an initial value, so Gson fills the keys that are present and leaves
 * the rest at those defaults.
 */
package com.cynevo.model

import com.google.gson.annotations.SerializedName

// JSON keys are given by @SerializedName; Gson maps them to these properties.
class LocalDealV3 {
    @SerializedName("ResponseTypeString") var responseTypeString: String? = null
    /**
     * Typed Any? so the message can hold a string, an object or any other JSON value without a
     * type mismatch.
     */
    @SerializedName("ResponseMessage") var responseMessage: Any? = null
    /**
     * This is a non-null Int, so a missing key leaves it at 0 rather than null.
     */
    @SerializedName("ResponseType") var responseType = 0
    @SerializedName("ResponseData") var responseData: ResponseDataBean? = null

    class ResponseDataBean {
        @SerializedName("LocalDeals") var localDeals: List<OfferLocationsBean>? = null

        class OfferLocationsBean {
            @SerializedName("FormattedAddress") var formattedAddress: String? = null
                /**
                 * The setter is private: Gson still writes it through reflection, but other code
                 * can only read the address.
                 */
                private set
            /**
             * These coordinates have no public accessor, so only this class sees them.
             */
            @SerializedName("Latitude") private var latitude: String? = null
            @SerializedName("Longitude") private var longitude: String? = null

            @SerializedName("Offers") var offers: List<OffersBean>? = null

            class OffersBean {
                @SerializedName("CashbackFormattedV2") var cashbackFormattedV2: String? = null
                /**
                 * This stays 0 when the key is absent. The same holds for source below.
                 */
                @SerializedName("BHCountryId") var bhCountryId = 0
                /**
                 * If the key is absent this stays a one-element array holding 0. An explicit JSON
                 * null replaces it with null.
                 */
                @SerializedName("Categories") var categories: Array<Int?>? = arrayOf(0)
                @SerializedName("CouponCode") var couponCode : String? = null
                @SerializedName("EndDate") var endDate: String? = null

                @SerializedName("Id") var id: String? = null
                @SerializedName("ImageUrl") var imageUrl: String? = null
                @SerializedName("LargeProgramImg") var largeProgramImg: String? = null
                /**
                 * Coordinates are kept as strings, exactly as the JSON sends them, and are never
                 * parsed to numbers here.
                 */
                @SerializedName("Latitude") var latitude: String? = null
                @SerializedName("LinkUrl") var linkUrl: String? = null
                @SerializedName("Location") var location: String? = null
                @SerializedName("LongDescription") var longDescription: String? = null
                @SerializedName("Longitude") var longitude: String? = null
                @SerializedName("MobileImageUrl") var mobileImageUrl: String? = null
                @SerializedName("OfferTitle") var offerTitle: String? = null
                @SerializedName("OfferValue") var offerValue: String? = null
                @SerializedName("ProgramName") var programName: String? = null
                @SerializedName("Source") var source = 0
                @SerializedName("StartDate") var startDate: String? = null
                @SerializedName("TypeTag") var typeTag: String? = null
            }
        }
    }
}
