/*
 * Renders the payment tutorial bottom sheet as design-time previews, once in light and once in
 * night mode. Each preview wraps the sheet in EBTheme and gives it a fake device repository seeded
 * with the default state, so it shows without a live repository.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.view

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
class PaymentTutorialBottomSheetPreview {

    @Preview(
        name = "PaymentTutorialBottomSheetPreviewLight",
        uiMode = Configuration.UI_MODE_NIGHT_NO
    )
    @Composable
    fun PaymentTutorialBottomSheetPreviewLight() {
        // The theme's nightMode flag is set to match the preview's uiMode.
        EBTheme(nightMode = false) {
            PaymentTutorialBottomSheet(
                stripeReaderRepository = FakeStripeDeviceRepository(StripeDeviceState.default)
            )
        }
    }

    @Preview(
        name = "PaymentTutorialBottomSheetNightPreview",
        uiMode = Configuration.UI_MODE_NIGHT_YES
    )
    @Composable
    fun PaymentTutorialBottomSheetNightPreview() {
        // Same as the light preview, with only the theme's night flag changed.
        EBTheme(nightMode = true) {
            PaymentTutorialBottomSheet(
                stripeReaderRepository = FakeStripeDeviceRepository(StripeDeviceState.default)
            )
        }
    }
}
