package com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

/**
 * Preview-only holder, excluded from coverage. Every callback is a no-op, so these previews show
 * layout for a fixed activation state and never scan or connect.
 */
@ExcludeFromJacocoGeneratedReport
class PayWithStripeM2ActivationScreenPreview {

    /**
     * Shows the SCANNING state on a Pixel 4 frame without a Scaffold or modifier, so it uses the
     * screen's default modifier.
     */
    @Preview(device = Devices.PIXEL_4)
    @Composable
    fun PayWithStripeM2ActivationScreenLoading() {
        EBTheme(nightMode = false) {
            // onActivateReader takes two arguments. The lambda ignores both, so a change to its
            // signature must be reflected here.
            PayWithStripeM2ActivationScreen(
                activationState = PayWithStripeM2ActivationState.SCANNING,
                onScanReader = {},
                onActivateReader = { _, _ -> },
                onCancelScanning = {},
                onDiscardConnectErrors = {},
                onSetupReader = {}
            )
        }
    }

    /**
     * The NO_READER state is rendered inside a Scaffold with 40dp padding on a smaller Pixel 3A
     * frame, unlike the SCANNING and TUTORIAL previews.
     */
    @Preview(device = Devices.PIXEL_3A)
    @Composable
    fun DisconnectReaderLightPreview() {
        EBTheme(nightMode = false) {
            Scaffold {
                PayWithStripeM2ActivationScreen(
                    activationState = PayWithStripeM2ActivationState.NO_READER,
                    modifier = Modifier
                        .padding(40.dp),
                    onScanReader = {},
                    onActivateReader = { _, _ -> },
                    onCancelScanning = {},
                    onDiscardConnectErrors = {},
                    onSetupReader = {}
                )
            }
        }
    }

    /**
     * Dark-theme twin of the light NO_READER preview. Keep the arguments identical so the two
     * differ only in theme.
     */
    @Preview(device = Devices.PIXEL_3A)
    @Composable
    fun DisconnectReaderNightPreview() {
        EBTheme(nightMode = true) {
            Scaffold {
                PayWithStripeM2ActivationScreen(
                    activationState = PayWithStripeM2ActivationState.NO_READER,
                    modifier = Modifier
                        .padding(40.dp),
                    onScanReader = {},
                    onActivateReader = { _, _ -> },
                    onCancelScanning = {},
                    onDiscardConnectErrors = {},
                    onSetupReader = {}
                )
            }
        }
    }

    /**
     * Covers the TUTORIAL state with the same no-op callbacks as the SCANNING preview.
     */
    @Preview(device = Devices.PIXEL_4)
    @Composable
    fun PayWithStripeM2TutorialPreview() {
        EBTheme(nightMode = false) {
            PayWithStripeM2ActivationScreen(
                activationState = PayWithStripeM2ActivationState.TUTORIAL,
                onScanReader = {},
                onActivateReader = { _, _ -> },
                onCancelScanning = {},
                onDiscardConnectErrors = {},
                onSetupReader = {}
            )
        }
    }
}
