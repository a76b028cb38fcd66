/*
 * Supplies Compose tooling previews that draw ChargingStatusLegendM2 inside EBTheme, once in light
 * mode and once in night mode, and leaves them out of the Jacoco coverage report.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.views.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
internal class ChargingStatusLegendM2PreviewClass {

    @Composable
    @Preview
    fun ChargingStatusLegendM2PreviewLight() {
        // The two previews differ only in the nightMode flag passed to EBTheme.
        EBTheme(nightMode = false) {
            ChargingStatusLegendM2()
        }
    }

    @Composable
    @Preview
    fun ChargingStatusLegendM2PreviewDark() {
        EBTheme(nightMode = true) {
            ChargingStatusLegendM2()
        }
    }
}
