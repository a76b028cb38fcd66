/*
 * Holds one carousel slide's image, which must be present and non-null in the JSON.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.callevik.platform.models.dto.ImageResourceDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CarouselImageDto(
    @Json(name = "image") val image: ImageResourceDto
)
