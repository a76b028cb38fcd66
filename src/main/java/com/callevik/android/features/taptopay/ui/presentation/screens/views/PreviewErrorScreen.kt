/*
 * Renders TapToPayPaymentProcessingProgressLoader in two IDE previews, one light and one dark.
 * They differ only in background colour and in the nightMode flag they pass to a shared helper
 * that applies EBTheme.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.theme.EBTheme

class PreviewErrorScreen{
    /**
     * Light variant: full system UI at 360dp width, with nightMode set to false.
     */
    @Preview(
        name = "error Inline",
        group = "error Inline",
        showBackground = true,
        showSystemUi = true,
        backgroundColor = 0xEEEAEB, widthDp = 360,
    )
    @Composable
    private fun TapToPayPaymentProcessingProgressLoaderLight() {
        TTapToPayPaymentProcessingProgressLoaderState(nightMode = false)
    }

    @Preview(
        name = "error Dark",
        group = "error Dark",
        showBackground = true,
        showSystemUi = true,
        backgroundColor = 0x29393A, widthDp = 360,
    )
    @Composable
    private fun TapToPayPaymentProcessingProgressLoaderDark() {
        TTapToPayPaymentProcessingProgressLoaderState(nightMode = true)
    }

    /**
     * Both previews go through this helper so the loader is always wrapped in EBTheme, and
     * nightMode selects the palette.
     */
    @Composable
    fun TTapToPayPaymentProcessingProgressLoaderState(nightMode : Boolean) {
        EBTheme(nightMode) {
            TapToPayPaymentProcessingProgressLoader()
        }
    }
}
