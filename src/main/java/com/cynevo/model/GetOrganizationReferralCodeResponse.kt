/*
 * Holds a Gson-parsed referral code response: a numeric and a string status type, a message, and
 * the code itself in ResponseData. Every field is nullable.
 */
package com.cynevo.model

import com.google.gson.annotations.SerializedName

data class GetOrganizationReferralCodeResponse(
    // ResponseType
    @SerializedName("ResponseType")
    val responseType: Int?,

    // ResponseTypeString
    @SerializedName("ResponseTypeString")
    val responseTypeString: String?,

    // ResponseMessage
    @SerializedName("ResponseMessage")
    val responseMessage: String?,

    // ResponseData - contoh Code referral
    @SerializedName("ResponseData")
    val responseData: String?
)
