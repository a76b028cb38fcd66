/*
 * Declares four required JSON fields, currency, display, major_value and value, which a generated
 * Moshi adapter maps onto this data class.
 */
package com.callevik.android.features.taptopay.ui.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Gross(
    @Json(name = "currency")
    val currency: String,
    @Json(name = "display")
    val display: String,
    @Json(name = "major_value")
    val majorValue: String,
    @Json(name = "value")
    val value: Int
)
