/*
 * Renders the Tap to Pay activation step inside a Scaffold, with a full-screen column padded by
 * SafePaddingValues built from the Scaffold's padding. The column's body is picked from the view
 * state. Loading and Content both draw the same large spinner with a please-wait text. Error
 * passes its model to the shared ErrorScreen.
 */
package com.callevik.android.features.taptopay.ui.screens.paywithttp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.features.taptopay.ui.screens.ErrorScreen
import com.callevik.android.features.taptopay.ui.screens.common.TTPErrorScreenUiModel
import com.callevik.android.shared.ui.system.SafePaddingValues
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.ui300
import com.callevik.android.ui.loading.EBLoadingSpinnerWithText
import com.callevik.android.ui.loading.SpinnerSize

/**
 * Shows a loading spinner while Tap to Pay is being activated,
 * or the error screen when activation fails.
 */
@Composable
internal fun PayWithTTPActivationScreen(
    state: PayWithTTPActivationViewState,
) {
    Scaffold(
        backgroundColor = EBTheme.colors.background,
        content = { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(SafePaddingValues(padding)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // Content falls through to the spinner as well, so this screen shows nothing new
                // once activation succeeds. Any state other than these three leaves the column
                // empty.
                when (state) {
                    is PayWithTTPActivationViewState.Loading -> Loading()
                    is PayWithTTPActivationViewState.Content -> Loading()
                    is PayWithTTPActivationViewState.Error -> Error(state.error)
                    else -> {}
                }
            }
        },
    )
}

@Composable
private fun Loading() {
    showProgressBar()
}

@Composable
private fun showProgressBar() {
    // The spinner fills the whole column and paints the surface colour over the Scaffold's
    // background colour.
    EBLoadingSpinnerWithText(
        modifier = Modifier
            .fillMaxSize()
            .background(color = EBTheme.colors.surface),
        spinnerSize = SpinnerSize.LARGE,
        color = EBTheme.colors.ui300,
        loadingText = stringResource(id = R.string.loading_please_wait),
    )
}

/**
 * Only forwards the error model to ErrorScreen. Being internal rather than private, it is visible
 * across the module.
 */
@Composable
internal fun Error(state: TTPErrorScreenUiModel) {
    ErrorScreen(state)
}
