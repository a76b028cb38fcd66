/*
 * Declares Retrofit routes for managing events and their related data: the events themselves and
 * their publish, unpublish and cancel actions, ticket classes, event groups, organizers, refund
 * policy, check-in counts, series events and delivery methods. Calls that return one object or
 * nothing use SimpleCall, while list routes use PaginatedCall and take their paging values through
 * a QueryMap. Every path starts with a slash, so Retrofit resolves it against the host root rather
 * than appending it to the base URL's path. The private constants hold routes shared by a read and
 * a write, so both ask the server to embed the same nested objects.
 */
package com.callevik.legacy.network.event

import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.event.EventDeliveryMethod
import com.callevik.legacy.models.event.EventGroup
import com.callevik.legacy.models.event.TotalCheckInData
import com.callevik.legacy.models.organizer.OrganizerProfile
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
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

private const val MANAGED_EVENTS_ENDPOINT =
    "/v3/organizations/{organization_id}/events/?expand=venue,logo,display_settings,organizer,organizer.logo,sales_data_with_null,mobile_display"
/**
 * Shared by getEventAsOrganizer and updateEvent, so an updated event comes back with the same
 * embedded objects as a fetched one; createEvent repeats this expand list inline.
 */
private const val EVENT_ENDPOINT =
    "/v3/events/{eventId}/?expand=venue,logo,display_settings,organizer,organizer.logo,sales_data_with_null,mobile_display,access_control_config,edit_description,checkout_settings.user_instrument,pending_refund_requests,refund_policy,music_properties,listing_properties"
/**
 * Used both for listing and for creating ticket classes on an event; updateTicketClass repeats the
 * same expand values inline.
 */
private const val TICKET_CLASS_ENDPOINT =
    "/v3/events/{eventId}/ticket_classes/?expand=concierge,reserved_seating"
/**
 * Same expand values as TICKET_CLASS_ENDPOINT but keyed by event group, so group listings and
 * single-event listings return ticket classes of the same shape.
 */
private const val TICKET_CLASS_GROUP_ENDPOINT =
    "/v3/event_groups/{eventGroupId}/ticket_classes/?expand=concierge,reserved_seating"
/**
 * Expands access_control_config on each listed group.
 */
private const val EVENT_GROUPS_ENDPOINT =
    "/v3/organizations/{organization_id}/event_groups/?expand=access_control_config"
/**
 * Plain route with no expand; getOrganizers adds only its paging values.
 */
private const val ORGANIZERS_ENDPOINT = "/v3/organizations/{organization_id}/organizers/"

/**
 * Defines available routes and data types for the Event endpoints on Callevik API. This should be
 * used to make API calls by Retrofit when constructing requests for the Event endpoints. Responses
 * will be parsed to model objects automatically based on the custom type adapters declared in
 * @see CallevikApiGsonUtils.
 */
@JvmSuppressWildcards
interface EventApi {

    /**
     * Gets all of an organization's managed events.
     * This endpoint supports pagination.
     *
     * Note: this does not automatically filter by user
     */
    @GET(MANAGED_EVENTS_ENDPOINT)
    fun getManagedEvents(
            @Path("organization_id") organizationId: String,
            @Query("status") listOf: String?,
            @Query("show_series_parent") showSeriesParent: String,
            @Query("name_filter") searchQuery: String?,
            @Query("time_filter") timeFilter: String?,
            @Query("order_by") orderBy: String,
            @QueryMap pagination: Map<String, String>
    ): PaginatedCall<Event>

    @GET(EVENT_ENDPOINT)
    fun getEventAsOrganizer(
            @Path("eventId") eventId: String
    ): SimpleCall<Event>

    /**
     * Posts the JsonObject body to the same URL as the read, expand included, so the returned
     * Event carries the same embedded fields as getEventAsOrganizer.
     */
    @POST(EVENT_ENDPOINT)
    fun updateEvent(
            @Path("eventId") eventId: String,
            @Body body: JsonObject
    ): SimpleCall<Event>

    /**
     * Cancel, unpublish and publish send no body and yield Unit, so a caller that needs the
     * event's new state has to fetch it again.
     */
    @POST("/v3/events/{eventId}/cancel/")
    fun cancelEvent(
            @Path("eventId") eventId: String
    ): SimpleCall<Unit>

    /**
     * Display settings have their own route, which takes a JsonObject body and yields Unit.
     */
    @POST("/v3/events/{eventId}/display_settings/")
    fun updateEventDisplaySettings(
            @Path("eventId") eventId: String,
            @Body body: JsonObject
    ): SimpleCall<Unit>

    @POST("/v3/events/{eventId}/unpublish/")
    fun unpublishEvent(
            @Path("eventId") eventId: String
    ): SimpleCall<Unit>

    @POST("/v3/events/{eventId}/publish/")
    fun publishEvent(
            @Path("eventId") eventId: String
    ): SimpleCall<Unit>

    /**
     * The expand list matches EVENT_ENDPOINT's, so a created Event has the same embedded objects
     * as one read back later; the two copies have to be changed together to keep it that way.
     */
    @POST("/v3/organizations/{organizationId}/events/?expand=venue,logo,display_settings,organizer,organizer.logo,sales_data_with_null,mobile_display,access_control_config,edit_description,checkout_settings.user_instrument,pending_refund_requests,refund_policy,music_properties,listing_properties")
    fun createEvent(
            @Path("organizationId") organizationId: String,
            @Body body: JsonObject
    ): SimpleCall<Event>

