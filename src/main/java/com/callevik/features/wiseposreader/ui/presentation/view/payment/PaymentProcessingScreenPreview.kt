/*
 * Renders PaymentProcessingScreen in the Loading state inside EBTheme twice, once for the light
 * preview and once for the dark, with no-op lambdas for its two callbacks.
 */
package com.callevik.features.wiseposreader.ui.presentation.view.payment

import androidx.compose.runtime.Composable

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import com.callevik.features.wiseposreader.ui.contract.payment.PayWithWiseposViewState

@ExcludeFromJacocoGeneratedReport
class PaymentProcessingScreenPreview {
    @Composable
    fun PaymentProcessingScreenLightPreview() {
        // The boolean passed to EBTheme is the only difference between the two previews.
        EBTheme(false) {
            // The empty lambdas mean any callback the screen fires does nothing here.
            PaymentProcessingScreen(
                PayWithWiseposViewState.Loading,
                {},
                {}
            )
        }
    }

    @Composable
    fun PaymentProcessingScreenDarkPreview() {
        EBTheme(true) {
            PaymentProcessingScreen(
                PayWithWiseposViewState.Loading,
                {},
                {}
            )
        }
    }
}
