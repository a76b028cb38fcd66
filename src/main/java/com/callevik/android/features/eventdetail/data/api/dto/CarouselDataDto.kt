/*
 * Carries the list of carousel slides read from the "slides" key.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CarouselDataDto(
    @Json(name = "slides") val slides: List<CarouselImageDto>
)
