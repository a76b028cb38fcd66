/*
 * Holds three required strings read from the JSON keys utc, timezone and local.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EndSalesDate(
    @Json(name = "utc") val utc: String,
    @Json(name = "timezone") val timezone: String,
    @Json(name = "local") val local: String
)
