package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wire shape for an event image, holding its rendition URLs.
 *
 * @param id image identifier.
 * @param originalUrl original image URL.
 * @param square1080Url square rendition URL.
 * @param landscape1080Url landscape rendition URL.
 */
@JsonClass(generateAdapter = true)
class ImageResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "originalUrl")
    val originalUrl: String,
    @Json(name = "square1080Url")
    val square1080Url: String,
    @Json(name = "landscape1080Url")
    val landscape1080Url: String,
)
