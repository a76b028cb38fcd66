/*
 * Drives the tap-to-pay error screen: it starts in Loading, and a LoadContent event switches it to
 * Content built from the decline code, amount and currency given at creation. Dagger assisted
 * injection supplies those three strings, and providesFactory wraps the assisted factory as a
 * ViewModelProvider.Factory.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttperror

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.legacy.models.common.Price
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal

private const val DECLINE_CODE = "mDeclineCode"

private const val AMOUNT = "mAmount"

private const val CURRENCY = "mCurrency"

class TTPErrorViewModel @AssistedInject constructor(
    @Assisted(DECLINE_CODE) private val declineCode: String,
    @Assisted(AMOUNT) private val amount: String,
    @Assisted(CURRENCY) private val currency: String,
) : MviViewModel<TTPErrorScreenState, TTPErrorEvent, TTPErrorEffect>(
    initialState = TTPErrorScreenState.Loading,
) {
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted(DECLINE_CODE) declineCode: String,
            @Assisted(AMOUNT) amount: String,
            @Assisted(CURRENCY) currency: String,
        ): TTPErrorViewModel
    }

    override suspend fun handleEvent(event: TTPErrorEvent) {
        when (event) {
            TTPErrorEvent.LoadContent -> loadContent()
        }
    }

    /**
     * The amount must be a decimal string such as "12.50", which becomes BigDecimal 12.50; any
     * non-numeric text makes the BigDecimal constructor throw NumberFormatException. The click
     * handler emits NavigateBack with the argument it receives.
     */
    fun loadContent() = state {
        TTPErrorScreenState.Content(
            error = TTPErrorScreenUi(
                declineCode = declineCode,
                price = Price(
                    currency = currency,
                    value = BigDecimal(amount),
                ),
                onClick = { effect { TTPErrorEffect.NavigateBack(it) } },
            ),
        )
    }

    companion object {
        fun providesFactory(
            assistedFactory: Factory,
            declineCode: String,
            amount: String,
            currency: String
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                /**
                 * The cast is unchecked: whatever modelClass is requested, this factory returns a
                 * TTPErrorViewModel.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(
                        declineCode = declineCode,
                        amount = amount,
                        currency = currency
                    ) as T
                }
            }
        }
    }
}
