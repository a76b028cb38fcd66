/*
 * Drives a tap-to-pay payment: events run in a chain from CheckPermission to Load to
 * CollectPayment, and each step either moves on to the next event or emits an effect that sends
 * the screen elsewhere. The amount and currency come in through Dagger assisted injection, via
 * Factory and providesFactory. Collection is handed to StripeTerminal together with two callback
 * objects. These turn the terminal's outcome into TTPCommonEffects. The shared currentCountry
 * value is filled from the data store when collection starts, and it is read only when a failure
 * model is built.
 */
package com.callevik.android.features.taptopay.ui.presentation.paywithttp.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.callevik.android.features.taptopay.ui.analytics.TTPAnalyticsAction
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics
import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource
import com.callevik.android.features.taptopay.ui.contract.paywithttp.PayWithTTPActivationEvents
import com.callevik.android.features.taptopay.ui.contract.paywithttp.PayWithTTPActivationViewState
import com.callevik.android.features.taptopay.ui.presentation.common.TTPCommonEffects
import com.callevik.android.features.taptopay.ui.presentation.ttpactivate.TTPErrorUiModel
import com.callevik.android.features.taptopay.ui.utils.ShouldAskForTTPPermission
import com.callevik.android.integrations.stripe.data.datasources.StripeTerminal
import com.callevik.android.integrations.stripe.data.datastore.StripeDataStore
import com.callevik.android.integrations.stripe.data.domain.ConfirmPaymentFailureCallback
import com.callevik.android.integrations.stripe.data.domain.ConfirmPaymentSuccessCallback
import com.callevik.android.integrations.stripe.data.model.StripeReaderType
import com.callevik.android.integrations.stripe.data.model.TerminalErrorsWithCode
import com.callevik.android.integrations.stripe.usecase.IsReaderConnected
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import java.util.Currency
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

private const val AMOUNT = "mAmount"

private const val CURRENCY = "mCurrency"

