/*
 * Marks a ticket as unseated, or seated with a seat string.
 */
package com.obvilio.tickets.detail.model.eventtickets

sealed class SeatAssignment {
    data object Unassigned : SeatAssignment()
    class Assigned(val seat: String) : SeatAssignment()
}
