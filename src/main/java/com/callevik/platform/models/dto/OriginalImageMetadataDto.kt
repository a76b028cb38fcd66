package com.callevik.platform.models.dto

import com.squareup.moshi.Json

/**
 * The uncropped image: its url and, when known, its size.
 */
class OriginalImageMetadataDto(
    @Json(name = "url") val url: String?,
    @Json(name = "width") val width: Int?,
    @Json(name = "height") val height: Int?
)
