/*
 * Declares the suspend operations of a tap-to-pay card terminal: SDK setup with a JWS token,
 * reader discovery and connection, and payment collection. Results come back through callback
 * objects passed in, not through return values.
 */
package com.callevik.android.integrations.stripe.data.datasources

import com.callevik.android.integrations.stripe.data.domain.ConfirmPaymentFailureCallback
import com.callevik.android.integrations.stripe.data.domain.ConfirmPaymentSuccessCallback
import com.callevik.android.integrations.stripe.data.domain.ConnectReaderCallback
import com.callevik.android.integrations.stripe.data.domain.CreatePaymentSuccessCallback
import com.callevik.android.integrations.stripe.data.domain.InitializeSdkCallback

interface TapToPayTerminal {
    suspend fun initializeSdk(
        initializeSdkCallback: InitializeSdkCallback,
        jwsToken: String
    )

    suspend fun discoverAndConnectReader(
        connectReaderCallback: ConnectReaderCallback
    )

    /**
     * The amount is a Long paired with a currency string. Three separate callbacks report payment
     * creation success, confirmation success and confirmation failure.
     */
    suspend fun collectPayment(
        amount: Long,
        currency: String,
        createPaymentSuccessCallback: CreatePaymentSuccessCallback,
        confirmPaymentSuccessCallback: ConfirmPaymentSuccessCallback,
        confirmPaymentFailureCallback: ConfirmPaymentFailureCallback
    )
}
