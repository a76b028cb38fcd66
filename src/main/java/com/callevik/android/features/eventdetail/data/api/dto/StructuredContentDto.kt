/*
 * Wraps the required widgets list read from the JSON widgets key; neither the key nor its value
 * may be null.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StructuredContentDto(
    @Json(name = "widgets") val widgets: List<WidgetsDto>,
)
