/*
 * Wraps the optional original image entry of a JSON image object.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ImageDto(
  @Json(name = "original")
  val original: OriginalDto?
)
