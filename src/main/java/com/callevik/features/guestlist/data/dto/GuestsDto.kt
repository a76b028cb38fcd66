/*
 * Wraps the guest list carried under a JSON object's guests key.
 */
package com.callevik.features.guestlist.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuestsDto(
    @Json(name = "guests")
    val guests: List<EventGuestDto>
)
