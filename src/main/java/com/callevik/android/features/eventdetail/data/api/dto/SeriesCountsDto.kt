/*
 * Holds the optional integer under "current_future"; null when absent or JSON null.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SeriesCountsDto(
    @Json(name = "current_future") val currentFuture: Int?
)
