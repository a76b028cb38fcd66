/*
 * Wraps a no-argument settings opener as a String callback that ignores its argument.
 */
package com.callevik.organizer.sell.ui

internal class PaymentMethodSettingTextOpenSettings(
    private val openPaymentMethodsSettings: () -> Unit
) : (String) -> Unit {
    override fun invoke(unused: String) {
        openPaymentMethodsSettings()
    }
}
