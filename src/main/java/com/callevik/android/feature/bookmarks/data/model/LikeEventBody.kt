package com.callevik.android.feature.bookmarks.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body for like/dislike event operations
 * Contains a list of event IDs to process in a single request
 */
@JsonClass(generateAdapter = true)
class LikeEventBody(
    @Json(name = "event_ids") val ids: List<String>,
)
