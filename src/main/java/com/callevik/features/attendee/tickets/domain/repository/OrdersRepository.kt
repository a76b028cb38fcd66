/*
 * Contract for order data access: each suspend call returns Either, carrying OrdersError on
 * failure or the result on success.
 */
package com.callevik.features.attendee.tickets.domain.repository

import com.obvilio.tickets.list.models.Order
import com.callevik.android.language.core.Either
import com.callevik.features.attendee.tickets.domain.models.CancelFreeOrderParams
import com.callevik.features.attendee.tickets.domain.models.OrdersError
import com.callevik.features.attendee.tickets.domain.models.OrdersParams
import com.callevik.features.attendee.tickets.domain.models.OrdersResponse
import com.callevik.features.attendee.tickets.domain.models.RefundOrderParams

interface OrdersRepository {

    /**
     * Upcoming and past lists share OrdersParams and OrdersResponse, whose toPage mapping decides
     * further paging.
     */
    suspend fun getUpcomingOrders(params: OrdersParams): Either<OrdersError, OrdersResponse>

    suspend fun getPastOrders(params: OrdersParams): Either<OrdersError, OrdersResponse>

    suspend fun getOrder(id: String): Either<OrdersError, Order>

    /**
     * Cancel and refund return Unit on success, so only errors carry information.
     */
    suspend fun cancelFreeOrder(request: CancelFreeOrderParams): Either<OrdersError, Unit>

    suspend fun refund(params: RefundOrderParams): Either<OrdersError, Unit>
}
