/*
 * Holds a timestamp as three required strings taken from the utc, timezone and local keys, left
 * unparsed.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EndSalesDateDto(
    @Json(name = "utc")
    val utc: String,
    @Json(name = "timezone")
    val timezone: String,
    @Json(name = "local")
    val local: String
)
