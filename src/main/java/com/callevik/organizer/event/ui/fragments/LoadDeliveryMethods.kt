/*
 * Asks EventService.getDeliveryMethods for one page of an event's delivery methods, keyed by the
 * event's id and the given pagination. The PaginatedCall it returns is passed back unchanged.
 */
package com.callevik.organizer.event.ui.fragments

import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.event.EventDeliveryMethod
import com.callevik.legacy.network.event.EventService
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall

suspend fun loadDeliveryMethods(
    eventService: EventService,
    event: Event,
    pagination: Pagination
): PaginatedCall<EventDeliveryMethod> {
    return eventService.getDeliveryMethods(event.eventId, pagination)
}
