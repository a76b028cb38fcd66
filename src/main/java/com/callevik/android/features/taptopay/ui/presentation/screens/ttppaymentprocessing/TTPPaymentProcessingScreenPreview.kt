/*
 * Renders the processing screen in its Loading state for the Compose preview tool; no error or
 * listeners are supplied.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttppaymentprocessing

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

class TTPPaymentProcessingScreenPreview {
    @Preview
    @Composable
    fun TTPPaymentProcessingScreenLoading() {
        TTPPaymentProcessingScreenFinal(
            state = TTPPaymentProcessingViewState.Loading,
        )
    }
}
