/*
 * Holds the upcoming and past order lists as separate category states, both Idle until loaded, and
 * looks up an order by id across the two.
 */
package com.callevik.features.attendee.tickets.domain.store

import com.obvilio.tickets.list.models.Order
import com.callevik.android.configuration.arch.State
import com.callevik.features.attendee.tickets.domain.models.OrdersCategoryState

data class OrdersState(
    val upcoming: OrdersCategoryState = OrdersCategoryState.Idle,
    val past: OrdersCategoryState = OrdersCategoryState.Idle
) : State {
    /**
     * Searches upcoming orders first, then past ones, and returns the first order whose id
     * matches, or null if none does.
     */
    operator fun get(order: String): Order? = (upcoming.allOrders + past.allOrders).find { it.id == order }
}
