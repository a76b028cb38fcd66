/*
 * Moshi data class holding a display string, a currency string and an integer value, each required
 * and non-null.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MinimumTicketPriceRounded(
    @Json(name = "display")
    val display: String,
    @Json(name = "currency")
    val currency: String,
    @Json(name = "value")
    val value: Int
)
