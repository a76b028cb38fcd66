/*
 * Receives the payment intent id once a payment is successfully created.
 */
package com.callevik.android.integrations.stripe.data.domain

interface CreatePaymentSuccessCallback {
    fun onSuccess(paymentIntentId: String)
}
