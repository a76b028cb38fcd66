package com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import com.callevik.features.stripe_reader_m2.domain.model.StripeDeviceType
import com.callevik.features.stripe_reader_m2.domain.model.StripeReader
import com.callevik.features.stripe_reader_m2.ui.contract.stripem2Activation.PairingScreenUiModel

/**
 * Excluded from the Jacoco coverage report because these functions only render previews.
 */
@ExcludeFromJacocoGeneratedReport
internal class PairingScreenPreview {

    /**
     * The preview name, not the function name, tells the state: the dark theme is shown with an
     * update installing, its progress bar and estimate filled in.
     */
    @Composable
    @Preview(name = "PairingScreen_Updating")
    fun PairingScreenPreviewDark() = EBTheme(nightMode = true) {
        PairingScreen(
            PairingScreenUiModel(
                reader = StripeReader("375273527", StripeDeviceType.STRIPE_M2),
                shouldShowUpdateProgressBar = true,
                updateAvailable = false,
                updateReader = {},
                progress = 0.42f,
                durationEstimate = "it will take 5 min"
            )
        )
    }

    @Composable
    @Preview(name = "PairingScreen_Pairing")
    fun PairingScreenLightPreview() = EBTheme(nightMode = false) {
        PairingScreen(
            PairingScreenUiModel(
                reader = StripeReader("375273527", StripeDeviceType.STRIPE_M2),
                shouldShowUpdateProgressBar = false,
                updateAvailable = false,
                updateReader = {},
                durationEstimate = null
            )
        )
    }

    /**
     * Offers an update with its estimate filled in, so the update and continue buttons can be
     * seen under the plain pairing layout.
     */
    @Composable
    @Preview
    fun UpdateAvailablePreviewDark() = EBTheme(nightMode = true) {
        PairingScreen(
            PairingScreenUiModel(
                reader = StripeReader("375273527", StripeDeviceType.STRIPE_M2),
                shouldShowUpdateProgressBar = false,
                updateAvailable = true,
                updateReader = {},
                durationEstimate = "it will take 5 min"
            )
        )
    }
}
