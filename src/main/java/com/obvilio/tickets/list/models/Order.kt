/*
 * Holds an order with its event, tickets, refund requests and pending actions, and combines two
 * snapshots of the same order by comparing their lastUpdated strings.
 */
package com.obvilio.tickets.list.models

import androidx.compose.runtime.Immutable

@Immutable
class Order(
    val id: String,
    val lastUpdated: String,
    val startDate: String,
    val endDate: String?,
    val pending: Set<String>,
    val event: Event,
    val tickets: List<Ticket>,
    val refunds: Map<String, Request>
) {

    @Transient
    val date: String = endDate ?: startDate

    val actionsPending: Boolean
        get() = pending.isNotEmpty()

    /**
     * Orders with different ids are left uncombined, so this is returned; otherwise the snapshot
     * with the greater lastUpdated string wins, e.g. "a" + "b" gives merge(a, b) with b's fields.
     */
    operator fun plus(order: Order): Order =
        when {
            this.id != order.id -> this
            this.lastUpdated <= order.lastUpdated -> merge(this, order)
            this.lastUpdated > order.lastUpdated -> merge(order, this)
            else -> order
        }

    /**
     * Returns a copy with the given entry removed from pending.
     */
    fun answer(order: String): Order =
        Order(
            id,
            lastUpdated,
            startDate,
            endDate,
            pending - order,
            event,
            tickets,
            refunds
        )
}
