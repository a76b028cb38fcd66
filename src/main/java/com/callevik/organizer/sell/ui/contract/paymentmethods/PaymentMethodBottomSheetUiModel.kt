/*
 * State a payment method bottom sheet renders: loading and error flags, amount, currency, the
 * options and the selected one.
 */
package com.callevik.organizer.sell.ui.contract.paymentmethods

import com.callevik.organizer.common.model.PaymentMethod

data class PaymentMethodBottomSheetUiModel(
    val isLoading: Boolean,
    val isError: Boolean,
    val amount: String,
    val currency: String,
    val paymentMethods: List<PaymentMethodItem>,
    val selectedPaymentMethod: PaymentMethod,
    val isAllAbsorbFees: Boolean
)
