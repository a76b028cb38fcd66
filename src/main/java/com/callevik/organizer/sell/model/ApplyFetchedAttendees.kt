/*
 * Stores a fetched order and its item list on the view model together when invoked.
 */
package com.callevik.organizer.sell.model

import com.callevik.legacy.models.order.Order

private class ApplyFetchedAttendees(
    private val model: SellViewModel,
    private val newOrder: Order,
    private val newItems: List<OrderItem>
) : () -> Unit {
    override fun invoke() {
        model.order = newOrder
        model.items = newItems
    }
}
