/*
 * Holds three composable lambdas. Each builds a PairingScreenUiModel from literal values and
 * passes it to PairingScreen, so the screen renders in a chosen state with no real reader
 * connected. Every callback is empty, so taps and back presses do nothing. Across the three
 * models, only reader, canContinueSetup, isSoftwareUpdateInProgress, pairingProgress and
 * estimatedTimeText differ.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation.views

import androidx.compose.runtime.Composable
import com.callevik.features.stripe_reader_m2.domain.model.StripeDeviceType
import com.callevik.features.stripe_reader_m2.domain.model.StripeReader
import com.callevik.features.stripe_reader_m2.ui.contract.stripem2Activation.PairingScreenUiModel

internal object ComposableSingletonsPairingScreenKt {
    /**
     * This state lets setup continue, has no update running and shows a fractional progress of
     * 0.387623f.
     */
    @JvmField
    var lambda1: @Composable () -> Unit = @Composable {
        PairingScreen(
            PairingScreenUiModel(
                reader = StripeReader("375273527", StripeDeviceType.STRIPE_M2),
                onTapReaderClick = { },
                canContinueSetup = true,
                isSoftwareUpdateInProgress = false,
                onBackBtnClick = { },
                pairingProgress = 0.387623f,
                estimatedTimeText = "it will take 5 min"
            )
        )
    }

    /**
     * Setup is blocked, no update is running, and the estimate text is empty; the progress of 20f
     * is above 1, unlike the other entries.
     */
    @JvmField
    var lambda2: @Composable () -> Unit = @Composable {
        PairingScreen(
            PairingScreenUiModel(
                reader = StripeReader("STRM25211125433", StripeDeviceType.STRIPE_M2),
                onTapReaderClick = { },
                canContinueSetup = false,
                isSoftwareUpdateInProgress = false,
                onBackBtnClick = { },
                pairingProgress = 20f,
                estimatedTimeText = ""
            )
        )
    }

    /**
     * This is the only entry with isSoftwareUpdateInProgress set; progress is zero and setup
     * cannot continue.
     */
    @JvmField
    var lambda3: @Composable () -> Unit = @Composable {
        PairingScreen(
            PairingScreenUiModel(
                reader = StripeReader("375273527", StripeDeviceType.STRIPE_M2),
                onTapReaderClick = { },
                canContinueSetup = false,
                isSoftwareUpdateInProgress = true,
                onBackBtnClick = { },
                pairingProgress = 0.0f,
                estimatedTimeText = "it will take 5 min"
            )
        )
    }
}
