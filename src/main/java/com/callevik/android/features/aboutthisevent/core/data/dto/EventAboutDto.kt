/*
 * Moshi payload carrying an event's description text, which is nullable.
 */
package com.callevik.android.features.aboutthisevent.core.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventAboutDto(
    @Json(name = "description")
    val description: String?
)
