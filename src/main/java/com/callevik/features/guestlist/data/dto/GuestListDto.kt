/*
 * Holds the single EventGuestListDto read from and written to the JSON key "guestlist".
 */
package com.callevik.features.guestlist.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuestListDto(
    @Json(name = "guestlist") val guestlist: EventGuestListDto
)
