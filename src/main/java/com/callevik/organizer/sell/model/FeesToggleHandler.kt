/*
 * Forwards a fee group's checkbox change, with its checked flag, to the view model's fee toggle
 * handling.
 */
package com.callevik.organizer.sell.model

import com.callevik.organizer.sell.ui.contract.paymentmethods.OrderFeesTaxes

private class FeesToggleHandler(private val model: SellViewModel) : (OrderFeesTaxes, Boolean) -> Unit {
    override fun invoke(orderFeesTaxes: OrderFeesTaxes, isChecked: Boolean) {
        model.onToggleFees(orderFeesTaxes, isChecked)
    }
}