class PayWithTTPActivationViewModel @AssistedInject constructor(
    private val analytics: TapToPayAnalytics,
    private val stripeTerminal: StripeTerminal,
    @param:Assisted(AMOUNT) private val amount: Long,
    @param:Assisted(CURRENCY) private val currency: String,
    private val dataStore: StripeDataStore,
    private val verifyPermissionsForStripe: ShouldAskForTTPPermission,
    private val isReaderConnected: IsReaderConnected,
    private val isNightModeEnabled: IsNightModeEnabled
) : MviViewModel<
        PayWithTTPActivationViewState,
        PayWithTTPActivationEvents,
        TTPCommonEffects,>
    (PayWithTTPActivationViewState.Loading) {

    /**
     * Stays "US" until the data store emits; both failure paths copy whatever value it holds at
     * the moment they fire.
     */
    var currentCountry: String = "US"

    /**
     * Each call launches a new collector in viewModelScope that keeps updating currentCountry
     * until the flow ends or the ViewModel is cleared, so every CollectPayment event adds another
     * one.
     */
    private fun setCurrentCountry() {
        viewModelScope.launch {
            dataStore.currentCountry.collectLatest {
                currentCountry = it
            }
        }
    }

    /**
     * Success records the success-page analytics event and then hands the payment intent id to the
     * screen.
     */
    private val confirmPaymentSuccessCallback = object : ConfirmPaymentSuccessCallback {
        override fun onSuccess(paymentIntentId: String) {
            analytics.trackEventForTTPPayment(
                action = TTPAnalyticsAction.TAP_TO_PAY_TAP_SUCCESS_PAGE_VIEW
            )
            effect {
                TTPCommonEffects.PassConfirmPayment(paymentIntentId)
            }
        }

        override fun onFailure(e: TerminalErrorsWithCode) {
            // Any error code containing "CANCELED" counts as a cancellation and ends the
            // transaction without showing the failure screen.
            if (e.errorCode.contains("CANCELED")) {
                effect {
                    TTPCommonEffects.CancelTransaction("cancel_transaction")
                }
            } else {
                // Amount comes in minor units; shift it to the currency's major unit
                val defaultFractionDigits = Currency.getInstance(currency).defaultFractionDigits
                // The minor-unit amount is shifted by the currency's fraction digits, e.g. 1234 in
                // USD (2 digits) gives 12.34, while 1234 in JPY (0 digits) stays 1234.
                // Currency.getInstance throws for a code that is not ISO 4217.
                val ammountForFee = BigDecimal(amount).movePointLeft(defaultFractionDigits)
                effect {
                    TTPCommonEffects.NavigateToPaymentFailedScreen(
                        errorUiModel = TTPErrorUiModel(
                            errorCode = e.errorCode,
                            errorMessage = e.errorMessage ?: "",
                            price = ammountForFee.toString(),
                            currency = currency,
                            country = currentCountry
                        )
                    )
                }
            }
        }
    }

    /**
     * This failure path has no cancellation check, so every error here leads to the failure
     * screen, with the same price conversion as above.
     */
    private val confirmPaymentFailureCallback = object : ConfirmPaymentFailureCallback {
        override fun onFailure(errorCode: String, errorMessage: String) {
            val defaultFractionDigits = Currency.getInstance(currency).defaultFractionDigits
            val ammountForFee = BigDecimal(amount).movePointLeft(defaultFractionDigits)
            effect {
                TTPCommonEffects.NavigateToPaymentFailedScreen(
                    errorUiModel = TTPErrorUiModel(
                        errorCode = errorCode,
                        errorMessage = errorMessage,
                        price = ammountForFee.toString(),
                        currency = currency,
                        country = currentCountry
                    )
                )
            }
        }
    }

    /**
     * Events re-dispatch one another, so CheckPermission reaches payment collection only once the
     * permission check and the reader check both pass.
     */
    override suspend fun handleEvent(event: PayWithTTPActivationEvents) {
        when (event) {
            is PayWithTTPActivationEvents.CollectPayment -> {
                setCurrentCountry()
                collectPayment()
            }

            is PayWithTTPActivationEvents.CheckPermission -> {
                // If the permission is missing, the screen is asked to open the permission flow
                // for a result instead of loading.
                if (verifyPermissionsForStripe()) {
                    event(PayWithTTPActivationEvents.Load)
                } else {
                    effect {
                        TTPCommonEffects.NavigateToPermissionScreenForResult
                    }
                }
            }

            // A connected tap-to-pay reader goes straight to collection; otherwise the activation
            // flow is started with PAYMENT as its source.
            PayWithTTPActivationEvents.Load -> {
                if (
                    isReaderConnected(StripeReaderType.TAP_TO_PAY)
                ) {
                    event(PayWithTTPActivationEvents.CollectPayment)
                } else {
                    effect {
                        TTPCommonEffects.StartTTPActivationFlowForResult(source = TTPSource.PAYMENT)
                    }
                }
            }
        }
    }

    /**
     * The amount is passed on unchanged in minor units, the currency is lowercased, and night mode
     * is read at the moment of the call.
     */
    private suspend fun collectPayment() {
        stripeTerminal.collectPayment(
            readerType = StripeReaderType.TAP_TO_PAY,
            amount = amount,
            currency = currency.lowercase(),
            confirmPaymentSuccessCallback = confirmPaymentSuccessCallback,
            confirmPaymentFailureCallback = confirmPaymentFailureCallback,
            nightModeEnabled = isNightModeEnabled()
        )
    }

    companion object {
        fun providesFactory(
            assistedFactory: Factory,
            amount: Long,
            currency: String
        ): ViewModelProvider.Factory {
            // create ignores modelClass and casts the assisted instance, so this factory only
            // serves requests for PayWithTTPActivationViewModel.
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(amount, currency) as T
                }
            }
        }
    }

    /**
     * Dagger generates the implementation; the caller provides amount and currency, and every
     * other constructor dependency is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted(AMOUNT) amount: Long,
            @Assisted(CURRENCY) currency: String
        ): PayWithTTPActivationViewModel
    }
}
