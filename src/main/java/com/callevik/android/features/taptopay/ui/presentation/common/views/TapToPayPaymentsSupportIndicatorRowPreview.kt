/*
 * Renders TapToPayAvailabilityIndicatorRow in two design-time previews, one light and one dark.
 * Both previews call a single helper, which wraps the row in EBTheme with the given nightMode.
 */
package com.callevik.android.features.taptopay.ui.presentation.common.views

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

/**
 * The annotation keeps this preview-only class out of the Jacoco coverage report.
 */
@ExcludeFromJacocoGeneratedReport
class TapToPayPaymentsSupportIndicatorRowPreview {

    @Preview(
        name = "Tap To Pay Payments Support Indicator Row"
    )
    @Composable
    private fun PreviewTapToPayPaymentsSupportIndicatorRowRowLight() =
        PreviewTapToPayPaymentsSupportIndicatorRowRow(nightMode = false)

    /**
     * The night uiMode sets the preview's configuration, while nightMode = true chooses the theme
     * passed to EBTheme.
     */
    @Preview(
        name = "Tap To Pay Payments Support Indicator Row",
        uiMode = Configuration.UI_MODE_NIGHT_YES
    )
    @Composable
    private fun PreviewTapToPayPaymentsSupportIndicatorRowRowDark() =
        PreviewTapToPayPaymentsSupportIndicatorRowRow(nightMode = true)

    @Composable
    private fun PreviewTapToPayPaymentsSupportIndicatorRowRow(nightMode: Boolean) {
        EBTheme(nightMode = nightMode) {
            TapToPayAvailabilityIndicatorRow()
        }
    }
}
