package com.callevik.legacy.network.order

import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.order.EventRefundPolicy
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.models.order.OrderCostDetails
import com.callevik.legacy.models.order.PaymentMethodsResponse
import com.callevik.legacy.models.refund.RefundRequest
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import kotlin.Unit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit interface for communicating with the Orders API
 */
interface OrdersApi {

    /**
     * Gets the refund policies of the given orders
     */
    @GET("orders/refund_policy/")
    fun getRefundPoliciesByOrdersIds(@Query("order_ids") orderIds: String): PaginatedCall<EventRefundPolicy>

    /**
     * Creates an order
     */
    @POST("orders/create/")
    fun createOrder(@Body body: JsonObject): SimpleCall<Order>

    /**
     * Gets the order for the specified order id
     */
    @GET("orders/{orderId}/?expand=concierge,refund_requests,addresses,questions,survey,vendor_receipt")
    fun getOrder(@Path("orderId") orderId: String): SimpleCall<Order>

    /**
     * Posts the attendee assignments in body to the order; no order is returned.
     */
    @POST("orders/{orderId}/attendees/")
    fun assignTickets(@Path("orderId") orderId: String, @Body body: JsonObject): SimpleCall<Unit>

    /**
     * Assigns delivery method to a tickets on the order
     */
    @POST("orders/{orderId}/")
    fun assignDeliveryMethods(
        @Path("orderId") orderId: String,
        @Body body: JsonObject): SimpleCall<Unit>

    /**
     * Get the cost breakdown of a particular order. Executes a call to:
     * /orders/{orderId}/cost_details/?group_by=group_name,recipient,bucket
     */
    @GET("orders/{orderId}/cost_details/?group_by=group_name,recipient,bucket")
    fun getCostDetails(
        @Path("orderId") orderId: String,
        @Query("toggle_off_royalties") feesOff: String
    ): SimpleCall<OrderCostDetails>

    /**
     * This method will abandon the order that's passed in for the method.
     * Executes a call to POST - orders/{orderId}/abandon/
     *
     * @param orderId the order id that's passed in from the callee
     */
    @POST("orders/{orderId}/abandon/")
    fun abandonOrder(@Path("orderId") orderId: String): SimpleCall<Unit>

    /**
     * This method will cancel free order..
     * Executes a call to POST orders/{orderId}/cancel/
     *
     * @param orderId the order id that's passed in from the callee
     */
    @POST("orders/{orderId}/cancel/")
    fun cancelFreeOrder(@Path("orderId") orderId: String): SimpleCall<Unit>

    /**
     * This method will return all of the orders events for the given event id.
     *
     * @param eventId the event that the orders are for
     * @param search query criteria based on which orders are searched
     * @param status the order status filter
     * @param pagination pagination query parameters
     * @return an paginated list of orders
     */
    @GET("events/{eventId}/orders/search/?expand=concierge")
    fun searchEventOrders(
        @Path("eventId") eventId: String,
        @Query("broad_term") search: String?,
        @Query("status") status: String,
        @QueryMap pagination: Map<String, String>
    ): PaginatedCall<Order>

    /**
     * This method will return all of the search order in the event group for the given group id.
     *
     * @param groupId the event group that the orders are for
     * @param search query criteria based on which orders are searched
     * @param status the order status filter
     * @param pagination pagination query parameters
     * @return an paginated list of orders
     */
    @GET("event_groups/{groupId}/orders/search/?expand=concierge")
    fun searchGroupOrders(
        @Path("groupId") groupId: String,
        @Query("broad_term") search: String?,
        @Query("status") status: String,
        @QueryMap pagination: Map<String, String>
    ): PaginatedCall<Order>

    /**
     * Gets the orders for the given event group id by barcode.
     *
     * @param groupId the event group that the order is for
     * @param barcode the order to be retrieved
     * @return request
     */
    @GET("event_groups/{groupId}/orders/search/?expand=concierge,refund_requests,addresses,questions,survey,vendor_receipt")
    fun getGroupOrderByBarcode(
        @Path("groupId") groupId: String,
        @Query("barcode") barcode: String
    ): PaginatedCall<Order>

    /**
     * Searches the given organization for orders
     *
     * @param organizationId the org to retrieve orders for
     * @param barcode the barcode to pass into
     * @return Paginated data
     */
    @GET("organizations/{organizationId}/orders/search/?expand=concierge,event")
    fun searchOrdersByBarcodeInAllEvents(
        @Path("organizationId") organizationId: String,
        @Query("barcodes") barcode: String
    ): PaginatedCall<JsonObject>

    /**
     * This method will return all of the search order for the given organization.
     * Executes a GET call to "organizations/{organizationId}/orders/search/?expand=concierge,event
     *
     * @param organizationId the organization that the orders are for
     * @param search query criteria based on which orders are searched
     * @param pagination pagination query parameters
     * @return an paginated list of orders
     */
    @GET("organizations/{organizationId}/orders/search/?expand=concierge,event")
    fun searchOrdersInAllEvents(
        @Path("organizationId") organizationId: String,
        @Query("search_term") search: String?,
        @QueryMap pagination: Map<String, String>
    ): PaginatedCall<JsonObject>

