/*
 * Renders the tap-to-pay activation screen from a single view state. Loading and Content both show
 * the same full-screen spinner with a please-wait text. Error hands its UI payload to the shared
 * error screen, which owns the buttons and the back action.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.paywithttp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.features.taptopay.ui.presentation.screens.CommonErrorScreen
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.ui300
import com.callevik.android.ui.loading.EBLoadingSpinnerWithText
import com.callevik.android.ui.loading.SpinnerSize

@Composable
fun PayWithTTPActivationScreen(state: PayWithTTPActivationViewState) {
    // The `when` covers every subclass of the sealed state, so adding a new state makes this fail
    // to compile until it is handled here.
    when (state) {
        is PayWithTTPActivationViewState.Loading,
        is PayWithTTPActivationViewState.Content,
        -> {
            Loading()
        }

        is PayWithTTPActivationViewState.Error -> {
            Error(state = state.error)
        }
    }
}

@Composable
private fun Loading() {
    showProgressBar()
}

@Composable
private fun showProgressBar() {
    // The spinner fills the whole screen over the theme surface colour, so nothing behind it shows
    // while the reader is being prepared.
    EBLoadingSpinnerWithText(
        modifier = Modifier
            .fillMaxSize()
            .background(EBTheme.colors.surface),
        spinnerSize = SpinnerSize.LARGE,
        color = EBTheme.colors.ui300,
        loadingText = stringResource(R.string.loading_please_wait),
    )
}

@Composable
fun Error(state: PayWithTTPActivationUiError) {
    // Title, message resource id, button state and both click handlers are passed through
    // unchanged, so the handlers built into the error payload run directly from the shared layout.
    CommonErrorScreen(
        errorTitle = state.errorTitle,
        errorMessage = state.errorMessage,
        buttonState = state.buttonState,
        onClick = state.onClick,
        onBackClick = state.onBackClick,
    )
}
