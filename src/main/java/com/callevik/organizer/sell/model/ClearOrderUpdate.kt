/*
 * Deferred update that sets the view model's order to null when invoked.
 */
package com.callevik.organizer.sell.model

internal class ClearOrderUpdate(
    private val viewModel: SellViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.order = null
    }
}
