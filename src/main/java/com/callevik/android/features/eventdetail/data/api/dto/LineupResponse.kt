/*
 * Holds a lineup's artist list, read from the required "artists" key.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LineupResponse(
    @Json(name = "artists") val artists: List<Artist>,
)
