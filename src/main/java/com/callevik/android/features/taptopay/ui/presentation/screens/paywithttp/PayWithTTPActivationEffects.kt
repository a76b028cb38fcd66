/*
 * One-off effects that the tap-to-pay activation screen can emit: confirming payment, retrying
 * after a terminal error, cancelling, passing on a payment intent id, or opening the
 * payment-failed screen.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.paywithttp

import com.callevik.android.shared.presentation.Effect

sealed class PayWithTTPActivationEffects : Effect {

    data class PassConfirmPayment(val isConfirmPayment: Boolean) : PayWithTTPActivationEffects()

    data class HandleError(
        val amount: Long,
        val currency: String,
        val errorCode: String,
        val buttonState: ButtonState? = null,
    ) : PayWithTTPActivationEffects()

    /**
     * buttonState defaults to null, but the error mapper fills it from the error code, as it does
     * for HandleError.
     */
    data class CancelTransaction(
        val cancelTransaction: String,
        val buttonState: ButtonState? = null,
    ) : PayWithTTPActivationEffects()

    data class PassPaymentIntentId(
        val paymentIntentId: String,
    ) : PayWithTTPActivationEffects()

    data class NavigateToPaymentFailedScreen(
        val declineCode: String,
        val price: String,
        val currency: String,
    ) : PayWithTTPActivationEffects()
}
