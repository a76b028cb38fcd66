/*
 * Drives the Tap to Pay activation screen from a Load event through to a payment result. Load
 * fetches an integrity attestation token and passes it to the verifyStripeConnection utility, with
 * initializeStripeSdkConnectReader as its connect step. When SDK initialization succeeds, reader
 * discovery for TAP_TO_PAY starts, and a connected reader marks the screen loaded, saves the
 * activation flag and collects the payment for the assisted amount and currency. Setup failures go
 * to callErrorScreen with a retry that sends Load again, which restarts the whole chain. Payment
 * outcomes leave the ViewModel only as effects: confirm, cancel, or navigate to the failure
 * screen.
 */
package com.callevik.android.features.taptopay.ui.screens.paywithttp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.callevik.android.features.taptopay.data.dataStore.TTPDataStoreManager
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics
import com.callevik.android.features.taptopay.ui.screens.common.TTPCommonEffects
import com.callevik.android.features.taptopay.ui.screens.common.TTPCommonEffects.CancelTransaction
import com.callevik.android.features.taptopay.ui.screens.common.TTPCommonEffects.NavigateToPaymentFailedScreen
import com.callevik.android.features.taptopay.ui.screens.common.TTPCommonEffects.PassConfirmPayment
import com.callevik.android.features.taptopay.ui.screens.common.TTPErrorCode
import com.callevik.android.features.taptopay.ui.utils.verifyStripeConnection
import com.callevik.android.integrations.stripe.data.datasources.StripeTerminal
import com.callevik.android.integrations.stripe.data.domain.ConfirmPaymentFailureCallback
import com.callevik.android.integrations.stripe.data.domain.ConfirmPaymentSuccessCallback
import com.callevik.android.integrations.stripe.data.domain.ConnectReaderCallback
import com.callevik.android.integrations.stripe.data.domain.DiscoverReaderErrorCallback
import com.callevik.android.integrations.stripe.data.domain.InitializeSdkCallback
import com.callevik.android.integrations.stripe.data.model.StripeReaderType
import com.callevik.android.integrations.stripe.data.model.TerminalErrorsWithCode
import com.callevik.android.integrations.stripe.data.model.TerminalReaderCallback
import com.callevik.android.integrations.stripe.usecase.DiscoverReader
import com.callevik.android.integrations.stripe.usecase.GetStringFromStringRes
import com.callevik.android.integrations.stripe.usecase.InitializeSdkConnectReader
import com.callevik.android.integrity.domain.usecase.GetIntegrityAttestationToken
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.android.features.taptopay.ui.analytics.TTPAnalyticsAction
import com.callevik.legacy.network.utilities.transport.ConnectionException
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import java.util.Currency
import kotlinx.coroutines.launch

private const val CURRENCY = "mCurrency"
private const val AMOUNT = "mAmount"

