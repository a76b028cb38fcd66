/*
 * Declares the suspend HTTP calls for orders: fetching one order, listing the current user's
 * orders with a time filter and pagination, cancelling a free order and posting a refund request.
 * Each call returns an Either of NetworkFailure or the decoded body.
 */
package com.callevik.tickets.data.list.api

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.tickets.data.list.dto.OrderDto
import com.callevik.tickets.data.list.dto.OrderResponseDto
import com.callevik.tickets.data.list.dto.RefundRequestParams
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * API interface to access orders data.
 */
interface OrdersApi {

    @GET("/v3/orders/{order_id}")
    suspend fun get(
        @Path("order_id") id: String,
        @Query("expand") expand: String = EXPANSIONS
    ): Either<NetworkFailure, OrderDto>

    /**
     * Each pagination entry becomes its own query parameter, so the empty default adds none;
     * timeFilter defaults to Filter.ALL's param.
     */
    @GET("/v3/users/me/orders")
    suspend fun orders(
        @Query("expand") expand: String = EXPANSIONS,
        @Query("time_filter") timeFilter: String = Filter.ALL.param,
        @QueryMap pagination: Map<String, String> = emptyMap()
    ): Either<NetworkFailure, OrderResponseDto>

    /**
     * This path has no leading slash, unlike the /v3 paths, so Retrofit resolves it against the
     * base URL's path rather than from the host root.
     */
    @POST("orders/{orderId}/cancel/")
    suspend fun cancelFreeOrder(
        @Path("orderId") orderId: String
    ): Either<NetworkFailure, Unit>

    @POST("refund_requests/")
    suspend fun requestRefund(
        @Body body: RefundRequestParams
    ): Either<NetworkFailure, Unit>
}
