package com.callevik.features.wiseposreader.ui.presentation.viewmodel

import com.callevik.features.wiseposreader.ui.R
import com.callevik.features.wiseposreader.ui.contract.common.ErrorScreenUiModel
import com.callevik.features.wiseposreader.ui.contract.payment.PayWithWiseposEffect
import com.callevik.features.wiseposreader.ui.contract.payment.PayWithWiseposViewState

/**
 * Reducer that contains all logic to transform a state to a new state.
 *
 */
internal interface PayWithWiseposReducer {

    /**
     * Extension function to create a error state from the
     * current state and an error code.
     *
     * @param errorCode: the error code shown on the error screen
     * @param effect: emits the effect triggered by the close button
     */
    fun PayWithWiseposViewState.toErrorState(
        errorCode: String,
        effect: (() -> PayWithWiseposEffect) -> Unit,
    ) = PayWithWiseposViewState.ErrorState(
        ErrorScreenUiModel(
            errorCode = errorCode,
            errorTitle = R.string.purchase_failed,
            errorDescription = R.string.purchase_error,
            primaryButtonCTA = R.string.close,
            primaryButtonClick = { effect { PayWithWiseposEffect.BackPressed } },
        ),
    )

    /**
     * Extension function to create a transaction cancelled error
     * state from the current state and an error code
     *
     * @param errorCode: the error code shown on the error screen
     * @param effect: emits the effect triggered by the close button
     */
    fun PayWithWiseposViewState.toTransactionCancelled(
        errorCode: String,
        effect: (() -> PayWithWiseposEffect) -> Unit,
    ) = PayWithWiseposViewState.ErrorState(
        ErrorScreenUiModel(
            errorCode = errorCode,
            errorTitle = R.string.payment_cancelled,
            errorDescription = R.string.wisepos_payment_cancelled,
            primaryButtonCTA = R.string.close,
            primaryButtonClick = { effect { PayWithWiseposEffect.BackPressed } },
        ),
    )
}
