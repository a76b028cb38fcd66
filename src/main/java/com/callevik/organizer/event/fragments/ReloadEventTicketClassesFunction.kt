/*
 * Builds ticket-class page requests for one event. Each invocation takes a Pagination and returns
 * what eventService.getAllEventTicketClasses gives for that event's id and page.
 */
package com.callevik.organizer.event.fragments

import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.legacy.network.event.EventService
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall

/**
 * The event is captured at construction, so requests for another event need another instance.
 */
internal class ReloadEventTicketClassesFunction(
    private val eventService: EventService,
    private val event: Event) : (Pagination) -> PaginatedCall<TicketClass> by { paging: Pagination ->
    eventService.getAllEventTicketClasses(
        event.eventId,
        paging)
}
