/*
 * Represents a seat as either an assigned seat label or unassigned.
 */
package com.obvilio.tickets.list.models

sealed class Seat {
    class Assigned(val seat: String) : Seat()
    data object Unassigned : Seat()
}
