/*
 * Turns a Bluetooth card reader auto-connect result into view model state; it counts as success
 * only with no error and a non-null reader, and otherwise reports the connection as failed.
 */
package com.callevik.organizer.sell.model

import com.paypal.paypalretailsdk.PaymentDevice
import com.paypal.paypalretailsdk.RetailSDKException

/** Updates the view model based on an external card reader connection result. */
internal class AutoConnectResultAction(
    private val error: RetailSDKException?,
    private val cardReader: PaymentDevice?,
    private val viewModel: PayPalHereViewModel,
) : () -> Unit {
    override fun invoke() {
        if (error == null && cardReader != null) {
            viewModel.connectionReady(cardReader)
            // Cancels and clears any pending auto-connect timer once a reader is connected.
            viewModel.autoconnectTimer?.cancel()
            viewModel.autoconnectTimer = null
        } else {
            viewModel.connectionFailed()
        }
    }
}
