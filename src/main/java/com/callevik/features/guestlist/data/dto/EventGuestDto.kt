/*
 * Holds one guest-list entry as read from JSON by Moshi, with nested check-in status. The @Json
 * names fix the wire keys, so renaming a property leaves the format alone; "id" and "guestlistId"
 * differ from their property names.
 */
package com.callevik.features.guestlist.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at compile time. Non-nullable properties have no defaults, so a
 * payload that omits one or sets it to null fails to parse. checkInStatus, notes, inviterName and
 * emailAddress may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class EventGuestDto(
    @param:Json(name = "id") val guestId: String,
    @param:Json(name = "guestlistId") val guestListId: String,
    @param:Json(name = "orderId") val orderId: String,
    @param:Json(name = "attendeeId") val attendeeId: String,
    @param:Json(name = "firstName") val firstName: String,
    @param:Json(name = "lastName") val lastName: String,
    @param:Json(name = "ticketClassId") val ticketClassId: String,
    @param:Json(name = "checkInStatus") val checkInStatus: CheckInStatusDto?,
    @param:Json(name = "subguestsCount") val subguestsCount: Int,
    @param:Json(name = "checkedInSubguestsCount") val checkedInSubguestsCount: Int,
    @param:Json(name = "shouldNotifyOnCheckIn") val shouldNotifyOnCheckIn: Boolean,
    @param:Json(name = "shouldSendEmailConfirmation") val shouldSendEmailConfirmation: Boolean,
    @param:Json(name = "notes") val notes: String?,
    @param:Json(name = "inviterName") val inviterName: String?,
    @param:Json(name = "emailAddress") val emailAddress: String?,
)
