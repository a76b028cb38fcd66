/*
 * Passes the chosen payment method to the view model to update its selection.
 */
package com.callevik.organizer.sell.model

import com.callevik.organizer.common.model.PaymentMethod

private class SelectPaymentMethod(private val model: SellViewModel) : (PaymentMethod) -> Unit {
    override fun invoke(paymentMethod: PaymentMethod) {
        model.updateSelectedPaymentMethod(paymentMethod)
    }
}
