/*
 * Drives the Stripe Terminal SDK for tap-to-pay on the phone itself. It sets up the SDK with a
 * token provider, finds and connects the built-in local mobile reader, and runs a payment as a
 * chain of asynchronous SDK calls. Each step starts from the success handler of the step before
 * it: create intent, then collect payment method, then confirm, and cancel if confirmation fails.
 * Results reach the caller only through the callback objects it passes in. The Terminal instance
 * comes through a dagger Lazy, so it is resolved on the first terminal.get() call in the reader
 * and payment methods.
 */
package com.callevik.android.integrations.stripe.data.repository

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.callevik.android.integrations.stripe.data.datasources.TapToPayTerminal
import com.callevik.android.integrations.stripe.data.domain.ConfirmPaymentFailureCallback
import com.callevik.android.integrations.stripe.data.domain.ConfirmPaymentSuccessCallback
import com.callevik.android.integrations.stripe.data.domain.ConnectReaderCallback
import com.callevik.android.integrations.stripe.data.domain.CreatePaymentSuccessCallback
import com.callevik.android.integrations.stripe.data.domain.InitializeSdkCallback
import com.callevik.android.integrations.stripe.data.model.TerminalErrorsWithCode
import com.callevik.android.integrations.stripe.data.model.TerminalEventListener
import com.callevik.android.integrations.stripe.data.model.StripeReaderType
import com.callevik.android.integrations.stripe.usecase.TokenProvider
import com.callevik.platform.logger.Logger
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.models.CaptureMethod
import com.stripe.stripeterminal.external.models.CollectConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.log.LogLevel
import dagger.Lazy
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class TapToPayTerminalImpl @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val logger: Logger,
    private val terminal: Lazy<Terminal>
) : TapToPayTerminal {

    /**
     * Holds the callback of the latest connect attempt. connectReader replaces it on every call,
     * and it is only read when it is handed to connectLocalMobileReader.
     */
    private lateinit var readerCallBack: ReaderCallback
    /**
     * Injected by field rather than by constructor. It must be set before initializeSdk runs, or
     * reading the lateinit property throws.
     */
    @Inject
    internal lateinit var tokenProviderFactory: TokenProvider.Factory

    companion object {
        const val TAG = "TapToPayTerminalImpl"
    }

    // initialize sdk
    override suspend fun initializeSdk(
        initializeSdkCallback: InitializeSdkCallback,
        token: String
    ) {
        // A provider is built from the token on every call, even when the SDK is already
        // initialized and the provider goes unused.
        val tokenProvider = tokenProviderFactory.create(token, StripeReaderType.TAP_TO_PAY)
        // Initialization happens at most once per process. A later call, even one with a different
        // token, keeps the first provider and invokes no callback. A successful first
        // initialization also invokes no callback; only a TerminalException reaches the caller.
        if (!Terminal.isInitialized()) {
            try {
                Terminal.initTerminal(
                    applicationContext,
                    LogLevel.VERBOSE,
                    tokenProvider,
                    TerminalEventListener(logger)
                )
            } catch (e: TerminalException) {
                // The SDK error code enum's name becomes the code string, paired with the SDK's
                // message.
                initializeSdkCallback.onFailure(
                    TerminalErrorsWithCode(
                        e.errorCode.name,
                        e.errorMessage
                    )
                )
            }
        }
    }

    // discover and connect the reader
    override suspend fun discoverAndConnectReader(connectReaderCallback: ConnectReaderCallback) {
        // When a reader is already connected, discovery is skipped and the caller gets its serial
        // number. That is an empty string if there is no connected reader or no serial number. The
        // status is compared by its enum name.
        if (terminal.get().connectionStatus.name == "CONNECTED") {
            connectReaderCallback.onSuccess(terminal.get().connectedReader?.serialNumber ?: "")
            return
        }
        // isSimulated = false makes discovery look for the device's real reader instead of a
        // simulated one.
        val config = DiscoveryConfiguration.LocalMobileDiscoveryConfiguration(
            isSimulated = false
        )
        // Check if location permissions are granted before attempting to discover readers
        if (ActivityCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // With neither fine nor coarse location granted, this reports a failure and returns.
            connectReaderCallback.onFailure(
                TerminalErrorsWithCode(
                    "LOCATION_PERMISSION_NOT_GRANTED",
                    "Location permission not granted"
                )
            )
            return
        }
        // The disconnect is asynchronous and not awaited, and its outcome is only logged or
        // printed. Discovery therefore starts without waiting for the disconnect to finish.
        disconnectReader()
        // The discovery listener captures this flag. It keeps repeated discovery updates from
        // starting more than one connect attempt.
        var connectStarted = false
        terminal.get().discoverReaders(
            config,
            object : DiscoveryListener {
                override fun onUpdateDiscoveredReaders(readers: List<Reader>) {
                    // Updates with no readers are ignored, and only the first reader found starts
                    // a connect attempt; later updates do not start another one.
                    if (connectStarted) return
                    val firstReader = readers.firstOrNull() ?: return
                    connectStarted = true
                    connectReader(firstReader, connectReaderCallback)
                }
            },
            object : Callback {
                // Discovery success is only logged. The caller learns the outcome through
                // connectReader's callback instead.
                override fun onSuccess() {
                    logger.d(TAG, "discover successful")
                }

                // A discovery failure goes to the same callback as the connect result, converted
                // to TerminalErrorsWithCode.
                override fun onFailure(e: TerminalException) {
                    connectReaderCallback.onFailure(
                        TerminalErrorsWithCode(
                            e.errorCode.name,
                            e.errorMessage
                        )
                    )
                }
            }
        )
    }

    /**
     * The discovery listener calls this with the first reader it finds. On success the caller
     * receives the reader's serial number, or an empty string when it is null.
     */
    fun connectReader(firstReader: Reader, connectReaderCallback: ConnectReaderCallback) {
        readerCallBack = object : ReaderCallback {
            override fun onSuccess(reader: Reader) {
                connectReaderCallback.onSuccess(reader.serialNumber ?: "")
            }

            override fun onFailure(e: TerminalException) {
                // The stack trace is printed before the failure is converted and passed on.
                e.printStackTrace()
                connectReaderCallback.onFailure(
                    TerminalErrorsWithCode(
                        e.errorCode.name,
                        e.errorMessage
                    )
                )
            }
        }

        // The connection configuration takes a location id string, given here as a fixed literal.
        val config = ConnectionConfiguration.LocalMobileConnectionConfiguration(
            "tml_PLACEHOLDER"
        )
        terminal.get().connectLocalMobileReader(
            firstReader,
            config,
            readerCallBack
        )
    }

    /**
     * Failures here are only printed; the caller of discoverAndConnectReader never hears about
     * them.
     */
    private fun disconnectReader() {
        terminal.get().disconnectReader(
            object : Callback {
                override fun onSuccess() {
                    logger.d(TAG, "disconnect successful")
                }

                override fun onFailure(e: TerminalException) {
                    e.printStackTrace()
                }
            }
        )
    }

    /**
     * The amount is in the currency's smallest unit, as the SDK expects; for example, 1050 with
     * "usd" is 10.50. Manual capture means a confirmed intent is authorized but not yet captured.
     */
    override suspend fun collectPayment(
        amount: Long,
        currency: String,
        createPaymentSuccessCallback: CreatePaymentSuccessCallback,
        confirmPaymentSuccessCallback: ConfirmPaymentSuccessCallback,
        confirmPaymentFailureCallback: ConfirmPaymentFailureCallback
    ) {
        // create payment intent
        val createParams = PaymentIntentParameters.Builder()
            .setAmount(amount)
            .setCurrency(currency)
            .setCaptureMethod(CaptureMethod.Manual)
            .build()
        createPaymentIntentCall(
            createParams,
            createPaymentSuccessCallback,
            confirmPaymentSuccessCallback,
            confirmPaymentFailureCallback
        )
    }

    private fun createPaymentIntentCall(
        params: PaymentIntentParameters,
        createPaymentSuccessCallback: CreatePaymentSuccessCallback,
        confirmPaymentSuccessCallback: ConfirmPaymentSuccessCallback,
        confirmPaymentFailureCallback: ConfirmPaymentFailureCallback
    ) {
        val paymentIntentCallback = object : PaymentIntentCallback {
            override fun onSuccess(paymentIntent: PaymentIntent) {
                logger.d(TAG, "create payment intent success::$paymentIntent")
                // The caller gets the new intent's id as soon as the intent is created, before the
                // card has been collected.
                createPaymentSuccessCallback.onSuccess(paymentIntent.id.toString())
                // collect payment
                collectPaymentIntentCall(
                    paymentIntent,
                    confirmPaymentSuccessCallback,
                    confirmPaymentFailureCallback
                )
            }

            // A creation failure goes to the confirm failure callback as a code name and message.
            // No collect or confirm step follows.
            override fun onFailure(e: TerminalException) {
                confirmPaymentFailureCallback.onFailure(e.errorCode.name, e.errorMessage)
            }
        }

        terminal.get().createPaymentIntent(params, paymentIntentCallback)
    }

    private fun collectPaymentIntentCall(
        paymentIntent: PaymentIntent,
        confirmPaymentSuccessCallback: ConfirmPaymentSuccessCallback,
        confirmPaymentFailureCallback: ConfirmPaymentFailureCallback
    ) {
        // The collect configuration has no options set, so the SDK's defaults apply.
        val collectConfig = CollectConfiguration
            .Builder()
            .build()
        terminal.get().collectPaymentMethod(
            paymentIntent,
            object : PaymentIntentCallback {
                override fun onSuccess(paymentIntent: PaymentIntent) {
                    // This step writes to standard output instead of going through the injected
                    // logger.
                    System.out.println("collect payment intent success::$paymentIntent")
                    confirmPaymentIntentCall(
                        paymentIntent,
                        confirmPaymentSuccessCallback,
                        confirmPaymentFailureCallback
                    )
                }

                override fun onFailure(e: TerminalException) {
                    e.printStackTrace()
                    // A collect failure is passed to the onFailure of
                    // confirmPaymentSuccessCallback as a TerminalErrorsWithCode, not to
                    // confirmPaymentFailureCallback. Callers must handle failures on both callback
                    // objects.
                    confirmPaymentSuccessCallback.onFailure(
                        TerminalErrorsWithCode(
                            e.errorCode.name,
                            e.errorMessage
                        )
                    )
                }
            },
            collectConfig
        )
    }

    private fun confirmPaymentIntentCall(
        paymentIntent: PaymentIntent,
        confirmPaymentSuccessCallback: ConfirmPaymentSuccessCallback,
        confirmPaymentFailureCallback: ConfirmPaymentFailureCallback
    ) {
        // This callback serves only the cancel issued after a failed confirmation. Its outcome is
        // logged and never reported to the caller.
        val paymentIntentCallback = object : PaymentIntentCallback {
            override fun onSuccess(paymentIntent: PaymentIntent) {
                logger.d(TAG, "onSuccess: Payment intent canceled")
            }

            override fun onFailure(e: TerminalException) {
                logger.d(TAG, "onFailure: Payment intent not canceled")
            }
        }
        terminal.get().confirmPaymentIntent(
            paymentIntent,
            object : PaymentIntentCallback {
                override fun onSuccess(paymentIntent: PaymentIntent) {
                    logger.d(TAG, "confirm payment intent success::$paymentIntent\"")
                    // On final success the caller receives the confirmed intent's id.
                    confirmPaymentSuccessCallback.onSuccess(paymentIntent.id.toString())
                }

                override fun onFailure(e: TerminalException) {
                    e.printStackTrace()
                    confirmPaymentFailureCallback.onFailure(e.errorCode.name, e.errorMessage)
                    // The failure is reported first, and then the confirmed-against intent is
                    // cancelled. The caller is not told whether the cancel worked.
                    terminal.get().cancelPaymentIntent(paymentIntent, paymentIntentCallback)
                }
            }
        )
    }
}
