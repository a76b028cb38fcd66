/*
 * Holds event venue data and builds a display name from the venue name and address.
 */
package com.obvilio.tickets.detail.model.eventtickets

data class TicketEventVenue(
    val id: String?,
    val name: String?,
    val displayAddress: String?,
    val latitude: Double,
    val longitude: Double,
) {
    val fullName: String?
        get() {
            // A null or blank name yields displayAddress alone.
            return if (name == null || name.isBlank()) displayAddress
            else name + ", " + displayAddress
        }
}
