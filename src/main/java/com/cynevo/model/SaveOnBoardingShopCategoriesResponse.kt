/*
 * Reply to saving onboarding shop categories, shaped like the categories reply, with status,
 * message, error text and a boolean result, each nullable.
 */
package com.cynevo.model

import com.google.gson.annotations.SerializedName

data class SaveOnBoardingShopCategoriesResponse(

    @SerializedName("ResponseType") val responseType: Int?,
    @SerializedName("ResponseTypeString") val responseTypeString: String?,
    @SerializedName("ResponseMessage") val responseMessage: String?,
    @SerializedName("ResponseErrors") val responseErrors: String?,
    @SerializedName("ResponseData") val responseData: Boolean?,
)
