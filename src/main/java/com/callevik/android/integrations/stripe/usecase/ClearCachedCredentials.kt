/*
 * Resets Stripe state. When the Terminal SDK is initialized, it disconnects the reader and clears
 * the SDK's cached credentials. The local StripeCache is then cleared in every case.
 */
package com.callevik.android.integrations.stripe.usecase

import com.callevik.android.integrations.stripe.data.cache.StripeCache
import com.stripe.stripeterminal.Terminal
import javax.inject.Inject

class ClearCachedCredentials @Inject constructor(
    private val terminal: Terminal.Companion,
    private val disconnectReader: DisconnectReader,
    private val stripeCache: StripeCache,
) {
    operator fun invoke() {
        // This check comes first because getInstance is only usable after the SDK has been
        // initialized.
        if (terminal.isInitialized()) {
            disconnectReader()
            terminal.getInstance().clearCachedCredentials()
        }
        stripeCache.clearCache()
    }
}
