package com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.view

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import com.callevik.features.stripe_reader_m2.ui.contract.paywithstripeM2.PayWithStripeM2ActivationViewState

/**
 * Preview-only holder, excluded from coverage. Every callback is a no-op, so these previews show
 * layout for a fixed activation state and never scan or connect.
 */
@ExcludeFromJacocoGeneratedReport
class PayWithStripeM2ActivationScreenPreview {

    /**
     * Shows the Loading state on a Pixel 4 frame without a Scaffold around the screen.
     */
    @Preview(device = Devices.PIXEL_4)
    @Composable
    fun PayWithStripeM2ActivationScreenLoading() {
        EBTheme(nightMode = false) {
            PayWithStripeM2ActivationScreen(
                state = PayWithStripeM2ActivationViewState.Loading(),
                onBackClick = {},
                onOpenPaymentTutorial = {},
                onClosePaymentTutorial = {},
                onConnectToAnotherCardReader = {}
            )
        }
    }

    /**
     * The Disconnecting state is rendered inside a Scaffold on a smaller Pixel 3A frame, unlike the
     * Loading and PaymentTutorial previews.
     */
    @Preview(device = Devices.PIXEL_3A)
    @Composable
    fun DisconnectReaderLightPreview() {
        EBTheme(nightMode = false) {
            Scaffold {
                PayWithStripeM2ActivationScreen(
                    state = PayWithStripeM2ActivationViewState.Disconnecting(),
                    onBackClick = {},
                    onOpenPaymentTutorial = {},
                    onClosePaymentTutorial = {},
                    onConnectToAnotherCardReader = {}
                )
            }
        }
    }

    /**
     * Dark-theme twin of the light Disconnecting preview. Keep the arguments identical so the two
     * differ only in theme.
     */
    @Preview(device = Devices.PIXEL_3A)
    @Composable
    fun DisconnectReaderNightPreview() {
        EBTheme(nightMode = true) {
            Scaffold {
                PayWithStripeM2ActivationScreen(
                    state = PayWithStripeM2ActivationViewState.Disconnecting(),
                    onBackClick = {},
                    onOpenPaymentTutorial = {},
                    onClosePaymentTutorial = {},
                    onConnectToAnotherCardReader = {}
                )
            }
        }
    }

    /**
     * Covers the PaymentTutorial state with the same no-op callbacks as the Loading preview.
     */
    @Preview(device = Devices.PIXEL_4)
    @Composable
    fun PayWithStripeM2TutorialPreview() {
        EBTheme(nightMode = false) {
            PayWithStripeM2ActivationScreen(
                state = PayWithStripeM2ActivationViewState.PaymentTutorial(),
                onBackClick = {},
                onOpenPaymentTutorial = {},
                onClosePaymentTutorial = {},
                onConnectToAnotherCardReader = {}
            )
        }
    }
}
