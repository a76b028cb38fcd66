/*
 * Carries a rounded maximum ticket price as three required, non-null JSON fields, with no
 * majorValue field.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaximumTicketPriceRounded(
    @Json(name = "display")
    val display: String,
    @Json(name = "currency")
    val currency: String,
    @Json(name = "value")
    val value: Int
)
