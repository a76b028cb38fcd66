/*
 * Declares Retrofit endpoints for refund requests: a paged lookup by order ids, a fetch of one
 * request by id, and a POST that creates a request from a caller-built JSON body.
 */
package com.callevik.legacy.network.attendee

import com.callevik.legacy.models.refund.RefundRequest
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface RefundsApi {

    /**
     * Order ids go as one query string, so the caller joins several ids before the call.
     */
    @GET("refund_requests/")
    fun refundsForOrderIds(
            @Query("order_ids") orderIds: String,
            @QueryMap pagination: Map<String, String>
    ): PaginatedCall<RefundRequest>

    @GET("refund_requests/{refundId}/")
    fun getRefundRequest(
            @Path("refundId") refundId: String
    ): SimpleCall<RefundRequest>

    @POST("refund_requests/")
    fun requestRefund(
            @Body body: JsonObject
    ): SimpleCall<Unit>
}
