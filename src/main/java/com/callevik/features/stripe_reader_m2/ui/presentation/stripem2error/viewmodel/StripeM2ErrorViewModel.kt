/*
 * Turns five strings given at creation into the content of a payment error screen and handles its
 * single click. The assisted Factory supplies those strings alongside the injected analytics and
 * dispatcher, and providesFactory wraps that Factory for a ViewModelProvider. State starts as
 * Loading, and the LoadContent event replaces it with Content. That Content's onClick first
 * records an analytics event with the error code and country, then emits a NavigateBack effect
 * carrying the same clicked value.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.stripem2error.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callevik.android.di.DefaultDispatcher
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.features.stripe_reader_m2.ui.analytics.StripeM2Analytics
import com.callevik.features.stripe_reader_m2.ui.analytics.StripeM2AnalyticsAction
import com.callevik.features.stripe_reader_m2.ui.contract.common.mapper.StripeM2CommonEffects
import com.callevik.features.stripe_reader_m2.ui.contract.error.StripeM2ErrorEvent
import com.callevik.features.stripe_reader_m2.ui.contract.error.StripeM2ErrorScreenState
import com.callevik.features.stripe_reader_m2.ui.contract.error.StripeM2ErrorScreenUi
import com.callevik.legacy.models.common.Price
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineDispatcher

internal class StripeM2ErrorViewModel @AssistedInject constructor(
    @Assisted(ERROR_CODE) internal val errorCode: String,
    @Assisted(ERROR_MESSAGE) private val errorMessage: String,
    @Assisted(AMOUNT) private val amount: String,
    @Assisted(CURRENCY) private val currency: String,
    @Assisted(COUNTRY) private val country: String,
    private val analytics: StripeM2Analytics,
    @DefaultDispatcher
    dispatcher: CoroutineDispatcher
) : MviViewModel<StripeM2ErrorScreenState, StripeM2ErrorEvent, StripeM2CommonEffects>(
    initialState = StripeM2ErrorScreenState.Loading,
    dispatcher = dispatcher
) {

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted(ERROR_CODE) errorCode: String,
            @Assisted(ERROR_MESSAGE) errorMessage: String,
            @Assisted(AMOUNT) amount: String,
            @Assisted(CURRENCY) currency: String,
            @Assisted(COUNTRY) country: String
        ): StripeM2ErrorViewModel
    }

    /**
     * LoadContent is the only event handled, and each time it arrives the Content state is rebuilt
     * from the same constructor strings.
     */
    override suspend fun handleEvent(event: StripeM2ErrorEvent) {
        when (event) {
            StripeM2ErrorEvent.LoadContent -> loadContent()
        }
    }

    /**
     * Builds the whole Content state in one step. The amount must parse as a decimal: "12.50"
     * gives BigDecimal 12.50, while text such as "abc" makes BigDecimal throw
     * NumberFormatException.
     */
    private fun loadContent() {
        state {
            // The onClick lambda is stored in the state and runs only when the UI invokes it. Its
            // argument goes both to the analytics call and to NavigateBack, and tracking happens
            // before the effect is emitted.
            StripeM2ErrorScreenState.Content(
                error = StripeM2ErrorScreenUi(
                    errorCode = errorCode,
                    errorMessage = errorMessage,
                    price = Price(currency = currency, value = BigDecimal(amount)),
                    onClick = {
                        analytics.trackEventForStripeM2Payment(
                            StripeM2AnalyticsAction.STRIPE_M2_ERROR_PAGE_CLICK,
                            errorCode,
                            country,
                            it
                        )
                        effect { StripeM2CommonEffects.NavigateBack(it) }
                    }
                )
            )
        }
    }

    companion object {
        /**
         * Captures the five strings so a ViewModelProvider can build this view model. create
         * ignores modelClass and always calls the assisted factory.
         */
        fun providesFactory(
            assistedFactory: Factory,
            errorCode: String,
            errorMessage: String,
            amount: String,
            currency: String,
            country: String
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(errorCode, errorMessage, amount, currency, country) as T
            }
        }
    }
}

/**
 * These are the assisted parameter identifiers; Dagger only needs them to differ from one another.
 */
private const val ERROR_CODE = "mErrorCode"

private const val ERROR_MESSAGE = "mErrorMessage"

private const val AMOUNT = "mAmount"

private const val CURRENCY = "mCurrency"

private const val COUNTRY = "mCountry"
