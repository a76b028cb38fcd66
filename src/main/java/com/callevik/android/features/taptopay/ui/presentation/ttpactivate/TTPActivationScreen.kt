/*
 * Shows the tap-to-pay activation screen by switching on a TTPActivationViewState inside a
 * Scaffold. Loading and Content both render through BodyContent, which shows a gears image, a
 * status line and a fixed waiting message. Only the status line differs between them: Loading uses
 * a fixed connecting message, while Content uses the string resource carried in its model. Error
 * hands its model to the shared ErrorScreen.
 */
package com.callevik.android.features.taptopay.ui.presentation.ttpactivate

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.features.taptopay.ui.contract.ttpActivation.TTPActivationViewState
import com.callevik.android.features.taptopay.ui.presentation.ErrorScreen
import com.callevik.android.features.taptopay.ui.presentation.common.TTPErrorScreenUiModel
import com.callevik.android.shared.ui.system.SafePaddingValues
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyLargeText
import com.callevik.android.theme.typography.EBBodyMediumText

@Composable
public fun TTPActivationScreen(state: TTPActivationViewState = TTPActivationViewState.Loading) {
    Scaffold(
        backgroundColor = EBTheme.colors.background,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(SafePaddingValues(it)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Content and Error are matched by type to read their data, Loading is matched as a
            // single value, and any other state leaves the column empty.
            when (state) {
                is TTPActivationViewState.Content -> Content(state.ttpActivationUiModel)
                TTPActivationViewState.Loading -> Loading()
                is TTPActivationViewState.Error -> Error(state.error)
                else -> {}
            }
        }
    }
}

@Composable
private fun Loading() {
    BodyContent(body = stringResource(R.string.tap_to_pay_status_connecting_message))
}

@Composable
private fun Content(content: TTPActivationUiModel) {
    // connectionStatus is a string resource id resolved here, so the model carries an id rather
    // than finished text.
    BodyContent(body = stringResource(content.connectionStatus))
}

@Composable
private fun BodyContent(
    body: String,
) {
    // Filling the whole padded area with the surface colour covers the scaffold background and
    // centres the content on both axes.
    Column(
        modifier = Modifier.fillMaxSize().background(EBTheme.colors.surface),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image is decorative, so it has no content description; ContentScale.Inside scales it
        // down only when it is larger than its bounds and never enlarges it.
        Image(
            painter = painterResource(R.drawable.ic_ttp_gears),
            modifier = Modifier,
            contentScale = ContentScale.Inside,
            contentDescription = null,
        )

        EBBodyLargeText(
            text = body,
            modifier = Modifier
                .padding(bottom = Spacing.xLarge)
                .padding(horizontal = Spacing.xLarge),
            textAlign = TextAlign.Center,
        )

        EBBodyMediumText(
            text = stringResource(R.string.tap_to_pay_activation_wating_message),
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun Error(errorScreenUiModel: TTPErrorScreenUiModel) {
    ErrorScreen(errorScreenUiModel)
}
