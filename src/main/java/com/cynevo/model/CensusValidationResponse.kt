/*
 * Gson maps the census validation reply's capitalized JSON keys onto nullable properties through
 * @SerializedName, so any key missing from the reply is read as null instead of failing.
 */
package com.cynevo.model

import com.google.gson.annotations.SerializedName

/**
 * Response model for census code validation API
 */
data class CensusValidationResponse(
    @SerializedName("ResponseType")
    val responseType: Int?,

    @SerializedName("ResponseTypeString")
    val responseTypeString: String?,

    @SerializedName("ResponseMessage")
    val responseMessage: String?,

    @SerializedName("ResponseErrors")
    val responseErrors: String?,

    @SerializedName("ResponseData")
    val responseData: ResponseData?
) {
    /**
     * Payload under "ResponseData". The outer field holding it is itself nullable, so callers must
     * check both levels before reading result, username or message.
     */
    data class ResponseData(
        @SerializedName("Result")
        val result: String?,

        @SerializedName("Username")
        val username: String?,

        @SerializedName("Message")
        val message: String?
    )
}
