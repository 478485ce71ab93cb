/*
 * Models a Gson-parsed reply whose payload nests one offer: DealDetails holds the status fields,
 * ResponseDataBean wraps the Offer object, and OfferBean carries the offer's text, links, images,
 * button labels and category ids. Each SerializedName gives the exact JSON key, so renaming a
 * Kotlin property leaves parsing intact, but changing an annotation string breaks the mapping. All
 * three classes have no-argument constructors, so the initial values stay in place for keys
 * missing from the JSON.
 */
package com.cynevo.model

import com.google.gson.annotations.SerializedName

class DealDetails() {

    @SerializedName("ResponseData")
    var responseData: ResponseDataBean? = null

    @SerializedName("ResponseMessage")
    var responseMessage: String? = null

    @SerializedName("ResponseType")
    var responseType: Int = 0

    @SerializedName("ResponseTypeString")
    var responseTypeString: String? = null

    /**
     * Wraps the offer alone; offer stays null when the payload has no Offer key.
     */
    class ResponseDataBean {
        @SerializedName("Offer")
        var offer: OfferBean? = null

        class OfferBean {
            @SerializedName("CashbackFormattedV2")
            var CashbackFormattedV2: String? = null

            @SerializedName("BHCountryId")
            var BHCountryId: Int=0
                /**
                 * Private setters only stop Kotlin code outside OfferBean from assigning. Gson
                 * writes the backing field by reflection, so these properties are still filled
                 * from JSON.
                 */
                private set
            @SerializedName("FMTCAutomated")
            var fMTCAutomated: Boolean? = null
                private set
            @SerializedName("HasMoreDeals")
            var hasMoreDeals: Boolean? = null
                private set
            @SerializedName("Location")
            var location: String? = null
                private set
            @SerializedName("LinkURL")
            var linkURL: String? = null
                private set
            @SerializedName("PrimaryButtonAction")
            var primaryButtonAction: String? = null
                private set
            @SerializedName("PrimaryButtonTitle")
            var primaryButtonTitle: String? = null
                private set
            @SerializedName("SecondaryButtonAction")
            var secondaryButtonAction: String? = null
                private set
            @SerializedName("SecondaryButtonTitle")
            var secondaryButtonTitle: String? = null
                private set
            @SerializedName("TypeTag")
            var typeTag: String? = null
                private set
            @SerializedName("Categories")
            var categories: List<Int>? = null

            @SerializedName("SubCategories")
            var subCategories: List<Int>? = null

            @SerializedName("Id")
            var id: String? = null

            @SerializedName("ImageUrl")
            var imageUrl: String? = null

            /**
             * This property is non-null with a false default, so a missing IsSweepstakes key reads
             * as false rather than null.
             */
            @SerializedName("IsSweepstakes")
            var isSweepstakes: Boolean = false

            @SerializedName("LargeProgramImg")
            var largeProgramImg: String? = null

            @SerializedName("LongDescription")
            var longDescription: String? = null

            @SerializedName("OfferTitle")
            var offerTitle: String? = null

            @SerializedName("OfferValue")
            var offerValue: String? = null

            @SerializedName("ProgramId")
            var programId: String? = null

            @SerializedName("CouponCode")
            var couponCode: String? = null

            @SerializedName("ProgramName")
            var programName: String? = null

            @SerializedName("SweepstakesTCLink")
            var sweepstakesTCLink: String? = null

            /**
             * latitude, longitude and source carry no SerializedName, so Gson matches them by
             * field name under whatever naming policy it is built with.
             */
            var latitude: String? = null

            var longitude: String? = null

            var source: Int = 0
        }
    }
}
