/*
 * Persists orders with their tickets, barcodes, pending entries and refund requests through Room,
 * and reads them back by id or by event date. The default insert splits each OrdersWithTickets
 * into five row lists, then passes each list to the matching REPLACE insert. The date queries and
 * purge compare event_date with the given string in SQL.
 */
package com.callevik.attendee.features.tickets.local.datasources

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.callevik.android.language.core.tuples.Tuple5
import com.callevik.attendee.features.tickets.local.dto.BarcodeRoomDto
import com.callevik.attendee.features.tickets.local.dto.OrderRoomDto
import com.callevik.attendee.features.tickets.local.dto.OrdersWithTickets
import com.callevik.attendee.features.tickets.local.dto.PendingOrderDto
import com.callevik.attendee.features.tickets.local.dto.RefundRequestRoomDto
import com.callevik.attendee.features.tickets.local.dto.TicketRoomDto

@Dao
interface OrdersDao {

    /**
     * Collects rows from every order first, so each table gets one batch insert. For example, two
     * orders that each hold one ticket with two barcodes give 2 order rows, 2 ticket rows and 4
     * barcode rows.
     */
    suspend fun insert(orders: Array<OrdersWithTickets>) {
        // Destructuring the Tuple5 just names five new empty lists.
        val (
            barcodes,
            tickets,
            orderDtos,
            pendingOrderDtos,
            refundRequestRoomDtos,
        ) =
            Tuple5(
                ArrayList<BarcodeRoomDto>(),
                ArrayList<TicketRoomDto>(),
                ArrayList<OrderRoomDto>(),
                ArrayList<PendingOrderDto>(),
                ArrayList<RefundRequestRoomDto>(),
            )

        for (order in orders) {
            orderDtos.add(order.order)
            // Each ticket adds its own row and all of its barcodes, so barcodes are never tied to
            // the order directly.
            order.tickets.forEach {
                tickets.add(it.ticket)
                barcodes.addAll(it.barcodes)
            }

            pendingOrderDtos.addAll(order.pending)
            refundRequestRoomDtos.addAll(order.refunds)
        }

        // Orders go in first, then tickets, then barcodes. Every list is passed on, even an empty
        // one.
        insert(orderDtos.toTypedArray())
        insert(tickets.toTypedArray())
        insert(barcodes.toTypedArray())
        insert(pendingOrderDtos.toTypedArray())
        insert(refundRequestRoomDtos.toTypedArray())
    }

    /**
     * A row whose primary key already exists is replaced, so storing the same order again
     * overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(pending: Array<PendingOrderDto>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(orders: Array<OrderRoomDto>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(tickets: Array<TicketRoomDto>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(barcodes: Array<BarcodeRoomDto>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(refunds: Array<RefundRequestRoomDto>)

    /**
     * Returns null when no order has this id.
     */
    @Query("SELECT * FROM orders WHERE id = :id limit 1")
    suspend fun get(id: String): OrdersWithTickets?

    @Query("SELECT * FROM orders WHERE event_date >= :date order by event_date asc")
    suspend fun getUpcomingOrders(date: String): List<OrdersWithTickets>

    /**
     * An order dated exactly at the given date counts as upcoming, not past.
     */
    @Query("SELECT * FROM orders WHERE event_date < :date order by event_date asc")
    suspend fun getPastOrders(date: String): List<OrdersWithTickets>

    /**
     * Uses the same boundary as getPastOrders, so it removes exactly the orders that query
     * returns.
     */
    @Query("delete from orders where event_date < :date")
    suspend fun purge(date: String)

    /**
     * Answering removes the pending row whose id matches, as Order.answer drops it from pending;
     * an unknown id changes nothing.
     */
    @Query("delete from PendingOrderDto where id = :order")
    suspend fun answer(order: String)
}
