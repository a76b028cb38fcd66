/*
 * Renders LoadingScreen for Android Studio previews under the light and dark theme with the same
 * sample message, so both color schemes can be checked side by side; the class is left out of
 * Jacoco coverage reports.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.views.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
class LoadingScreenPreview {
    @Preview(showBackground = true)
    @Composable
    fun LoadingPreview() {
        EBTheme(
            nightMode = false
        ) {
            LoadingScreen(loadingMessage = "fetching orders...")
        }
    }

    @Preview(showBackground = true)
    @Composable
    fun LoadingDarkModePreview() {
        EBTheme(
            nightMode = true
        ) {
            LoadingScreen(loadingMessage = "fetching orders...")
        }
    }
}
