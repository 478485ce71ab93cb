/*
 * Reply to saving onboarding categories with a status code and text, a message, error text and a
 * boolean result, each null when absent.
 */
package com.cynevo.model

import com.google.gson.annotations.SerializedName

data class SaveOnBoardingCategoriesResponse(

    @SerializedName("ResponseType") val responseType: Int?,
    @SerializedName("ResponseTypeString") val responseTypeString: String?,
    @SerializedName("ResponseMessage") val responseMessage: String?,
    @SerializedName("ResponseErrors") val responseErrors: String?,
    @SerializedName("ResponseData") val responseData: Boolean?,
)
