package com.callevik.legacy.models.common

import com.callevik.legacy.models.network.Flatten
import com.google.gson.annotations.SerializedName

/**
 * Data model for a country in a slightly different shape
 * than the Country model.
 */
data class CountryV3(
    @SerializedName("code")
    var code: String,
    @SerializedName("label")
    var label: String,
    @Flatten("mobile::zip_required")
    var isZipRequired: Boolean = false,
)
