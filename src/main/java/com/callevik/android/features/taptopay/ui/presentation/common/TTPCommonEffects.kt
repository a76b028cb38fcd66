/*
 * Defines the closed set of one-off effects that tap-to-pay screens can emit, each one an Effect.
 * Effects without parameters are singleton data objects, while the others carry a payment intent
 * id, an error model, a TTPSource or cancellation details.
 */
package com.callevik.android.features.taptopay.ui.presentation.common

import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource
import com.callevik.android.features.taptopay.ui.contract.paywithttp.ButtonState
import com.callevik.android.features.taptopay.ui.presentation.ttpactivate.TTPErrorUiModel
import com.callevik.android.shared.presentation.Effect

/**
 * Because the class is sealed, a when over these effects can be exhaustive without an else branch.
 */
sealed class TTPCommonEffects : Effect {
    data object OpenLocationDeviceSettings : TTPCommonEffects()
    data object OpenBluetoothDeviceSettings : TTPCommonEffects()
    data object NavigateToPermissionScreenForResult : TTPCommonEffects()
    data object OpenAppSettings : TTPCommonEffects()

    /**
     * Carries only the intent id, so two instances are equal exactly when their strings match.
     */
    data class PassConfirmPayment(val paymentIntentId: String): TTPCommonEffects()

    data class NavigateToPaymentFailedScreen(
        val errorUiModel: TTPErrorUiModel
    ): TTPCommonEffects()

    data object BackPressed : TTPCommonEffects()

    data object NavigateToNFCSettingsScreen : TTPCommonEffects()

    data object NavigateToApplicationDetailSettings : TTPCommonEffects()

    data object GoBackToSettings : TTPCommonEffects()
    data class NavigateToReadyToUseScreen(val source: TTPSource) : TTPCommonEffects()
    data object UpdateGooglePlayServices : TTPCommonEffects()
    data class StartTTPActivationFlow(val source: TTPSource) : TTPCommonEffects()
    /**
     * Differs from StartTTPActivationFlow only by its type, since both hold the same source field.
     */
    data class StartTTPActivationFlowForResult(val source: TTPSource) : TTPCommonEffects()
    data object SignupPlayStore : TTPCommonEffects()
    /**
     * buttonState defaults to null, so callers may omit it, but the cancelTransaction string is
     * required.
     */
    data class CancelTransaction(
        val cancelTransaction: String ,
        val buttonState: ButtonState? = null
    ) : TTPCommonEffects()
}
