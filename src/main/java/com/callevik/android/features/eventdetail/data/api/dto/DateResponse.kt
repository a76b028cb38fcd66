/*
 * Holds one moment as three required strings: UTC text, a timezone and local text.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DateResponse(
    @Json(name = "utc") val utc: String,
    @Json(name = "timezone") val timezone: String,
    @Json(name = "local") val local: String
)
