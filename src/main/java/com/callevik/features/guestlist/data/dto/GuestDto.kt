/*
 * Holds the single EventGuestDto found under the JSON key "guest".
 */
package com.callevik.features.guestlist.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuestDto(
    @Json(name = "guest") val guest: EventGuestDto
)
