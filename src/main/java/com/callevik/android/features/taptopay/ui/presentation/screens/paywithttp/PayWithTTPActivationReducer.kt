/*
 * Reducer steps that map terminal outcomes to the activation screen's view state, written as
 * extensions on the current state so implementers inherit them as default methods.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.paywithttp

import com.callevik.android.integrations.stripe.data.model.TerminalErrorsWithCode
import com.callevik.android.integrations.stripe.data.model.TerminalReaderCallback

internal interface PayWithTTPActivationReducer {

    fun PayWithTTPActivationViewState.onLoadingSuccess(
        terminalReaderCallback: TerminalReaderCallback,
        effect: (effect: () -> PayWithTTPActivationEffects) -> Unit,
    ): PayWithTTPActivationViewState {
        // Success ignores both the reader callback and the current state, and always moves to
        // Content.
        return PayWithTTPActivationViewState.Content
    }

    /**
     * Amount and currency are kept only for the error's retry callback.
     */
    fun PayWithTTPActivationViewState.onLoadingError(
        terminalErrorCallback: TerminalErrorsWithCode,
        amount: Long,
        currency: String,
        effect: (effect: () -> PayWithTTPActivationEffects) -> Unit,
    ): PayWithTTPActivationViewState =
        PayWithTTPActivationViewState.Error(
            error = terminalErrorCallback.toUiErrorModel(amount, currency, effect),
        )
}
