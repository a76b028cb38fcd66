/*
 * Renders the activation screen fixed in its loading state.
 */
package com.callevik.android.features.taptopay.ui.screens.ttpactivate

import androidx.compose.runtime.Composable

@Composable
internal fun TTPActivationLoadingContent() {
    TTPActivationScreen(TTPActivationViewState.Loading)
}
