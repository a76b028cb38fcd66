package com.callevik.organizer.sell.model

import android.content.Context
import com.callevik.legacy.common.utilities.SettingsUtils
import com.paypal.paypalretailsdk.PaymentDevice
import com.paypal.paypalretailsdk.RetailSDKException

/**
 * Connects to the found card reader and enables autoconnect, or reports that the connection
 * has failed when the search returned an error or no card reader.
 */
internal class SearchAndConnectCallback(
        private val error: RetailSDKException?,
        private val cardReader: PaymentDevice?,
        private val model: PayPalHereViewModel,
        private val context: Context
) : () -> Unit {
    /**
     * Runs the outcome of a reader search: an error or a missing reader fails the connection.
     */
    override fun invoke() {
        if (error != null || cardReader == null) {
            model.connectionFailed()
        } else {
            model.connectionReady(cardReader)
            // Autoconnect is switched on only after a successful connection, so later
            // scheduleAutoConnect calls start polling.
            SettingsUtils.setBoolean(context,
                    SettingsUtils.BooleanKey.ORGANIZER_PAYPAL_HERE_DEVICE_SHOULD_AUTOCONNECT,
                    true)
        }
    }
}
