/*
 * Maps a JSON response carrying a list of seasonal offers, using Gson key names for each property.
 * The outer envelope holds a type code and message, ResponseDataBean holds the list, and each
 * SeasonalOffersBean describes one offer as mostly raw strings.
 */
package com.cynevo.model

import com.google.gson.annotations.SerializedName

public class SeasonalOffersList {
    @SerializedName("ResponseData") var responseData: ResponseDataBean? = null
    @SerializedName("ResponseMessage") var responseMessage: Any? = null
    @SerializedName("ResponseType") var responseType: Int = 0
    @SerializedName("ResponseTypeString") var responseTypeString: String? = null

    public class ResponseDataBean {
        /**
         * Left null when the Offers key is absent, so callers must handle null as well as an empty
         * list.
         */
        @SerializedName("Offers") var offers: MutableList<SeasonalOffersBean>? = null


        public class SeasonalOffersBean {
            /**
             * Read as a String here, while SeasonalOfferInfo reads its country id as an Int.
             */
            @SerializedName("BHCountryId") var bhCountryId: String? = null

            @SerializedName("CashbackFormattedV2") var cashbackFormattedV2: String? = null

            @SerializedName("CouponCode") var couponCode: String? = null

            /**
             * Dates arrive as unparsed strings, so any comparison needs parsing first.
             */
            @SerializedName("EndDate") var endDate: String? = null

            @SerializedName("Id") var id: String? = null

            @SerializedName("ImageUrl") var imageUrl: String? = null

            @SerializedName("LargeProgramImg") var largeProgramImg: String? = null

            /**
             * Coordinates are kept as strings and must be parsed before use as numbers.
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

            /**
             * Stays 0 when the key is missing.
             */
            @SerializedName("Source") var source: Int = 0

            @SerializedName("StartDate") var startDate: String? = null

            @SerializedName("TypeTag") var typeTag: String? = null

            /**
             * Defaults to true when IsActive is absent.
             */
            @SerializedName("IsActive") var isActive: Boolean = true
        }
    }
}
