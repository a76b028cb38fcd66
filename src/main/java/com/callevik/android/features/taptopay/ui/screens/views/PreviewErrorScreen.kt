/*
 * Compose previews that draw TapToPayPaymentProcessingProgressLoader inside EBTheme in light and
 * dark mode. Both previews call one helper that takes the night-mode flag.
 */
package com.callevik.android.features.taptopay.ui.screens.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.theme.EBTheme

class PreviewErrorScreen {
    @Composable
    @Preview("TapToPayPaymentProcessingProgressLoader", "Light")
    private fun TapToPayPaymentProcessingProgressLoaderLight() = TTapToPayPaymentProcessingProgressLoaderState(nightMode = false)

    @Composable
    @Preview("TapToPayPaymentProcessingProgressLoader", "Dark")
    private fun TapToPayPaymentProcessingProgressLoaderDark() = TTapToPayPaymentProcessingProgressLoaderState(nightMode = true)

    /**
     * The two previews differ only in the nightMode flag passed to EBTheme.
     */
    @Composable
    fun TTapToPayPaymentProcessingProgressLoaderState(nightMode: Boolean) {
        EBTheme(nightMode) {
            TapToPayPaymentProcessingProgressLoader()
        }
    }
}
