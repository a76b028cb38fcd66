/*
 * Room relation result: Room loads the order row, then fills each list by matching the order's id
 * against a child column.
 */
package com.callevik.attendee.features.tickets.local.dto

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Tickets and refunds match on their order column, while pending entries match the order id
 * against their event column.
 */
class OrdersWithTickets(
    @Embedded
    val order: OrderRoomDto,
    @Relation(
        entity = TicketRoomDto::class,
        parentColumn = "id",
        entityColumn = "order"
    )
    val tickets: List<TicketWithBarcodes>,
    @Relation(
        entity = RefundRequestRoomDto::class,
        parentColumn = "id",
        entityColumn = "order"
    )
    val refunds: List<RefundRequestRoomDto>,
    @Relation(
        entity = PendingOrderDto::class,
        parentColumn = "id",
        entityColumn = "event"
    )
    val pending: List<PendingOrderDto>
)
