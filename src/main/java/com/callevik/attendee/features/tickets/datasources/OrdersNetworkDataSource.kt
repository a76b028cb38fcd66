/*
 * Implements the orders repository by calling the orders API and turning its Either results into
 * OrdersError or domain orders. Upcoming and past orders share one paging path: the page is
 * mapped, orders without attendees are dropped, the rest are grouped into one Order per event, and
 * an empty result becomes NoOrders. Cancel and refund only wrap a network failure in
 * OrdersError.Error and pass success through. The API is the only state held.
 */
package com.callevik.attendee.features.tickets.datasources

import com.obvilio.tickets.list.models.Order
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.ClientFailure
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.attendee.features.tickets.dto.mappers.toDomain
import com.callevik.attendee.features.tickets.dto.mappers.toDto
import com.callevik.features.attendee.tickets.domain.models.CancelFreeOrderParams
import com.callevik.features.attendee.tickets.domain.models.OrdersError
import com.callevik.features.attendee.tickets.domain.models.OrdersParams
import com.callevik.features.attendee.tickets.domain.models.OrdersResponse
import com.callevik.features.attendee.tickets.domain.models.RefundOrderParams
import com.callevik.features.attendee.tickets.domain.repository.OrdersRepository
import com.callevik.tickets.data.list.api.Filter
import com.callevik.tickets.data.list.api.OrdersApi
import com.callevik.tickets.data.list.dto.OrderDto
import com.callevik.tickets.data.list.dto.OrderResponseDto

/*
 * A direct connection to the backend via our order endpoints
 */

class OrdersNetworkDataSource(private val api: OrdersApi) : OrdersRepository {
    /**
     * Both an unknown id and an order with no attendees end as Left(NoOrders), so callers cannot
     * tell these two apart.
     */
    override suspend fun getOrder(id: String): Either<OrdersError, Order> {
        val result = api.get(id = id)
        return when (result) {
            is Either.Left -> {
                val failure = result.value
                // A missing order is reported as having no orders
                Either.Left(
                    if (failure is ClientFailure.ResourceNotFound) OrdersError.NoOrders
                    else OrdersError.Error(failure)
                )
            }
            is Either.Right -> {
                // The single order goes through the list mapper. If it has no attendees the mapped
                // list is empty and it is reported as having no orders.
                val orders = listOf(result.value).toDomain().firstOrNull()
                if (orders != null) Either.Right(orders) else Either.Left(OrdersError.NoOrders)
            }
        }
    }


    /**
     * Upcoming and past reads differ only in the time filter sent to the API; both share the
     * paging and empty-page handling of the Either mapper below.
     */
    override suspend fun getUpcomingOrders(
        params: OrdersParams
    ): Either<OrdersError, OrdersResponse> {
        // The caller's nextParams is forwarded unchanged as the page cursor.
        val result = api.orders(
            timeFilter = Filter.FUTURE.param,
            pagination = params.nextParams
        )
        return result.toDomain()
    }

    override suspend fun getPastOrders(
        params: OrdersParams
    ): Either<OrdersError, OrdersResponse> {
        val result = api.orders(
            timeFilter = Filter.PAST.param,
            pagination = params.nextParams
        )
        return result.toDomain()
    }

    override suspend fun cancelFreeOrder(request: CancelFreeOrderParams): Either<OrdersError, Unit> {
        // The success value passes through as is; the when only converts the network failure on
        // the Left into OrdersError.Error.
        return when (val response = api.cancelFreeOrder(request.order)) {
            is Either.Left -> Either.Left(OrdersError.Error(response.value))
            is Either.Right -> Either.Right(response.value)
        }
    }

    override suspend fun refund(params: RefundOrderParams): Either<OrdersError, Unit> {
        // The refund params are converted to the API DTO by the imported toDto mapper before the
        // request is sent.
        return when (val response = api.requestRefund(params.toDto())) {
            is Either.Left -> Either.Left(OrdersError.Error(response.value))
            is Either.Right -> Either.Right(response.value)
        }
    }

    /**
     * Example: a page whose three orders all lack attendees maps to an empty list, so the result
     * is Left(NoOrders), and the page's nextPage value is dropped with it.
     */
    private fun Either<NetworkFailure, OrderResponseDto>.toDomain(): Either<OrdersError, OrdersResponse> {
        val response: Either<OrdersError, OrdersResponse.Network> = when (this) {
            is Either.Left -> Either.Left(OrdersError.Error(value))
            is Either.Right -> Either.Right(
                OrdersResponse.Network(
                    nextPage = value.pagination.nextPage,
                    orders = value.tickets.toDomain()
                )
            )
        }
        // An empty page is reported as having no orders
        return when (response) {
            is Either.Left -> Either.Left(response.value)
            is Either.Right -> {
                if (response.value.orders.isNotEmpty()) {
                    Either.Right(response.value)
                } else {
                    Either.Left(OrdersError.NoOrders)
                }
            }
        }
    }

    /**
     * Example: A (event E1, two attendees), B (E1, one attendee) and C (E2, null attendees) give
     * one Order for E1 built from A and B, while C is dropped.
     */
    private fun List<OrderDto>.toDomain(): List<Order> {
        return this.filter { !it.attendees.isNullOrEmpty() } // Filter out orders without attendees
            .groupBy { it.event }
            .map { it.toDomain() }
    }
}
