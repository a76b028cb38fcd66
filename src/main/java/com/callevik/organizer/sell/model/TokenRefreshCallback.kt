package com.callevik.organizer.sell.model

import com.callevik.legacy.network.utilities.networking.runInMainThread
import com.paypal.paypalretailsdk.TokenExpirationHandler
import kotlinx.coroutines.CoroutineScope

/** Passes a refreshed token to the expiration handler on the main thread. */
internal class TokenRefreshCallback(
    private val scope: CoroutineScope,
    private val handler: TokenExpirationHandler
) : (String) -> Unit {
    override fun invoke(token: String) {
        // The refreshed token may arrive on any thread, so it is handed to the SDK on the main
        // thread.
        scope.runInMainThread(ContinueWithTokenAction(handler, token))
    }
}
