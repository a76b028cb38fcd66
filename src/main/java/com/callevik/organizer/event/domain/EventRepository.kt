/*
 * Domain contract that the use cases in this package call for event data. Its three methods match
 * EventDataSource one to one.
 */
package com.callevik.organizer.event.domain

import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.event.TotalCheckInData
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.SimpleCall

public interface EventRepository {

    /**
     * Takes a list of event IDs, while the other two methods take a single ID. Pagination may be
     * null.
     */
    public suspend fun getTotalCheckIns(eventIds: List<String>, pagination: Pagination?): PaginatedCall<TotalCheckInData>
    public suspend fun getAllEventTicketClasses(eventId: String, pagination: Pagination?): PaginatedCall<TicketClass>
    public suspend fun getEvent(eventId: String): SimpleCall<Event>
}
