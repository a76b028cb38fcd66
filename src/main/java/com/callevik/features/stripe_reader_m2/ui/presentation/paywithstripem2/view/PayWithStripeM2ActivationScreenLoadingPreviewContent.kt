/*
 * Previews PayWithStripeM2ActivationScreen in its Loading state, with the close button visible and
 * every callback a no-op.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.view

import androidx.compose.runtime.Composable
import com.callevik.features.stripe_reader_m2.ui.contract.paywithstripeM2.PayWithStripeM2ActivationViewState

@Composable
internal fun PayWithStripeM2ActivationScreenLoadingPreviewContent() {
    // isCloseButtonEnabled is left null rather than true or false, the battery text is a fixed
    // literal, and isBatteryLow is false.
    PayWithStripeM2ActivationScreen(
        viewState = PayWithStripeM2ActivationViewState.Loading(
            onClick = {},
            isCloseButtonVisible = true,
            isCloseButtonEnabled = null,
            batteryPercentage = "127635hgshjgd",
            isBatteryLow = false
        ),
        onBackPressed = { },
        onGoToSettingsMenuClicked = { }
    )
}
