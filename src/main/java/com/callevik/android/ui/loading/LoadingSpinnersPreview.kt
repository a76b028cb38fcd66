/*
 * Registers a light and a dark Compose preview that both call PreviewSpinners, which opens an
 * EBTheme with the given nightMode flag.
 */
package com.callevik.android.ui.loading

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

/**
 * The annotation leaves this preview-only class out of Jacoco coverage reports.
 */
@ExcludeFromJacocoGeneratedReport
class LoadingSpinnersPreview {
    @Preview(
        name = "Loading Spinners light mode",
    )
    @Composable
    private fun PreviewSpinnersLight() {
        PreviewSpinners(nightMode = false)
    }

    /**
     * uiMode sets the preview's night configuration, while nightMode = true is passed to EBTheme
     * on its own, so both must be kept in step.
     */
    @Preview(
        name = "Loading Spinner dark mode",
        uiMode = UI_MODE_NIGHT_YES,
    )
    @Composable
    private fun PreviewSpinnersDark() {
        PreviewSpinners(nightMode = true)
    }

    @Composable
    private fun PreviewSpinners(
        nightMode: Boolean,
    ) {
        EBTheme(
            nightMode = nightMode,
        ) {
        }
    }
}
