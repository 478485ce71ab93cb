package com.cynevo.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because Gson leaves missing keys null and skips Kotlin's null checks.
 */
data class GetRequiredVersionResponse(
    @SerializedName("ResponseTypeString")
    val responseTypeString: String?,  // bisa null kalau tidak ada di response API

    @SerializedName("ResponseData")
    val responseData: ResponseData?,

    @SerializedName("ResponseType")
    val responseType: Int?,           // bisa null juga, aman pakai Int?

    @SerializedName("ResponseErrors")
    val responseErrors: String?,      // bisa null kalau key tidak ada

    @SerializedName("ResponseMessage")
    val responseMessage: String?
) {
    /**
     * This whole object is null when ResponseData is missing or null in the JSON.
     */
    data class ResponseData(
        @SerializedName("MinVer")
        val minVer: String?,          // bisa null agar tidak crash kalau key hilang

        @SerializedName("Message")
        val message: String?,

        @SerializedName("AndroidLink")
        val androidLink: String?,

        @SerializedName("IosLink")
        val iosLink: String?
    )
}