@Suppress("LongParameterList")
class PayWithTTPActivationViewModel @AssistedInject constructor(
    val analytics: TapToPayAnalytics,
    private val stripeTerminal: StripeTerminal,
    @Assisted("mAmount") private val amount: Long,
    val dataStoreManager: TTPDataStoreManager,
    @Assisted("mCurrency") val currency: String,
    private val getIntegrityAttestationToken: GetIntegrityAttestationToken,
    private val initializeSdkConnectReader: InitializeSdkConnectReader,
    private val discoverReader: DiscoverReader,
    val getStringFromStringRes: GetStringFromStringRes
) : MviViewModel<PayWithTTPActivationViewState, PayWithTTPActivationEvents, TTPCommonEffects>(initialState = PayWithTTPActivationViewState.Loading),
    PayWithTTPActivationReducer {

    /**
     * Passed to discoverReader from initializeSdkCallback.onSuccess; when a reader connects, it
     * marks the screen loaded and moves straight on to payment.
     */
    private val connectionReaderCallback = object : ConnectReaderCallback {
        override fun onSuccess(reader: TerminalReaderCallback) {
            analytics.logEvent(
                TTPAnalyticsAction.ACTIVATE_CONNECT_READER,
                "Payment",
                eventName = "tap_to_pay_connect_success"
            )
            state { onLoadingSuccess(it) }
            // The callback does not suspend, so the flag write and collectPayment run in
            // viewModelScope; the flag is saved before collection starts, and the job is cancelled
            // if the ViewModel is cleared.
            viewModelScope.launch {
                dataStoreManager.saveOnTTPActivation(true)
                collectPayment()
            }
        }

        override fun onFailure(e: TerminalErrorsWithCode) {
            callErrorScreen(
                TTPErrorCode(
                    e.errorCode,
                    "DISCOVER_CONNECT_READER_ERROR"
                )
            ) {
                // Retry sends Load, which starts again from a new attestation token fetch rather
                // than reconnecting only the reader.
                event(PayWithTTPActivationEvents.Load)
            }
        }
    }

    private var confirmPaymentSuccessCallback = object : ConfirmPaymentSuccessCallback {
        override fun onSuccess(paymentIntentId: String) {
            effect { PassConfirmPayment(paymentIntentId) }
        }

        override fun onFailure(e: TerminalErrorsWithCode) {
            // This is a substring match, so any error code containing CANCELED counts as a cancel
            // and does not open the failure screen.
            if (e.errorCode.contains("CANCELED")) {
                effect { CancelTransaction("cancel_transaction") }
            } else {
                // amount is in minor units: 1234 with USD (2 fraction digits) becomes 12.34, and
                // with JPY (0 digits) it stays 1234. currency must be a code that
                // Currency.getInstance accepts, or this throws IllegalArgumentException.
                val fractionDigits = Currency.getInstance(currency).defaultFractionDigits
                val amount =
                    BigDecimal(amount).movePointLeft(fractionDigits)
                effect {
                    NavigateToPaymentFailedScreen(
                        e.errorCode,
                        e.errorMessage ?: "",
                        amount.toString(),
                        currency
                    )
                }
            }
        }
    }

    /**
     * Passed to initializeSdkConnectReader; onSuccess reads discoverReaderErrorCallback only when
     * it is invoked, after construction has set that later-declared property.
     */
    private val initializeSdkCallback = object : InitializeSdkCallback {
        override fun onFailure(e: TerminalErrorsWithCode) {
            callErrorScreen(
                TTPErrorCode(
                    e.errorCode,
                    "DISCOVER_CONNECT_READER_ERROR"
                )
            ) {
                event(PayWithTTPActivationEvents.Load)
            }
        }

        override fun onSuccess() {
            discoverReader(
                discoverReaderErrorCallback = discoverReaderErrorCallback,
                connectReaderCallback = connectionReaderCallback,
                mStripeReaderType = StripeReaderType.TAP_TO_PAY
            )
        }
    }

    /**
     * A second failure channel from stripeTerminal.collectPayment that carries plain strings; it
     * has no CANCELED check, so every error here opens the failure screen using the same
     * minor-unit conversion.
     */
    private var confirmPaymentFailureCallback = object : ConfirmPaymentFailureCallback {
        override fun onFailure(errorCode: String, errorMessage: String) {
            val fractionDigits = Currency.getInstance(currency).defaultFractionDigits
            val amount =
                BigDecimal(amount).movePointLeft(fractionDigits)
            effect {
                NavigateToPaymentFailedScreen(
                    errorCode,
                    errorMessage,
                    amount.toString(),
                    currency
                )
            }
        }
    }

    /**
     * Discovery errors are retried the same way as init and connect errors, by sending Load again.
     */
    private val discoverReaderErrorCallback = object : DiscoverReaderErrorCallback {
        override fun onFailure(e: TerminalErrorsWithCode) {
            callErrorScreen(
                TTPErrorCode(
                    e.errorCode,
                    "DISCOVER_CONNECT_READER_ERROR"
                )
            ) {
                event(PayWithTTPActivationEvents.Load)
            }
        }
    }

    /**
     * Load is the only event that starts setup; Error lets outside code show an error screen with
     * its own retry.
     */
    override suspend fun handleEvent(event: PayWithTTPActivationEvents) {
        when (event) {
            is PayWithTTPActivationEvents.CheckPermission -> {
                // Only resets the state to Loading; no permission check runs here.
                state { PayWithTTPActivationViewState.Loading }
            }

            is PayWithTTPActivationEvents.CollectPayment -> collectPayment()
            is PayWithTTPActivationEvents.Load -> verifyStripeConnection()

            is PayWithTTPActivationEvents.Error ->
                callErrorScreen(event.ttpErrorCode, event.retryCallBack)
        }
    }

    /**
     * Called both by the CollectPayment event and after a reader connects; amount goes through
     * unchanged in minor units, and currency is lowercased.
     */
    suspend fun collectPayment() {
        stripeTerminal.collectPayment(
            readerType = StripeReaderType.TAP_TO_PAY,
            amount = amount,
            currency = currency.lowercase(),
            confirmPaymentSuccessCallback = confirmPaymentSuccessCallback,
            confirmPaymentFailureCallback = confirmPaymentFailureCallback
        )
    }

    /**
     * Fetches the token first; the inner call resolves to the imported utility, because its named
     * arguments do not fit this function, which takes no parameters.
     */
    private suspend fun verifyStripeConnection() {
        try {
            val attestationToken = getIntegrityAttestationToken()
            // callErrorScreen and initializeStripeSdkConnectReader go in as function references,
            // so the utility chooses which path setup takes.
            verifyStripeConnection(
                attestationToken = attestationToken,
                callErrorScreen = ::callErrorScreen,
                onTokenRefreshed = { event(PayWithTTPActivationEvents.Load) },
                onConnectToStripeTerminal = ::initializeStripeSdkConnectReader
            )
        } catch (e: ConnectionException) {
            // A ConnectionException from the token fetch or the utility is reported under
            // ERROR_ACCESS_TOKEN, using the name of its errorCode as the SDK code.
            callErrorScreen(
                TTPErrorCode(
                    e.errorCode.name,
                    "ERROR_ACCESS_TOKEN"
                )
            ) {
                event(PayWithTTPActivationEvents.Load)
            }
        }
    }

    /**
     * Logs a connect-failure event with the SDK code, then has the reducer's onLoadingError build
     * the error state, giving it effect to emit effects and a tracker for clicks on the error
     * page.
     */
    fun callErrorScreen(e: TTPErrorCode, retryCallback: () -> Unit) {
        analytics.logEvent(
            TTPAnalyticsAction.ACTIVATE_CONNECT_READER,
            "Payment",
            eventName = "tap_to_pay_connect_failure",
            errorCode = e.sdkErrorCode
        )
        state {
            onLoadingError(
                state = it,
                errorEvent = e,
                effect = ::effect,
                trackEvent = { _, stringRes ->
                    analytics.trackEventForTTPPayment(
                        TTPAnalyticsAction.TAP_TO_PAY_TAP_ERROR_PAGE_CLICK,
                        e.sdkErrorCode,
                        getStringFromStringRes(stringRes)
                    )
                },
                retryCallback
            )
        }
    }

    /**
     * A null integrity token is passed on as an empty string.
     */
    fun initializeStripeSdkConnectReader(integrityToken: String?) {
        initializeSdkConnectReader(
            callback = initializeSdkCallback,
            integrityToken = integrityToken ?: ""
        )
    }

    companion object {
        /**
         * Builds the ViewModel through the assisted factory with an amount and currency known only
         * at runtime; modelClass is ignored, so the unchecked cast holds only when this ViewModel
         * is the class requested.
         */
        fun providesFactory(
            assistedFactory: Factory,
            amount: Long,
            currency: String
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(amount, currency) as T
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("mAmount") amount: Long,
            @Assisted("mCurrency") currency: String
        ): PayWithTTPActivationViewModel
    }
}
