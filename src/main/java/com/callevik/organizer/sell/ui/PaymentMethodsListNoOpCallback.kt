/*
 * Accepts a PaymentMethod, ignores it and has no effect.
 */
package com.callevik.organizer.sell.ui

import com.callevik.organizer.common.model.PaymentMethod

@Suppress("EmptyFunctionBlock")
internal object PaymentMethodsListNoOpCallback : (PaymentMethod) -> Unit {
    override fun invoke(method: PaymentMethod) = Unit
}
