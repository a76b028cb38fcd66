/*
 * Stores a composable lambda that draws TTPPaymentProcessingScreenFinal in its Loading state.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttppaymentprocessing

import androidx.compose.runtime.Composable

internal val lambda1: @Composable () -> Unit = {
    TTPPaymentProcessingScreenFinal(TTPPaymentProcessingViewState.Loading)
}
