/*
 * Holds a numeric rating and its total count, read from the JSON keys "rating" and "total_count".
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RatingDto(
  @Json(name = "rating")
  val rating: Float,
  @Json(name = "total_count")
  val totalCount: RatingTotalCountDto,
)
