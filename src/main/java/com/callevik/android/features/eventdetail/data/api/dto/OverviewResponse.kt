package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wire shape for the event overview: its description as HTML, with any images and videos inline.
 */
@JsonClass(generateAdapter = true)
class OverviewResponse(
    @Json(name = "overviewHTML")
    val overviewHTML: String,
)
