/*
 * Renders the availability row in the app theme twice for preview tooling, once light and once
 * dark. Both previews call one shared helper with a different night mode.
 */
package com.callevik.android.features.taptopay.ui.screens.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.theme.EBTheme

class TapToPayPaymentsSupportIndicatorRowPreview {

    @Preview
    @Composable
    private fun PreviewTapToPayPaymentsSupportIndicatorRowRowLight() {
        PreviewTapToPayPaymentsSupportIndicatorRowRow(nightMode = false)
    }

    @Preview
    @Composable
    private fun PreviewTapToPayPaymentsSupportIndicatorRowRowDark() {
        PreviewTapToPayPaymentsSupportIndicatorRowRow(nightMode = true)
    }

    @Composable
    private fun PreviewTapToPayPaymentsSupportIndicatorRowRow(nightMode: Boolean) {
        // The theme is needed because each tile reads its background colour from EBTheme.
        EBTheme(nightMode = nightMode) {
            TapToPayAvailabilityIndicatorRow()
        }
    }
}
