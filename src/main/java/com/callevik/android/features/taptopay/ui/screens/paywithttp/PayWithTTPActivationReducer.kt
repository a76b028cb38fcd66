/*
 * Supplies default state transitions for the activation screen as extension functions on its view
 * state; a load either fails into an error state or succeeds into content, whatever the current
 * state is.
 */
package com.callevik.android.features.taptopay.ui.screens.paywithttp

import com.callevik.android.features.taptopay.ui.screens.common.TTPCommonEffects
import com.callevik.android.features.taptopay.ui.screens.common.TTPErrorCode
import com.callevik.android.features.taptopay.ui.screens.common.TTPErrorScreenUiModel
import com.callevik.android.features.taptopay.ui.screens.common.toTTPErrorScreenUiModel

interface PayWithTTPActivationReducer {
    /**
     * The receiver state is not read; the result is always a new Error state built from the code.
     */
    fun PayWithTTPActivationViewState.onLoadingError(
        ttpErrorCode: TTPErrorCode,
        effect: (() -> TTPCommonEffects) -> Unit,
        trackClick: (TTPErrorScreenUiModel, Int) -> Unit,
        retryCallback: () -> Unit,
    ): PayWithTTPActivationViewState {
        // The effect, click-tracking and retry callbacks are passed unchanged to
        // toTTPErrorScreenUiModel along with the code.
        return PayWithTTPActivationViewState.Error(
            ttpErrorCode.toTTPErrorScreenUiModel(effect, trackClick, retryCallback),
        )
    }

    /**
     * Ignores the receiver and always returns the single Content object.
     */
    fun PayWithTTPActivationViewState.onLoadingSuccess(): PayWithTTPActivationViewState {
        return PayWithTTPActivationViewState.Content
    }
}
