/*
 * Holds a Gson-parsed reply of status fields and a list of category entries. Every property is
 * nullable, so a missing key or a missing list parses without failing.
 */
package com.cynevo.model

import com.google.gson.annotations.SerializedName

data class GetOnBoardingShopCategoriesResponse(
    @SerializedName("ResponseType") val responseType: Int?,
    @SerializedName("ResponseTypeString") val responseTypeString: String?,
    @SerializedName("ResponseMessage") val responseMessage: String?,
    @SerializedName("ResponseErrors") val responseErrors: String?,
    @SerializedName("ResponseData") val responseData: List<ResponseData>?
) {
    /**
     * Each entry is one element of the ResponseData array, with its ids kept as strings exactly as
     * sent.
     */
    data class ResponseData(
        @SerializedName("Id") val id: String?,
        @SerializedName("Name") val name: String?,
        @SerializedName("GroupId") val groupId: String?,
        @SerializedName("GroupName") val groupName: String?,
        @SerializedName("RowStatus") val rowStatus: String?
    )
}
