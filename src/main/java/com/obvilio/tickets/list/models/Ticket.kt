/*
 * Holds one ticket's order, class, seat, attendee and barcode, and bases equality on every field
 * except the seat.
 */
package com.obvilio.tickets.list.models

class Ticket(
    val orderId: String,
    val ticketClass: String,
    val seat: Seat,
    val attendee: Attendee,
    val barcode: Barcode,
) {
    // The seat is left out of equality and hashing.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Ticket

        if (orderId != other.orderId) return false
        if (ticketClass != other.ticketClass) return false
        if (attendee != other.attendee) return false
        return barcode == other.barcode
    }

    /**
     * Mixes the four field hashes with the multiply-by-31 scheme over the same fields equals
     * compares, so equal tickets get equal hashes.
     */
    override fun hashCode(): Int {
        var result = orderId.hashCode()
        result = 31 * result + ticketClass.hashCode()
        result = 31 * result + attendee.hashCode()
        result = 31 * result + barcode.hashCode()
        return result
    }
}
