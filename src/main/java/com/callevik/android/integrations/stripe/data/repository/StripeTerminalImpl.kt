/*
 * Runs one Stripe Terminal card payment as a chain of SDK callbacks. It creates a manual-capture
 * payment intent, collects a payment method on the reader, then confirms the intent, and reports
 * each outcome through the two callbacks it was given. While a collection runs, a coroutine on the
 * application scope waits up to one minute on a deferred that each ending path completes once.
 * When that wait times out on an M2 reader, the collection and the intent are cancelled.
 * cancelPayment and the timeout path share errorCode, collectCancelable, paymentIntentResult and
 * the deferred/flag pair with the SDK callbacks, and an override code set there replaces the SDK's
 * own code in later failure reports.
 */
package com.callevik.android.integrations.stripe.data.repository

import com.callevik.android.integrations.stripe.data.datasources.StripeTerminal
import com.callevik.android.integrations.stripe.data.domain.ConfirmPaymentFailureCallback
import com.callevik.android.integrations.stripe.data.domain.ConfirmPaymentSuccessCallback
import com.callevik.android.integrations.stripe.data.enums.StripeSdkErrorCode
import com.callevik.android.integrations.stripe.data.model.StripeReaderType
import com.callevik.android.integrations.stripe.data.model.TerminalErrorsWithCode
import com.callevik.android.integrations.stripe.di.ApplicationScope
import com.callevik.android.integrations.stripe.usecase.DisconnectReader
import com.callevik.platform.logger.Logger
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.models.CaptureMethod
import com.stripe.stripeterminal.external.models.CollectConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.external.models.TapToPayUxConfiguration
import com.stripe.stripeterminal.external.models.TerminalException

import dagger.Lazy

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * terminal is a dagger Lazy, so the Terminal instance is only obtained on the first get() call,
 * not at construction.
 */
