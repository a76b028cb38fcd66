/*
 * Previews the M2 activation screen in three states: connecting with loading on, updating, and
 * showing a list of discovered readers. Each preview builds a StripeM2ActivationUiState by hand
 * and passes it as the screen's only argument. Connecting and discovering are each shown in both
 * themes, and updating only in the light theme.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
internal class StripeM2ActivationScreenPreview {

    @Composable
    @Preview(name = "StripeM2Activation_Connecting_Light")
    fun ConnectingPreviewLight() = EBTheme(nightMode = false) {
        // Fields that are not named here keep the state class's default values; this preview sets
        // only the loading flag and the Connecting state.
        val uiState = StripeM2ActivationUiState(
            isLoading = true,
            stripeM2ConnectionState = StripeM2StateVO.Connecting
        )

        // Only the state is passed, so any other parameters of the screen take their defaults.
        StripeM2ActivationScreen(
            state = uiState
        )
    }

    @Composable
    @Preview(name = "StripeM2Activation_Connecting_Dark")
    fun ConnectingPreviewDark() = EBTheme(nightMode = true) {
        val uiState = StripeM2ActivationUiState(
            isLoading = true,
            stripeM2ConnectionState = StripeM2StateVO.Connecting,
        )

        StripeM2ActivationScreen(
            state = uiState
        )
    }

    @Composable
    @Preview
    fun UpdatePreviewLight() = EBTheme(nightMode = false) {
        // Only the connection state is set, so the loading flag and the reader list keep their
        // defaults.
        val uiState = StripeM2ActivationUiState(
            stripeM2ConnectionState = StripeM2StateVO.Updating
        )

        StripeM2ActivationScreen(
            state = uiState
        )
    }

    @Composable
    @Preview
    fun DiscoveringPreviewDark() = EBTheme(nightMode = true) {
        // No connection state is given, so the default one applies; each reader's battery level is
        // a string such as "40", not a number.
        val uiState = StripeM2ActivationUiState(
            discoveredReaders = listOf(
                StripeM2ReaderVO(name = "StripeReader$1", batteryLevel = "40"),
                StripeM2ReaderVO(name = "StripeReader$2", batteryLevel = "50")
            )
        )

        StripeM2ActivationScreen(
            state = uiState
        )
    }

    @Composable
    @Preview
    fun DiscoveringPreviewLight() = EBTheme(nightMode = false) {
        // The readers match the dark discovering preview one for one, so the two renders differ
        // only by theme.
        val uiState = StripeM2ActivationUiState(
            discoveredReaders = listOf(
                StripeM2ReaderVO(name = "StripeReader$1", batteryLevel = "40"),
                StripeM2ReaderVO(name = "StripeReader$2", batteryLevel = "50")
            ),
        )

        StripeM2ActivationScreen(
            state = uiState
        )
    }
}
