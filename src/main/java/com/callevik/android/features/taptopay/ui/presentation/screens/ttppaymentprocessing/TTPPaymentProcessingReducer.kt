/*
 * Maps an order-finalize loading failure to an Error view state, choosing the error code from a
 * client failure and passing the order's price and id into the UI error.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttppaymentprocessing

import com.callevik.android.features.taptopay.ui.utils.OrderFinaliseErrorCode
import com.callevik.android.features.taptopay.ui.utils.toOrderFinaliseErrorCode
import com.callevik.android.language.core.errors.ClientFailure
import com.callevik.android.language.core.errors.NetworkFailure

internal interface TTPPaymentProcessingReducer {
    /**
     * The receiver state is not read; whatever the current state is, the result is a new Error
     * state.
     */
    fun TTPPaymentProcessingViewState.onLoadingError(
        error: NetworkFailure,
        amount: String,
        currency: String,
        orderId: String,
        effect: ((() -> TTPPaymentProcessingEffects) -> Unit)
    ): TTPPaymentProcessingViewState {
        // Any failure that is not a ClientFailure falls back to GENERIC_ERROR. A
        // missing or unmapped error code falls back to GENERIC_ERROR.
        val errorCode: OrderFinaliseErrorCode =
            (error as? ClientFailure)?.errorCode?.toOrderFinaliseErrorCode()  ?: OrderFinaliseErrorCode.GENERIC_ERROR
        // amount and currency are passed by position, so their order must match the mapper's
        // parameters.
        return TTPPaymentProcessingViewState.Error(
            error = error.toTTPPaymentProcessingError(
                errorCode = errorCode,
                effect = effect,
                amount,
                currency,
                orderId = orderId
            )
        )
    }
}
