/*
 * Maps orders between the domain Order, its Room form with child ticket, refund and pending rows,
 * and network data grouped by event. Network entries are merged into one Order per event, while
 * the Room round trip rebuilds an order through OrdersWithTickets.
 */
package com.callevik.attendee.features.tickets.dto.mappers

import com.obvilio.tickets.list.models.Order
import com.obvilio.tickets.list.models.Request
import com.callevik.android.language.core.booleans.orFalse
import com.callevik.attendee.features.tickets.local.dto.OrderRoomDto
import com.callevik.attendee.features.tickets.local.dto.OrdersWithTickets
import com.callevik.attendee.features.tickets.local.dto.PendingOrderDto
import com.callevik.tickets.data.list.dto.EventDto
import com.callevik.tickets.data.list.dto.OrderDto

fun List<OrdersWithTickets>.toDomain() = map { it.toDomain() }

/**
 * Each ticket takes its list position, as a string, plus the order id. Only Requested refunds are
 * saved, so any other refund state reloads as the NotRequested default.
 */
fun Order.toLocal(): OrdersWithTickets {
    return OrdersWithTickets(
        order = toRoomDto(),
        tickets = tickets.mapIndexed { index, ticket ->
            ticket.toLocal(
                index = index.toString(),
                event = id
            )
        },
        refunds = refunds.values
            .filterIsInstance<Request.Requested>()
            .mapIndexed { i, refund ->
                refund.toLocal(i)
            },
        pending = pending.map {
            PendingOrderDto(it, id)
        }
    )
}

/**
 * The row id is the event id. A missing end date is stored as the start date, so it reloads equal
 * to startDate rather than null.
 */
fun Order.toRoomDto(): OrderRoomDto {
    return OrderRoomDto(
        id = event.id,
        lastUpdated = lastUpdated,
        date = date,
        startDate = startDate,
        endDate = endDate ?: startDate,
        event = event.toLocal()
    )
}

/**
 * Refunds are keyed by order, and associateBy keeps the last duplicate. Because of withDefault,
 * getValue returns NotRequested for orders that have no refund.
 */
fun OrdersWithTickets.toDomain(): Order {
    return Order(
        id = order.id,
        lastUpdated = order.lastUpdated,
        startDate = order.startDate,
        endDate = order.endDate,
        pending = pending.map { it.id }.toSet(),
        event = order.event.toDomain(),
        tickets = tickets.map { it.toDomain() },
        refunds = refunds
            .map { it.toDomain() }
            .associateBy { it.order }
            .withDefault { Request.NotRequested }
    )
}

/**
 * The entry needs a non-empty order list and non-null attendees on each order, or maxOf and !!
 * throw. lastUpdated is the newest value, so orders at 3 and 7 give 7.
 */
fun Map.Entry<EventDto, List<OrderDto>>.toDomain(): Order {
    val orders = value
    return Order(
        id = key.id,
        lastUpdated = orders.maxOf { it.lastUpdated },
        startDate = key.startDate.toLocalizedDate(),
        endDate = key.endDate?.toLocalizedDate(),
        pending = orders.filter { it.pendingAnswers.orFalse() }.map { it.id }.toSet(),
        event = key.toDomain(),
        tickets = orders.flatMap { orderDto -> orderDto.attendees!!.toDomain(orderDto) },
        refunds = orders.flatMap { it.refund?.toDomain().orEmpty() }
            .associateBy { it.order }
            .withDefault { Request.NotRequested }
    )
}
