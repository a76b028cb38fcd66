/*
 * Deferred update that replaces the view model's order and items with new values.
 */
package com.callevik.organizer.sell.model

import com.callevik.legacy.models.order.Order

internal class ApplyTicketChangesUpdate(
    private val viewModel: SellViewModel,
    private val newOrder: Order,
    private val newItems: List<OrderItem>
) : () -> Unit {
    override fun invoke() {
        viewModel.order = newOrder
        viewModel.items = newItems
        // The syncing flag is cleared only after both order and items are in place.
        viewModel.ticketSyncing.set(false)
    }
}