    /**
     * Gets the orders events for the given event id by barcode.
     *
     * @param eventId the event that the order is for
     * @param barcode the order to be retrieved
     * @return request
     */
    @GET("events/{eventId}/orders/search/?expand=concierge,refund_requests,addresses,questions,survey,vendor_receipt")
    fun getEventOrderByBarcode(
        @Path("eventId") eventId: String,
        @Query("barcode") barcode: String
    ): PaginatedCall<Order>

    /**
     * This method will resend purchase confirmation email to the consumer or admin.
     * Executes a call to POST orders/{orderId}/resend_confirmation_email/
     *
     * @param eventId order id associated with the request
     * @param body structure of body request
     */
    @POST("orders/{orderId}/resend_confirmation_email/")
    fun sendConfirmation(
        @Path("orderId") eventId: String,
        @Body body: JsonObject
    ): SimpleCall<Unit>

    /**
     * This method will adds payment instrument to the requested order.
     * Executes a call to POST - orders/{orderId}/payment_methods/
     *
     * @param orderId the order id that's passed in from the callee
     * @param body containing json object of payment instruments
     */
    @POST("orders/{orderId}/payment_methods/")
    fun addPaymentInstrument(
        @Path("orderId") orderId: String,
        @Body body: JsonObject
    ): SimpleCall<PaymentMethodsResponse>

    /**
     * This method will update the selected payment method of the requested order.
     * Executes a call to POST - orders/{orderId}/payment_methods/
     *
     * @param orderId the order id that's passed in from the callee
     * @param body containing json object of payment instruments
     */
    @POST("orders/{orderId}/payment_methods/?expand=concierge,refund_requests,addresses,questions,survey,vendor_receipt")
    fun updateSelectedPaymentMethod(
        @Path("orderId") orderId: String,
        @Body body: JsonObject
    ): SimpleCall<Order>

    /**
     * This is the method for retrieving the Attendee list of an order.
     *
     * @param orderId the order that the attendees are for
     * @param pagination pagination query parameters
     * @return a paginated list of Attendees
     */
    @GET("orders/{orderId}/attendees/?expand=promotional_code,assigned_unit,survey")
    fun getAttendees(
        @Path("orderId") orderId: String,
        @QueryMap pagination: Map<String, String>
    ): PaginatedCall<Attendee>

    /**
     * Toggle fees request
     */
    @POST("orders/{orderId}/")
    fun toggleFees(
            @Path("orderId") orderId: String,
            @Body body: JsonObject
    ): SimpleCall<PaymentMethodsResponse>

    /**
     * Place order request
     */
    @POST("orders/{orderId}/place/?expand=concierge,refund_requests,addresses,questions,survey,vendor_receipt")
    fun placeOrder(@Path("orderId") orderId: String, @Query(value = "transaction_id") transactionId: String?): SimpleCall<Order>

    /**
     * Order finalize request
     */
    @POST("orders/{orderId}/finalize/?expand=concierge,refund_requests,addresses,questions,survey,vendor_receipt")
    fun orderFinalize(@Path("orderId") orderId: String,
                      @Query(value = "transaction_id") transactionId: String?): SimpleCall<Order>

    /**
     * Unlike the other attendee call, this one is scoped by event and attendee id rather than by
     * order.
     */
    @GET("events/{eventId}/attendees/{attendeeId}/?expand=promotional_code,assigned_unit,survey")
    fun getAttendee(@Path("eventId") eventId: String, @Path("attendeeId") attendeeId: String): SimpleCall<Attendee>

    /**
     * The trailing defaults limit results to non-deleted orders that have a pending refund
     * request, with concierge and refund requests expanded. Kotlin defaults apply only to Kotlin
     * callers; callers from Java must pass every argument.
     */
    @GET("events/{eventId}/orders/")
    fun getEventOrdersWithPendingRefundRequests(
        @Path("eventId") eventId: String,
        @QueryMap pagination: Map<String, String>,
        @Query("status") status: String = "all_not_deleted",
        @Query("refund_request_statuses") refundRequestStatuses: String? = RefundRequest.RefundRequestStatus.PENDING.serializedName,
        @Query("expand") expand: String = "concierge,refund_requests"
    ): PaginatedCall<Order>

    /**
     * Same filters and expansion as getEventOrdersWithPendingRefundRequests, scoped to an event
     * group instead of an event.
     */
    @GET("event_groups/{eventGroupId}/orders/")
    fun getEventGroupOrdersWithPendingRefundRequests(
        @Path("eventGroupId") eventGroupId: String,
        @QueryMap pagination: Map<String, String>,
        @Query("status") status: String = "all_not_deleted",
        @Query("refund_request_statuses") refundRequestStatuses: String? = RefundRequest.RefundRequestStatus.PENDING.serializedName,
        @Query("expand") expand: String = "concierge,refund_requests"
    ): PaginatedCall<Order>
}
