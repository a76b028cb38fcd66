package com.callevik.android.integrations.stripe.data.domain

/**
 * Callbacks for payment confirmation failure
 */
interface ConfirmPaymentFailureCallback {

    /**
     * Invoked when the the payment intent confirmation fails
     *
     * @param errorCode original error code
     * @param errorMessage original error message
     */
    fun onFailure(errorCode: String, errorMessage: String)
}
