/*
 * Holds an optional content URL read from the digital_content_url key.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DigitalContentDto(
    @Json(name = "digital_content_url")
    val url: String?,
)
