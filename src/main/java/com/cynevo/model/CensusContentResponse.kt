/*
 * Gson model of a census content response: a status envelope whose ResponseData holds two field
 * descriptions and a census message. Each Field pairs a label and datatype with the name of the
 * field it maps to and a backend regex. Every property is nullable, so keys missing from the JSON
 * come back as null.
 */
package com.cynevo.model

import com.google.gson.annotations.SerializedName

data class CensusContentResponse(
    @SerializedName("ResponseType") val responseType: Int?,
    @SerializedName("ResponseTypeString") val responseTypeString: String?,
    @SerializedName("ResponseMessage") val responseMessage: String?,
    @SerializedName("ResponseErrors") val responseErrors: String?,
    @SerializedName("ResponseData") val responseData: ResponseData?
) {
    data class ResponseData(
        @SerializedName("Field1") val field1: Field?,
        @SerializedName("Field2") val field2: Field?,
        @SerializedName("CensusMessage") val censusMessage: String?
    )

    data class Field(
        @SerializedName("MapToField") val mapToField: String?,
        @SerializedName("BackEndRegex") val backEndRegex: String?,
        @SerializedName("Label") val label: String?,
        @SerializedName("Datatype") val datatype: String?
    )
}
