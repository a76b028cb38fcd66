/*
 * Wraps a single nullable url read from the JSON key url.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OriginalDto(@Json(name = "url") val url: String?)
