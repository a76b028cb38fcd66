/*
 * Drives IDE previews of TTPActivationScreen in error, loading and content states, plus content
 * under the dark theme. The error preview fills both text fields and the message resource with the
 * same not-connected string and pairs them with a settings button and empty callbacks.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttpactivate

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.features.taptopay.ui.presentation.screens.paywithttp.ButtonState
import com.callevik.android.theme.EBTheme

class TTPActivationScreenPreview {

    @Preview
    @Composable
    fun TTPActivationScreenError() {
        TTPActivationScreen(
            TTPActivationViewState.Error(
                TTPActivationUiError(
                    error = stringResource(R.string.tap_to_pay_status_not_connected_message),
                    errorTitle = stringResource(R.string.tap_to_pay_status_not_connected_message),
                    errorMessage = R.string.tap_to_pay_status_not_connected_message,
                    buttonState = ButtonState.PrimaryButtonState(R.string.go_to_settings),
                    onClick = { },
                    onBackClick = { }
                )
            )
        )
    }
    @Preview
    @Composable
    fun TTPActivationScreenLoading() {
        TTPActivationScreen(TTPActivationViewState.Loading)
    }

    @Preview
    @Composable
    fun TTPActivationScreenContent() {
        TTPActivationScreen(ttpActivationContent)
    }

    @Preview
    @Composable
    fun TTPActivationScreenContentDarkMode() {
        // Wrapping the screen in EBTheme with nightMode set renders the same content state with
        // the dark palette.
        EBTheme(nightMode = true) {
            TTPActivationScreen(ttpActivationContent)
        }
    }

    /**
     * A getter builds a fresh Content state on each access and passes no listeners, so the model's
     * navigation listeners stay null.
     */
    private val ttpActivationContent: TTPActivationViewState.Content
        get() = TTPActivationViewState.Content(
            TTPActivationUiModel(
                connectionStatus = R.string.tap_to_pay_status_connecting_message
            )
        )
}
