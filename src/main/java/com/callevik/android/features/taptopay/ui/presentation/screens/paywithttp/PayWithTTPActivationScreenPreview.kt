/*
 * Declares light and dark Compose previews that both call one helper, which wraps its content in
 * the app theme with the requested night mode.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.paywithttp

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.callevik.android.theme.EBTheme

class PayWithTTPActivationScreenPreview {

    @Preview
    @Composable
    private fun PayWithTTPActivationScreenLight() {
        PayWithTTPActivationScreenState(nightMode = false)
    }

    @PreviewDark
    @Composable
    private fun PayWithTTPActivationScreenDark() {
        PayWithTTPActivationScreenState(nightMode = true)
    }

    /**
     * Both previews share this helper, so the nightMode flag is the only thing that differs
     * between them.
     */
    @Composable
    fun PayWithTTPActivationScreenState(nightMode: Boolean) {
        EBTheme(nightMode = nightMode) {
        }
    }
}
