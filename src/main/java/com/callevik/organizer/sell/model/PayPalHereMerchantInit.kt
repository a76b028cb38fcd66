package com.callevik.organizer.sell.model

import android.content.Context
import com.callevik.organizer.R
import com.callevik.organizer.sell.model.PayPalHereStatus.MERCHANT_READY
import com.paypal.paypalretailsdk.SdkCredential
import kotlinx.coroutines.CoroutineScope

/**
 * Initializes the PayPal Here merchant when the access token has changed.
 */
internal fun PayPalHereViewModel.initializeMerchantFor(
    scope: CoroutineScope,
    newAccessToken: String,
    context: Context
) {
    // An unchanged token skips re-initialization and reports the merchant as ready at once.
    if (newAccessToken != accessToken) {
        // The token is stored before initialization finishes, so a later call with the same token
        // reports ready even if this init fails.
        accessToken = newAccessToken
        val creds = SdkCredential(context.getString(R.string.paypal_environment))
        creds.setThirdPartyCredentials(newAccessToken)
        creds.setTokenRefreshUrl("<< invalid >>")
        // we don't intend to set the refresh url

        val callback = MerchantInitializedCallback(scope, this@initializeMerchantFor)
        retailSDK.initializeMerchant(creds, callback)
    } else {
        statusLiveEvents.emit(StatusEvent(status = MERCHANT_READY))
    }
}
