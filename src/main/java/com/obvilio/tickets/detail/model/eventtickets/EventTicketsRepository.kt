/*
 * Loads an event's tickets by event id inside a coroutine.
 */
package com.obvilio.tickets.detail.model.eventtickets

interface EventTicketsRepository {
    suspend fun getTickets(eventId: String): EventTickets
}
