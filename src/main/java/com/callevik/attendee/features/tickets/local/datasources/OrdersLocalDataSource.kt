/*
 * Reads and writes ticket orders in a local store through OrdersDao, and serves both the read and
 * write order repository contracts. Reads map local rows to domain models and return failures as
 * OrdersError values in Either. Upcoming and past listings both go through fetch, which turns an
 * empty result into EmptyCache and wraps the rest as a local response. Refunds and free-order
 * cancellations both store a pending refund request keyed by event and order.
 */
package com.callevik.attendee.features.tickets.local.datasources

import com.obvilio.tickets.list.models.Order
import com.obvilio.tickets.list.models.RefundRequestStatus
import com.obvilio.tickets.list.models.RefundRequestType
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.flatMap
import com.callevik.android.language.core.left
import com.callevik.android.language.core.right
import com.callevik.android.language.core.toEither
import com.callevik.attendee.features.tickets.dto.mappers.toDomain
import com.callevik.attendee.features.tickets.dto.mappers.toLocal
import com.callevik.attendee.features.tickets.local.dto.OrdersWithTickets
import com.callevik.attendee.features.tickets.local.dto.RefundRequestRoomDto
import com.callevik.features.attendee.tickets.domain.models.CancelFreeOrderParams
import com.callevik.features.attendee.tickets.domain.models.OrdersError
import com.callevik.features.attendee.tickets.domain.models.OrdersParams
import com.callevik.features.attendee.tickets.domain.models.OrdersResponse
import com.callevik.features.attendee.tickets.domain.models.RefundOrderParams
import com.callevik.features.attendee.tickets.domain.repository.OrdersRepository
import com.callevik.features.attendee.tickets.domain.repository.PersistableOrdersRepository
import java.time.Instant
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CancellationException

class OrdersLocalDataSource(private val dao: OrdersDao) :
    OrdersRepository,
    PersistableOrdersRepository {

    /**
     * Converts every order to its local form and hands them to the DAO as a single array.
     */
    override suspend fun store(orders: List<Order>) {
        dao.insert(orders.map { it.toLocal() }.toTypedArray())
    }

    override suspend fun answer(order: String) {
        dao.answer(order)
    }

    override suspend fun getOrder(id: String): Either<OrdersError, Order> = dao.get(id)
        ?.let { it.toDomain()?.right() }
        ?: OrdersError.NoOrders.left()

    /**
     * The query's cut-off is the current time, taken when the call is made; params plays no part
     * in the query.
     */
    override suspend fun getUpcomingOrders(
        params: OrdersParams
    ): Either<OrdersError, OrdersResponse> = fetch { dao.getUpcomingOrders(now()) }

    override suspend fun getPastOrders(
        params: OrdersParams
    ): Either<OrdersError, OrdersResponse> = fetch { dao.getPastOrders(now()) }

    override suspend fun cancelFreeOrder(
        request: CancelFreeOrderParams
    ): Either<OrdersError, Unit> = refund(
        RefundRequestRoomDto(
            id = "${request.event}-${request.order}",
            event = request.event,
            order = request.order,
            type = RefundRequestType.ORDER.ordinal,
            status = RefundRequestStatus.PENDING.ordinal,
        )
    )

    override suspend fun refund(
        request: RefundOrderParams
    ): Either<OrdersError, Unit> = refund(
        RefundRequestRoomDto(
            id = "${request.event}-${request.order}",
            event = request.event,
            order = request.order,
            type = RefundRequestType.ORDER.ordinal,
            status = RefundRequestStatus.PENDING.ordinal,
        )
    )

    /**
     * DAO exceptions become OrdersError.Other. A successful but empty list becomes EmptyCache, so
     * callers can tell an empty cache from a failure.
     */
    private suspend fun OrdersLocalDataSource.fetch(
        block: suspend OrdersLocalDataSource.() -> List<OrdersWithTickets>
    ): Either<OrdersError, OrdersResponse> = runCatching {
        // The block suspends without blocking the calling thread. runCatching catches exceptions
        // the block throws; cancellation is rethrown so it reaches the caller.
        block()
    }
        .onFailure { if (it is CancellationException) throw it }
        .toEither()
        .mapLeft<OrdersError>(OrdersError::Other)
        .flatMap { list ->
            if (list.isNotEmpty()) {
                // Only a non-empty list reaches the mapping to domain orders and the
                // OrdersResponse.Local wrapper.
                list.right()
            } else {
                OrdersError.EmptyCache.left()
            }
        }
        .map { it.toDomain() }
        .map(OrdersResponse::Local)

    /**
     * Formats the current instant as ISO-8601 text in UTC; this string is what the DAO queries get
     * as the current time.
     */
    private fun now(): String = DateTimeFormatter.ISO_INSTANT.format(Instant.now())

    /**
     * The request id joins event and order, so event "e1" with order "o9" gives "e1-o9". A failed
     * insert is returned as OrdersError.Other, and a successful one as Unit.
     */
    private suspend fun refund(request: RefundRequestRoomDto): Either<OrdersError, Unit> = runCatching {
        dao.insert(arrayOf(request))
    }
        .map { Unit }
        .toEither()
        .mapLeft(OrdersError::Other)
}
