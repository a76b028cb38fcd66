/*
 * Holds one display fee as four required values, mapped to JSON through the key names given in its
 * annotations.
 */
package com.callevik.android.features.taptopay.ui.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisplayFee(
    @Json(name = "currency") val currency: String,
    @Json(name = "display") val display: String,
    @Json(name = "major_value") val majorValue: String,
    @Json(name = "value") val value: Int,
)
