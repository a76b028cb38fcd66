/*
 * Injected repository that serves an event's tickets from a single data source.
 */
package com.callevik.attendee.features.tickets.repository

import com.obvilio.tickets.detail.model.eventtickets.EventTickets
import com.obvilio.tickets.detail.model.eventtickets.EventTicketsRepository
import com.callevik.attendee.features.tickets.datasources.EventTicketsDataSource
import javax.inject.Inject

class EventTicketsRepositoryImpl @Inject constructor(
    private val dataSource: EventTicketsDataSource,
) : EventTicketsRepository {

    /**
     * Suspends while the data source loads, passes the id through unchanged and lets any thrown
     * error reach the caller.
     */
    override suspend fun getTickets(eventId: String): EventTickets =
        dataSource.getTickets(eventId)
}
