/*
 * Pairs an event id with optional tickets, each having an id and a name. tickets defaults to null.
 */
package com.callevik.features.guestlist.data.dto

data class GuestListCurrentEvent (
    val eventId: String,
    val tickets: List<Ticket>? = null
) {
    data class Ticket(
        val ticketId: String,
        val name: String
    )
}
