package com.callevik.features.attendee.tickets.domain.models

import com.obvilio.tickets.list.models.Order

/**
 * Only Loading, Error and Idle are Categorizable, so Network content can never nest other content
 * as its state.
 */
sealed class OrdersCategoryState {

    data object Loading : OrdersCategoryState(), Categorizable // Progress with no data

    sealed class Content(val orders: List<Order>) : OrdersCategoryState() {
        data object Empty : Content(emptyList()) // No orders in the state
        class Cached(orders: List<Order>) : Content(orders) // Content delivered from our cache
        // Content with a state, that allows retry calls and paging indicator to reflect progress, and knowledge of the next page
        class Network(orders: List<Order>, val state: Categorizable = Idle, val nextPage: Page) : Content(orders)
    }

    class Error(val error: OrdersError) : OrdersCategoryState(), Categorizable

    data object Idle : OrdersCategoryState(), Categorizable // Loading state with no immediate progress

    /**
     * Non-content states yield an empty list rather than null.
     */
    val allOrders get() = if (this is Content) orders else emptyList()

    /**
     * Runs block only for Network content whose next page is HasNext; cached, empty and other
     * states never page.
     */
    fun onNextPage(block: (Page.HasNext) -> Unit) {
        if (this is Content.Network) {
            nextPage.takeIf { it is Page.HasNext }?.also { next -> block(next as Page.HasNext) }
        }
    }

    /**
     * Applies answer to every order but keeps the same variant, state and next page; Empty,
     * Loading, Idle and Error come back unchanged.
     */
    fun answerOrder(order: String) = when (this) {
        is Content.Cached -> Content.Cached(orders = orders.map { it.answer(order) })
        is Content.Network -> Content.Network(orders = orders.map { it.answer(order) }, state = state, nextPage = nextPage)
        else -> this
    }
}
