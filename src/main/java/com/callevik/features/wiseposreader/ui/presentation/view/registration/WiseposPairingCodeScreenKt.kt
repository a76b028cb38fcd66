/*
 * Two identical composable lambdas render WiseposPairingCodeScreen, passing empty lambdas for both
 * positional callbacks.
 */
package com.callevik.features.wiseposreader.ui.presentation.view.registration

import androidx.compose.runtime.Composable

internal val wiseposPairingCodeScreen1 = @Composable {
    WiseposPairingCodeScreen(
        { },
        { }
    )
}

internal val wiseposPairingCodeScreen2 = @Composable {
    WiseposPairingCodeScreen(
        { },
        { }
    )
}
