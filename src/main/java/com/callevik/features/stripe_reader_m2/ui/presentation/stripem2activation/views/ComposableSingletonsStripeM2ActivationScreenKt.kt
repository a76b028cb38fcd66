/*
 * Holds five composable lambdas. Each calls StripeM2ActivationScreen with a fixed view state and
 * empty onBack and onCancel handlers. The first three wrap a PairingScreenUiModel in the
 * Connecting state. The last two pass the Discovering object, which carries no model. Because each
 * field is a var marked @JvmField, it is exposed as a mutable static field, and assigning to one
 * changes what any later caller renders.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation.views

import androidx.compose.runtime.Composable
import com.callevik.features.stripe_reader_m2.domain.model.StripeDeviceType
import com.callevik.features.stripe_reader_m2.domain.model.StripeReader
import com.callevik.features.stripe_reader_m2.ui.contract.stripem2Activation.PairingScreenUiModel
import com.callevik.features.stripe_reader_m2.ui.contract.stripem2Activation.StripeM2ActivationViewState

internal object ComposableSingletonsStripeM2ActivationScreenKt {
    /**
     * Connecting state with setup blocked, no update running and zero progress.
     */
    @JvmField
    var lambda1: @Composable () -> Unit = @Composable {
        StripeM2ActivationScreen(
            StripeM2ActivationViewState.Connecting(
                PairingScreenUiModel(
                    StripeReader("e76257652sdsdsd", StripeDeviceType.STRIPE_M2),
                    onTapReaderClick = { },
                    canContinueSetup = false,
                    isSoftwareUpdateInProgress = false,
                    onBackBtnClick = { },
                    pairingProgress = 0.0f,
                    estimatedTimeText = "")
            ),
            onBack = { },
            onCancel = { })
    }

    /**
     * Takes the same arguments as lambda1, so it renders the same output.
     */
    @JvmField
    var lambda2: @Composable () -> Unit = @Composable {
        StripeM2ActivationScreen(
            StripeM2ActivationViewState.Connecting(
                PairingScreenUiModel(
                    StripeReader("e76257652sdsdsd", StripeDeviceType.STRIPE_M2),
                    onTapReaderClick = { },
                    canContinueSetup = false,
                    isSoftwareUpdateInProgress = false,
                    onBackBtnClick = { },
                    pairingProgress = 0.0f,
                    estimatedTimeText = "")
            ),
            onBack = { },
            onCancel = { })
    }

    /**
     * Differs from the first two only in that canContinueSetup and isSoftwareUpdateInProgress are
     * both true.
     */
    @JvmField
    var lambda3: @Composable () -> Unit = @Composable {
        StripeM2ActivationScreen(
            StripeM2ActivationViewState.Connecting(
                PairingScreenUiModel(
                    StripeReader("e76257652sdsdsd", StripeDeviceType.STRIPE_M2),
                    onTapReaderClick = { },
                    canContinueSetup = true,
                    isSoftwareUpdateInProgress = true,
                    onBackBtnClick = { },
                    pairingProgress = 0.0f,
                    estimatedTimeText = ""
                )
            ),
            onBack = { },
            onCancel = { })
    }

    /**
     * Discovering state; lambda5 passes exactly the same arguments, so it renders the same output.
     */
    @JvmField
    var lambda4: @Composable () -> Unit = @Composable {
        StripeM2ActivationScreen(
            StripeM2ActivationViewState.Discovering,
            onBack = { },
            onCancel = { })
    }

    @JvmField
    var lambda5: @Composable () -> Unit = @Composable {
        StripeM2ActivationScreen(
            StripeM2ActivationViewState.Discovering,
            onBack = { },
            onCancel = { })
    }
}
