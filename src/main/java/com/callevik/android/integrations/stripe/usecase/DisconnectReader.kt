/*
 * Disconnects whatever reader the lazily obtained Stripe Terminal holds. The result is only logged
 * under stripe_connect, so callers get no completion signal and cannot wait for the disconnect to
 * finish.
 */
package com.callevik.android.integrations.stripe.usecase

import com.callevik.platform.logger.Logger
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.TerminalException
import javax.inject.Inject

class DisconnectReader @Inject constructor(
    private val logger: Logger,
    private val terminal: dagger.Lazy<Terminal>,
) {
    operator fun invoke() {
        terminal.get().disconnectReader(
            object : Callback {
                override fun onSuccess() {
                    logger.d("stripe_connect", "Reader Disconnected..")
                }

                // Failures are logged and then swallowed; nothing is rethrown or reported upward.
                override fun onFailure(e: TerminalException) {
                    logger.d("stripe_connect", e.errorMessage)
                }
            },
        )
    }
}
