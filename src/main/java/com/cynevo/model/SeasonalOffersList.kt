package com.cynevo.model

public class SeasonalOffersList {
    var ResponseData: ResponseDataBean? = null
    var ResponseMessage: Any? = null
    var ResponseType: Int = 0
    var ResponseTypeString: String? = null

    public class ResponseDataBean {
        /**
         * Stays null when the payload has no offers key, so callers must handle null as well as an
         * empty list.
         */
        var Offers: MutableList<SeasonalOffersBean>? = null


        public class SeasonalOffersBean {
            var BHCountryId: String? = null

            var CashbackFormattedV2: String? = null

            var CouponCode: String? = null

            var EndDate: String? = null

            var Id: String? = null

            var ImageUrl: String? = null

            var LargeProgramImg: String? = null

            /**
             * Coordinates arrive as text and need parsing before any numeric use.
             */
            var Latitude: String? = null

            var LinkUrl: String? = null

            var Location: String? = null

            var LongDescription: String? = null

            var Longitude: String? = null

            var MobileImageUrl: String? = null

            var OfferTitle: String? = null

            var OfferValue: String? = null

            var ProgramName: String? = null

            var Source: Int = 0

            var StartDate: String? = null

            var TypeTag: String? = null

            /**
             * Active unless the payload says otherwise.
             */
            var IsActive: Boolean = true
        }
    }
}
