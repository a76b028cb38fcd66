/*
 * Moshi-generated adapter reads a video's url and thumbnail from JSON; either may be null.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VideoResponse(
    @Json(name = "url")
    val url: String?,
    @Json(name = "thumbnail")
    val thumbnail: String?,
)
