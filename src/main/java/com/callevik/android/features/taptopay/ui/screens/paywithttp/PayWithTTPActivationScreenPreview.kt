/*
 * Preview entry points render the activation screen in light and dark theme. Each one calls a
 * shared helper that passes nightMode to EBTheme.
 */
package com.callevik.android.features.taptopay.ui.screens.paywithttp

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.theme.EBTheme

/**
 * Previews of the activation screen in light and dark theme.
 */
internal class PayWithTTPActivationScreenPreview {

    @Preview
    @Composable
    private fun PayWithTTPActivationScreenLight() {
        PayWithTTPActivationScreenState(nightMode = false)
    }

    @Preview
    @Composable
    private fun PayWithTTPActivationScreenDark() {
        PayWithTTPActivationScreenState(nightMode = true)
    }

    /**
     * Always builds the Loading state, so neither preview shows the error screen.
     */
    @Composable
    fun PayWithTTPActivationScreenState(nightMode: Boolean) {
        EBTheme(nightMode) {
            val state = PayWithTTPActivationViewState.Loading
            PayWithTTPActivationScreen(state)
        }
    }
}
