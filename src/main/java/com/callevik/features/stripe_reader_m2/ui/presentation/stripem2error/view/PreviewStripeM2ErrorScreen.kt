/*
 * Shows the error screen in Android Studio previews in light and dark themes; both preview
 * functions only pass a night-mode flag to one shared helper, which themes the screen and gives it
 * a fixed state.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.stripem2error.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import com.callevik.features.stripe_reader_m2.ui.contract.error.StripeM2ErrorScreenState

@ExcludeFromJacocoGeneratedReport
class PreviewStripeM2ErrorScreen {

    @Preview(
        name = "StripeM2Error Screen - light mode",
        showBackground = true,
        showSystemUi = true,
    )
    @Composable
    private fun ErrorLight() {
        StripeM2ErrorScreenState(nightMode = false)
    }

    @Preview(
        name = "StripeM2Error Screen - dark mode",
        showBackground = true,
        showSystemUi = true,
    )
    @Composable
    private fun ErrorDark() {
        StripeM2ErrorScreenState(nightMode = true)
    }

    @Composable
    fun StripeM2ErrorScreenState(nightMode: Boolean) {
        // The flag reaches the theme, so one body serves both previews.
        EBTheme(nightMode) {
            StripeM2ErrorScreen(state = StripeM2ErrorScreenState.Loading)
        }
    }
}
