package com.cynevo.model

 /**
  * Property names keep the response's own casing, so renaming one changes which key fills it.
  */
 class LocalDealV4 {
     var ResponseData: ResponseDataBean? = null
     var ResponseMessage: Any? = null
     /**
      * Stays 0 until a value is set.
      */
     var ResponseType = 0
     var ResponseTypeString: String? = null

    class ResponseDataBean {
         var LocalDeals: List<OfferLocationsBean>? = null

        class OfferLocationsBean {

             /**
              * Callers can read the address but not assign it.
              */
             var FormattedAddress: String? = null
                 private set
             private var Latitude: String? = null
             private var Longitude: String? = null
             var Offers: List<OffersBean>? = null

            class OffersBean {

                var Id: String? = null

                var MobileImageUrl: String? = null

                var CashbackFormattedV2: String? =
                    null

                var LongDescription: String? = null

                var LargeProgramImg: String? = null

                var LargeProgramImgV2: String? = null

                var EndDate: String? = null

                var StartDate: String? = null

                var CouponCode: String? = null

                /**
                 * Starts as a one-element array holding 0, not null, so it is non-empty before
                 * being filled.
                 */
                var Categories: Array<Int?>? =
                    arrayOf(0)

                /**
                 * Non-null Int, so an unset country reads as 0.
                 */
                var BHCountryId: Int = 0
                var IsExpired: Boolean = false
                var ImageUrl: String? = null
                var BhCategories: List<CategoriesBean>? = null

                var Source: Int = 0


                var Latitude: String? = null

                var Longitude: String? = null

                var Location: String? = null


                /**
                 * Nullable, so an unknown distance stays null instead of reading as 0.0.
                 */
                var Distance: Double? = null

                var LinkUrl: String? = null


                var TypeTag: String? = null

                var OfferValue: String? = null

                var ProgramName: String? = null

                var OfferTitle: String? = null

                class CategoriesBean {
                    var primary: String? = null
                    var secondary: String? = null
                }
            }
        }
    }
}
