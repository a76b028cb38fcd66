/*
 * Runs a card payment on a connected WisePOS E reader and turns the outcome into view states and
 * one-off effects. On the Load event it shows Loading, waits a second, then asks ReaderInfo for
 * the reader's status. If the reader qualifies, it hands the amount, currency and two callbacks to
 * StripeTerminal; otherwise it sends the user to the device-connect flow. The callbacks feed
 * results back through the reducer's toTransactionCancelled and toErrorState, which receive
 * ::effect so they can emit effects too.
 */
package com.callevik.features.wiseposreader.ui.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.callevik.android.integrations.stripe.data.datasources.StripeTerminal
import com.callevik.android.integrations.stripe.data.domain.ConfirmPaymentFailureCallback
import com.callevik.android.integrations.stripe.data.domain.ConfirmPaymentSuccessCallback
import com.callevik.android.integrations.stripe.data.model.StripeReaderType
import com.callevik.android.integrations.stripe.data.model.TerminalErrorsWithCode
import com.callevik.android.integrations.stripe.usecase.ReaderInfo
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.features.wiseposreader.ui.contract.payment.PayWithWiseposEffect
import com.callevik.features.wiseposreader.ui.contract.payment.PayWithWiseposEvent
import com.callevik.features.wiseposreader.ui.contract.payment.PayWithWiseposViewState

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.math.BigDecimal
import java.util.Currency
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay

/**
 * Amount and currency are fixed per instance through assisted injection, while the reader and
 * terminal services come from the dependency graph.
 */
@Suppress("LongParameterList")
class PayWithWiseposViewModel @AssistedInject constructor(
    @Assisted(AMOUNT) private val amount: Long,
    @Assisted(CURRENCY) private val currency: String,
    private val readerInfo: ReaderInfo,
    private val stripeTerminal: StripeTerminal,
    private val isNightModeEnabled: IsNightModeEnabled,
) : MviViewModel<PayWithWiseposViewState, PayWithWiseposEvent, PayWithWiseposEffect>(
        initialState = PayWithWiseposViewState.Loading
    ),
    PayWithWiseposReducer {

    /**
     * The same identifiers appear on the constructor and on Factory.create so Dagger pairs each
     * assisted argument with its parameter.
     */
    companion object {
        private const val AMOUNT = "mAmount"
        private const val CURRENCY = "mCurrency"
        /**
         * Wraps the assisted factory so the platform ViewModelProvider can build this ViewModel
         * with a given amount and currency.
         */
        fun providesFactory(
            assistedFactory: Factory,
            amount: Long,
            currency: String
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast is unchecked because modelClass is never consulted, so callers must
                // request this ViewModel's class.
                @Suppress("UNCHECKED_CAST")
                return assistedFactory.create(amount, currency) as T
            }
        }
    }

    @AssistedFactory
    fun interface Factory {
        fun create(@Assisted(AMOUNT) amount: Long, @Assisted(CURRENCY) currency: String): PayWithWiseposViewModel
    }

    /**
     * Despite its type name, this callback handles both a completed payment, which navigates on
     * with the intent id, and terminal errors that carry a code.
     */
    private val confirmPaymentSuccessCallback: ConfirmPaymentSuccessCallback =
        object : ConfirmPaymentSuccessCallback {
            override fun onSuccess(paymentIntentId: String) {
                effect { PayWithWiseposEffect.NavigateToOrderPlacedScreen(paymentIntentId) }
            }

            // Only an exact match on the cancellation text counts as a user cancel; a null or any
            // other message leads to the generic error state.
            override fun onFailure(e: TerminalErrorsWithCode) {
                val errorMessage = e.errorMessage
                if (errorMessage != null &&
                    errorMessage.equals("Transaction is cancelled by the user."
                )) {
                    state { toTransactionCancelled(e.errorCode, ::effect) }
                } else {
                    state { toErrorState(e.errorCode, ::effect) }
                }
            }
        }

    private val confirmPaymentFailureCallback: ConfirmPaymentFailureCallback =
        object : ConfirmPaymentFailureCallback {
            // Only errorCode reaches the error state; errorMessage is not shown.
            override fun onFailure(errorCode: String, errorMessage: String) {
                val currencyExp = Currency.getInstance(currency).defaultFractionDigits
                BigDecimal(amount).movePointLeft(currencyExp)
                state { toErrorState(errorCode, ::effect) }
            }
        }

    override suspend fun handleEvent(event: PayWithWiseposEvent) {
        when (event) {
            PayWithWiseposEvent.Load -> {
                load()
                // Give the reader a moment before checking its connection
                delay(TimeUnit.SECONDS.toMillis(1))
                // Runs after the pause, so Loading is already on screen while the reader is
                // queried.
                checkStripeConnectionStatus()
            }

            is PayWithWiseposEvent.ShowHelperCenter -> effect { PayWithWiseposEffect.OpenUrl(event.url) }
            PayWithWiseposEvent.onBack -> effect { PayWithWiseposEffect.BackPressed }
        }
    }

    private suspend fun load() {
        state { PayWithWiseposViewState.Loading }
    }

    private suspend fun checkStripeConnectionStatus() {
        val readerData = readerInfo.invoke()
        // Both checks must pass: a reader reporting CONNECTED with any other device type still
        // goes to the connect flow.
        if (readerData.status == "CONNECTED" && readerData.deviceType == "WISEPOS_E") {
            // The currency is lowercased first, so "EUR" is passed as "eur", and the night mode
            // flag is read at the moment collection starts.
            stripeTerminal.collectPayment(
                StripeReaderType.WISEPOS_E,
                amount,
                currency.lowercase(),
                confirmPaymentSuccessCallback,
                confirmPaymentFailureCallback,
                isNightModeEnabled()
            )
        } else {
            effect { PayWithWiseposEffect.MoveToDeviceConnectFlow }
        }
    }
}
