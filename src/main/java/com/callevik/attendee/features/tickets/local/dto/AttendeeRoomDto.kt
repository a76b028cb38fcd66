package com.callevik.attendee.features.tickets.local.dto

import androidx.room.ColumnInfo

/**
 * The attendee of a ticket, stored inside the tickets row; its columns carry an attendee_ prefix
 * so they do not clash with the ticket's own id.
 */
class AttendeeRoomDto(
    @ColumnInfo(name = "attendee_id")
    val id: String,
    @ColumnInfo(name = "attendee_name")
    val name: String,
    @ColumnInfo(name = "attendee_email")
    val email: String
)
