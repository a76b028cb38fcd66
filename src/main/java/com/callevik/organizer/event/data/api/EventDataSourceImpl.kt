/*
 * Adapts EventDataSource calls to EventBffApi by turning the list and Pagination arguments into
 * the string and map forms Retrofit expects. It returns the API's wrappers with no further
 * handling.
 */
package com.callevik.organizer.event.data.api

import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.common.toQueryMap
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.event.TotalCheckInData
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.SimpleCall

public class EventDataSourceImpl(
    private val bffApi: EventBffApi
) : EventDataSource {
    override suspend fun getTotalCheckIns(
        eventIds: List<String>,
        pagination: Pagination?
    ): PaginatedCall<TotalCheckInData> {
        // Example: listOf("12", "34") becomes "12,34". An empty list gives an empty string.
        return bffApi.getTotalCheckIns(eventIds.joinToString(","), pagination.toQueryMap())
    }

    override suspend fun getAllEventTicketClasses(
        eventId: String,
        pagination: Pagination?
    ): PaginatedCall<TicketClass> {
        // toQueryMap is called on a nullable Pagination, so a null pagination reaches here and is
        // converted, not rejected.
        return bffApi.getAllEventTicketClasses(eventId, pagination.toQueryMap())
    }

    override suspend fun getEvent(eventId: String): SimpleCall<Event> {
        // There is no pagination or conversion, so the event ID is passed as it is.
        return bffApi.getEvent(eventId)
    }
}
