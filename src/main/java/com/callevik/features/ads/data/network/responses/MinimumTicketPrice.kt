/*
 * Carries a minimum ticket price with the same four required JSON fields and key names as
 * MaximumTicketPrice.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MinimumTicketPrice(
    @Json(name = "major_value")
    val majorValue: String,
    @Json(name = "display")
    val display: String,
    @Json(name = "currency")
    val currency: String,
    @Json(name = "value")
    val value: Int
)
