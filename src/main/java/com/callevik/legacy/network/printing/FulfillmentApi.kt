/*
 * Declares the Retrofit endpoints for fulfillment: a paginated list of bulk orders filtered by
 * comma-joined query values, a JSON-body call that marks attendees as printed, and an
 * organization's fulfillment summary report. FulfillmentService builds the string and JSON
 * arguments and calls these methods, and each one returns a call wrapper rather than a finished
 * result.
 */
package com.callevik.legacy.network.printing

import com.callevik.legacy.models.dashboard.FulfillmentSummary
import com.callevik.legacy.models.printing.BulkOrders
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.legacy.network.utilities.retrofit.jsonObject
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

internal interface FulfillmentApi {
    @GET("fulfillment/orders/")
    fun getFulfillmentOrders(
        @Query("event_ids") eventIds: String?,
        @Query("delivery_methods") deliveryMethods: String,
        @Query("shipping_countries") shippingCountries: String?,
        @Query("ticket_class_ids") ticketClassIds: String?,
        @Query("only_not_printed") onlyNotPrinted: String,
        @Query("sort_by") sortBy: String,
        @QueryMap pagination: Map<String, String?>
    ): PaginatedCall<BulkOrders>

    @POST("fulfillment/mark_as_printed/")
    fun markPrinted(@Body guest: JsonObject): SimpleCall<Unit>

    /**
     * Unless overridden, the report is grouped by ticket and filtered to the will_call delivery
     * method, with the JsonObject sent as the filter_by query value.
     */
    @GET("organizations/{organizationId}/reports/fulfillment_summary/")
    fun getFulfillmentSummary(
        @Path("organizationId") organizationId: String,
        @Query("event_ids") eventId: String,
        @Query("group_by") groupBy: String = "ticket",
        @Query("filter_by") filterBy: JsonObject = jsonObject("delivery_method" to listOf("will_call"))
    ): SimpleCall<FulfillmentSummary>
}
