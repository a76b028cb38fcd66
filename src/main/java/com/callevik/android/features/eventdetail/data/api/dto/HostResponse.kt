package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wire shape for an event host.
 *
 * @param name host display name.
 * @param image host image URL.
 */
@JsonClass(generateAdapter = true)
class HostResponse(
    @Json(name = "name")
    val name: String,
    @Json(name = "image")
    val image: String,
)
