package com.callevik.android.features.taptopay.ui.presentation.screens.ttpactivate

import com.callevik.android.integrations.stripe.data.model.TerminalErrorsWithCode
import com.callevik.android.integrations.stripe.data.model.TerminalReaderCallback

/**
 * Default reducer implementation for turning a terminal load result into a view state
 */
internal interface TTPActivationReducer {

    /**
     * Converts a successful terminal reader callback to a content state.
     */
    fun TTPActivationViewState.onLoadingSuccess(
        terminalReaderCallback: TerminalReaderCallback,
        effect: (() -> TTPActivationEffects) -> Unit,
    ): TTPActivationViewState =
        TTPActivationViewState.Content(terminalReaderCallback.toUiModel(effect))

    /**
     * Converts a terminal error to an error state.
     */
    fun TTPActivationViewState.onLoadingError(
        terminalErrorCallback: TerminalErrorsWithCode,
        effect: (() -> TTPActivationEffects) -> Unit,
    ): TTPActivationViewState = TTPActivationViewState.Error(terminalErrorCallback.toUiErrorModel(effect))
}
