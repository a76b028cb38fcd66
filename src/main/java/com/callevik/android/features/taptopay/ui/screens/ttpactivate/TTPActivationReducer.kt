/*
 * Declares the screen's reducer as default member extensions that turn load results into view
 * states. Both ignore the state they are called on and build a new one, so the result depends only
 * on the arguments.
 */
package com.callevik.android.features.taptopay.ui.screens.ttpactivate

import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource
import com.callevik.android.features.taptopay.ui.screens.common.TTPCommonEffects
import com.callevik.android.features.taptopay.ui.screens.common.TTPErrorCode
import com.callevik.android.features.taptopay.ui.screens.common.TTPErrorScreenUiModel
import com.callevik.android.features.taptopay.ui.screens.common.toTTPErrorScreenUiModel
import com.callevik.android.integrations.stripe.data.model.TerminalReaderCallback

/**
 * Reducer for the screen (Pure function)
 */
interface TTPActivationReducer {
    /**
     * Builds an Error state whose UI model comes from the error code, with the effect sink, click
     * tracking and retry callback wired in.
     */
    fun TTPActivationViewState.onLoadingError(
        terminalErrorCallback: TTPErrorCode,
        trackClick: (TTPErrorScreenUiModel, Int) -> Unit,
        retryCallback: () -> Unit,
        effect: ((() -> TTPCommonEffects) -> Unit)
    ): TTPActivationViewState {
        return TTPActivationViewState.Error(
                terminalErrorCallback.toTTPErrorScreenUiModel(
                    effect, trackClick, retryCallback
                )
            )
    }

    /**
     * Builds a Content state from the mapped callback, so the message follows the reader status.
     */
    fun TTPActivationViewState.onLoadingSuccess(
        terminalReaderCallback: TerminalReaderCallback,
        source: TTPSource,
        effect: ((() -> TTPCommonEffects) -> Unit)
    ): TTPActivationViewState {
        return TTPActivationViewState.Content(
            terminalReaderCallback.toUiModel(source, effect)
        )
    }
}
