package com.callevik.features.wiseposreader.ui.contract.payment

import com.callevik.android.shared.presentation.State
import com.callevik.features.wiseposreader.ui.contract.common.ErrorScreenUiModel

/**
 * Loading state displays loading screen
 * ErrorState state displays error screen
 */
sealed class PayWithWiseposViewState : State {
    data object Loading : PayWithWiseposViewState()

    /**
     * onBackClick defaults to a no-op, so back does nothing unless a handler is passed.
     */
    data class ErrorState(
        val error: ErrorScreenUiModel,
        val onBackClick: () -> Unit = {},
    ) : PayWithWiseposViewState()
}
