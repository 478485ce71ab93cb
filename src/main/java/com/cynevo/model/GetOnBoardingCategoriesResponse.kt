/*
 * Holds a Gson-parsed reply of status fields and a payload whose JSON object becomes a
 * string-to-string map; every property is nullable, since any key may be absent.
 */
package com.cynevo.model

import com.google.gson.annotations.SerializedName

data class GetOnBoardingCategoriesResponse(
    @SerializedName("ResponseType") val responseType: Int?,
    @SerializedName("ResponseTypeString") val responseTypeString: String?,
    @SerializedName("ResponseMessage") val responseMessage: String?,
    @SerializedName("ResponseErrors") val responseErrors: String?,
    @SerializedName("ResponseData") val responseData: Map<String, String>?
)
