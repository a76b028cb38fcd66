/*
 * Previews PayWithStripeM2ActivationScreen in its PaymentTutorial state; the state's click
 * handler, the back handler and the settings-menu handler all do nothing.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.view

import androidx.compose.runtime.Composable
import com.callevik.features.stripe_reader_m2.ui.contract.paywithstripeM2.PayWithStripeM2ActivationViewState

@Composable
internal fun PayWithStripeM2ActivationScreenTutorialPreviewContent() {
    PayWithStripeM2ActivationScreen(
        viewState = PayWithStripeM2ActivationViewState.PaymentTutorial(
            onClick = {}
        ),
        onBackPressed = { },
        onGoToSettingsMenuClicked = { }
    )
}
