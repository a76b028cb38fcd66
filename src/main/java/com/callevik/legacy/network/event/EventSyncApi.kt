/*
 * Declares Retrofit routes for syncing event data: writes for checkout settings, bulk
 * associations, attendee sync and barcode activity logs, and reads for groups, payment
 * capabilities, checkout settings, associations, attendees, sales reports and group events. None
 * of the paths has a leading slash, so Retrofit appends them to the base URL's path, unlike the
 * host-rooted paths in EventApi. Association and attendee routes come in pairs, one keyed by event
 * id and one by event group id. Single results and Unit writes use SimpleCall, and lists use
 * PaginatedCall with paging passed through a QueryMap.
 */
package com.callevik.legacy.network.event

import com.callevik.legacy.models.attendee.Association
import com.callevik.legacy.models.attendee.AttendeeSync
import com.callevik.legacy.models.checkout.CheckoutSettings
import com.callevik.legacy.models.dashboard.EventSales
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.event.EventGroup
import com.callevik.legacy.models.sell.PaymentCapability
import com.callevik.legacy.models.sell.PaymentOptions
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
 * only the API. This should be used to make requests for the
 * Event Sync endpoints. Responses will be parsed to model objects automatically based on the custom
 * type adapters added to [CallevikApiGsonUtils].
 */
@JvmSuppressWildcards
interface EventSyncApi {

    // Data Mutators
    @POST(value = "events/{eventId}/checkout_settings/")
    fun setCheckoutSettings(@Path("eventId") eventId: String, @Body requestBody: JsonObject): SimpleCall<Unit>

    /**
     * Bulk association update for one event: the caller builds the JsonObject body, and only
     * success or failure is returned.
     */
    @POST("events/{eventId}/associations/bulk/")
    fun updateEventAssociations(
        @Path("eventId") eventId: String,
        @Body associationBulk: JsonObject
    ): SimpleCall<Unit>

    /**
     * Group counterpart of updateEventAssociations, keyed by event group id.
     */
    @POST("event_groups/{groupId}/associations/bulk/")
    fun updateEventGroupAssociations(
        @Path("groupId") groupId: String,
        @Body associationBulk: JsonObject
    ): SimpleCall<Unit>

    /**
     * Posts attendee sync data to the same path that getEventAttendees reads from.
     */
    @POST("events/{eventId}/attendee_sync/")
    fun updateEventAttendees(
        @Path("eventId") eventId: String,
        @Body attendee: JsonObject
    ): SimpleCall<Unit>

    /**
     * Group counterpart, on the same path that getEventGroupAttendees reads.
     */
    @POST("event_groups/{groupId}/attendee_sync/")
    fun updateEventGroupAttendees(
        @Path("groupId") groupId: String,
        @Body attendee: JsonObject
    ): SimpleCall<Unit>

    /**
     * No path id scopes this call; all of its context travels in the records body.
     */
    @POST("reports/log_barcode_activity/")
    fun pushBarcodeActivityLogs(
        @Body records: JsonObject
    ): SimpleCall<Unit>

    // Data Fetchers
    @GET("event_groups/{groupId}/?expand=access_control_config")
    fun getGroup(@Path("groupId") groupId: String): SimpleCall<EventGroup>

    /**
     * A POST that returns a paginated list: the query criteria go in the JSON body and the paging
     * values go in the query string.
     */
    @POST("available_payment_capabilities/")
    fun getPaymentCapabilities(
        @Body requestBody: JsonObject,
        @QueryMap pagination: Map<String, String>
    ): PaginatedCall<PaymentCapability>

    /**
     * Creates settings under an organization and expands user_instrument as getCheckoutSettings
     * does, so both return the same shape.
     */
    @POST("organizations/{organizationId}/checkout_settings/?expand=user_instrument")
    fun createCheckoutSettings(
        @Path("organizationId") organizationId: String,
        @Body body: JsonObject
    ): SimpleCall<CheckoutSettings>

    /**
     * Returns the list wrapped in CheckoutSettingsResult under checkout_settings; country and
     * currency are always sent, and a null checkoutMethod drops checkout_methods from the query.
     */
    @GET("organizations/{organizationId}/checkout_settings/?expand=user_instrument")
    fun getCheckoutSettings(
        @Path("organizationId") organizationId: String,
        @Query("country") countryCode: String,
        @Query("currency") currencyCode: String,
        @Query("checkout_methods") checkoutMethod: String?
    ): SimpleCall<CheckoutSettingsResult>

    /**
     * Deprecated in favour of getPaymentCapabilities, which is a POST with a JSON body rather than
     * a per-event GET.
     */
    @Deprecated("Use getPaymentCapabilities")
    @GET("events/{eventId}/payment_options/")
    fun getPaymentOptions(
        @Path("eventId") eventId: String,
        @QueryMap pagination: Map<String, String>
    ): PaginatedCall<PaymentOptions>

    @GET("events/{eventId}/associations/")
    fun getEventAssociations(
        @Path("eventId") eventId: String,
        @QueryMap pagination: Map<String, String>
    ): PaginatedCall<Association>

    /**
     * This overload sends status as date_facet, the dateFacet JsonObject as filter_by, and period;
     * a null dateFacet leaves filter_by out.
     */
    @GET("organizations/{organizationId}/reports/sales/")
    fun getV3SalesGrouped(
        @Path("organizationId") organizationId: String,
        @Query("event_ids") eventId: String,
        @Query("period") period: Int,
        @Query("date_facet") status: String,
        @Query("filter_by") dateFacet: JsonObject?
    ): SimpleCall<EventSales>

    /**
     * Same path with only the event ids and an optional filter: Kotlin callers may omit filterBy,
     * and null leaves filter_by out of the query.
     */
    @GET("organizations/{organizationId}/reports/sales/")
    fun getV3SalesGrouped(
        @Path("organizationId") organizationId: String,
        @Query("event_ids") eventIds: String,
        @Query("filter_by") filterBy: JsonObject? = null
    ): SimpleCall<EventSales>

    /**
     * Reads attendee sync data, with paging and any other filters passed in queryMap.
     */
    @GET("events/{eventId}/attendee_sync/")
    fun getEventAttendees(
        @Path("eventId") eventId: String,
        @QueryMap queryMap: Map<String, String>
    ): PaginatedCall<AttendeeSync>

    @GET("event_groups/{groupId}/associations/")
    fun getEventGroupAssociations(
        @Path("groupId") groupId: String,
        @QueryMap pagination: Map<String, String>
    ): PaginatedCall<Association>

    /**
     * Uses the same expand list as EventApi's managed-events route, so events from either route
     * come back with the same embedded objects.
     */
    @GET("event_groups/{groupId}/events/?expand=venue,logo,display_settings,organizer,organizer.logo,sales_data_with_null,mobile_display")
    fun getGroupEvents(
        @Path("groupId") groupId: String,
        @QueryMap pagination: Map<String, String>
    ): PaginatedCall<Event>

    /**
     * Group counterpart of getEventAttendees, keyed by event group id.
     */
    @GET("event_groups/{groupId}/attendee_sync/")
    fun getEventGroupAttendees(
        @Path("groupId") groupId: String,
        @QueryMap pagination: Map<String, String>
    ): PaginatedCall<AttendeeSync>
}
