/*
 * Holds two required strings read from the "sales_status" and "currency" JSON keys.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventSalesStatus(
    @Json(name = "sales_status") val salesStatus: String,
    @Json(name = "currency") val currency: String
)
