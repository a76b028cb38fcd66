package com.callevik.android.features.taptopay.ui.presentation.screens.ttperror

import androidx.compose.runtime.Composable

/**
 * Holds composable lambdas as single instances, so the same object is reused on every
 * recomposition.
 */
internal object ComposableSingletonsTTPErrorFragment {
    // Renders the error screen in its loading state
    val lambda1: @Composable () -> Unit = {
        TTPErrorScreen(TTPErrorScreenState.Loading)
    }
}
