package com.callevik.android.features.taptopay.ui.screens.ttperror

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable

/**
 * INTERNAL compile - time storage of the composable lambdas.
 * Created in, and called from, the ComposableSingletons class.
 */
@SuppressLint("ComposableNaming")
private val lambda_1 = @Composable {
    // Renders the error screen fixed in its loading state, so it needs no view model or real error
    // data.
    TTPErrorScreen(state = TTPErrorScreenState.Loading)
}
