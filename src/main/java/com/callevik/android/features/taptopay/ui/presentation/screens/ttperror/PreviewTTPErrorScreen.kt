/*
 * Compose previews of the error screen in its loading state, once in light and once in dark mode.
 * Both preview functions pass a night-mode flag to one shared helper, which wraps the screen in
 * EBTheme.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttperror

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.callevik.android.theme.EBTheme

internal class PreviewTTPErrorScreen {
    @Preview(name = "light", uiMode = Configuration.UI_MODE_NIGHT_NO)
    @Composable
    private fun ErrorLight() {
        TTPErrorScreenState(false)
    }

    @Preview(name = "dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
    @Composable
    private fun ErrorDark() {
        TTPErrorScreenState(
            true,
        )
    }

    @Composable
    fun TTPErrorScreenState(
        nightMode: Boolean
    ) {
        EBTheme(
            nightMode,
        ) {
            TTPErrorScreen(TTPErrorScreenState.Loading)
        }
    }
}
