/*
 * Finds Stripe readers of a given type; for Wisepos and Tap to Pay it also connects one through
 * ConnectReader. invoke returns early when a reader of that type is already connected or location
 * permission is missing. Otherwise it disconnects any current reader and starts SDK discovery with
 * a type-specific configuration. The running discovery is kept in job so that cancelDiscovery can
 * stop it later, and results and errors reach the caller's callbacks from the SDK listener.
 */
package com.callevik.android.integrations.stripe.usecase

import com.callevik.android.integrations.stripe.data.cache.StripeCache
import com.callevik.android.integrations.stripe.data.domain.ConnectReaderCallback
import com.callevik.android.integrations.stripe.data.domain.DiscoverReaderErrorCallback
import com.callevik.android.integrations.stripe.data.domain.DiscoverReaderSuccessCallback
import com.callevik.android.integrations.stripe.data.model.StripeReaderType
import com.callevik.android.integrations.stripe.data.model.TerminalErrorsWithCode
import com.callevik.platform.logger.Logger
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import javax.inject.Inject

/**
 * Bluetooth discovery timeout, in seconds; only the M2 configuration uses it.
 */
private const val DISCOVERY_TIMEOUT = 60

class DiscoverReader @Inject constructor(
    private val logger: Logger,
    private val terminal: dagger.Lazy<Terminal>,
    private val connectReader: ConnectReader,
    private val disconnectReader: DisconnectReader,
    private val isLocationPermissionGranted: IsLocationPermissionGranted,
    private val isReaderConnected: IsReaderConnected,
    private val stripeCache: StripeCache,
) {

    companion object {
        private const val TAG = "DiscoverReader"
    }

    /**
     * Handle to the discovery in progress. It is replaced on every discovery start and cleared
     * only by cancelDiscovery.
     */
    private var job: Cancelable? = null

    fun cancelDiscovery() {
        // With no stored job this call does nothing, and the outcome of the cancel is only logged.
        job?.cancel(
            object : Callback {
                override fun onFailure(e: TerminalException) {
                    logger.d(
                        TAG,
                        "Failed to cancel discovery: ${e.errorMessage}",
                    )
                }

                override fun onSuccess() {
                    logger.d(TAG, "Discovery canceled successfully.")
                }
            },
        )
        // The job is cleared right away rather than in the callback, so a second cancel does
        // nothing even while the first is still pending.
        job = null
    }

    operator fun invoke(
        discoverReaderCallback: DiscoverReaderErrorCallback,
        discoverReaderSuccessCallback: DiscoverReaderSuccessCallback? = null,
        connectReaderCallback: ConnectReaderCallback,
        readerType: StripeReaderType,
        serialNumber: String? = null,
    ) {
        // An already connected reader of this type is reported straight to connectReaderCallback,
        // with a missing serial sent as an empty string, and no discovery runs.
        if (isReaderConnected(readerType)) {
            val readerSerial = terminal.get().connectedReader?.serialNumber
            connectReaderCallback.onSuccess(readerSerial ?: "")
            return
        } else if (!isLocationPermissionGranted()) {
            discoverReaderCallback.onFailure(TerminalErrorsWithCode("LOCATION_PERMISSION_NOT_GRANTED"))
            return
        }
        // Any existing connection is dropped before discovery starts; this call does not wait for
        // the disconnect to complete.
        disconnectReader()

        job = terminal.get().discoverReaders(
            getConfig(readerType = readerType),
            object : DiscoveryListener {
                override fun onUpdateDiscoveredReaders(readers: List<Reader>) {
                    // The listener can fire on each discovery update, and every empty update
                    // reports CARD_READER_NOT_FOUND.
                    if (readers.isEmpty()) {
                        discoverReaderCallback.onFailure(TerminalErrorsWithCode("CARD_READER_NOT_FOUND"))
                    } else {
                        when (readerType) {
                            StripeReaderType.WISEPOS_E -> {
                                // Wisepos connects only the reader whose serial equals the
                                // requested serialNumber. For example, with readers A and B and
                                // serialNumber C, nothing matches and CARD_READER_NOT_FOUND is
                                // sent.
                                val selectedReader = readers.firstOrNull { it.serialNumber == serialNumber }
                                selectedReader?.let {
                                    connectReader(it, connectReaderCallback, readerType)
                                } ?: discoverReaderCallback.onFailure(TerminalErrorsWithCode("CARD_READER_NOT_FOUND"))
                            }
                            StripeReaderType.STRIPE_M2 -> {
                                // M2 discovery does not connect. The whole list goes to the
                                // success callback, and nothing happens if that callback was not
                                // supplied.
                                discoverReaderSuccessCallback?.onSuccess(readers)
                            }
                            else -> {
                                // The remaining type, Tap to Pay, connects the first reader in the
                                // update. The empty case was handled above, so first() always has
                                // an element.
                                connectReader(readers.first(), connectReaderCallback, readerType)
                            }
                        }
                    }
                }
            },
            object : Callback {
                override fun onSuccess() {
                    logger.d(TAG, "Finished discovering readers.")
                }

                // Discovery errors are converted to TerminalErrorsWithCode, with the SDK error
                // code name and message.
                override fun onFailure(e: TerminalException) {
                    discoverReaderCallback.onFailure(
                        TerminalErrorsWithCode(e.errorCode.name, e.errorMessage),
                    )
                }
            },
        )
    }

    /**
     * Maps each reader type to a discovery configuration; the Internet and Tap to Pay
     * configurations are explicitly non-simulated. Because this when is an expression with no
     * else, a new StripeReaderType will not compile until it gets a branch here.
     */
    private fun getConfig(readerType: StripeReaderType): DiscoveryConfiguration {
        return when (readerType) {
            StripeReaderType.WISEPOS_E -> {
                DiscoveryConfiguration.InternetDiscoveryConfiguration(isSimulated = false)
            }
            StripeReaderType.TAP_TO_PAY -> {
                DiscoveryConfiguration.TapToPayDiscoveryConfiguration(isSimulated = false)
            }
            StripeReaderType.STRIPE_M2 -> {
                DiscoveryConfiguration.BluetoothDiscoveryConfiguration(
                    discoveryTimeoutInSeconds = DISCOVERY_TIMEOUT,
                    false,
                )
            }
        }
    }
}
