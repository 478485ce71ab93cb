/*
 * Holds three nullable strings that Gson reads from the Privacy, Terms and Cookies keys.
 */
package com.cynevo.model

import com.google.gson.annotations.SerializedName

data class LegalData(
    @SerializedName("Privacy")
    val privacy: String?,
    @SerializedName("Terms")
    val terms: String?,
    @SerializedName("Cookies")
    val cookies: String?
)
