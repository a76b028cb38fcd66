/*
 * Keeps the orders to print in two stages: order ids waiting to be fetched, and fetched
 * PrintOrderData waiting to be printed. enqueue adds ids and starts fetching, but only one order
 * is fetched at a time (orderInFetchProcess), and no new fetch starts while five fetched orders
 * are waiting. A successful fetch moves the order into ordersToPrint, starts the next fetch and
 * calls onOrderReadyToPrint on every listener. A failed fetch calls onNetworkError and keeps the
 * order in orderInFetchProcess. nextOrder hands out the oldest fetched order and refills the
 * prefetch.
 */
package com.callevik.organizer.printing.services

import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.models.printing.OrdersFilter
import com.callevik.legacy.models.refund.RefundState
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.event.domain.GetEventById
import com.callevik.shared.fragments.CommonService

/**
 * OrdersQueue fetches all the orders given to print from the server in a prefetch queue
 */
internal class OrdersQueue(
    val lifecycle: CommonService,
    private val getEventById: GetEventById
) {
    companion object {
        private const val ORDERS_PREFETCH_SIZE = 5
    }

    val listeners = ArrayList<OrdersQueueListener>()
    val attendeesPrinted = ArrayList<String>()
    val ordersToPrint = ArrayList<PrintOrderData>()
    val ordersToFetch = ArrayList<QueueItem>()
    var orderInFetchProcess: PrintOrderData? = null
    var currentOrder: PrintOrderData? = null

    fun enqueue(orderIds: List<String>, filter: OrdersFilter, refundState: RefundState?) {
        ordersToFetch.addAll(orderIds.map { QueueItem(it, filter, refundState) })
        fetchOrders()
    }

    /**
     * gets the next order to print
     */
    fun nextOrder(): PrintOrderData? {
        // The attendees queued by the order being replaced are recorded as printed before the next
        // order takes its place.
        currentOrder?.attendeesQueued?.let { attendeesPrinted.addAll(it) }
        // Gives null when no fetched order is waiting, and also turns any failure while removing
        // into null.
        currentOrder = try { if (ordersToPrint.isNotEmpty()) ordersToPrint.removeAt(0) else null } catch (e: Exception) { null }
        fetchOrders()
        return currentOrder
    }

    /**
     * The PrintOrderData is fetched to obtain the list of the tickets to print
     */
    private fun fetchOrders() {
        // A new item starts only when nothing is being fetched and fewer than five orders are
        // buffered. For example, with 5 orders in ordersToPrint nothing new starts until nextOrder
        // removes one.
        if (ordersToFetch.isNotEmpty() && orderInFetchProcess == null && ORDERS_PREFETCH_SIZE > ordersToPrint.size) {
            try {
                val item = ordersToFetch.removeAt(0)
                orderInFetchProcess = PrintOrderData(item.orderId, item.filter, item.refundState, getEventById)
            } catch (e: Exception) {
                ELog.w(e)
            }
        }

        // fetch is called on whatever order is in progress, including one kept after a failed
        // fetch, so a later call to fetchOrders calls fetch on it again.
        orderInFetchProcess?.fetch(
            lifecycle,
            { orderFetched ->
                orderInFetchProcess = null
                // orderInFetchProcess is cleared first so that the fetchOrders call inside
                // notifyOrderReadyToPrint can start the next queued item.
                ordersToPrint.add(orderFetched)
                notifyOrderReadyToPrint()
            },
            { err ->
                notifyNetworkError(err)
            }
        )
    }

    // ----------------------------------------------------
    //   Queue status
    // ----------------------------------------------------

    private fun notifyNetworkError(error: ConnectionException) {
        listeners.forEach { it.onNetworkError(error) }
    }

    private fun notifyOrderReadyToPrint() {
        // The next fetch is started before the listeners are told that an order is ready.
        fetchOrders()
        listeners.forEach { it.onOrderReadyToPrint() }
    }

    /**
     * True only when every stage is empty, including attendeesPrinted, which this class only ever
     * adds to.
     */
    fun finished() =
        currentOrder == null && ordersToPrint.isEmpty() && orderInFetchProcess == null && ordersToFetch.isEmpty() && attendeesPrinted.isEmpty()

    // ----------------------------------------------------
    //   Listener
    // ----------------------------------------------------

    fun addListener(l: OrdersQueueListener) {
        listeners.add(l)
    }

    interface OrdersQueueListener {
        fun onNetworkError(exception: ConnectionException)
        fun onOrderReadyToPrint()
    }

    data class QueueItem(val orderId: String, val filter: OrdersFilter, val refundState: RefundState?)
}
