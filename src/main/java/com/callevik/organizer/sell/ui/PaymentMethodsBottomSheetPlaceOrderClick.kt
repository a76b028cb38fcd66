/*
 * Reads the selected payment method from the bottom sheet state at click time, not at
 * construction, and passes it to onPlaceOrderClicked.
 */
package com.callevik.organizer.sell.ui

import com.callevik.organizer.common.model.PaymentMethod
import com.callevik.organizer.sell.ui.contract.paymentmethods.PaymentMethodBottomSheetState

internal class PaymentMethodsBottomSheetPlaceOrderClick(
    private val onPlaceOrderClicked: (selectedPaymentMethod: PaymentMethod) -> Unit,
    private val state: PaymentMethodBottomSheetState
) : () -> Unit {
    override fun invoke() {
        onPlaceOrderClicked(state.paymentMethodBottomSheetUiModel.selectedPaymentMethod)
    }
}
