package com.cynevo.model

import com.google.gson.annotations.SerializedName

/**
 * Root response object for custom registration fields API
 */
data class CustomRegistrationFieldsResponse(
    @SerializedName("ResponseTypeString")
    val responseTypeString: String?,
    
    @SerializedName("ResponseData")
    val responseData: ResponseData?,
    
    @SerializedName("ResponseType")
    val responseType: Int?,
    
    @SerializedName("ResponseErrors")
    val responseErrors: String?,
    
    @SerializedName("ResponseMessage")
    val responseMessage: String?
) {

    /**
     * Response data containing sections
     */
    data class ResponseData(
        @SerializedName("Sections")
        val sections: List<Section>?
    )

    /**
     * Section information with custom fields
     */
    data class Section(
        @SerializedName("Title")
        val title: String?,
        
        @SerializedName("Id")
        val id: String?,
        
        @SerializedName("CustomFields")
        val customFields: List<CustomField>?
    )

    /**
     * Individual custom field definition
     */
    data class CustomField(
        @SerializedName("Hint")
        val hint: String?,
        
        @SerializedName("Model")
        val model: String?,
        
        @SerializedName("Id")
        val id: String?,
        
        @SerializedName("Name")
        val name: String?,
        
        @SerializedName("Privilege")
        val privilege: String?,
        
        @SerializedName("Label")
        val label: String?,
        
        @SerializedName("SelectOptions")
        val selectOptions: List<SelectOption>?,
        
        @SerializedName("Auth")
        val auth: String?,
        
        @SerializedName("Show")
        val show: String?,
        
        @SerializedName("Required")
        val required: Boolean?,
        
        @SerializedName("OrderIndex")
        val orderIndex: Float?,
        
        @SerializedName("Type")
        val type: String?
    )

    /**
     * Select/dropdown option for a field
     */
    data class SelectOption(
        @SerializedName("Value")
        val value: String?,
        
        @SerializedName("Name")
        val name: String?
    )
}
