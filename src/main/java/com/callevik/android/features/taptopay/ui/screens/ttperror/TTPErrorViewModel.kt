/*
 * A view model for the tap-to-pay error screen that starts in Loading and, on a LoadContent event,
 * publishes content built from four strings fixed when it is created. Dagger assisted injection
 * supplies those strings through Factory. providesFactory wraps Factory in a
 * ViewModelProvider.Factory so the Android ViewModel machinery can build the view model. The
 * content's dismiss callback sends a NavigateBack effect.
 */
package com.callevik.android.features.taptopay.ui.screens.ttperror

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.legacy.models.common.Price
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal

/**
 * All four assisted parameters are Strings, so Dagger needs these distinct identifiers to match
 * each constructor parameter to its factory parameter.
 */
private const val ERROR_CODE = "mErrorCode"
private const val ERROR_MESSAGE = "mErrorMessage"
private const val AMOUNT = "mAmount"
private const val CURRENCY = "mCurrency"

internal class TTPErrorViewModel @AssistedInject constructor(
    @Assisted(ERROR_CODE) private val errorCode: String,
    @Assisted(ERROR_MESSAGE) private val errorMessage: String,
    @Assisted(AMOUNT) private val amount: String,
    @Assisted(CURRENCY) private val currency: String

) : MviViewModel<TTPErrorScreenState, TTPErrorEvent, TTPErrorEffect>(
    TTPErrorScreenState.Loading
) {
    /**
     * LoadContent is the only event handled, so content appears only once the screen sends it.
     */
    override suspend fun handleEvent(event: TTPErrorEvent) {
        when (event) {
            TTPErrorEvent.LoadContent -> loadContent()
        }
    }

    private fun loadContent() {
        state {
            TTPErrorScreenState.Content(
                TTPErrorScreenUi(
                    errorCode = errorCode,
                    errorMessage = errorMessage,
                    price = Price(currency, BigDecimal(amount)),
                    onDismissClick = { effect { TTPErrorEffect.NavigateBack(it) } }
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
            @Assisted(CURRENCY) currency: String
        ): TTPErrorViewModel
    }

    companion object {
        fun providesFactory(
            assistedFactory: Factory,
            errorCode: String,
            errorMessage: String,
            amount: String,
            currency: String
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                /**
                 * modelClass is not checked. This always builds a TTPErrorViewModel and casts it
                 * to T.
                 */
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(
                        errorCode = errorCode,
                        errorMessage = errorMessage,
                        amount = amount,
                        currency = currency
                    ) as T
                }
            }
        }
    }
}
