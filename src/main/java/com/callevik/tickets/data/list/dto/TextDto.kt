package com.callevik.tickets.data.list.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A localized text field as the API sends it, e.g. an event name {"text": "Summer Fest"}.
 */
@JsonClass(generateAdapter = true)
class TextDto(
  @Json(name = "text")
  val text: String
)
