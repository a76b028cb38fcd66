/*
 * Holds the list of EventGuestListDto found under the JSON key "guestlists".
 */
package com.callevik.features.guestlist.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuestListsDto(
    @Json(name = "guestlists") val guestlists: List<EventGuestListDto>
)
