/*
 * Declares the refund endpoints for an order: a full refund, itemized refund items and itemized
 * refunds, each posting a JSON body built by the caller. It also declares a post to a refund
 * request's own URL that returns the RefundRequest.
 */
package com.callevik.legacy.network.order

import com.callevik.legacy.models.refund.RefundRequest
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import kotlin.Unit
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface RefundApi {
    /**
     * The parameter named eventId fills the {orderId} path segment, here and in the two itemized
     * endpoints.
     */
    @POST("orders/{orderId}/refunds/")
    fun refundFullOrder(
        @Path("orderId") eventId: String,
        @Body body: JsonObject
    ): SimpleCall<Unit>

    @POST("orders/{orderId}/itemized_refund_items/")
    fun refundPartialOrderItems(
        @Path("orderId") eventId: String,
        @Body body: JsonObject
    ): SimpleCall<Unit>

    @POST("orders/{orderId}/itemized_refunds/")
    fun refundPartialOrder(
        @Path("orderId") eventId: String,
        @Body body: JsonObject
    ): SimpleCall<Unit>

    /**
     * Posts to the refund request's own URL, so the body alone determines what changes.
     */
    @POST("refund_requests/{refundRequestId}/")
    fun declineRefundRequest(
        @Path("refundRequestId") refundRequestId: String,
        @Body body: JsonObject
    ): SimpleCall<RefundRequest>
}
