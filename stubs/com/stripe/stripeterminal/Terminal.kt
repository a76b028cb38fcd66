// Stand-in for the Stripe Terminal Android SDK (not served by any registry): only the members this project calls.
// A card reader is a device: this stand-in finds one simulated reader of the kind asked for, connects it
// (fetching a connection token from the app's provider, as the SDK does) and takes payment intents through
// create -> collect -> confirm/cancel on the phone, with no network of its own.
package com.stripe.stripeterminal

import android.content.Context
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.callable.ReaderListener
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.CaptureMethod
import com.stripe.stripeterminal.external.models.CollectConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.external.models.PaymentIntentStatus
import com.stripe.stripeterminal.external.models.PaymentStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderInputOptions
import com.stripe.stripeterminal.external.models.ReaderInputOptions.ReaderInputOption
import com.stripe.stripeterminal.external.models.TapToPayUxConfiguration
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.log.LogLevel
import java.util.UUID

class Terminal private constructor(
    private val context: Context,
    private val logLevel: LogLevel,
    private val tokenProvider: ConnectionTokenProvider,
    private val listener: TerminalListener,
) {
    @Volatile
    var connectedReader: Reader? = null
        private set

    @Volatile
    var connectionStatus: ConnectionStatus = ConnectionStatus.NOT_CONNECTED
        private set

    @Volatile
    var paymentStatus: PaymentStatus = PaymentStatus.NOT_READY
        private set

    @Volatile
    private var connectionToken: String? = null

    @Volatile
    private var readerListener: ReaderListener? = null

    @Volatile
    private var tapToPayUxConfiguration: TapToPayUxConfiguration? = null

    /**
     * Reports the one simulated reader that fits [config], then ends the discovery. The listener
     * may connect the reader from onUpdateDiscoveredReaders.
     */
    fun discoverReaders(
        config: DiscoveryConfiguration,
        discoveryListener: DiscoveryListener,
        callback: Callback,
    ): Cancelable {
        val operation = Operation()
        if (connectedReader != null || connectionStatus != ConnectionStatus.NOT_CONNECTED) {
            operation.isCompleted = true
            callback.onFailure(
                TerminalException(TerminalErrorCode.ALREADY_CONNECTED_TO_READER, "Already connected to a reader")
            )
            return operation
        }
        updateConnectionStatus(ConnectionStatus.DISCOVERING)
        discoveryListener.onUpdateDiscoveredReaders(listOf(simulatedReader(config)))
        if (connectionStatus == ConnectionStatus.DISCOVERING) {
            updateConnectionStatus(ConnectionStatus.NOT_CONNECTED)
        }
        operation.isCompleted = true
        callback.onSuccess()
        return operation
    }

    fun connectReader(reader: Reader, config: ConnectionConfiguration, connectionCallback: ReaderCallback) {
        if (connectedReader != null || connectionStatus == ConnectionStatus.CONNECTING) {
            connectionCallback.onFailure(
                TerminalException(TerminalErrorCode.ALREADY_CONNECTED_TO_READER, "Already connected to a reader")
            )
            return
        }
        val needsLocation = config !is ConnectionConfiguration.InternetConnectionConfiguration &&
            config !is ConnectionConfiguration.HandoffConnectionConfiguration &&
            config !is ConnectionConfiguration.EmbeddedConnectionConfiguration
        if (needsLocation && config.locationId.isNullOrBlank()) {
            connectionCallback.onFailure(
                TerminalException(TerminalErrorCode.INVALID_REQUIRED_PARAMETER, "A location id is required to connect this reader")
            )
            return
        }
        updateConnectionStatus(ConnectionStatus.CONNECTING)
        withConnectionToken(
            onToken = {
                val connected = Reader(
                    id = reader.id,
                    serialNumber = reader.serialNumber,
                    deviceType = reader.deviceType,
                    label = reader.label,
                    softwareVersion = reader.softwareVersion,
                    locationId = config.locationId ?: reader.locationId,
                    isSimulated = reader.isSimulated,
                )
                readerListener = when (config) {
                    is ConnectionConfiguration.BluetoothConnectionConfiguration -> config.bluetoothReaderListener
                    is ConnectionConfiguration.UsbConnectionConfiguration -> config.usbReaderListener
                    else -> null
                }
                connectedReader = connected
                updateConnectionStatus(ConnectionStatus.CONNECTED)
                updatePaymentStatus(PaymentStatus.READY)
                connectionCallback.onSuccess(connected)
            },
            onError = { e ->
                updateConnectionStatus(ConnectionStatus.NOT_CONNECTED)
                connectionCallback.onFailure(e)
            },
        )
    }

    /** The 3.x name for connecting the phone's own (Tap to Pay) reader. */
    fun connectLocalMobileReader(
        reader: Reader,
        config: ConnectionConfiguration.LocalMobileConnectionConfiguration,
        connectionCallback: ReaderCallback,
    ) = connectReader(reader, config, connectionCallback)

    fun disconnectReader(callback: Callback) {
        if (connectedReader == null) {
            callback.onFailure(TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No reader is connected"))
            return
        }
        connectedReader = null
        readerListener = null
        updatePaymentStatus(PaymentStatus.NOT_READY)
        updateConnectionStatus(ConnectionStatus.NOT_CONNECTED)
        callback.onSuccess()
    }

    /** Forgets the connection token, so the next connection asks the token provider again. */
    fun clearCachedCredentials() {
        connectionToken = null
    }

    /** The simulated readers run the newest software, so there is never an update to install. */
    fun installAvailableUpdate() {
    }

    fun setTapToPayUxConfiguration(tapToPayUxConfiguration: TapToPayUxConfiguration) {
        this.tapToPayUxConfiguration = tapToPayUxConfiguration
    }

    fun createPaymentIntent(params: PaymentIntentParameters, callback: PaymentIntentCallback) {
        if (connectedReader == null) {
            callback.onFailure(TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No reader is connected"))
            return
        }
        if (params.amount <= 0 || params.currency.isBlank()) {
            callback.onFailure(
                TerminalException(TerminalErrorCode.INVALID_REQUIRED_PARAMETER, "A positive amount and a currency are required")
            )
            return
        }
        val intent = PaymentIntent(
            id = "pi_" + UUID.randomUUID().toString().replace("-", "").take(24),
            amount = params.amount,
            currency = params.currency.lowercase(),
            captureMethod = params.captureMethod,
            status = PaymentIntentStatus.REQUIRES_PAYMENT_METHOD,
        )
        callback.onSuccess(intent)
    }

    /**
     * The simulated reader asks for a card and at once reads a test card, so the intent moves on
     * to REQUIRES_CONFIRMATION before this returns.
     */
    @JvmOverloads
    fun collectPaymentMethod(
        paymentIntent: PaymentIntent,
        callback: PaymentIntentCallback,
        config: CollectConfiguration = CollectConfiguration.Builder().build(),
    ): Cancelable {
        val operation = Operation()
        val reader = connectedReader
        if (reader == null) {
            operation.isCompleted = true
            callback.onFailure(TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No reader is connected"))
            return operation
        }
        if (paymentIntent.status != PaymentIntentStatus.REQUIRES_PAYMENT_METHOD) {
            operation.isCompleted = true
            callback.onFailure(
                TerminalException(
                    TerminalErrorCode.INVALID_REQUIRED_PARAMETER,
                    "The payment intent is ${paymentIntent.status}, not REQUIRES_PAYMENT_METHOD"
                )
            )
            return operation
        }
        updatePaymentStatus(PaymentStatus.WAITING_FOR_INPUT)
        readerListener?.onRequestReaderInput(ReaderInputOptions(inputOptions(reader.deviceType)))
        updatePaymentStatus(PaymentStatus.PROCESSING)
        paymentIntent.status = PaymentIntentStatus.REQUIRES_CONFIRMATION
        updatePaymentStatus(PaymentStatus.READY)
        operation.isCompleted = true
        callback.onSuccess(paymentIntent)
        return operation
    }

    fun confirmPaymentIntent(paymentIntent: PaymentIntent, callback: PaymentIntentCallback) {
        if (connectedReader == null) {
            callback.onFailure(TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No reader is connected"))
            return
        }
        if (paymentIntent.status != PaymentIntentStatus.REQUIRES_CONFIRMATION) {
            callback.onFailure(
                TerminalException(
                    TerminalErrorCode.INVALID_REQUIRED_PARAMETER,
                    "The payment intent is ${paymentIntent.status}, not REQUIRES_CONFIRMATION"
                )
            )
            return
        }
        paymentIntent.status = if (paymentIntent.captureMethod == CaptureMethod.Manual) {
            PaymentIntentStatus.REQUIRES_CAPTURE
        } else {
            PaymentIntentStatus.SUCCEEDED
        }
        callback.onSuccess(paymentIntent)
    }

    fun cancelPaymentIntent(paymentIntent: PaymentIntent, callback: PaymentIntentCallback) {
        if (paymentIntent.status == PaymentIntentStatus.SUCCEEDED ||
            paymentIntent.status == PaymentIntentStatus.CANCELED
        ) {
            callback.onFailure(
                TerminalException(TerminalErrorCode.CANCEL_FAILED, "The payment intent is already ${paymentIntent.status}")
            )
            return
        }
        paymentIntent.status = PaymentIntentStatus.CANCELED
        callback.onSuccess(paymentIntent)
    }

    private fun withConnectionToken(onToken: () -> Unit, onError: (TerminalException) -> Unit) {
        if (connectionToken != null) {
            onToken()
            return
        }
        tokenProvider.fetchConnectionToken(object : ConnectionTokenCallback {
            override fun onSuccess(token: String) {
                connectionToken = token
                onToken()
            }

            override fun onFailure(e: ConnectionTokenException) {
                onError(
                    TerminalException(
                        TerminalErrorCode.CONNECTION_TOKEN_PROVIDER_ERROR,
                        e.message ?: "The connection token provider failed",
                        e,
                    )
                )
            }
        })
    }

    private fun simulatedReader(config: DiscoveryConfiguration): Reader {
        val deviceType = when (config) {
            is DiscoveryConfiguration.InternetDiscoveryConfiguration -> DeviceType.WISEPOS_E
            is DiscoveryConfiguration.TapToPayDiscoveryConfiguration -> DeviceType.TAP_TO_PAY_DEVICE
            is DiscoveryConfiguration.BluetoothDiscoveryConfiguration -> DeviceType.STRIPE_M2
        }
        return Reader(
            id = "tmr_simulated_" + deviceType.name.lowercase(),
            serialNumber = "SIMULATED-" + deviceType.name,
            deviceType = deviceType,
            label = "Simulated " + deviceType.name,
            softwareVersion = "simulated",
            locationId = (config as? DiscoveryConfiguration.InternetDiscoveryConfiguration)?.location,
            isSimulated = true,
        )
    }

    private fun inputOptions(deviceType: DeviceType): List<ReaderInputOption> = when (deviceType) {
        DeviceType.TAP_TO_PAY_DEVICE -> listOf(ReaderInputOption.TAP_CARD)
        else -> listOf(ReaderInputOption.SWIPE_CARD, ReaderInputOption.INSERT_CARD, ReaderInputOption.TAP_CARD)
    }

    private fun updateConnectionStatus(status: ConnectionStatus) {
        if (connectionStatus != status) {
            connectionStatus = status
            listener.onConnectionStatusChange(status)
        }
    }

    private fun updatePaymentStatus(status: PaymentStatus) {
        if (paymentStatus != status) {
            paymentStatus = status
            listener.onPaymentStatusChange(status)
        }
    }

    /** A discovery or collection; both finish before the call that started them returns. */
    private class Operation : Cancelable {
        @Volatile
        override var isCompleted: Boolean = false

        override fun cancel(callback: Callback) {
            if (isCompleted) {
                callback.onFailure(TerminalException(TerminalErrorCode.CANCEL_FAILED, "The operation has already completed"))
            } else {
                isCompleted = true
                callback.onSuccess()
            }
        }
    }

    companion object {
        @Volatile
        private var instance: Terminal? = null

        @JvmStatic
        fun isInitialized(): Boolean = instance != null

        @JvmStatic
        fun getInstance(): Terminal =
            instance ?: throw IllegalStateException("initTerminal must be called before getInstance")

        @JvmStatic
        @Throws(TerminalException::class)
        fun initTerminal(
            context: Context,
            logLevel: LogLevel,
            tokenProvider: ConnectionTokenProvider,
            listener: TerminalListener,
        ): Terminal = synchronized(this) {
            check(instance == null) { "Terminal is already initialized" }
            Terminal(context.applicationContext ?: context, logLevel, tokenProvider, listener).also { instance = it }
        }
    }
}
