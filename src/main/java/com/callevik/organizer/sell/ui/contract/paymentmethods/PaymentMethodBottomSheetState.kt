/*
 * Holds the sheet's price model, the breakdown state that starts as loading, and two click
 * callbacks that default to doing nothing.
 */
package com.callevik.organizer.sell.ui.contract.paymentmethods

import com.callevik.organizer.common.model.PaymentMethod

data class PaymentMethodBottomSheetState(
    val paymentMethodBottomSheetUiModel: PaymentMethodBottomSheetUiModel,
    val orderDetailsState: OrderDetailsState = OrderDetailsState.Loading,
    val onPaymentMethodSelected: (PaymentMethod) -> Unit = {},
    val onPricesAndFeesClicked: () -> Unit = {}
)
