/*
 * Maps a JSON response about one seasonal offer onto Gson-named properties, with the offer itself
 * in the nested ResponseDataBean.
 */
package com.cynevo.model

import com.google.gson.annotations.SerializedName

public class SeasonalOfferInfo{
    @SerializedName("ResponseData") var responseData: ResponseDataBean? = null

    @SerializedName("ResponseMessage") var responseMessage: Any? = null

    @SerializedName("ResponseType") var responseType: Int = 0

    @SerializedName("ResponseTypeString") var responseTypeString: String? = null

    public class ResponseDataBean {

        @SerializedName("BhCountryId") var bhCountryId: Int = 0

        @SerializedName("Id") var id: String? = null

        @SerializedName("Name") var name: String? = null

        /**
         * Defaults to true, so a response without IsActive reads as active.
         */
        @SerializedName("IsActive") var isActive: Boolean = true
    }
}
