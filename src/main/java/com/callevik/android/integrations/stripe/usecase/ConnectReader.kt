/*
 * Connects a discovered Stripe reader using the connection configuration that matches its reader
 * type, and relays the outcome to a ConnectReaderCallback. One ReaderCallback adapter is built per
 * call and shared by every branch, so success and failure are reported the same way. Location ids
 * come from StripeCache, keyed by reader type. The Terminal is resolved lazily, only when a
 * connection is actually attempted.
 */
package com.callevik.android.integrations.stripe.usecase

import com.callevik.android.integrations.stripe.data.cache.StripeCache
import com.callevik.android.integrations.stripe.data.domain.ConnectReaderCallback
import com.callevik.android.integrations.stripe.data.domain.StripeM2ReaderCallback
import com.callevik.android.integrations.stripe.data.model.StripeReaderType
import com.callevik.android.integrations.stripe.data.model.TerminalErrorsWithCode
import com.callevik.platform.logger.Logger
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import javax.inject.Inject

class ConnectReader @Inject constructor(
    private val terminal: dagger.Lazy<Terminal>,
    private val logger: Logger,
    private val stripeCache: StripeCache,
    private val stripeM2ReaderCallback: StripeM2ReaderCallback,
) {
    operator fun invoke(
        reader: Reader,
        connectReaderCallback: ConnectReaderCallback,
        readerType: StripeReaderType,
    ) {
        val readerCallback = object : ReaderCallback {
            override fun onSuccess(reader: Reader) {
                // A reader without a serial number is reported as an empty string, so the caller
                // always receives a non-null value.
                connectReaderCallback.onSuccess(reader.serialNumber ?: "")
            }

            override fun onFailure(e: TerminalException) {
                // Failures are logged under the stripe_connect tag and converted to
                // TerminalErrorsWithCode, carrying the error code's enum name and the SDK message.
                logger.d("stripe_connect", e.errorMessage)
                connectReaderCallback.onFailure(TerminalErrorsWithCode(e.errorCode.name, e.errorMessage))
            }
        }
        when (readerType) {
            StripeReaderType.TAP_TO_PAY -> {
                val locationId = stripeCache.getStripeLocationId(StripeReaderType.TAP_TO_PAY)
                // Tap to Pay cannot connect without a cached location. In that case the caller
                // gets a default TerminalErrorsWithCode and no connection is attempted.
                if (locationId == null) {
                    connectReaderCallback.onFailure(
                        TerminalErrorsWithCode(),
                    )
                    return
                }
                // Auto-reconnect lets the SDK restore the link after an unexpected disconnect
                // without another call through this class.
                val config = ConnectionConfiguration.TapToPayConnectionConfiguration(
                    locationId = locationId,
                    autoReconnectOnUnexpectedDisconnect = true,
                )
                terminal.get().connectReader(reader, config, readerCallback)
            }

            // Internet readers take no location here and register no listener for reader events.
            StripeReaderType.WISEPOS_E -> {
                val config = ConnectionConfiguration.InternetConnectionConfiguration(
                    internetReaderListener = null,
                )
                terminal.get().connectReader(reader, config, readerCallback)
            }

            StripeReaderType.STRIPE_M2 -> {
                // The M2 connection uses the cached M2 location, auto-reconnects after unexpected
                // drops, and forwards Bluetooth reader events to the injected
                // StripeM2ReaderCallback.
                val locationId = stripeCache.getStripeLocationId(StripeReaderType.STRIPE_M2)
                val config = ConnectionConfiguration.BluetoothConnectionConfiguration(
                    locationId = locationId,
                    autoReconnectOnUnexpectedDisconnect = true,
                    bluetoothReaderListener = stripeM2ReaderCallback,
                )
                terminal.get().connectReader(reader, config, readerCallback)
            }
        }
    }
}
