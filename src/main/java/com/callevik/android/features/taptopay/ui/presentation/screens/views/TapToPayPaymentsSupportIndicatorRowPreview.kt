/*
 * Renders TapToPayAvailabilityIndicatorRow in the preview pane twice, once in light mode and once
 * in dark mode. Both annotated previews call one helper that wraps the row in EBTheme and differ
 * only in the nightMode flag.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.theme.EBTheme

class TapToPayPaymentsSupportIndicatorRowPreview {

    @Preview(name = "LightTheme")
    @Composable
    private fun PreviewTapToPayPaymentsSupportIndicatorRowRowLight() {
        PreviewTapToPayPaymentsSupportIndicatorRowRow(nightMode = false)
    }

    @Preview(name = "DarkTheme")
    @Composable
    private fun PreviewTapToPayPaymentsSupportIndicatorRowRowDark() {
        PreviewTapToPayPaymentsSupportIndicatorRowRow(nightMode = true)
    }

    @Composable
    private fun PreviewTapToPayPaymentsSupportIndicatorRowRow(nightMode: Boolean) {
        // The row takes no arguments, so the theme is all these previews vary.
        EBTheme(nightMode = nightMode) {
            TapToPayAvailabilityIndicatorRow()
        }
    }
}
