/*
 * Pure reducer functions build a new OrdersState from order actions, changing only the upcoming or
 * past category picked by the action's OrderType. Received orders merge into existing content or
 * start new content, errors become an Error state or an error inside Network content, and load
 * requests move a category towards Loading. A category is Cached when no further page exists, or
 * Network when it keeps the next page and its own load state. Merged lists are re-sorted by date,
 * ascending for upcoming and descending for past.
 */
package com.callevik.features.attendee.tickets.domain.store

import com.obvilio.tickets.list.models.Order
import com.obvilio.tickets.list.models.merge
import com.callevik.features.attendee.tickets.domain.models.OrderType
import com.callevik.features.attendee.tickets.domain.models.OrdersCategoryState
import com.callevik.features.attendee.tickets.domain.models.OrdersCategoryState.Content
import com.callevik.features.attendee.tickets.domain.models.OrdersCategoryState.Content.Cached
import com.callevik.features.attendee.tickets.domain.models.OrdersCategoryState.Content.Network
import com.callevik.features.attendee.tickets.domain.models.OrdersCategoryState.Error
import com.callevik.features.attendee.tickets.domain.models.OrdersCategoryState.Loading
import com.callevik.features.attendee.tickets.domain.models.OrdersError
import com.callevik.features.attendee.tickets.domain.models.Page
import com.callevik.features.attendee.tickets.domain.store.OrderActions.OnErrorReceived

fun OrdersState.onOrderSuccessReceived(
    action: OrderActions.OnOrdersReceived
): OrdersState = when (action.type) {
    OrderType.UPCOMING -> {
        copy(
            upcoming = upcoming.handleSuccessfulChange(action)
        )
    }
    OrderType.PAST -> {
        copy(
            past = past.handleSuccessfulChange(action)
        )
    }
}

fun OrdersState.onOrderErrorReceived(
    action: OrderActions.OnErrorReceived
): OrdersState = when (action.type) {
    OrderType.UPCOMING -> {
        copy(
            upcoming = upcoming.handleErrorReceived(action)
        )
    }
    OrderType.PAST -> {
        copy(
            past = past.handleErrorReceived(action)
        )
    }
}

fun OrdersState.onRequestOrders(
    type: OrderType
): OrdersState = when (type) {
    OrderType.UPCOMING -> {
        copy(
            upcoming = upcoming.onLoadMore()
        )
    }
    OrderType.PAST -> {
        copy(
            past = past.onLoadMore()
        )
    }
}

/**
 * Answering changes only the upcoming category; past is copied unchanged.
 */
fun OrdersState.onAnswerOrder(
    order: String
): OrdersState = copy(
    upcoming = upcoming.answerOrder(order)
)

/**
 * Existing content merges the new orders, while any non-Content state such as Loading or Error is
 * replaced by content built from the received orders alone.
 */
private fun OrdersCategoryState.handleSuccessfulChange(
    action: OrderActions.OnOrdersReceived,
) = when (this) {
    is Content -> this.merge(action)
    else -> action.nextPage.initializeContent(
        orders = action.orders
    )
}

/**
 * NoPage means nothing more to load, so the list becomes Cached; any other page gives Network
 * content that stores it for the next request.
 */
private fun Page.initializeContent(
    orders: List<Order>
): OrdersCategoryState = when(this) {
    Page.NoPage -> OrdersCategoryState.Content.Cached(orders)
    else -> OrdersCategoryState.Content.Network(orders = orders, nextPage = this)
}

/**
 * A final page (NoPage) is merged only into Cached content, and Network content is returned
 * unchanged. Any other page yields Network content, even from Cached, with the merged list
 * re-sorted and the new nextPage stored.
 */
private fun Content.merge(
    action: OrderActions.OnOrdersReceived
): OrdersCategoryState = when(action.nextPage) {
    Page.NoPage -> when (this) {
        is Cached -> Cached(orders.merge(action.orders).sortedWith(action.type.comparator))
        else -> this
    }
    else -> Network(orders.merge(action.orders).sortedWith(action.type.comparator), nextPage = action.nextPage)
}

/**
 * Cached content ignores errors. Network content keeps its orders and next page and records the
 * error as its state, so loaded orders stay available. Any other state becomes a plain Error.
 */
private fun OrdersCategoryState.handleErrorReceived(
    action: OrderActions.OnErrorReceived,
): OrdersCategoryState = when (this) {
    OrdersCategoryState.Loading -> action.initializeOnError()
    is OrdersCategoryState.Content.Cached -> this
    is OrdersCategoryState.Content.Network -> Network(
        orders = orders,
        state = Error(action.error),
        nextPage = nextPage
    )
    else -> Error(action.error)
}

/**
 * EmptyCache leaves the category Loading instead of showing an error, and NoOrders gives the Empty
 * content state.
 */
private fun OnErrorReceived.initializeOnError(): OrdersCategoryState = when (error) {
    OrdersError.EmptyCache -> Loading
    OrdersError.NoOrders -> Content.Empty
    else -> Error(error)
}

private val OrderType.comparator: Comparator<Order>
    get() {
        // endDate is used, or startDate when endDate is null. compareValues ranks null below any
        // date, so an order with neither date sorts first in ascending order.
        fun orderSorterByDate(order1: Order, order2: Order): Int {
            val date = order1.endDate ?: order1.startDate
            val otherDate = order2.endDate ?: order2.startDate
            return compareValues(date, otherDate)
        }

        val comparator =  Comparator<Order>(::orderSorterByDate)
        // PAST is reversed. For example, orders ending on days 3 and 5 sort 3 then 5 when
        // upcoming, and 5 then 3 when past.
        return when (this) {
            OrderType.UPCOMING -> comparator
            OrderType.PAST -> comparator.reversed()
        }
    }

/**
 * Cached stays as it is. Network keeps its orders and next page with its state set to Loading.
 * Empty and every non-content state become Loading.
 */
private fun OrdersCategoryState.onLoadMore(): OrdersCategoryState = when (this) {
    Content.Empty -> Loading
    is Cached -> this
    is Content.Network -> Network(orders, Loading, nextPage)
    else -> Loading
}
