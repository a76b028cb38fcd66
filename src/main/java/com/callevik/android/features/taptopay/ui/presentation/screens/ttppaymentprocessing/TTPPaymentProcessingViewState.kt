/*
 * The payment processing screen is either in the initial Loading state or shows an Error that
 * holds its UI error.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttppaymentprocessing

import com.callevik.android.shared.presentation.State

sealed class TTPPaymentProcessingViewState : State {
    object Loading: TTPPaymentProcessingViewState()

    class Error(val error: TTPPaymentProcessingUiError) : TTPPaymentProcessingViewState()
}
