/*
 * Carries the single required saved_by_you flag of an event's saves object.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SavesDto(
    @Json(name = "saved_by_you")
    val savedByYou: Boolean,
)
