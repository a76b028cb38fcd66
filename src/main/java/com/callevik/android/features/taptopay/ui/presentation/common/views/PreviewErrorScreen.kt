/*
 * Renders the tap-to-pay processing loader under EBTheme in light and dark mode, so both themes
 * can be previewed.
 */
package com.callevik.android.features.taptopay.ui.presentation.common.views

import androidx.compose.runtime.Composable
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
class PreviewErrorScreen {
    /**
     * Each private preview passes a fixed nightMode flag to the shared function below.
     */
    @EBPreviewAnnotations
    @Composable
    private fun TapToPayPaymentProcessingProgressLoaderLight() =
        TTapToPayPaymentProcessingProgressLoaderState(nightMode = false)

    @EBPreviewAnnotations
    @Composable
    private fun TapToPayPaymentProcessingProgressLoaderDark() =
        TTapToPayPaymentProcessingProgressLoaderState(nightMode = true)

    @Composable
    fun TTapToPayPaymentProcessingProgressLoaderState(nightMode: Boolean) {
        // nightMode picks the theme the loader is drawn under.
        EBTheme(nightMode = nightMode) {
            TapToPayPaymentProcessingProgressLoader()
        }
    }
}
