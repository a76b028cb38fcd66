/*
 * Runs a single Stripe M2 card-reader payment for an amount and currency that are fixed when the
 * view model is created. Events arrive through handleEvent and usually chain as CheckPermission,
 * then Load, then CollectPayment, which hands the amount and two result callbacks to
 * StripeTerminal. Those result callbacks are built once in init. The reader callbacks registered
 * on StripeM2ReaderCallback turn terminal activity into new view states through the reducer, or
 * into one-shot StripeM2CommonEffects for the screen. Event handling and these callbacks share two
 * mutable fields: currentCountry and the state saved before the tutorial opened.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.callevik.android.integrations.stripe.data.datasources.StripeTerminal
import com.callevik.android.integrations.stripe.data.datastore.StripeDataStore
import com.callevik.android.integrations.stripe.data.domain.ConfirmPaymentFailureCallback
import com.callevik.android.integrations.stripe.data.domain.ConfirmPaymentSuccessCallback
import com.callevik.android.integrations.stripe.data.domain.StripeM2ReaderCallback
import com.callevik.android.integrations.stripe.data.model.StripeReaderType
import com.callevik.android.integrations.stripe.data.model.TerminalErrorsWithCode
import com.callevik.android.integrations.stripe.usecase.IsReaderConnected
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.features.stripe_reader_m2.ui.analytics.StripeM2Analytics
import com.callevik.features.stripe_reader_m2.ui.analytics.StripeM2AnalyticsAction
import com.callevik.features.stripe_reader_m2.ui.analytics.model.StripeM2Source
import com.callevik.features.stripe_reader_m2.ui.contract.common.mapper.StripeM2CommonEffects
import com.callevik.features.stripe_reader_m2.ui.contract.error.model.StripeM2ErrorUiModel
import com.callevik.features.stripe_reader_m2.ui.contract.paywithstripeM2.PayWithStripeM2ActivationEvents
import com.callevik.features.stripe_reader_m2.ui.contract.paywithstripeM2.PayWithStripeM2ActivationViewState
import com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.reducer.PayWithStripeM2ActivationReducer
import com.callevik.features.stripe_reader_m2.ui.utils.ShouldAskForStripeM2Permission
import com.callevik.features.stripe_reader_m2.ui.utils.toStripeM2ReaderDisplayMessage
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import java.math.BigDecimal
import java.util.Currency
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

private const val AMOUNT = "mAmount"

private const val CURRENCY = "mCurrency"

/**
 * amount is in the currency's minor units, as the failure paths show by shifting it by the
 * currency's fraction digits. currency must be a code that Currency.getInstance accepts, or the
 * failure paths throw. The state starts as Loading before any event is handled.
 */
