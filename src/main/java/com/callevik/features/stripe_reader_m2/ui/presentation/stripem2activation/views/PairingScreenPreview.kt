package com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

/**
 * Excluded from the Jacoco coverage report because these functions only render previews.
 */
@ExcludeFromJacocoGeneratedReport
internal class PairingScreenPreview {

    /**
     * The preview name, not the function name, tells the state: the dark theme is shown with
     * pairingSuccess true.
     */
    @Composable
    @Preview(name = "PairingScreen_Accepted")
    fun PairingScreenPreviewDark() = EBTheme(nightMode = true) {
        PairingScreen(
            pairingSuccess = true,
            onContinueClicked = {},
            onPairingDisclosureLinkClicked = {}
        )
    }

    @Composable
    @Preview(name = "PairingScreen_NotAccepted")
    fun PairingScreenLightPreview() = EBTheme(nightMode = false) {
        PairingScreen(
            pairingSuccess = false,
            onContinueClicked = {},
            onPairingDisclosureLinkClicked = {}
        )
    }

    /**
     * Passes an event name with pairingSuccess false, so the not-accepted layout can be seen with
     * event text filled in.
     */
    @Composable
    @Preview
    fun UpdateAvailablePreviewDark() = EBTheme(nightMode = true) {
        PairingScreen(
            pairingSuccess = false,
            eventName = "Banana Beauty Boutique 2",
            onContinueClicked = {},
            onPairingDisclosureLinkClicked = {}
        )
    }
}
