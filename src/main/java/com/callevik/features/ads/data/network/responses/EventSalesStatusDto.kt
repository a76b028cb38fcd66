/*
 * Holds a sales status and a currency, both as required strings.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EventSalesStatusDto(
    @Json(name = "sales_status")
    val salesStatus: String,
    @Json(name = "currency")
    val currency: String
)
