/*
 * Maps a Gson-read local-deals response into nested beans: a status envelope around
 * ResponseDataBean, whose LocalDeals list groups offers under each location. Readers walk
 * responseData, then localDeals, then offers, and must null-check each level. Gson fills fields by
 * reflection from the SerializedName keys, so field names need not match the JSON.
 */
package com.cynevo.model

import com.google.gson.annotations.SerializedName

 class LocalDealV4 {
     @SerializedName("ResponseData") var responseData: ResponseDataBean? = null
     /**
      * Typed as Any, so Gson picks the runtime type from the JSON: a string, number, boolean, map
      * or list.
      */
     @SerializedName("ResponseMessage") var responseMessage: Any? = null
     /**
      * Stays 0 when the key is absent, because the no-argument constructor's defaults are kept.
      */
     @SerializedName("ResponseType") var responseType = 0
     @SerializedName("ResponseTypeString") var responseTypeString: String? = null

    class ResponseDataBean {
         @SerializedName("LocalDeals") var localDeals: List<OfferLocationsBean>? = null

        class OfferLocationsBean {

             @SerializedName("FormattedAddress") var formattedAddress: String? = null
                 /**
                  * Only Gson writes it, through reflection, so Kotlin callers can read it but not
                  * assign it.
                  */
                 private set
             @SerializedName("Latitude") private var latitude: String? = null
             @SerializedName("Longitude") private var longitude: String? = null
             @SerializedName("Offers") var offers: List<OffersBean>? = null

            class OffersBean {

                @SerializedName("Id") var id: String? = null

                @SerializedName("MobileImageUrl") var mobileImageUrl: String? = null

                @SerializedName("CashbackFormattedV2") var cashbackFormattedV2: String? =
                    null

                @SerializedName("LongDescription") var longDescription: String? = null

                @SerializedName("LargeProgramImg") var largeProgramImg: String? = null

                @SerializedName("LargeProgramImgV2") var largeProgramImgV2: String? = null

                @SerializedName("EndDate") var endDate: String? = null

                @SerializedName("StartDate") var startDate: String? = null

                @SerializedName("CouponCode") var couponCode: String? = null

                /**
                 * Defaults to a one-element array holding 0 when the key is missing; an explicit
                 * JSON null replaces it with null.
                 */
                @SerializedName("Categories") var categories: Array<Int?>? =
                    arrayOf(0)

                @SerializedName("BHCountryId") var bhCountryId: Int = 0
                @SerializedName("IsExpired") var isExpired: Boolean = false
                @SerializedName("ImageUrl") var imageUrl: String? = null
                @SerializedName("BhCategories") var bhCategories: List<CategoriesBean>? = null

                @SerializedName("Source") var source: Int = 0


                /**
                 * Each offer carries its own coordinates as strings, separate from those of its
                 * location.
                 */
                @SerializedName("Latitude") var latitude: String? = null

                @SerializedName("Longitude") var longitude: String? = null

                @SerializedName("Location") var location: String? = null


                @SerializedName("Distance") var distance: Double? = null

                @SerializedName("LinkUrl") var linkUrl: String? = null


                @SerializedName("TypeTag") var typeTag: String? = null

                @SerializedName("OfferValue") var offerValue: String? = null

                @SerializedName("ProgramName") var programName: String? = null

                @SerializedName("OfferTitle") var offerTitle: String? = null

                class CategoriesBean {
                    var primary: String? = null
                    var secondary: String? = null
                }
            }
        }
    }
}
