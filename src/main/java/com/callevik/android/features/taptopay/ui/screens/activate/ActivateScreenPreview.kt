/*
 * Renders the activate screen in light and dark themes for previews; both private functions
 * delegate to ActivateScreen(nightMode), which wraps it in EBTheme.
 */
package com.callevik.android.features.taptopay.ui.screens.activate

import androidx.compose.runtime.Composable
import com.callevik.android.theme.EBTheme

class ActivateScreenPreview {

    @Composable
    private fun PreviewButtonsLight() {
        ActivateScreen(nightMode = false)
    }

    @Composable
    private fun PreviewButtonsDark() {
        ActivateScreen(nightMode = true)
    }

    @Composable
    fun ActivateScreen(nightMode: Boolean) {
        EBTheme(nightMode = nightMode) {
            // Top-level activate screen with no-op callbacks
            ActivateScreen(
                onActivate = {},
                onSkip = {},
                onClose = {}
            )
        }
    }
}
