/*
 * Wraps a Braintree Google Pay client bound to the host activity. init builds the client from a
 * token, and after that readiness checks and payment requests can run. The result delivered back
 * to the activity goes to onActivityResult, which splits it between the success and error
 * listeners. init must run before any other method, since the client is a lateinit field.
 */
package com.callevik.integrations.checkout

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.GooglePayClient
import com.braintreepayments.api.GooglePayOnActivityResultCallback
import com.braintreepayments.api.PaymentMethodNonce
import com.callevik.integrations.checkout.model.GooglePayConfiguration
import com.callevik.integrations.checkout.model.Payment
import javax.inject.Inject
import javax.net.ssl.SSLException

class GooglePayPayments @Inject constructor(context: Context) {
    /**
     * The cast throws if the injected context is not a FragmentActivity.
     */
    private val activity = context as FragmentActivity
    private lateinit var googlePayClient: GooglePayClient

    @Throws(SSLException::class)
    fun init(token: String) {
        googlePayClient = GooglePayClient(BraintreeClient(activity, token))
    }

    fun onReadyToPayReceived(config: GooglePayConfiguration) {
        googlePayClient.isReadyToPay(activity, config.request, config.callback)
    }

    fun pay(payment: Payment) {
        googlePayClient.requestPayment(activity, payment.request)
    }

    fun onActivityResult(resultCode: Int, data: Intent?, successListener: (PaymentMethodNonce) -> Unit, errorListener: (Exception) -> Unit) {
        val googlePayOnActivityResultCallback = GooglePayOnActivityResultCallback { paymentMethodNonce, error ->
            paymentMethodNonce?.also(successListener)
            error?.also(errorListener)
        }

        googlePayClient.onActivityResult(resultCode, data, googlePayOnActivityResultCallback)
    }
}
