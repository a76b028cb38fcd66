/*
 * Tells whether the SDK has a connected reader that matches the requested reader type, and returns
 * false whenever the SDK is not initialized.
 */
package com.callevik.android.integrations.stripe.usecase

import com.callevik.android.integrations.stripe.data.model.StripeReaderType
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.external.models.DeviceType
import javax.inject.Inject

class IsReaderConnected @Inject constructor(
    private val terminal: dagger.Lazy<Terminal>,
    private val terminalInit: Terminal.Companion
) {

    operator fun invoke(readerType: StripeReaderType): Boolean {
        val initialized = terminalInit.isInitialized()
        // The lazy Terminal is resolved only after this check, so it is never fetched before
        // initialization.
        if (!initialized) {
            return false
        }

        val connectedReader = terminal.get().connectedReader
        val deviceType = connectedReader?.deviceType
        // Connection is decided by the name of the status enum, so only the exact value CONNECTED
        // passes.
        val isReaderConnected = terminal.get().connectionStatus.name == "CONNECTED"

        // Tap to pay matches any device type other than the two card readers, including null. For
        // example, a CONNECTED status with a null device type and TAP_TO_PAY requested yields
        // true, while the same status with STRIPE_M2 requested yields false.
        val isTheCorrectDevice =
            isReaderConnected && (
                (
                    deviceType == DeviceType.WISEPOS_E &&
                        readerType == StripeReaderType.WISEPOS_E
                    ) ||
                    (
                        deviceType == DeviceType.STRIPE_M2 &&
                            readerType == StripeReaderType.STRIPE_M2
                        ) ||
                    (
                        deviceType != DeviceType.WISEPOS_E &&
                            deviceType != DeviceType.STRIPE_M2 &&
                            readerType == StripeReaderType.TAP_TO_PAY
                        )
                )

        return isTheCorrectDevice
    }
}
