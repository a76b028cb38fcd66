/*
 * Deferred update that stores the given order on the view model, replacing any previous one.
 */
package com.callevik.organizer.sell.model

import com.callevik.legacy.models.order.Order

internal class CreateOrderUpdate(
    private val viewModel: SellViewModel,
    private val order: Order
) : () -> Unit {
    override fun invoke() {
        viewModel.order = order
    }
}
