/*
 * Venue data for a ticket event, plus a derived display name.
 */
package com.obvilio.tickets.detail.model

data class TicketEventVenue(
    val id: String?,
    val name: String?,
    val displayAddress: String?,
    val latitude: Double,
    val longitude: Double,
) {
    /**
     * When the name is null or blank, this returns the address alone. Otherwise "Hall" and "1 Main
     * St" give "Hall, 1 Main St".
     */
    val fullName: String? get() =
        if (name.isNullOrBlank()) {
            displayAddress
        } else {
            "$name, $displayAddress"
        }
}
