/*
 * JSON body for adding a guest, mapping each property to a snake_case key. The notes, inviter name
 * and email may be null.
 */
package com.callevik.features.guestlist.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's codegen builds this adapter at compile time, so serialization needs no reflection.
 */
@JsonClass(generateAdapter = true)
data class AddGuestRequestDto(
    @Json(name = "first_name")
    val firstName: String,
    @Json(name = "last_name")
    val lastName: String,
    @Json(name = "ticket_class_id")
    val ticketClassId: String,
    @Json(name = "subguests_count")
    val subGuestCount: Int,
    @Json(name = "should_notify_on_check_in")
    val shouldNotifyOnCheckIn: Boolean,
    @Json(name = "should_send_email_confirmation")
    val shouldSendEmailConfirmation: Boolean,
    @Json(name = "notes")
    val notes: String?,
    @Json(name = "inviter_name")
    val inviterName: String?,
    @Json(name = "email")
    val email: String?,
) {
    /**
     * Pairs a ticket class id with a quantity and gets its own generated adapter.
     */
    @JsonClass(generateAdapter = true)
    data class GuestTicketsDto(
        @Json(name = "quantity")
        val quantity: Int,
        @Json(name = "ticket_class_id")
        val ticketClassId: String,
    )
}
