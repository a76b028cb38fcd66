/*
 * Declares the order, attendee and refund-policy HTTP endpoints as a Retrofit interface, and
 * Retrofit builds the implementation at runtime. Each method returns a SimpleCall for a single
 * object or a PaginatedCall for a list. Several endpoints fix their expand or group_by query
 * inside the relative URL, and Retrofit appends the @Query and @QueryMap arguments after it.
 * Order-valued calls share the same expand set.
 */
package com.callevik.network.order

import com.callevik.common.utilities.serializedName
import com.callevik.models.attendee.Attendee
import com.callevik.models.order.EventRefundPolicy
import com.callevik.models.order.Order
import com.callevik.models.order.OrderCostDetails
import com.callevik.models.order.PaymentMethodsResponse
import com.callevik.models.refund.RefundRequest
import com.callevik.network.utilities.retrofit.PaginatedCall
import com.callevik.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject

import kotlin.Unit

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Orders endpoints
 */
interface OrdersApi {

    /**
     * getEventOrderByBarcode, getGroupOrderByBarcode and placeOrder use this same expand list.
     * Changing it here without changing them makes the returned Order objects carry different
     * nested fields.
     */
    @GET("orders/{orderId}/?expand=concierge,refund_requests,addresses,questions,survey,vendor_receipt")
    fun getOrder(
        @Path("orderId") orderId: String,
    ): SimpleCall<Order>

    /**
     * A barcode lookup still goes through the search endpoint, so the caller gets a paginated list
     * and has to pick the matching Order from it.
     */
    @GET("events/{eventId}/orders/search/?expand=concierge,refund_requests,addresses,questions,survey,vendor_receipt")
    fun getEventOrderByBarcode(
        @Path("eventId") eventId: String,
        @Query("barcode") barcode: String
    ): PaginatedCall<Order>

    @GET("event_groups/{groupId}/orders/search/?expand=concierge,refund_requests,addresses,questions,survey,vendor_receipt")
    fun getGroupOrderByBarcode(
        @Path("groupId") eventGroupId: String,
        @Query("barcode") barcode: String
    ): PaginatedCall<Order>

    /**
     * The single barcode string is sent as the plural barcodes parameter. Results come back as raw
     * JsonObject rather than Order, so the caller parses the expanded event itself.
     */
    @GET("organizations/{organizationId}/orders/search/?expand=concierge,event")
    fun searchOrdersByBarcodeInAllEvents(
        @Path("organizationId") organizationId: String,
        @Query("barcodes") barcode: String
    ): PaginatedCall<JsonObject>

    @GET("event_groups/{eventGroupId}/orders/")
    fun getEventGroupOrdersWithPendingRefundRequests(
        @Path("eventGroupId") eventGroupId: String,
        @QueryMap paginationQueries: Map<String, String?>,
        @Query("status") status: String = "all_not_deleted",
        @Query("refund_request_statuses") refundRequestStatuses: String? = RefundRequest.RefundRequestStatus.PENDING.serializedName,
        @Query("expand") expand: String = "concierge,refund_requests"
    ): PaginatedCall<Order>

    /**
     * Same defaults and filters as the event-group variant, scoped to a single event.
     */
    @GET("events/{eventId}/orders/")
    fun getEventOrdersWithPendingRefundRequests(
        @Path("eventId") eventId: String,
        @QueryMap paginationQueries: Map<String, String?>,
        @Query("status") status: String = "all_not_deleted",
        @Query("refund_request_statuses") refundRequestStatuses: String? = RefundRequest.RefundRequestStatus.PENDING.serializedName,
        @Query("expand") expand: String = "concierge,refund_requests"
    ): PaginatedCall<Order>

    @GET("orders/{orderId}/attendees/?expand=promotional_code,assigned_unit,survey")
    fun getAttendees(
        @Path("orderId") orderId: String,
        @QueryMap paginationQueries: Map<String, String?>
    ): PaginatedCall<Attendee>

    @GET("events/{eventId}/attendees/{attendeeId}/?expand=promotional_code,assigned_unit,survey")
    fun getAttendee(
        @Path("eventId") eventId: String,
        @Path("attendeeId") attendeeId: String
    ): SimpleCall<Attendee>

