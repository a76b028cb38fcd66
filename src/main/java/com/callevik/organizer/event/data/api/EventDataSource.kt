/*
 * Suspend contract for event data that takes domain arguments: a list of event IDs and a nullable
 * Pagination. Turning these into query strings is left to the implementation.
 */
package com.callevik.organizer.event.data.api

import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.event.TotalCheckInData
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.SimpleCall

public interface EventDataSource {

    /**
     * Returns the same wrapper types as EventBffApi, so callers see the paged response as Retrofit
     * delivers it.
     */
    public suspend fun getTotalCheckIns(eventIds: List<String>, pagination: Pagination?): PaginatedCall<TotalCheckInData>

    public suspend fun getAllEventTicketClasses(eventId: String, pagination: Pagination?): PaginatedCall<TicketClass>

    public suspend fun getEvent(eventId: String): SimpleCall<Event>
}