class StripeTerminalImpl @Inject constructor(
    private val logger: Logger,
    private val terminal: Lazy<Terminal>,
    private val disconnectReader: DisconnectReader,
    @ApplicationScope private val coroutineScope: CoroutineScope
) : StripeTerminal {

    /**
     * The one-minute timeout watcher for the current collection. It is cancelled whenever the
     * collection ends so its timeout branch cannot run afterwards.
     */
    private var collectPaymentJob: Job? = null

    /** Handle of the card collection, cancelled on cancel or timeout so the reader stops waiting. */
    private var collectCancelable: Cancelable? = null

    /** A collection that already ended cannot be cancelled; nothing more is to be done then. */
    private val collectCancelCallback = object : Callback {
        override fun onSuccess() {}
        override fun onFailure(e: TerminalException) {}
    }

    /**
     * Awaited by the watcher and completed once per collection through safeCompletePayment. The
     * paymentCompleted flag guards this, and both are reset at the start of each collection.
     */
    private var paymentDeferred: CompletableDeferred<Unit>? = null
    private val paymentCompleted = AtomicBoolean(false)

    /**
     * Once set, it overrides the SDK error code reported to callbacks for the payment in progress;
     * each new collection clears it.
     */
    private var errorCode: StripeSdkErrorCode? = null

    /**
     * Set on intent creation so cancelPayment can cancel it; null until an intent is created and
     * again once its payment is confirmed, so an authorized payment is never cancelled.
     */
    var paymentIntentResult: PaymentIntent? = null

    /**
     * The suspend function returns after asking the SDK to create the intent, without waiting for
     * the payment. Every result arrives later through the two callbacks.
     */
    override suspend fun collectPayment(
        readerType: StripeReaderType,
        amount: Long,
        currency: String,
        confirmPaymentSuccessCallback: ConfirmPaymentSuccessCallback,
        confirmPaymentFailureCallback: ConfirmPaymentFailureCallback,
        nightModeEnabled: Boolean
    ) {
        // Clears any code left by an earlier cancel or timeout, so it cannot replace this
        // payment's SDK error codes.
        errorCode = null
        // The dark or light theme is set only for tap to pay, and other reader types leave the
        // SDK's UX configuration untouched.
        if (readerType == StripeReaderType.TAP_TO_PAY) {
            val tapToPayUxConfiguration = TapToPayUxConfiguration.Builder().darkMode(
                if (nightModeEnabled) {
                    TapToPayUxConfiguration.DarkMode.DARK
                } else {
                    TapToPayUxConfiguration.DarkMode.LIGHT
                }
            ).build()
            terminal.get().setTapToPayUxConfiguration(tapToPayUxConfiguration)
        }
        // The amount is in the currency's smallest unit, so 1050 with "usd" means 10.50 US
        // dollars. Manual capture means a confirmed intent is authorized but not captured.
        val paymentIntentParameters =
            PaymentIntentParameters.Builder()
                .setAmount(amount)
                .setCurrency(currency)
                .setCaptureMethod(CaptureMethod.Manual)
                .build()
        createPaymentIntentCall(
            readerType,
            paymentIntentParameters,
            confirmPaymentSuccessCallback,
            confirmPaymentFailureCallback
        )
    }

    /**
     * Steps run in this order: stop the watcher, release the deferred, set the override code, then
     * cancel the collection and the intent.
     */
    override suspend fun cancelPayment(shouldDisconnectReader: Boolean) {
        collectPaymentJob?.cancel()
        safeCompletePayment()
        // This is set before the collection is cancelled, so a collect or confirm failure reported
        // after this point carries CANCELED_BY_USER instead of the SDK's code.
        errorCode = StripeSdkErrorCode.CANCELED_BY_USER
        collectCancelable?.cancel(collectCancelCallback)
        // With no open intent (none created yet, or the last one confirmed), nothing is cancelled
        // and the reader is not disconnected.
        paymentIntentResult?.let {
            terminal.get().cancelPaymentIntent(
                it,
                object : PaymentIntentCallback {
                    override fun onSuccess(paymentIntent: PaymentIntent) {
                        logger.d(TAG, "cancel payment intent success")
                        // The reader is disconnected only after the SDK confirms the intent was
                        // cancelled, and never if that cancel fails.
                        if (shouldDisconnectReader) {
                            disconnectReader.invoke()
                        }
                    }

                    // A failed cancel is only logged; no callback is told and the reader stays
                    // connected.
                    override fun onFailure(e: TerminalException) {
                        logger.d(TAG, "cancel payment intent failed :: ${e.errorMessage}")
                    }
                }
            )
        }
    }

    private fun createPaymentIntentCall(
        readerType: StripeReaderType,
        params: PaymentIntentParameters,
        confirmPaymentSuccessCallback: ConfirmPaymentSuccessCallback,
        confirmPaymentFailureCallback: ConfirmPaymentFailureCallback
    ) {
        terminal.get().createPaymentIntent(
            params,
            object : PaymentIntentCallback {
                // A creation failure goes straight to the failure callback with the SDK error code
                // name. No collection starts and paymentIntentResult is left as it was.
                override fun onFailure(e: TerminalException) {
                    confirmPaymentFailureCallback
                        .onFailure(e.errorCode.name, e.errorMessage)
                }

                override fun onSuccess(paymentIntent: PaymentIntent) {
                    logger.d(TAG, "create payment intent success::${paymentIntent}")
                    // The intent is stored before collection begins, so cancelPayment during
                    // collection has an intent to cancel.
                    paymentIntentResult = paymentIntent
                    collectPaymentIntentCall(
                        readerType,
                        paymentIntent,
                        confirmPaymentSuccessCallback,
                        confirmPaymentFailureCallback
                    )
                }
            }
        )
    }

    private fun collectPaymentIntentCall(
        readerType: StripeReaderType,
        paymentIntent: PaymentIntent,
        confirmPaymentSuccessCallback: ConfirmPaymentSuccessCallback,
        confirmPaymentFailureCallback: ConfirmPaymentFailureCallback
    ) {
        // Customers can cancel on the reader only for WISEPOS_E, and every other reader type
        // disables it.
        val collectConfiguration = CollectConfiguration.Builder()
            .setEnableCustomerCancellation(readerType == StripeReaderType.WISEPOS_E)
            .build()

        // The previous watcher is dropped and a fresh deferred and flag are made before the new
        // watcher starts, so an earlier completion cannot end this wait.
        collectPaymentJob?.cancel()
        paymentDeferred = CompletableDeferred()
        paymentCompleted.set(false)

        // Give up on the collection if it hasn't completed within one minute
        collectPaymentJob =
            coroutineScope.launch {
                try {
                    // If the deferred is not completed within 60,000 ms, withTimeout throws
                    // TimeoutCancellationException into the catch below.
                    withTimeout(60_000L) {
                        paymentDeferred?.await()
                    }
                } catch (timeoutEnded: TimeoutCancellationException) {
                    logger.d(TAG, "Payment collection timed out after 1 min")
                    safeCompletePayment()
                    // Only STRIPE_M2 readers get the collection and intent cancelled on timeout.
                    // For other reader types the watcher just ends, nothing is cancelled and no
                    // callback is invoked.
                    if (readerType == StripeReaderType.STRIPE_M2) {
                        handlePaymentTimeout(paymentIntent, confirmPaymentFailureCallback)
                    }
                }
            }

        // The returned handle is kept so cancelPayment and handlePaymentTimeout can stop this
        // collection.
        collectCancelable = terminal.get().collectPaymentMethod(
            paymentIntent,
            object : PaymentIntentCallback {
                override fun onFailure(e: TerminalException) {
                    logger.d(TAG, "collect payment method failure::${e.errorCode}")
                    collectPaymentJob?.cancel()
                    safeCompletePayment()
                    // A collect failure is reported through the success callback's onFailure, not
                    // the failure callback. An override code wins over the SDK's, so after
                    // cancelPayment the report reads CANCELED_BY_USER with the SDK's message.
                    errorCode?.let { errorCode ->
                        confirmPaymentSuccessCallback.onFailure(
                            TerminalErrorsWithCode(errorCode = errorCode.name, errorMessage = e.errorMessage)
                        )
                    } ?: confirmPaymentSuccessCallback.onFailure(
                        TerminalErrorsWithCode(errorCode = e.errorCode.name, errorMessage = e.errorMessage)
                    )
                }

                override fun onSuccess(intent: PaymentIntent) {
                    logger.d(TAG, "collect payment intent success::$intent")
                    // The watcher is stopped before confirming, so the time taken to confirm does
                    // not count toward the one-minute limit.
                    collectPaymentJob?.cancel()
                    safeCompletePayment()
                    confirmPaymentIntentCall(
                        intent,
                        confirmPaymentSuccessCallback,
                        confirmPaymentFailureCallback
                    )
                }
            },
            collectConfiguration
        )
    }

    /**
     * compareAndSet lets only the first of cancel, timeout, collect failure or collect success
     * complete the deferred. Later calls do nothing until the next collection resets the flag.
     */
    private fun safeCompletePayment() {
        if (paymentCompleted.compareAndSet(false, true)) {
            paymentDeferred?.complete(Unit)
        }
    }

    private fun confirmPaymentIntentCall(
        paymentIntent: PaymentIntent,
        confirmPaymentSuccessCallback: ConfirmPaymentSuccessCallback,
        confirmPaymentFailureCallback: ConfirmPaymentFailureCallback
    ) {
        // Used only for the cancel issued after a confirm failure, and it just logs the result.
        val paymentIntentCallback = object : PaymentIntentCallback {
            override fun onFailure(e: TerminalException) {
                logger.d(TAG, "onFailure: Payment intent not canceled")
            }

            override fun onSuccess(paymentIntent: PaymentIntent) {
                logger.d(TAG, "onSuccess: Payment intent canceled")
            }
        }
        terminal.get().confirmPaymentIntent(
            paymentIntent,
            object : PaymentIntentCallback {
                override fun onFailure(e: TerminalException) {
                    logger.d(TAG, "confirm payment intent failure::${e.errorMessage}")
                    // With an override code set by cancel or timeout, the failure callback gets
                    // that code and the intent is not cancelled here. Otherwise it gets the SDK
                    // code and the intent is then cancelled.
                    if (errorCode != null) {
                        confirmPaymentFailureCallback
                            .onFailure(errorCode?.name!!, e.errorMessage)
                    } else {
                        confirmPaymentFailureCallback
                            .onFailure(e.errorCode.name, e.errorMessage)
                        terminal.get().cancelPaymentIntent(paymentIntent, paymentIntentCallback)
                    }
                }

                override fun onSuccess(paymentIntent: PaymentIntent) {
                    logger.d(TAG, "confirm payment intent success::${paymentIntent}\"")
                    paymentIntentResult = null
                    // The success callback receives the confirmed intent's id as a string.
                    confirmPaymentSuccessCallback.onSuccess(paymentIntent.id.toString())
                }
            }
        )
    }

    /**
     * Sets REQUEST_TIMED_OUT before cancelling the collection, so a collect failure reported
     * afterwards carries that code. The failure callback then always gets "TIMEOUT", whether the
     * intent cancel succeeds or fails.
     */
    private fun handlePaymentTimeout(
        paymentIntent: PaymentIntent,
        confirmPaymentFailureCallback: ConfirmPaymentFailureCallback
    ) {
        errorCode = StripeSdkErrorCode.REQUEST_TIMED_OUT
        collectCancelable?.cancel(collectCancelCallback)
        terminal.get().cancelPaymentIntent(
            paymentIntent,
            object : PaymentIntentCallback {
                override fun onSuccess(intent: PaymentIntent) {
                    logger.d(TAG, "Payment intent cancelled successfully due to timeout")
                    confirmPaymentFailureCallback.onFailure(
                        "TIMEOUT",
                        "Payment collection timed out after 1 min"
                    )
                }

                override fun onFailure(e: TerminalException) {
                    logger.d(TAG, "Failed to cancel payment intent after timeout: ${e.errorMessage}")
                    confirmPaymentFailureCallback.onFailure(
                        "TIMEOUT",
                        "Payment collection timed out after 1 min"
                    )
                }
            }
        )
    }

    companion object {
        /**
         * Used as the tag on every log line written by this class.
         */
        const val TAG = "TapToPayTerminalImpl"
    }
}
