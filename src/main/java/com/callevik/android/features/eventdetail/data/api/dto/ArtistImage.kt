package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO for ArtistImage.
 * Maps to JSON fields in the ArtistImage schema.
 */
@JsonClass(generateAdapter = true)
data class ArtistImage(
    @Json(name = "id")
    val id: String,
    @Json(name = "originalUrl")
    val originalUrl: String,
    @Json(name = "thumbnailUrl")
    val thumbnailUrl: String,
    @Json(name = "fullSizeUrl")
    val fullSizeUrl: String,
)
