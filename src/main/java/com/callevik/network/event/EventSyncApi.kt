/*
 * Declares the Retrofit endpoints that sync attendee and association data for both single events
 * and event groups. It also covers group and event lookups, sales reports, barcode activity logs,
 * payment capabilities and checkout settings. Each sync resource is read page by page with GET and
 * written in bulk with a POST of a caller-built JsonObject, and the event and group variants
 * mirror each other. Paths are relative, so they resolve beneath the base URL's path.
 */
package com.callevik.network.event

import com.callevik.models.attendee.Association
import com.callevik.models.attendee.AttendeeSync
import com.callevik.models.checkout.CheckoutSettings
import com.callevik.models.dashboard.EventSales
import com.callevik.models.event.Event
import com.callevik.legacy.models.event.EventGroup
import com.callevik.models.sell.PaymentCapability
import com.callevik.models.sell.PaymentOptions
import com.callevik.network.utilities.retrofit.PaginatedCall
import com.callevik.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface EventSyncApi {
    /**
     * Every id here is typed as nullable, but Retrofit refuses a null path value, so callers must
     * supply one.
     */
    @GET("events/{eventId}/associations/")
    fun getEventAssociations(
            @Path("eventId") eventId: String?,
            @QueryMap pagination: Map<String, String>
    ): PaginatedCall<Association>

    @GET("events/{eventId}/attendee_sync/")
    fun getEventAttendees(
            @Path("eventId") eventId: String?,
            @QueryMap pagination: Map<String, String>
    ): PaginatedCall<AttendeeSync>

    @GET("event_groups/{groupId}/associations/")
    fun getEventGroupAssociations(
            @Path("groupId") groupId: String?,
            @QueryMap pagination: Map<String, String>
    ): PaginatedCall<Association>

    @GET("event_groups/{groupId}/attendee_sync/")
    fun getEventGroupAttendees(
            @Path("groupId") groupId: String?,
            @QueryMap pagination: Map<String, String>
    ): PaginatedCall<AttendeeSync>

    /**
     * Association writes go to a bulk sub-path, while attendee writes post to the same
     * attendee_sync path that GET reads.
     */
    @POST("events/{eventId}/associations/bulk/")
    fun updateEventAssociations(
            @Path("eventId") eventId: String?,
            @Body body: JsonObject
    ): SimpleCall<Unit>

    @POST("events/{eventId}/attendee_sync/")
    fun updateEventAttendees(
            @Path("eventId") eventId: String?,
            @Body body: JsonObject
    ): SimpleCall<Unit>

    @POST("event_groups/{groupId}/associations/bulk/")
    fun updateEventGroupAssociations(
            @Path("groupId") groupId: String?,
            @Body body: JsonObject
    ): SimpleCall<Unit>

    @POST("event_groups/{groupId}/attendee_sync/")
    fun updateEventGroupAttendees(
            @Path("groupId") groupId: String?,
            @Body body: JsonObject
    ): SimpleCall<Unit>

    @GET("event_groups/{groupId}/?expand=access_control_config")
    fun getGroup(@Path("groupId") groupId: String?): SimpleCall<EventGroup>

    /**
     * period is an Int and so is always sent; the nullable query values, including the filter_by
     * JsonObject, are dropped by Retrofit when null.
     */
    @GET("organizations/{organizationId}/reports/sales/")
    fun getV3SalesGrouped(
            @Path("organizationId") organizationId: String?,
            @Query("event_ids") eventId: String?,
            @Query("period") period: Int,
            @Query("date_facet") status: String?,
            @Query("filter_by") filterBy: JsonObject?
    ): SimpleCall<EventSales>

    /**
     * Posts a caller-built JSON body and reads no response data.
     */
    @POST("reports/log_barcode_activity/")
    fun pushBarcodeActivityLogs(@Body body: JsonObject): SimpleCall<Unit>

    @GET("event_groups/{groupId}/events/?expand=venue,logo,display_settings,organizer,organizer.logo,sales_data_with_null,mobile_display")
    fun getGroupEvents(
            @Path("groupId") groupId: String?,
            @QueryMap pagination: Map<String, String>
    ): PaginatedCall<Event>

    /**
     * Deprecated in favour of getPaymentCapabilities, which takes a POST body plus pagination
     * instead of an event id in the path.
     */
    @Deprecated("Use getPaymentCapabilities")
    @GET("events/{eventId}/payment_options/")
    fun getPaymentOptions(
            @Path("eventId") eventId: String?,
            @QueryMap pagination: Map<String, String>
    ): PaginatedCall<PaymentOptions>

    @POST("available_payment_capabilities/")
    fun getPaymentCapabilities(
            @Body body: JsonObject?,
            @QueryMap pagination: Map<String, String>
    ): PaginatedCall<PaymentCapability>

    /**
     * Reads organization settings into the CheckoutSettingsResult list, sending only the non-null
     * country, currency and checkout_methods filters.
     */
    @GET("organizations/{organizationId}/checkout_settings/?expand=user_instrument")
    fun getCheckoutSettings(
            @Path("organizationId") organizationId: String?,
            @Query("country") countryCode: String?,
            @Query("currency") currencyCode: String?,
            @Query("checkout_methods") checkoutMethod: String?
    ): SimpleCall<CheckoutSettingsResult>

    /**
     * Creation is per organization and returns the new CheckoutSettings, while setCheckoutSettings
     * below applies settings to an event and returns Unit.
     */
    @POST("organizations/{organizationId}/checkout_settings/?expand=user_instrument")
    fun createCheckoutSettings(
            @Path("organizationId") organizationId: String?,
            @Body body: JsonObject?
    ): SimpleCall<CheckoutSettings>

    @POST("events/{eventId}/checkout_settings/")
    fun setCheckoutSettings(
            @Path("eventId") eventId: String?,
            @Body body: JsonObject?
    ): SimpleCall<Unit>
}
