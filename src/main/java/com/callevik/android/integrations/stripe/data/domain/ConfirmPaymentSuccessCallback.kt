package com.callevik.android.integrations.stripe.data.domain

import com.callevik.android.integrations.stripe.data.model.TerminalErrorsWithCode

/**
 * Represent a callback for successful confirmation of payment
 */
interface ConfirmPaymentSuccessCallback {

    /**
     * Invoked when the payment intent has been confirmed successfully
     *
     * @param paymentIntentId PaymentIntent which as been confirmed
     */
    fun onSuccess(paymentIntentId: String)

    /**
     * Invoked when the the payment intent confirmation fails
     *
     * @param e An exception
     */
    fun onFailure(e: TerminalErrorsWithCode)
}
