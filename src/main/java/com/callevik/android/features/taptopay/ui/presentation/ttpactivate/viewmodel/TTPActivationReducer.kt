/*
 * Builds the next activation view state after a load, as extension functions on the current state.
 * A failure gives an Error state that wraps an error-screen model built from the error code. A
 * success gives a Content state showing the connected status. The receiver state is never read, so
 * each result is built fresh. Callbacks are only passed along here, so effects are emitted only
 * when the UI later triggers them.
 */
package com.callevik.android.features.taptopay.ui.presentation.ttpactivate.viewmodel

import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource
import com.callevik.android.features.taptopay.ui.contract.ttpActivation.NavigationListeners
import com.callevik.android.features.taptopay.ui.contract.ttpActivation.TTPActivationViewState
import com.callevik.android.features.taptopay.ui.presentation.common.TTPCommonEffects
import com.callevik.android.features.taptopay.ui.presentation.common.TTPErrorCode
import com.callevik.android.features.taptopay.ui.presentation.common.TTPErrorScreenUiModel
import com.callevik.android.features.taptopay.ui.presentation.common.toTTPErrorScreenUiModel
import com.callevik.android.features.taptopay.ui.presentation.ttpactivate.TTPActivationUiModel

interface TTPActivationReducer {

    /**
     * Converts the error code through toTTPErrorScreenUiModel and hands over the tracking, retry
     * and effect callbacks unchanged.
     */
    fun TTPActivationViewState.onLoadingError(
        terminalErrorCallback: TTPErrorCode,
        trackClick: (TTPErrorScreenUiModel, Int) -> Unit,
        retryCallback: () -> Unit,
        effect: (() -> TTPCommonEffects) -> Unit
    ): TTPActivationViewState {
        return TTPActivationViewState.Error(
            terminalErrorCallback.toTTPErrorScreenUiModel(
                effect = effect,
                trackClick = trackClick,
                retryCallback = retryCallback
            )
        )
    }

    fun TTPActivationViewState.onLoadingSuccess(
        source: TTPSource,
        effect: (() -> TTPCommonEffects) -> Unit
    ): TTPActivationViewState {
        // The ready-to-use listener does nothing until it is clicked. It then passes effect a
        // lambda that builds NavigateToReadyToUseScreen for the captured source.
        return TTPActivationViewState.Content(
            TTPActivationUiModel(
                connectionStatus = R.string.tap_to_pay_status_connected_message,
                listeners =
                NavigationListeners(
                    goToReadyToUseViewScreen = { effect { TTPCommonEffects.NavigateToReadyToUseScreen(source) } }
                )
            )
        )
    }
}
