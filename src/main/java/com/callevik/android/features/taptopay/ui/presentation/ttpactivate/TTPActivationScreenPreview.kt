/*
 * Shows TTPActivationScreen in IDE previews in three states: loading, content, and content in
 * night mode. Both content previews use the same model, which holds the connecting status message
 * and no listeners.
 */
package com.callevik.android.features.taptopay.ui.presentation.ttpactivate

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.features.taptopay.ui.contract.ttpActivation.TTPActivationViewState
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
class TTPActivationScreenPreview {

    @Preview(showBackground = true)
    @Composable
    fun TTPActivationScreenLoading() {
        TTPActivationScreen(
            state = TTPActivationViewState.Loading
        )
    }

    @Preview(showBackground = true)
    @Composable
    fun TTPActivationScreenContent() {
        TTPActivationScreen(
            state = tTPActivationContent
        )
    }

    @Preview(showBackground = true)
    @Composable
    fun TTPActivationScreenContentDarkMode() {
        // Wrapping the screen in EBTheme with nightMode set to true gives the dark variant; the
        // other previews use no explicit theme.
        EBTheme(nightMode = true) {
            TTPActivationScreen(
                state = tTPActivationContent
            )
        }
    }

    /**
     * The getter builds a new view state on each access. Listeners keep their null default, so the
     * previews pass no navigation callbacks.
     */
    private val tTPActivationContent
        get() = TTPActivationViewState.Content(
            TTPActivationUiModel(
                connectionStatus = R.string.tap_to_pay_status_connecting_message
            )
        )
}
