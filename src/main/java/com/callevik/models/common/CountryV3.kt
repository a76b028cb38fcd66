/*
 * Gson model of a country: code and label, plus a zip-required flag mapped through Flatten that
 * defaults to false.
 */
package com.callevik.models.common

import com.callevik.models.network.Flatten
import com.google.gson.annotations.SerializedName

data class CountryV3(
    @SerializedName("code")
    var code: String,
    @SerializedName("label")
    var label: String,
    @Flatten("mobile::zip_required")
    var isZipRequired: Boolean = false
)
