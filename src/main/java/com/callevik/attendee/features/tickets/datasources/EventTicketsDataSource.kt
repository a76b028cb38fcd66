/*
 * Declares a suspending lookup of the tickets for one event id.
 */
package com.callevik.attendee.features.tickets.datasources

import com.obvilio.tickets.detail.model.eventtickets.EventTickets

interface EventTicketsDataSource {

    suspend fun getTickets(eventId: String): EventTickets
}
