/*
 * Deferred update that, when invoked, writes a payment-methods response and a payment instrument
 * to the view model.
 */
package com.callevik.organizer.sell.model

import com.callevik.legacy.models.order.PaymentMethodsResponse
import com.callevik.legacy.models.sell.PaymentInstrument

internal class AddSignatureUpdate(
    private val viewModel: SellViewModel,
    private val newPaymentInstrumentResponse: PaymentMethodsResponse,
    private val instrument: PaymentInstrument
) : () -> Unit {
    /**
     * These are the same two fields AddPaymentInstrumentUpdate sets, with no validation.
     */
    override fun invoke() {
        viewModel.paymentInstrumentResponse = newPaymentInstrumentResponse
        viewModel.paymentInstrument = instrument
    }
}
