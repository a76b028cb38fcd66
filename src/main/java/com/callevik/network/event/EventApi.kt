/*
 * Declares the Retrofit endpoints an organizer uses to list, create, update, publish, cancel and
 * delete events, and to manage ticket classes, organizers, and display and refund settings. It
 * also reads delivery methods and check-in counts. Every path starts with a slash, so Retrofit
 * resolves it against the host root, and the v3 prefix is written out here rather than taken from
 * the base URL. List endpoints return PaginatedCall and take the page parameters as a query map;
 * single-object and action endpoints return SimpleCall, with Unit where no body is read. Each
 * expand list decides which nested objects are requested inline.
 */
package com.callevik.network.event

import com.callevik.models.event.Event
import com.callevik.models.event.EventDeliveryMethod
import com.callevik.legacy.models.event.EventGroup
import com.callevik.legacy.models.event.TotalCheckInData
import com.callevik.models.organizer.OrganizerProfile
import com.callevik.models.ticketclass.TicketClass
import com.callevik.network.utilities.retrofit.PaginatedCall
import com.callevik.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface EventApi {

    /**
     * Retrofit leaves out any nullable filter that is null, so the server only sees the filters a
     * caller sets; a null organizationId is rejected because path values must not be null.
     */
    @GET("/v3/organizations/{organization_id}/events/?expand=venue,logo,display_settings,organizer,organizer.logo,sales_data_with_null,mobile_display")
    fun getManagedEvents(
            @Path("organization_id") organizationId: String?,
            @Query("status") statusFilter: String?,
            @Query("show_series_parent") showSeries: String?,
            @Query("name_filter") search: String?,
            @Query("time_filter") timeFilter: String?,
            @Query("order_by") orderBy: String?,
            @QueryMap pagination: Map<String, String>
    ): PaginatedCall<Event>

    /**
     * The same long expand list is repeated on createEvent and updateEvent, so an event returned
     * after a write is requested with the same nested data as one fetched here.
     */
    @GET("/v3/events/{eventId}/?expand=venue,logo,display_settings,organizer,organizer.logo,sales_data_with_null,mobile_display,access_control_config,edit_description,checkout_settings.user_instrument,pending_refund_requests,refund_policy,music_properties,listing_properties")
    fun getEventAsOrganizer(@Path("eventId") eventId: String?): SimpleCall<Event>

    /**
     * Updates here and below are sent as POST to the item's URL, with a caller-built JsonObject
     * passed as the body unchanged.
     */
    @POST("/v3/organizers/{organizerId}/?expand=logo")
    fun updateOrganizer(@Path("organizerId") organizerId: String, @Body body: JsonObject): SimpleCall<OrganizerProfile>

    @POST("/v3/organizations/{organizationId}/organizers/?expand=logo")
    fun createOrganizer(@Path("organizationId") organizationId: String, @Body body: JsonObject): SimpleCall<OrganizerProfile>

    @POST("/v3/organizations/{organizationId}/events/?expand=venue,logo,display_settings,organizer,organizer.logo,sales_data_with_null,mobile_display,access_control_config,edit_description,checkout_settings.user_instrument,pending_refund_requests,refund_policy,music_properties,listing_properties")
    fun createEvent(@Path("organizationId") organizationId: String, @Body body: JsonObject): SimpleCall<Event>

    @POST("/v3/events/{eventId}/?expand=venue,logo,display_settings,organizer,organizer.logo,sales_data_with_null,mobile_display,access_control_config,edit_description,checkout_settings.user_instrument,pending_refund_requests,refund_policy,music_properties,listing_properties")
    fun updateEvent(@Path("eventId") eventId: String, @Body body: JsonObject): SimpleCall<Event>

    /**
     * Ticket class create, update and list requests all expand concierge and reserved_seating, so
     * every TicketClass read back asks for the same nested data.
     */
    @POST("/v3/events/{eventId}/ticket_classes/?expand=concierge,reserved_seating")
    fun createTicketClass(@Path("eventId") eventId: String, @Body body: JsonObject): SimpleCall<TicketClass>

    @DELETE("/v3/events/{eventId}/")
    fun deleteEvent(
            @Path("eventId") eventId: String
    ): SimpleCall<Unit>

    @DELETE("/v3/events/{eventId}/ticket_classes/{ticketClassId}/")
    fun deleteTicketClass(@Path("eventId") eventId: String, @Path("ticketClassId") ticketClassId: String): SimpleCall<Unit>

    @POST("/v3/events/{eventId}/ticket_classes/{ticketClassId}/?expand=concierge,reserved_seating")
    fun updateTicketClass(@Path("eventId") eventId: String,
                          @Path("ticketClassId") ticketClassId: String, @Body body: JsonObject): SimpleCall<TicketClass>

    @GET("/v3/events/{eventId}/ticket_classes/?expand=concierge,reserved_seating")
    fun getAllEventTicketClasses(@Path("eventId") eventId: String, @QueryMap pagination: Map<String, String>): PaginatedCall<TicketClass>

    /**
     * Lists the ticket classes of an event group rather than of a single event, using the same
     * expansion.
     */
    @GET("/v3/event_groups/{eventGroupId}/ticket_classes/?expand=concierge,reserved_seating")
    fun getAllGroupTicketClasses(
            @Path("eventGroupId") eventGroupId: String,
            @QueryMap pagination: Map<String, String>
    ): PaginatedCall<TicketClass>

    @GET("/v3/series/{seriesId}/events/?expand=sales_data_with_null,venue,logo,display_settings,organizer,organizer.logo,sales_data_with_null,mobile_display")
    fun getSeriesEvents(
            @Path("seriesId") seriesId: String,
            @Query("time_filter") timeFilter: String?,
            @Query("order_by") orderBy: String?,
            @QueryMap pagination: Map<String, String>
    ): PaginatedCall<Event>

    /**
     * Takes the new ordering as a JSON body and returns Unit, so the resulting order is not read
     * back by this call.
     */
    @POST("/v3/events/{eventId}/ticket_classes/reorder/")
    fun updateTicketClassOrder(@Path("eventId") eventId: String, @Body ticketClassOrder: JsonObject): SimpleCall<Unit>

    @GET("/v3/organizations/{organization_id}/event_groups/?expand=access_control_config")
    fun getAllEventGroups(
            @Path("organization_id") organizationId: String,
            @QueryMap pagination: Map<String, String>
    ): PaginatedCall<EventGroup>

    /**
     * Publish, unpublish and cancel send no body; the event id in the path is the whole request.
     */
    @POST("/v3/events/{eventId}/publish/")
    fun publishEvent(@Path("eventId") eventId: String): SimpleCall<Unit>

    @POST("/v3/events/{eventId}/unpublish/")
    fun unpublishEvent(@Path("eventId") eventId: String): SimpleCall<Unit>

    @POST("/v3/events/{eventId}/cancel/")
    fun cancelEvent(@Path("eventId") eventId: String): SimpleCall<Unit>

    @GET("/v3/organizations/{organization_id}/organizers/")
    fun getOrganizers(
            @Path("organization_id") organizationId: String,
            @QueryMap pagination: Map<String, String>
    ): PaginatedCall<OrganizerProfile>

    @POST("/v3/events/{eventId}/display_settings/")
    fun updateEventDisplaySettings(@Path("eventId") eventId: String, @Body body: JsonObject): SimpleCall<Unit>

    /**
     * FormUrlEncoded sends the policy text as a form field named refund_policy.refund_policy
     * instead of as a JSON body.
     */
    @FormUrlEncoded
    @POST("/v3/events/{eventId}/refund_policy/")
    fun saveRefundPolicy(
            @Path("eventId") eventId: String,
            @Field("refund_policy.refund_policy") refundPolicy: String
    ): SimpleCall<Unit>

    @GET("/v3/events/{eventId}/delivery_methods/")
    fun getDeliveryMethods(
            @Path("eventId") eventId: String,
            @QueryMap pagination: Map<String, String>
    ): PaginatedCall<EventDeliveryMethod>

    /**
     * The single string goes out as the event_ids query value, and the result is paginated like
     * the other lists.
     */
    @GET("/v3/reports/checkin_counts/")
    fun getTotalCheckIns(
            @Query("event_ids") eventId: String,
            @QueryMap pagination: Map<String, String>
    ): PaginatedCall<TotalCheckInData>
}