    @DELETE("/v3/events/{eventId}/")
    fun deleteEvent(
            @Path("eventId") eventId: String
    ): SimpleCall<Unit>

    /**
     * Filters and paging go through queryMap and are appended after the fixed expand parameter.
     */
    @GET(TICKET_CLASS_ENDPOINT)
    fun getAllEventTicketClasses(
            @Path("eventId") eventId: String,
            @QueryMap queryMap: Map<String, String>
    ): PaginatedCall<TicketClass>

    /**
     * Keyed by event group id instead of event id.
     */
    @GET(TICKET_CLASS_GROUP_ENDPOINT)
    fun getAllGroupTicketClasses(
            @Path("eventGroupId") groupId: String,
            @QueryMap queryMap: Map<String, String>
    ): PaginatedCall<TicketClass>

    /**
     * Same URL as the listing, expand included, so the created TicketClass is returned with
     * concierge and reserved_seating embedded.
     */
    @POST(TICKET_CLASS_ENDPOINT)
    fun createTicketClass(
            @Path("eventId") eventId: String,
            @Body ticketClass: JsonObject
    ): SimpleCall<TicketClass>

    /**
     * The new order travels in a JsonObject body built by the caller, and only success or failure
     * comes back.
     */
    @POST("/v3/events/{eventId}/ticket_classes/reorder/")
    fun updateTicketClassOrder(
            @Path("eventId") eventId: String,
            @Body ticketClassOrder: JsonObject
    ): SimpleCall<Unit>

    /**
     * Both ids are substituted into the path, and the expand values match TICKET_CLASS_ENDPOINT,
     * so an updated ticket class has the same shape as a listed one.
     */
    @POST("/v3/events/{eventId}/ticket_classes/{ticketClassId}/?expand=concierge,reserved_seating")
    fun updateTicketClass(
            @Path("eventId") eventId: String,
            @Path("ticketClassId") ticketClassId: String,
            @Body body: JsonObject
    ): SimpleCall<TicketClass>

    @DELETE("/v3/events/{eventId}/ticket_classes/{ticketClassId}/")
    fun deleteTicketClass(
            @Path("eventId") eventId: String,
            @Path("ticketClassId") ticketClassId: String
    ): SimpleCall<Unit>

    /**
     * Lists groups for one organization, with paging and any filters passed in queryMap.
     */
    @GET(EVENT_GROUPS_ENDPOINT)
    fun getAllEventGroups(
            @Path("organization_id") organizationId: String,
            @QueryMap queryMap: Map<String, String>
    ): PaginatedCall<EventGroup>

    @FormUrlEncoded
    @POST("/v3/events/{eventId}/refund_policy/")
    fun saveRefundPolicy(
            @Path("eventId") eventId: String,
            @Field("refund_policy.refund_policy") policy: String
    ): SimpleCall<Unit>

    /**
     * Lists organizers without expand, while the create and update routes below request the logo
     * expanded.
     */
    @GET(ORGANIZERS_ENDPOINT)
    fun getOrganizers(
            @Path("organization_id") organizationId: String,
            @QueryMap pagination: Map<String, String>
    ): PaginatedCall<OrganizerProfile>

    /**
     * Create and update both expand logo, so the returned profile includes it.
     */
    @POST("/v3/organizations/{organizationId}/organizers/?expand=logo")
    fun createOrganizer(
            @Path("organizationId") organizationId: String,
            @Body organizerProfile: JsonObject
    ): SimpleCall<OrganizerProfile>

    @POST("/v3/organizers/{organizerId}/?expand=logo")
    fun updateOrganizer(
            @Path("organizerId") organizerId: String,
            @Body organizerProfile: JsonObject
    ): SimpleCall<OrganizerProfile>

    /**
     * Not scoped to an organization: all requested ids go in the single event_ids value, and the
     * results are paginated.
     */
    @GET("/v3/reports/checkin_counts/")
    fun getTotalCheckIns(
            @Query("event_ids") eventIds: String,
            @QueryMap pagination: Map<String, String>
    ): PaginatedCall<TotalCheckInData>

    /**
     * The eventId parameter fills the seriesId path segment; a null timeFilter or orderBy leaves
     * that parameter out of the query.
     */
    @GET("/v3/series/{seriesId}/events/?expand=sales_data_with_null,venue,logo,display_settings,organizer,organizer.logo,sales_data_with_null,mobile_display")
    fun getSeriesEvents(
        @Path("seriesId") eventId: String,
        @Query("time_filter") timeFilter: String?,
        @Query("order_by") orderBy: String?,
        @QueryMap pagination: Map<String, String>
    ): PaginatedCall<Event>

    /**
     * Deprecation only adds a compile-time warning; the route is still declared and callable.
     */
    @Deprecated(
        "Please use @see [com.callevik.organizer.sell.domain.repository.EventServiceRepository]"
    )
    @GET("/v3/events/{eventId}/delivery_methods/")
    fun getDeliveryMethods(
        @Path("eventId") eventId: String,
        @QueryMap pagination: Map<String, String>
    ): PaginatedCall<EventDeliveryMethod>
}
