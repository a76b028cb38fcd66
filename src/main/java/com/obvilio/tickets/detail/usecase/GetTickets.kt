/*
 * Fetches the tickets for an event id by suspending on the repository call and returning its
 * result unchanged.
 */
package com.obvilio.tickets.detail.usecase

import com.obvilio.tickets.detail.model.eventtickets.EventTickets
import com.obvilio.tickets.detail.model.eventtickets.EventTicketsRepository

import javax.inject.Inject

class GetTickets @Inject constructor(
    private val eventTicketsRepository: EventTicketsRepository
) {
    suspend operator fun invoke(eventId: String): EventTickets {
        return eventTicketsRepository.getTickets(eventId)
    }
}
