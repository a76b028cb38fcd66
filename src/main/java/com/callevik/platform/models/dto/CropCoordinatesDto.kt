package com.callevik.platform.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CropCoordinatesDto(
    @Json(name = "x") val x: Int,
    @Json(name = "y") val y: Int
)
