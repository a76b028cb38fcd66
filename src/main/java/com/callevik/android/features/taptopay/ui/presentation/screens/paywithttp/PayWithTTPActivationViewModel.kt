/*
 * Drives tap-to-pay activation: a Load event fetches an integrity attestation, initializes the
 * terminal SDK, connects a reader and then starts collecting the payment. Results come back
 * through callback objects held as fields. Each callback either emits a one-shot effect (payment
 * intent id, confirmation, cancellation or decline navigation) or sends the failure through
 * callErrorScreen. State starts as Loading and is moved on only by the reducer's onLoadingSuccess
 * or onLoadingError. Amount and currency are supplied by assisted injection and stay fixed for the
 * view model's lifetime.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.paywithttp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics
import com.callevik.android.features.taptopay.ui.domain.usecase.InitializeSdkConnectReaderUseCase
import com.callevik.android.features.taptopay.ui.utils.TTPHelper
import com.callevik.android.integrations.stripe.data.datasources.TapToPayTerminal
import com.callevik.android.integrations.stripe.data.domain.ConfirmPaymentFailureCallback
import com.callevik.android.integrations.stripe.data.domain.ConfirmPaymentSuccessCallback
import com.callevik.android.integrations.stripe.data.domain.ConnectReaderCallback
import com.callevik.android.integrations.stripe.data.domain.CreatePaymentSuccessCallback
import com.callevik.android.integrations.stripe.data.domain.InitializeSdkCallback
import com.callevik.android.integrations.stripe.data.model.TerminalErrorsWithCode
import com.callevik.android.integrations.stripe.data.model.TerminalReaderCallback
import com.callevik.android.integrity.domain.model.Attestation
import com.callevik.android.integrity.domain.usecase.GetIntegrityAttestationToken
import com.callevik.android.language.core.Either
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.android.features.taptopay.ui.analytics.TTPAnalyticsAction
import com.callevik.legacy.network.utilities.transport.ConnectionException
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import java.util.Currency
import kotlinx.coroutines.launch

private const val AMOUNT = "mAmount"
private const val CURRENCY = "mCurrency"

internal class PayWithTTPActivationViewModel @AssistedInject constructor(
    private val analytics: TapToPayAnalytics,
    private val tapToPayTerminal: TapToPayTerminal,
    @Assisted("mAmount") private val amount: Long,
    @Assisted("mCurrency") private val currency: String,
    private val getIntegrityAttestationToken: GetIntegrityAttestationToken,
    private val initializeSdkConnectReaderUseCase: InitializeSdkConnectReaderUseCase
) : MviViewModel<PayWithTTPActivationViewState, PayWithTTPActivationEvents, PayWithTTPActivationEffects>(
    initialState = PayWithTTPActivationViewState.Loading
), PayWithTTPActivationReducer {

    /**
     * Passed to the SDK-init use case together with initializeSdkCallback. Its success path is the
     * only place in this class where payment collection starts.
     */
    private val connectionReaderCallback = object : ConnectReaderCallback {

        /** When the connect reader process has been successfully completed
         * log the analytics event, update the state
         * and then call the collect payment to start the payment process
         */
        override fun onSuccess(reader: TerminalReaderCallback) {
            analytics.logEvent(
                eventAction = TTPAnalyticsAction.ACTIVATE_CONNECT_READER,
                source = "Payment",
                label = "tap_to_pay_connect_success"
            )
            state {
                // The reducer gets ::effect so it can emit effects while it builds the new state.
                onLoadingSuccess(
                    terminalReaderCallback = reader,
                    effect = ::effect
                )
            }
            // Start the payment process
            viewModelScope.launch {
                // The call is launched in viewModelScope, so it is cancelled when the view model
                // is cleared. Currency is lowercased only here; for example "EUR" becomes "eur".
                // The decline and error paths keep the original case.
                tapToPayTerminal.collectPayment(
                    amount = amount,
                    currency = currency.lowercase(),
                    createPaymentSuccessCallback = createPaymentSuccessCallback,
                    confirmPaymentSuccessCallback = confirmPaymentSuccessCallback,
                    confirmPaymentFailureCallback = confirmPaymentFailureCallback
                )
            }
        }

        override fun onFailure(e: TerminalErrorsWithCode) {
            // A failed reader connection takes the same error path as SDK and attestation
            // failures.
            callErrorScreen(e)
        }
    }

    /**
     * Create Payment Success for contactless TTP payment
     */
    private var createPaymentSuccessCallback =
        object : CreatePaymentSuccessCallback {
            override fun onSuccess(paymentIntentId: String) {
                // The intent id is handed to the screen's host as an effect rather than stored in
                // state.
                effect {
                    PayWithTTPActivationEffects.PassPaymentIntentId(paymentIntentId)
                }
            }
        }

    /**
     * Confirm Payment Success for contactless TTP payment
     */
    private var confirmPaymentSuccessCallback =
        object : ConfirmPaymentSuccessCallback {
            // Confirmation is reported as a boolean effect; the paymentIntentId argument is not
            // forwarded.
            override fun onSuccess(paymentIntentId: String) {
                effect {
                    PayWithTTPActivationEffects.PassConfirmPayment(value = true)
                }
            }

            override fun onFailure(e: TerminalErrorsWithCode) {
                // Cancellation is recognised only by an exact match on the message text. Any other
                // wording or casing goes to the error screen instead.
                if (e.errorMessage == "Contactless transaction was canceled") {
                    effect {
                        PayWithTTPActivationEffects.CancelTransaction("cancel_transaction")
                    }
                } else {
                    callErrorScreen(e)
                }

            }
        }

    // Initialize SDK
    private val initializeSdkCallback = object : InitializeSdkCallback {
        // Only SDK initialization failures are handled here, through the shared error path.
        override fun onFailure(e: TerminalErrorsWithCode) {
            callErrorScreen(e)
        }
    }

    // Payment failure callbacks
    private var confirmPaymentFailureCallback =
        object : ConfirmPaymentFailureCallback {
            override fun onFailure(declineCode: String) {
                // The minor-unit amount is turned into a display price using the currency's
                // fraction digits. For example, 1234 in EUR (2 digits) becomes "12.34", while 1234
                // in JPY (0 digits) stays "1234".
                val currencyScale = Currency.getInstance(currency).defaultFractionDigits
                val price = BigDecimal(amount).movePointLeft(currencyScale)
                effect {
                    PayWithTTPActivationEffects.NavigateToPaymentFailedScreen(
                        failureMessage = declineCode,
                        amount = price.toString(),
                        currency = currency
                    )
                }
            }
        }

    companion object {
        /**
         * Wraps the Dagger assisted factory so it can be used as a standard
         * ViewModelProvider.Factory with the given amount and currency.
         */
        fun providesFactory(
            assistedFactory: Factory,
            amount: Long,
            currency: String
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is never checked. The caller must request this view model class,
                    // or the unchecked cast will fail where the result is used.
                    return assistedFactory.create(amount, currency) as T
                }
            }
        }
    }

    /**
     * The qualifier strings must match those on the constructor parameters for Dagger to bind
     * amount and currency.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("mAmount") amount: Long,
            @Assisted("mCurrency") currency: String
        ): PayWithTTPActivationViewModel
    }

    override suspend fun handleEvent(
        event: PayWithTTPActivationEvents
    ) {
        // Load starts the whole activation chain. Error skips it and goes straight to the error
        // state with the supplied terminal error.
        when (event) {
            is PayWithTTPActivationEvents.Load -> {
                verifyStripeConnection()
            }

            is PayWithTTPActivationEvents.Error -> {
                callErrorScreen(event.terminalErrorsWithCode)
            }
        }
    }

    suspend fun verifyStripeConnection() {
        try {
            val response = getIntegrityAttestationToken()
            // Left carries a failure that TTPHelper maps to an error-code name. Right carries an
            // attestation that decides which token is passed to SDK initialization.
            when (response) {
                is Either.Left -> {
                    val failure = response.value
                    callErrorScreen(
                        e = TerminalErrorsWithCode(
                            errorCode = TTPHelper.getConnectionErrorCode(failure).name,
                            errorMessage = failure.message
                        )
                    )
                }

                is Either.Right -> {
                    val attestation = response.value
                    when (attestation) {
                        // NoNeeded relies on the default jwsToken argument of
                        // initializeStripeSdkConnectReader.
                        Attestation.NoNeeded -> {
                            // Initialize Stripe SDK without integrity token
                            initializeStripeSdkConnectReader()
                        }

                        is Attestation.Token -> {
                            // Initialize Stripe SDK with integrity token
                            initializeStripeSdkConnectReader(attestation.token)
                        }
                    }
                }
            }
        } catch (e: ConnectionException) {
            // A ConnectionException thrown while fetching the attestation is turned into a
            // terminal error. A null message is replaced by an empty string.
            callErrorScreen(
                TerminalErrorsWithCode(
                    errorCode = e.errorCode.name,
                    errorMessage = e.message ?: ""
                )
            )
        }
    }

    /**
     * Every failure path converges here. The reducer builds the error state from the failure plus
     * amount and currency, and it may emit effects through ::effect.
     */
    fun callErrorScreen(e: TerminalErrorsWithCode) {
        state {
            onLoadingError(
                terminalErrorCallback = e,
                amount = amount,
                currency = currency,
                effect = ::effect
            )
        }
    }

    /**
     * The outcome arrives later through the two callbacks rather than as a return value. Success
     * continues in connectionReaderCallback, and failures go to callErrorScreen.
     */
    suspend fun initializeStripeSdkConnectReader(jwsToken: String = "") {
        initializeSdkConnectReaderUseCase(
            initializeSdkCallback,
            connectionReaderCallback,
            jwsToken
        )
    }
}
