/*
 * Crop mask as decoded from JSON: a required top-left corner, plus an optional bottom-right
 * corner, width and height.
 */
package com.callevik.platform.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CropMaskDto(
    @Json(name = "top_left") val topLeft: CropCoordinatesDto,
    @Json(name = "bottom_right") val bottomRight: CropCoordinatesDto?,
    @Json(name = "width") val width: Int?,
    @Json(name = "height") val height: Int?
)
