/*
 * Retrofit interface for three GET endpoints on the mobile backend-for-frontend: check-in counts,
 * an event's ticket classes and a single event. The paginated endpoints take paging as a query
 * map, and results come back as PaginatedCall or SimpleCall wrappers.
 */
package com.callevik.organizer.event.data.api

import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.event.TotalCheckInData
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

public interface EventBffApi {

    /**
     * eventIds is one string, so several IDs must be joined before the call, as
     * EventDataSourceImpl does with commas.
     */
    @GET("organizer-mobile/api/reports/checkin-counts")
    public fun getTotalCheckIns(@Query("eventIds") eventId: String, @QueryMap pagination: Map<String, String>): PaginatedCall<TotalCheckInData>

    /**
     * The expand query is fixed in the template, and Retrofit adds the pagination map entries
     * after it.
     */
    @GET("organizer-mobile/api/events/{eventId}/ticket-classes?expand=concierge,reserved_seating")
    public fun getAllEventTicketClasses(@Path("eventId") eventId: String, @QueryMap pagination: Map<String, String>): PaginatedCall<TicketClass>

    @GET("organizer-mobile/api/android/events/{eventId}")
    public fun getEvent(@Path("eventId") eventId: String): SimpleCall<Event>
}
