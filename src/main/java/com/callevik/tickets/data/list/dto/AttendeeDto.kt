/*
 * Holds one attendee decoded from JSON, with a nested profile, a list of barcodes and a seat read
 * from the assigned_unit key. Every field except seat is declared non-null.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AttendeeDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "quantity")
    val quantity: Int,
    @Json(name = "checked_in")
    val checkedIn: Boolean,
    @Json(name = "cancelled")
    val cancelled: Boolean,
    @Json(name = "refunded")
    val refunded: Boolean,
    @Json(name = "status")
    val status: String,
    @Json(name = "ticket_class_name")
    val ticketName: String,
    @Json(name = "ticket_class_id")
    val ticketClassId: String,
    @Json(name = "profile")
    val profile: AttendeeProfileDto,
    @Json(name = "barcodes")
    val barcodes: List<BarcodeDto>,
    @Json(name = "assigned_unit")
    val seat: SeatDto?
)
