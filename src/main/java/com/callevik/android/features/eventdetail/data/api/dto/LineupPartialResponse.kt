package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wire shape for an artist lineup grouping.
 *
 * @param artistType artist type label.
 * @param artists artists in this grouping.
 */
@JsonClass(generateAdapter = true)
data class LineupPartialResponse(
    @Json(name = "artistType")
    val artistType: String?,
    @Json(name = "artistList")
    val artists: List<PartialArtist>?,
)
