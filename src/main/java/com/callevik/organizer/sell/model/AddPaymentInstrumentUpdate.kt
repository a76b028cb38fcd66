/*
 * Deferred update that, when invoked, stores a payment-methods response and its payment instrument
 * on the sell view model.
 */
package com.callevik.organizer.sell.model

import com.callevik.legacy.models.order.PaymentMethodsResponse
import com.callevik.legacy.models.sell.PaymentInstrument

internal class AddPaymentInstrumentUpdate(
    private val viewModel: SellViewModel,
    private val newPaymentInstrument: PaymentMethodsResponse,
    private val instrument: PaymentInstrument
) : () -> Unit {
    /**
     * Values fixed at construction overwrite whatever the view model held, response first.
     */
    override fun invoke() {
        viewModel.paymentInstrumentResponse = newPaymentInstrument
        viewModel.paymentInstrument = instrument
    }
}
