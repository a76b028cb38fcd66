/*
 * Returns the connected reader's serial number, or null when the Stripe Terminal is not
 * initialized or no reader or serial is present.
 */
package com.callevik.android.integrations.stripe.usecase

import com.callevik.android.integrations.stripe.data.model.StripeReaderType
import com.stripe.stripeterminal.Terminal
import javax.inject.Inject

class GetConnectedReaderSerial @Inject constructor(
    private val terminal: dagger.Lazy<Terminal>,
    private val terminalInit: Terminal.Companion,
) {
    operator fun invoke(readerType: StripeReaderType): String? =
        if (terminalInit.isInitialized())
            terminal.get().connectedReader?.serialNumber
        else
            null
}
