/*
 * Emits the merchant initialization outcome as a status event: any SDK error is reported as an
 * access token error, while success emits MERCHANT_READY and marks the merchant as registered.
 */
package com.callevik.organizer.sell.model

import com.callevik.legacy.common.logs.ELog
import com.callevik.organizer.sell.model.PayPalHereStatus.ERROR_ACCESS_TOKEN
import com.callevik.organizer.sell.model.PayPalHereStatus.MERCHANT_READY
import com.paypal.paypalretailsdk.RetailSDKException

/** Reports the result of the merchant initialization. **/
internal class MerchantInitResultAction(
    private val error: RetailSDKException?,
    private val viewModel: PayPalHereViewModel
) : () -> Unit {
    override fun invoke() {
        if (error != null) {
            viewModel.statusLiveEvents.emit(StatusEvent(status = ERROR_ACCESS_TOKEN))
        } else {
            viewModel.statusLiveEvents.emit(StatusEvent(status = MERCHANT_READY))
            // Set only on success, so a failed initialization leaves the flag unchanged.
            viewModel.merchantRegistered = true
            ELog.d("Successfully initialized PayPal Here merchant.")
        }
    }
}
