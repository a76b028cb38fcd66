/*
 * Carries a maximum ticket price from a JSON object as four required, non-null fields; only
 * majorValue's JSON key differs from its property name.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaximumTicketPrice(
    @Json(name = "major_value")
    val majorValue: String,
    @Json(name = "display")
    val display: String,
    @Json(name = "currency")
    val currency: String,
    @Json(name = "value")
    val value: Int
)
