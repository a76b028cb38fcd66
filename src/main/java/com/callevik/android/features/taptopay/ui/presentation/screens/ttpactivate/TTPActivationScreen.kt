/*
 * Shows the tap-to-pay activation screen by picking one of three layouts from the view state it
 * receives. Loading and content both use a shared centered column with a gears image, a status
 * message and a fixed waiting message. Loading shows a fixed connecting text, while content
 * resolves its message from a string resource id in the model. Errors are passed whole to
 * CommonErrorScreen along with their title, message, button state and callbacks.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttpactivate

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.features.taptopay.ui.presentation.screens.CommonErrorScreen
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyLargeText
import com.callevik.android.theme.typography.EBBodyMediumText

@Composable
internal fun TTPActivationScreen(state: TTPActivationViewState) {
    when (state) {
        is TTPActivationViewState.Content -> Content(state.ttpActivationUiModel)
        is TTPActivationViewState.Error -> Error(state.error)
        // Loading is matched by equality rather than a type check, so it is a single object with
        // no data, unlike Content and Error.
        TTPActivationViewState.Loading -> Loading()
    }
}

@Composable
private fun Loading() {
    BodyContent(stringResource(id = R.string.tap_to_pay_status_connecting_message))
}

@Composable
private fun Content(model: TTPActivationUiModel) {
    // connectionStatus goes to stringResource, so it must hold a string resource id, not display
    // text.
    BodyContent(stringResource(model.connectionStatus))
}

/**
 * Loading and content both render here, so only the large message differs between them.
 */
@Composable
private fun BodyContent(message: String) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(EBTheme.colors.surface),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(id = R.drawable.ic_ttp_gears),
            contentDescription = null,
            modifier = Modifier,
            contentScale = ContentScale.Inside
        )
        // The two padding calls add up to xLarge below and on both sides, with none above.
        EBBodyLargeText(
            message,
            modifier = Modifier
                .padding(bottom = Spacing.xLarge)
                .padding(horizontal = Spacing.xLarge),
            textAlign = TextAlign.Center
        )
        EBBodyMediumText(
            stringResource(id = R.string.tap_to_pay_activation_wating_message),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun Error(error: TTPActivationUiError) {
    // The arguments are positional, so their order must match CommonErrorScreen's parameter order.
    CommonErrorScreen(
        error.errorTitle,
        error.errorMessage,
        error.buttonState,
        error.onClick,
        error.onBackClick
    )
}
