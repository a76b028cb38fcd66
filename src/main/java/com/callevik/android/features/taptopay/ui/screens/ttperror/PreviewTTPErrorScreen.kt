package com.callevik.android.features.taptopay.ui.screens.ttperror

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.callevik.android.theme.EBTheme

/**
 * Light and dark previews of the TTP error screen in its loading state.
 */
public class PreviewTTPErrorScreen {

    /**
     * Light preview: passes false as the night-mode flag.
     */
    @Preview
    @Composable
    private fun ErrorLight() {
        TTPErrorScreenState(false)
    }

    /**
     * Dark preview: passes true as the night-mode flag.
     */
    @Preview
    @Composable
    private fun ErrorDark() {
        TTPErrorScreenState(true)
    }

    @Composable
    fun TTPErrorScreenState(nightMode: Boolean) {

        // Only the night-mode flag changes between previews; the content is always the loading
        // state.
        EBTheme(nightMode, lambda_2)
    }
}
