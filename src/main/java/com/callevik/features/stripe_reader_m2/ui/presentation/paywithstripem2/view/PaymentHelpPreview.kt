/*
 * Renders PaymentHelp as two previews on a Pixel 4 frame with a background drawn behind it, one in
 * the light app theme and one in the dark.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
class PaymentHelpPreview {

    /**
     * The dark preview below differs only in its name and nightMode, so keep the two in step.
     */
    @Preview(
        name = "1. Payment Help Preview Light",
        device = Devices.PIXEL_4,
        showBackground = true,
    )
    @Composable
    private fun PaymentHelpPreviewLight() {
        EBTheme(nightMode = false) {
            PaymentHelp()
        }
    }

    @Preview(
        name = "2. Payment Help Preview Dark",
        device = Devices.PIXEL_4,
        showBackground = true,
    )
    @Composable
    private fun PaymentHelpPreviewDark() {
        EBTheme(nightMode = true) {
            PaymentHelp()
        }
    }
}
