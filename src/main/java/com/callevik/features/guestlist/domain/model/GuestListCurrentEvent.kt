/*
 * Describes the event the guest list is working on: its id, whether the user may read or write
 * guests, and the ticket types, which may be absent.
 */
package com.callevik.features.guestlist.domain.model

data class GuestListCurrentEvent(
    val eventId: String,
    val permissions: Permissions,
    val tickets: List<Ticket>? = null,
) {
    data class Permissions(
        val hasReadPermission: Boolean,
        val hasWritePermission: Boolean
    )

    data class Ticket(
        val ticketId: String,
        val name: String
    )
}
