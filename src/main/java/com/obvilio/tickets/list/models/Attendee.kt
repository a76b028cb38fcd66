package com.obvilio.tickets.list.models

/**
 * The person a ticket is issued to. Two attendees with the same id, name and email are equal, so a
 * ticket's equality can rest on its attendee's.
 */
data class Attendee(
    val id: String,
    val name: String,
    val email: String,
)
