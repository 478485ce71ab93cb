package com.cynevo.model

public class SeasonalOfferInfo{
    var ResponseData: ResponseDataBean? = null

    var ResponseMessage: Any? = null

    var ResponseType: Int = 0

    var ResponseTypeString: String? = null

    public class ResponseDataBean {

        var BhCountryId: Int = 0

        var Id: String? = null

        var Name: String? = null

        /**
         * Defaults to true, so an entry whose payload omits the key counts as active.
         */
        var IsActive: Boolean = true
    }
}
