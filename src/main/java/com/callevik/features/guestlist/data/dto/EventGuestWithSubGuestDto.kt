/*
 * Models a guest together with its sub-guests for JSON through Moshi, where @Json renames keys. In
 * SubGuestDto, JSON "id" becomes guestId and JSON "guestId" becomes mainGuestId, while
 * checkInStatus alone may be null.
 */
package com.callevik.features.guestlist.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventGuestWithSubGuestDto(
    @Json(name = "guest") val mainGuest: EventGuestDto,
    @Json(name = "subguests") val subGuestDtos: List<SubGuestDto>,
) {

    @JsonClass(generateAdapter = true)
    data class SubGuestDto(
        @Json(name = "id") val guestId: String,
        @Json(name = "guestId") val mainGuestId: String,
        @Json(name = "attendeeId") val attendeeId: String,
        @Json(name = "checkInStatus") val checkInStatus: CheckInStatusDto?,
    )
}
