/*
 * Renders the activation screen in IDE previews for three cases: loading, content, and content
 * under the night-mode theme. Both content previews read the same getter, so they show the same
 * connecting-status message.
 */
package com.callevik.android.features.taptopay.ui.screens.ttpactivate

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
class TTPActivationScreenPreview {

    @Preview
    @Composable
    fun TTPActivationScreenLoading() {
        TTPActivationScreen(state = TTPActivationViewState.Loading)
    }

    @Preview
    @Composable
    fun TTPActivationScreenContent() {
        TTPActivationScreen(state = ttpActivationContent)
    }

    @Preview
    @Composable
    fun TTPActivationScreenContentDarkMode() {
        // Wraps the screen in the theme with night mode on, so the same content can be seen in
        // dark colours.
        EBTheme(nightMode = true) {
            TTPActivationScreen(state = ttpActivationContent)
        }
    }

    /**
     * The getter builds a new Content on each read and leaves listeners at their null default.
     */
    private val ttpActivationContent: TTPActivationViewState.Content
        get() =
            TTPActivationViewState.Content(
                ttpActivationUiModel = TTPActivationUiModel(connectionStatus = R.string.tap_to_pay_status_connecting_message)
            )
}
