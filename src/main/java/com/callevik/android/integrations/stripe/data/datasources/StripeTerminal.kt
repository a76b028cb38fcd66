/*
 * Contract for collecting a payment of an amount and currency on a chosen reader type, reporting
 * outcomes through callbacks instead of a return value.
 */
package com.callevik.android.integrations.stripe.data.datasources

import com.callevik.android.integrations.stripe.data.domain.ConfirmPaymentFailureCallback
import com.callevik.android.integrations.stripe.data.domain.ConfirmPaymentSuccessCallback
import com.callevik.android.integrations.stripe.data.model.StripeReaderType

interface StripeTerminal {
    suspend fun collectPayment(
        readerType: StripeReaderType,
        amount: Long,
        currency: String,
        confirmPaymentSuccessCallback: ConfirmPaymentSuccessCallback,
        confirmPaymentFailureCallback: ConfirmPaymentFailureCallback,
        nightModeEnabled: Boolean,
    )

    /**
     * The flag selects whether cancelling also disconnects the reader.
     */
    suspend fun cancelPayment(shouldDisconnectReader: Boolean)
}