class PayWithStripeM2ActivationViewModel @AssistedInject constructor(
    private val analytics: StripeM2Analytics,
    private val stripeTerminal: StripeTerminal,
    @Assisted("mAmount") private val amount: Long,
    @Assisted("mCurrency") private val currency: String,
    private val dataStore: StripeDataStore,
    private val verifyPermissionsForStripe: ShouldAskForStripeM2Permission,
    private val isReaderConnected: IsReaderConnected,
    private val isNightModeEnabled: IsNightModeEnabled,
    private val stripeM2ReaderCallback: StripeM2ReaderCallback,
    @ApplicationContext
    private val context: Context
) : PayWithStripeM2ActivationReducer, MviViewModel<PayWithStripeM2ActivationViewState, PayWithStripeM2ActivationEvents, StripeM2CommonEffects>(
    PayWithStripeM2ActivationViewState.Loading()
) {
    /**
     * Hilt supplies every other constructor argument, and the caller supplies only the amount and
     * currency, matched to the constructor parameters by the "mAmount" and "mCurrency" keys.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("mAmount") amount: Long,
            @Assisted("mCurrency") currency: String,
        ): PayWithStripeM2ActivationViewModel
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun providesFactory(
            assistedFactory: Factory,
            amount: Long,
            currency: String
        ): ViewModelProvider.Factory {
            // The returned factory ignores modelClass and always builds this view model, so it
            // must only be used to request PayWithStripeM2ActivationViewModel; the cast to T is
            // unchecked, hence the suppression.
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(amount, currency) as T
                }
            }
        }
    }

    /**
     * Holds the state that was showing when OpenPaymentTutorial arrived, so that
     * ClosePaymentTutorial can restore it; null means there is nothing to restore.
     */
    private var previousStateBeforeTutorial: PayWithStripeM2ActivationViewState? = null

    /**
     * Both callbacks are assigned in init before any event can be handled, and they are passed to
     * StripeTerminal on every collectPayment call.
     */
    private lateinit var confirmPaymentSuccessCallback: ConfirmPaymentSuccessCallback
    private lateinit var confirmPaymentFailureCallback: ConfirmPaymentFailureCallback

    /**
     * Stays "US" until dataStore.currentCountry emits a value; it is copied into the error models
     * that the failure paths build.
     */
    var currentCountry: String = "US"

    /**
     * Launches a collector in viewModelScope that keeps currentCountry in step with the data store
     * until the scope ends; each call launches another collector.
     */
    private fun setCurrentCountry() {
        this.viewModelScope.launch {
            dataStore.currentCountry.collectLatest {
                currentCountry = it
            }
        }
    }

    init {
        // Reader callbacks are registered as soon as the view model exists, before any payment is
        // started.
        setupReaderCallbacks()

        confirmPaymentSuccessCallback = object : ConfirmPaymentSuccessCallback {
            override fun onSuccess(paymentIntentId: String) {
                analytics.trackEventForStripeM2Payment(StripeM2AnalyticsAction.STRIPE_M2_TAP_SUCCESS_PAGE_VIEW)
                effect { StripeM2CommonEffects.PassConfirmPayment(paymentIntentId) }
            }

            override fun onFailure(e: TerminalErrorsWithCode) {
                // The branch order matters: CANCELED_BY_USER is tested before the broader
                // contains("CANCELED") check, so a user cancellation emits no effect, while any
                // other code containing CANCELED emits CancelTransaction.
                if (e.errorCode == "REQUEST_TIMED_OUT") {
                    effect { StripeM2CommonEffects.NavigateBack("TIMEOUT") }
                } else if (e.errorCode == "CANCELED_BY_USER") {
                    return
                } else if (e.errorCode.contains("CANCELED")) {
                    effect { StripeM2CommonEffects.CancelTransaction("CANCEL_TRANSACTION") }
                } else {
                    // Converts the minor-unit amount for display: 1234 in USD, which has 2
                    // fraction digits, becomes 12.34, while 1234 in JPY, which has 0, stays 1234.
                    // Currency.getInstance throws IllegalArgumentException for an unknown code.
                    val currencyValue = Currency.getInstance(currency)
                    val currencyAmount = BigDecimal(amount).movePointLeft(currencyValue.defaultFractionDigits)

                    effect {
                        // A null error message is shown as an empty string, and the country is
                        // whatever currentCountry holds at that moment.
                        StripeM2CommonEffects.NavigateToPaymentFailedScreen(
                            errorUiModel =
                                StripeM2ErrorUiModel(
                                    errorCode = e.errorCode,
                                    errorMessage = e.errorMessage ?: "",
                                    price = currencyAmount.toString(),
                                    currency = currency,
                                    country = currentCountry
                                )
                        )
                    }
                }
            }
        }
        // This callback receives a bare code and message. Unlike the failure branch above it has
        // no general CANCELED case, so a canceled code other than CANCELED_BY_USER goes to the
        // payment failed screen.
        confirmPaymentFailureCallback = object : ConfirmPaymentFailureCallback {
            override fun onFailure(errorCode: String, errorMessage: String) {
                if (errorCode == "REQUEST_TIMED_OUT") {
                    effect { StripeM2CommonEffects.NavigateBack("TIMEOUT") }
                } else if (errorCode == "CANCELED_BY_USER") {
                    return
                } else {
                    val currencyValue = Currency.getInstance(currency)
                    val currencyAmount = BigDecimal(amount).movePointLeft(currencyValue.defaultFractionDigits)

                    effect {
                        StripeM2CommonEffects.NavigateToPaymentFailedScreen(
                            errorUiModel =
                                StripeM2ErrorUiModel(
                                    errorCode = errorCode,
                                    errorMessage = errorMessage,
                                    price = currencyAmount.toString(),
                                    currency = currency,
                                    country = currentCountry
                                )
                        )
                    }
                }
            }
        }
    }

    /**
     * Each state-changing callback passes the latest state.value to the reducer, so an update
     * applies on top of whatever is showing; a disconnect restarts the activation flow instead of
     * changing state.
     */
    fun setupReaderCallbacks() {
        stripeM2ReaderCallback.setOnRequestReaderInputCallback {
            state { onRequestReaderInputOption(state.value, it) }
        }

        stripeM2ReaderCallback.setOnDisconnectCallback {
            onDisconnected()
        }

        stripeM2ReaderCallback.setOnRequestReaderDisplayMessageCallback {
            // The reported message's enum name is mapped to display text using the application
            // context.
            state { onRequestReaderDisplayMessage(state.value, it.name.toStripeM2ReaderDisplayMessage(context)) }
        }

        stripeM2ReaderCallback.setOnReportLowBatteryWarningCallback {
            state { onReportLowBatteryWarning(state.value) }
        }
    }

    /**
     * Delegates to clearCallbacks on the same StripeM2ReaderCallback that setupReaderCallbacks
     * registers with.
     */
    fun clearReaderCallbacks() = stripeM2ReaderCallback.clearCallbacks()

    override suspend fun handleEvent(event: PayWithStripeM2ActivationEvents) {
        when (event) {
            is PayWithStripeM2ActivationEvents.CollectPayment -> {
                // Country tracking starts before collection, so an error raised during this
                // payment can carry the stored country instead of the "US" default once the store
                // has emitted.
                setCurrentCountry()
                // Resets to a fresh Loading state with no battery warning, no display text and no
                // collection in progress.
                state {
                    PayWithStripeM2ActivationViewState.Loading(
                        isBatteryLow = false,
                        displayText = "",
                        isPaymentCollecting = false
                    )
                }
                collectPayment()
            }
            is PayWithStripeM2ActivationEvents.CheckPermission -> {
                // A true result continues to Load; a false result sends the screen to the
                // permission screen.
                if (verifyPermissionsForStripe()) {
                    event(PayWithStripeM2ActivationEvents.Load)
                } else {
                    effect { StripeM2CommonEffects.NavigateToPermissionScreenForResult }
                }
            }
            PayWithStripeM2ActivationEvents.Load -> {
                // A connected M2 reader goes straight to payment collection; otherwise the
                // activation flow starts with the sell screen as its source.
                if (isReaderConnected.invoke(StripeReaderType.STRIPE_M2)) {
                    event(PayWithStripeM2ActivationEvents.CollectPayment)
                } else {
                    effect { StripeM2CommonEffects.StartStripeM2ActivationFlowForResult(StripeM2Source.SELL_SCREEN) }
                }
            }
            PayWithStripeM2ActivationEvents.StartActivation -> {
                effect { StripeM2CommonEffects.StartStripeM2ActivationFlowForResult(StripeM2Source.SELL_SCREEN) }
            }

            PayWithStripeM2ActivationEvents.OpenPaymentTutorial -> {
                // Saving the current state here is what lets ClosePaymentTutorial return to it.
                previousStateBeforeTutorial = state.value
                state { PayWithStripeM2ActivationViewState.PaymentTutorial() }
            }

            PayWithStripeM2ActivationEvents.ClosePaymentTutorial -> {
                val previousState = previousStateBeforeTutorial
                // A saved state is restored once and then cleared; if none was saved, closing the
                // tutorial starts payment collection instead.
                if (previousState != null) {
                    state { previousState }
                    previousStateBeforeTutorial = null
                } else {
                    event(PayWithStripeM2ActivationEvents.CollectPayment)
                }
            }
            PayWithStripeM2ActivationEvents.ConnectToAnotherCardReader -> {
                // Cancels the running collection before showing Disconnecting; NavigateBack
                // cancels with false instead of true.
                stripeTerminal.cancelPayment(true)
                state { PayWithStripeM2ActivationViewState.Disconnecting() }
            }
            PayWithStripeM2ActivationEvents.NavigateBack -> {
                stripeTerminal.cancelPayment(false)
                effect { StripeM2CommonEffects.BackPressed }
            }
        }
    }

    /**
     * Called by the reader disconnect callback; it sends the screen back into the activation flow
     * rather than changing state.
     */
    private fun onDisconnected() {
        effect { StripeM2CommonEffects.StartStripeM2ActivationFlowForResult(StripeM2Source.SELL_SCREEN) }
    }

    /**
     * The currency is lowercased for the terminal (USD becomes usd), and night mode is read at
     * call time. The outcome arrives later through the two callbacks built in init.
     */
    private suspend fun collectPayment() {
        stripeTerminal.collectPayment(
            StripeReaderType.STRIPE_M2,
            amount,
            currency.lowercase(),
            confirmPaymentSuccessCallback,
            confirmPaymentFailureCallback,
            isNightModeEnabled()
        )
    }
}
