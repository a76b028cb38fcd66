/*
 * A price made of display text, currency code and integer value, all required and non-null.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TicketPriceDto(
    @Json(name = "display")
    val display: String,
    @Json(name = "currency")
    val currency: String,
    @Json(name = "value")
    val value: Int,
)