    /**
     * When searchTerm is null, broad_term is left out of the request, so only status and the
     * pagination entries constrain the search.
     */
    @GET("events/{eventId}/orders/search/?expand=concierge")
    fun searchEventOrders(
        @Path("eventId") eventId: String,
        @Query("broad_term") searchTerm: String?,
        @Query("status") status: String,
        @QueryMap paginationQueries: Map<String, String?>
    ): PaginatedCall<Order>

    /**
     * Unlike the event and group searches, the organization-wide search sends search_term instead
     * of broad_term and takes no status argument.
     */
    @GET("organizations/{organizationId}/orders/search/?expand=concierge,event")
    fun searchOrdersInAllEvents(
        @Path("organizationId") organizationId: String,
        @Query("search_term") searchTerm: String?,
        @QueryMap paginationQueries: Map<String, String?>
    ): PaginatedCall<JsonObject>

    @GET("event_groups/{groupId}/orders/search/?expand=concierge")
    fun searchGroupOrders(
        @Path("groupId") groupId: String,
        @Query("broad_term") searchTerm: String?,
        @Query("status") status: String,
        @QueryMap paginationQueries: Map<String, String?>
    ): PaginatedCall<Order>

    /**
     * The feesOff string is sent unchanged as toggle_off_royalties. The grouping by group_name,
     * recipient and bucket is fixed in the URL.
     */
    @GET("orders/{orderId}/cost_details/?group_by=group_name,recipient,bucket")
    fun getCostDetails(
        @Path("orderId") orderId: String,
        @Query("toggle_off_royalties") feesOff: String
    ): SimpleCall<OrderCostDetails>

    @POST("orders/create/")
    fun createOrder(@Body postBody: JsonObject): SimpleCall<Order>

    /**
     * The transaction id goes in the query string, and the placed order comes back with the same
     * expansions as getOrder.
     */
    @POST("orders/{orderId}/place/?expand=concierge,refund_requests,addresses,questions,survey,vendor_receipt")
    fun placeOrder(
        @Path("orderId") orderId: String,
        @Query("transaction_id") transactionId: String
    ): SimpleCall<Order>

    /**
     * SimpleCall<Unit> means any response body is discarded, so only success or failure reaches
     * the caller.
     */
    @POST("orders/{orderId}/attendees/")
    fun assignTickets(
        @Path("orderId") orderId: String,
        @Body postBody: JsonObject
    ): SimpleCall<Unit>

    @POST("orders/{orderId}/cancel/")
    fun cancelFreeOrder(
        @Path("orderId") orderId: String
    ): SimpleCall<Unit>

    @POST("orders/{orderId}/payment_methods/")
    fun addPaymentInstrument(
        @Path("orderId") orderId: String,
        @Body postBody: JsonObject
    ): SimpleCall<PaymentMethodsResponse>

    @POST("orders/{orderId}/abandon/")
    fun abandonOrder(
        @Path("orderId") orderId: String
    ): SimpleCall<Unit>

    /**
     * assignDeliveryMethods and toggleFees both POST to orders/{orderId}/. Only the JSON body and
     * the declared response type tell them apart.
     */
    @POST("orders/{orderId}/")
    fun assignDeliveryMethods(
        @Path("orderId") orderId: String,
        @Body postBody: JsonObject
    ): SimpleCall<Unit>

    /**
     * Every id travels in one order_ids string value, so the caller builds that string. The
     * policies come back paginated.
     */
    @GET("orders/refund_policy/")
    fun getRefundPoliciesByOrdersIds(
        @Query("order_ids") orderIds: String
    ): PaginatedCall<EventRefundPolicy>

    /**
     * The value bound here fills the orderId path segment whatever the Kotlin parameter name, so
     * callers must pass an order id.
     */
    @POST("orders/{orderId}/resend_confirmation_email/")
    fun sendConfirmation(
        @Path("orderId") eventId: String,
        @Body postBody: JsonObject
    ): SimpleCall<Unit>

    @POST("orders/{orderId}/")
    fun toggleFees(
        @Path("orderId") orderId: String,
        @Body postBody: JsonObject
    ): SimpleCall<PaymentMethodsResponse>
}
