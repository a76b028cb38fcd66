package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The id may be null, but the counts object must be present and non-null.
 */
@JsonClass(generateAdapter = true)
class SeriesEventDto(
    @Json(name = "id") val seriesId: String?,
    @Json(name = "counts") val seriesCount: SeriesCountsDto
)
