/*
 * A second PaymentMethod callback that ignores its argument and returns Unit.
 */
package com.callevik.organizer.sell.ui

import com.callevik.organizer.common.model.PaymentMethod

@Suppress("EmptyFunctionBlock")
internal object PaymentMethodsBottomSheetNoOpPaymentMethodActionSecond : (PaymentMethod) -> Unit {
    override fun invoke(method: PaymentMethod) = Unit
}
