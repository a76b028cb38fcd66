/*
 * Does nothing when invoked and takes no arguments.
 */
package com.callevik.organizer.sell.ui

@Suppress("EmptyFunctionBlock")
internal object PaymentMethodsBottomSheetNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
