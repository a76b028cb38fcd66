/*
 * Pairs a ticketed event with its attendees, which default to empty.
 */
package com.obvilio.tickets.detail.model.eventtickets

data class EventTickets(
    val event: TicketEvent,
    val attendees: List<TicketAttendee> = emptyList(),
)
