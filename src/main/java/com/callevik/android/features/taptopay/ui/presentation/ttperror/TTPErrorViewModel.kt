/*
 * Drives the tap-to-pay error screen. It starts in a loading state, and on the load event it
 * builds a content state from the error code, message, amount, currency and country that Dagger
 * passes in at creation. The button callback in that content first logs the click with the error
 * code and region, then emits a navigate-back effect carrying the click name. The companion turns
 * the assisted factory into a ViewModelProvider.Factory so the platform can create this ViewModel.
 */
package com.callevik.android.features.taptopay.ui.presentation.ttperror

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callevik.android.features.taptopay.ui.analytics.TTPAnalyticsAction
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics
import com.callevik.android.features.taptopay.ui.contract.error.TTPErrorEffect
import com.callevik.android.features.taptopay.ui.contract.error.TTPErrorEvent
import com.callevik.android.features.taptopay.ui.contract.error.TTPErrorScreenState
import com.callevik.android.features.taptopay.ui.contract.error.TTPErrorScreenUi
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.legacy.models.common.Price
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal

/**
 * All five assisted parameters are Strings, and Dagger tells same-typed assisted parameters apart
 * only by their identifiers. So each one carries one of the constants at the end of the file, and
 * the factory below must use the same ones.
 */
internal class TTPErrorViewModel @AssistedInject constructor(
    @Assisted(value = ERROR_CODE) private val errorCode: String,
    @Assisted(value = ERROR_MESSAGE) private val errorMessage: String,
    @Assisted(value = AMOUNT) private val amount: String,
    @Assisted(value = CURRENCY) private val currency: String,
    @Assisted(value = COUNTRY) private val country: String,
    private val analytics: TapToPayAnalytics
) : MviViewModel<TTPErrorScreenState, TTPErrorEvent, TTPErrorEffect>(
    initialState = TTPErrorScreenState.Loading
) {

    override suspend fun handleEvent(event: TTPErrorEvent) {
        when (event) {
            TTPErrorEvent.LoadContent -> loadContent()
        }
    }

    /**
     * The amount must be a decimal string; for example, "12.50" gives BigDecimal 12.50. A
     * non-numeric value makes the BigDecimal constructor throw NumberFormatException when the
     * event is handled.
     */
    private fun loadContent() {
        state {
            TTPErrorScreenState.Content(
                error = TTPErrorScreenUi(
                    errorCode = errorCode,
                    errorMessage = errorMessage,
                    price = Price(currency = currency, value = BigDecimal(amount)),
                    onClick = {
                        analytics.trackEventForTTPPayment(
                            action = TTPAnalyticsAction.TAP_TO_PAY_TAP_ERROR_PAGE_CLICK,
                            errorCode = errorCode,
                            ctaClickName = it,
                            region = country
                        )
                        effect {
                            TTPErrorEffect.NavigateBack(it)
                        }
                    }
                )
            )
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted(ERROR_CODE) errorCode: String,
            @Assisted(ERROR_MESSAGE) errorMessage: String,
            @Assisted(AMOUNT) amount: String,
            @Assisted(CURRENCY) currency: String,
            @Assisted(COUNTRY) country: String
        ): TTPErrorViewModel
    }

    companion object {

        fun providesFactory(
            assistedFactory: Factory,
            errorCode: String,
            errorMessage: String,
            amount: String,
            currency: String,
            country: String
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The requested modelClass is never checked, so every request gets a new
            // TTPErrorViewModel built from the captured arguments.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(
                    errorCode, errorMessage, amount, currency, country
                ) as T
        }
    }
}

private const val ERROR_CODE = "mErrorCode"

private const val ERROR_MESSAGE = "mErrorMessage"

private const val AMOUNT = "mAmount"

private const val CURRENCY = "mCurrency"

private const val COUNTRY = "mCountry"
