/*
 * Accepts a PaymentMethod, ignores it and returns Unit without any effect.
 */
package com.callevik.organizer.sell.ui

import com.callevik.organizer.common.model.PaymentMethod

@Suppress("EmptyFunctionBlock")
internal object PaymentMethodsBottomSheetNoOpPaymentMethodAction : (PaymentMethod) -> Unit {
    override fun invoke(method: PaymentMethod) = Unit
}
