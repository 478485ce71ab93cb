/*
 * Reset-password reply with a status code and text, a message and a boolean result; an absent key
 * reads as null.
 */
package com.cynevo.model

import com.google.gson.annotations.SerializedName

data class ResetPasswordResponse(

    @SerializedName("ResponseType") val responseType: Int?,
    @SerializedName("ResponseTypeString") val responseTypeString: String?,
    @SerializedName("ResponseMessage") val responseMessage: String?,
    @SerializedName("ResponseData") val responseData: Boolean?,
)
