/*
 * Declares Retrofit endpoints for refund requests: fetching one by its ID, listing those for a set
 * of orders page by page, and creating one from a JSON body.
 */
package com.callevik.network.attendee

import com.callevik.models.refund.RefundRequest
import com.callevik.network.utilities.retrofit.PaginatedCall
import com.callevik.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface RefundsApi {

    @Deprecated("This doesnt work. use refundsForOrderIds instead")
    @GET("refund_requests/")
    fun refundsForEvent(@Query("event_id") eventId: String): PaginatedCall<RefundRequest>

    @GET("refund_requests/{refundId}/")
    fun getRefundRequest(@Path("refundId") refundId: String): SimpleCall<RefundRequest>

    /**
     * order_ids is a single string, so several order IDs have to be joined by the caller into one
     * value; pagination entries are added as further query parameters.
     */
    @GET("refund_requests/")
    fun refundsForOrderIds(
            @Query("order_ids") orderIds: String,
            @QueryMap pagination: Map<String, String>
    ): PaginatedCall<RefundRequest>

    @POST("refund_requests/")
    fun requestRefund(@Body body: JsonObject): SimpleCall<Unit>
}
