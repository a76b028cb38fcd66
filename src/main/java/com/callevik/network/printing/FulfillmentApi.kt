/*
 * Declares the Retrofit fulfillment endpoints: a paginated order listing filtered by comma-joined
 * query strings, a per-organization fulfillment summary, and a POST that marks attendees as
 * printed. Retrofit leaves out null query values, so unset filters are not sent.
 */
package com.callevik.network.printing

import com.callevik.models.dashboard.FulfillmentSummary
import com.callevik.models.printing.BulkOrders
import com.callevik.network.utilities.retrofit.PaginatedCall
import com.callevik.network.utilities.retrofit.SimpleCall
import com.callevik.network.utilities.retrofit.jsonObject
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface FulfillmentApi {

    /**
     * Paging parameters come in as a ready-made query map, merged with the named filters.
     */
    @GET("fulfillment/orders/")
    fun getFulfillmentOrders(
            @Query("event_ids") eventIds: String?,
            @Query("delivery_methods") deliveryMethods: String?,
            @Query("shipping_countries") shippingCountries: String?,
            @Query("ticket_class_ids") ticketClassIds: String?,
            @Query("only_not_printed") onlyNotPrinted: String?,
            @Query("sort_by") sortBy: String?,
            @QueryMap pagination: Map<String, String>)
            : PaginatedCall<BulkOrders>

    /**
     * When callers give only the organization and events, groupBy defaults to "ticket" and
     * filterBy to a filter limited to the will_call delivery method.
     */
    @GET("organizations/{organizationId}/reports/fulfillment_summary/")
    fun getFulfillmentSummary(
            @Path("organizationId") organizationId: String,
            @Query("event_ids") eventId: String,
            @Query("group_by") groupBy: String = "ticket",
            @Query("filter_by") filterBy: JsonObject = jsonObject("delivery_method" to listOf("will_call")))
            : SimpleCall<FulfillmentSummary>

    /**
     * The body is sent as given. FulfillmentService builds it with an "attendee_ids" array.
     */
    @POST("fulfillment/mark_as_printed/")
    fun markPrinted(@Body guest: JsonObject): SimpleCall<Unit>
}
