/*
 * Actions a store receives for the orders list: fetch requests, more-page requests per order type,
 * results carrying the next Page, errors, and answering an order.
 */
package com.callevik.features.attendee.tickets.domain.store

import com.obvilio.tickets.list.models.Order
import com.callevik.android.configuration.arch.Action
import com.callevik.features.attendee.tickets.domain.models.OrderType
import com.callevik.features.attendee.tickets.domain.models.OrdersError
import com.callevik.features.attendee.tickets.domain.models.Page

sealed class OrderActions : Action {
    data object Fetch : OrderActions()
    data object FetchMoreUpcomingOrders : OrderActions()

    data object FetchMorePastOrders : OrderActions()

    /**
     * nextPage tells whether a further FetchMore action has parameters to use.
     */
    class OnOrdersReceived(
        val orders: List<Order>,
        val type: OrderType,
        val nextPage: Page
    ) : OrderActions()

    class OnErrorReceived(
        val error: OrdersError,
        val type: OrderType
    ) : OrderActions()

    class AnswerOrder(val order: String) : OrderActions()
}
