/*
 * On click, first sets showPricesAndFees to true and then notifies the bottom sheet state through
 * onPricesAndFeesClicked.
 */
package com.callevik.organizer.sell.ui

import androidx.compose.runtime.MutableState
import com.callevik.organizer.sell.ui.contract.paymentmethods.PaymentMethodBottomSheetState

internal class PaymentMethodsBottomSheetPricesAndFeesClick(
    private val state: PaymentMethodBottomSheetState,
    private val showPricesAndFees: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showPricesAndFees.value = true
        state.onPricesAndFeesClicked()
    }
}
