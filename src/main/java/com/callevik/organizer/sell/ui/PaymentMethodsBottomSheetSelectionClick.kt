/*
 * On click, passes the state's currently selected payment method back to onPaymentMethodSelected
 * on that same state.
 */
package com.callevik.organizer.sell.ui

import com.callevik.organizer.sell.ui.contract.paymentmethods.PaymentMethodBottomSheetState

internal class PaymentMethodsBottomSheetSelectionClick(
    private val state: PaymentMethodBottomSheetState
) : () -> Unit {
    override fun invoke() {
        state.onPaymentMethodSelected(state.paymentMethodBottomSheetUiModel.selectedPaymentMethod)
    }
}
