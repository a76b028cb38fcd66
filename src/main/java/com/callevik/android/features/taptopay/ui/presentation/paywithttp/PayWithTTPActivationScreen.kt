/*
 * Draws the tap-to-pay activation screen for a given view state. The screen is a Scaffold with the
 * theme background and a full-size column that holds the content for that state. The column is
 * padded by the scaffold's paddingValues after they pass through SafePaddingValues. The Loading
 * state shows a large spinner with a please-wait message.
 */
package com.callevik.android.features.taptopay.ui.presentation.paywithttp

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
import com.callevik.android.features.taptopay.ui.contract.paywithttp.PayWithTTPActivationViewState
import com.callevik.android.shared.ui.system.SafePaddingValues
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.ui300
import com.callevik.android.ui.loading.EBLoadingSpinnerWithText
import com.callevik.android.ui.loading.SpinnerSize

@Composable
fun PayWithTTPActivationScreen(
    state: PayWithTTPActivationViewState,
) {
    Scaffold(
        backgroundColor = EBTheme.colors.background,
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(SafePaddingValues(paddingValues)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each view state maps to its own composable. Loading is the only branch here, so
                // it is the only state this screen draws.
                when (state) {
                    is PayWithTTPActivationViewState.Loading -> {
                        Loading()
                    }
                }
            }
        },
    )
}

@Composable
private fun Loading() {
    // Loading adds nothing of its own and hands off to showProgressBar.
    showProgressBar()
}

@Composable
private fun showProgressBar() {
    // The spinner fills the whole column with the surface color, so it covers the scaffold's
    // background color. Its text comes from the loading_please_wait string resource.
    EBLoadingSpinnerWithText(
        modifier = Modifier
            .fillMaxSize()
            .background(EBTheme.colors.surface),
        spinnerSize = SpinnerSize.LARGE,
        color = EBTheme.colors.ui300,
        loadingText = stringResource(id = R.string.loading_please_wait),
    )
}
