package com.callevik.legacy.network.event

import com.callevik.legacy.models.attendee.Association
import com.callevik.legacy.models.attendee.AttendeeSync
import com.callevik.legacy.models.dashboard.EventSales
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Defines available routes and data types for the opinionated Events service, using
 * the Callevik BFF (Backend For Frontend) API. This should be
 * used to make requests for the Event Sync endpoints. Responses will be parsed to model objects
 * automatically based on the custom
 * type adapters added to [CallevikApiGsonUtils].
 */
@JvmSuppressWildcards
interface EventSyncBffApi {

    /**
     * Paths are absolute under /organizer-mobile/api, without trailing slashes. Methods keep the
     * names and return types of their EventSyncApi counterparts, so either interface can serve the
     * same caller logic.
     */
    @GET("/organizer-mobile/api/events/{eventId}/associations")
    fun getEventAssociations(
        @Path("eventId") eventId: String,
        @QueryMap pagination: Map<String, String>
    ): PaginatedCall<Association>

    @POST("/organizer-mobile/api/events/{eventId}/attendee-sync")
    fun updateEventAttendees(
        @Path("eventId") eventId: String,
        @Body attendee: JsonObject
    ): SimpleCall<Unit>

    @GET("/organizer-mobile/api/events/{eventId}/attendee-sync")
    fun getEventAttendees(
        @Path("eventId") eventId: String,
        @QueryMap queryMap: Map<String, String>
    ): PaginatedCall<AttendeeSync>

    /**
     * Query keys here are camelCase (eventIds, dateFacet, filterBy), unlike the snake_case keys in
     * EventSyncApi, so keys cannot be copied between the two.
     */
    @GET("/organizer-mobile/api/organization/{organizationId}/reports/sales")
    fun getV3SalesGrouped(
        @Path("organizationId") organizationId: String,
        @Query("eventIds") eventId: String,
        @Query("period") period: Int,
        @Query("dateFacet") status: String,
        @Query("filterBy") dateFacet: JsonObject?
    ): SimpleCall<EventSales>

    /**
     * A null filterBy leaves the parameter out of the request.
     */
    @GET("/organizer-mobile/api/organization/{organizationId}/reports/sales")
    fun getV3SalesGrouped(
        @Path("organizationId") organizationId: String,
        @Query("eventIds") eventIds: String,
        @Query("filterBy") filterBy: JsonObject? = null
    ): SimpleCall<EventSales>
}
