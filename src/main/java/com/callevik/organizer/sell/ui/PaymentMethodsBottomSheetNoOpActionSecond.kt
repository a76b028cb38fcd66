/*
 * A second callback that takes no arguments and does nothing.
 */
package com.callevik.organizer.sell.ui

@Suppress("EmptyFunctionBlock")
internal object PaymentMethodsBottomSheetNoOpActionSecond : () -> Unit {
    override fun invoke() = Unit
}
