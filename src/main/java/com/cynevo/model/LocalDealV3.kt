package com.cynevo.model

// Field names match the JSON keys, which Gson maps by field name.
class LocalDealV3 {
    var ResponseTypeString: String? = null
    /**
     * Any? accepts any JSON type, which Gson turns into a String, Double, map or list.
     */
    var ResponseMessage: Any? = null
    /**
     * Stays 0 when the key is missing, because Gson runs the no-arg constructor.
     */
    var ResponseType = 0
    var ResponseData: ResponseDataBean? = null

    class ResponseDataBean {
        var LocalDeals: List<OfferLocationsBean>? = null

        class OfferLocationsBean {
            var FormattedAddress: String? = null
                /**
                 * Gson sets the field by reflection, so the private setter does not block reading
                 * JSON.
                 */
                private set
            private var Latitude: String? = null
            private var Longitude: String? = null

            var Offers: List<OffersBean>? = null

            class OffersBean {
                var CashbackFormattedV2: String? = null
                var BHCountryId = 0
                /**
                 * Keeps arrayOf(0) only when the key is missing, because a JSON null overwrites
                 * it.
                 */
                var Categories: Array<Int?>? = arrayOf(0)
                var CouponCode : String? = null
                var EndDate: String? = null

                var Id: String? = null
                var ImageUrl: String? = null
                var LargeProgramImg: String? = null
                var Latitude: String? = null
                var LinkUrl: String? = null
                var Location: String? = null
                var LongDescription: String? = null
                var Longitude: String? = null
                var MobileImageUrl: String? = null
                var OfferTitle: String? = null
                var OfferValue: String? = null
                var ProgramName: String? = null
                var Source = 0
                var StartDate: String? = null
                var TypeTag: String? = null
            }
        }
    }
}
