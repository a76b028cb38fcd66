/*
 * Holds one price read from JSON: a currency, a display text, a major value string and an integer
 * value, each bound by Moshi to its JSON key.
 */
package com.callevik.android.features.taptopay.ui.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BasePrice(
    @Json(name = "currency")
    val currency: String,
    @Json(name = "display")
    val display: String,
    @Json(name = "major_value")
    val majorValue: String,
    @Json(name = "value")
    val value: Int
)
