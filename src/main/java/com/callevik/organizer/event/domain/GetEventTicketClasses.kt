/*
 * Use case that passes ticket class requests for one event straight to EventRepository, with
 * pagination forwarded as given, possibly null.
 */
package com.callevik.organizer.event.domain

import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import javax.inject.Inject

public class GetEventTicketClasses @Inject constructor(
    private val eventRepository: EventRepository
) {
    public suspend operator fun invoke(eventId: String, pagination: Pagination?): PaginatedCall<TicketClass> {
        return eventRepository.getAllEventTicketClasses(eventId, pagination)
    }
}
