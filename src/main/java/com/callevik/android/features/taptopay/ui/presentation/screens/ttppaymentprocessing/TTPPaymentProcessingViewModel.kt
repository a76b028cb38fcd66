/*
 * Drives the tap-to-pay payment processing screen. It starts in the Loading state, and when an
 * OrderFinalize event arrives it asks the order service to finalize the order given by orderId. On
 * failure it passes the error, with amount, currency and orderId, to the reducer's onLoadingError.
 * On success it converts the response to an order and emits a navigation effect to the
 * order-placed screen. The three runtime values come in through Dagger assisted injection, and
 * providesFactory wraps the generated Factory in a ViewModelProvider.Factory so the Android
 * ViewModel machinery can build this view model.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttppaymentprocessing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callevik.android.features.taptopay.ui.domain.usecase.OrderServiceTapToPay
import com.callevik.android.shared.presentation.MviViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * All three assisted parameters are Strings, so these keys are what let Dagger match each
 * constructor parameter to the same-named Factory parameter.
 */
private const val ORDER_ID = "mOrderId"
private const val AMOUNT = "mAmount"
private const val CURRENCY = "mCurrency"

class TTPPaymentProcessingViewModel @AssistedInject constructor(
    private val callOrderServiceTapToPay: OrderServiceTapToPay,
    @Assisted(ORDER_ID) val orderId: String,
    @Assisted(AMOUNT) val amount: String,
    @Assisted(CURRENCY) val currency: String,
) : MviViewModel<TTPPaymentProcessingViewState, TTPPaymentProcessingEvents, TTPPaymentProcessingEffects>(
    initialState = TTPPaymentProcessingViewState.Loading
), TTPPaymentProcessingReducer {
    companion object {
        fun providesFactory(
            assistedFactory: Factory,
            orderId: String,
            amount: String,
            currency: String
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                /**
                 * The cast is unchecked because modelClass is ignored and this view model is
                 * returned whatever type was asked for.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(
                        orderId = orderId,
                        amount = amount,
                        currency = currency
                    ) as T
                }
            }
        }
    }
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted(ORDER_ID) orderId: String,
            @Assisted(AMOUNT) amount: String,
            @Assisted(CURRENCY) currency: String
        ): TTPPaymentProcessingViewModel
    }

    override suspend fun handleEvent(event: TTPPaymentProcessingEvents) {
        when (event) {
            is TTPPaymentProcessingEvents.OrderFinalize -> {
                callOrderFinalizeApi()
            }
        }
    }

    /**
     * The Left/Right result is folded into two branches, and only the failure branch touches
     * state. On success the view state is left as it was, and the effect alone reports the
     * outcome.
     */
    private suspend fun callOrderFinalizeApi() {
        val result = callOrderServiceTapToPay.callOrderFinalize(orderId)
        result.fold(
            ifLeft = { failure ->
                state {
                    // Passing ::effect lets the reducer emit effects of its own while it builds
                    // the error state.
                    onLoadingError(
                        failure = failure,
                        amount = amount,
                        currency = currency,
                        orderId = orderId,
                        effect = ::effect
                    )
                }
            },
            ifRight = { response ->
                val placedOrder = response.toOrder()
                effect {
                    TTPPaymentProcessingEffects.NavigateToOrderPlacedScreen(placedOrder)
                }
            }
        )
    }
}
