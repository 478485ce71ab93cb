/*
 * Maps the JSON result of validating a one-time user token, with the token state in the nested
 * ResponseData.
 */
package com.cynevo.model

import com.google.gson.annotations.SerializedName

data class ValidateOneTimeUserTokenResponse(
    @SerializedName("ResponseData") val responseData: ResponseData?,
    @SerializedName("ResponseType") val responseType: Int?,
    @SerializedName("ResponseTypeString") val responseTypeString: String?,
    @SerializedName("ResponseMessage") val responseMessage: String?
) {
    /**
     * Every property is nullable, so absent keys come back as null.
     */
    data class ResponseData(
        @SerializedName("Token") val token: String?,
        @SerializedName("IsValid") val isValid: Boolean?,
        @SerializedName("IsRegistered") val isRegistered: Boolean?,
        @SerializedName("PushNotificationIdentifier") val pushNotificationIdentifier: String?,
    )
}
