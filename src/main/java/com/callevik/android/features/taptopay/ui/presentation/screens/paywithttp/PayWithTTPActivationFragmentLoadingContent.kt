/*
 * Renders PayWithTTPActivationScreen with the Loading view state through the invoke operator, so
 * the object can be called like a composable function.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.paywithttp

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

internal object PayWithTTPActivationFragmentLoadingContent {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        PayWithTTPActivationScreen(viewState = PayWithTTPActivationViewState.Loading)
    }
}
