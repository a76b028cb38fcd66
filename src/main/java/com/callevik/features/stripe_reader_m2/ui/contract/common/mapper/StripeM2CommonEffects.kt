/*
 * Defines the closed set of one-off effects that the Stripe M2 reader screens can emit through the
 * shared Effect contract. Effects that need no input are singleton data objects. Effects that need
 * input, such as a URL, a payment intent id, an analytics source or an error model, are data
 * classes carrying that value.
 */
package com.callevik.features.stripe_reader_m2.ui.contract.common.mapper

import com.callevik.android.shared.presentation.Effect
import com.callevik.features.stripe_reader_m2.ui.analytics.model.StripeM2Source
import com.callevik.features.stripe_reader_m2.ui.contract.error.model.StripeM2ErrorUiModel
import com.callevik.features.stripe_reader_m2.ui.contract.paywithstripeM2.ButtonState

/**
 * Because the class is sealed, every subtype is declared here, so a when over this type can be
 * exhaustive without an else branch. Adding a subtype forces each such when to handle it.
 */
sealed class StripeM2CommonEffects : Effect {
    data class OpenUrl(val url: String) : StripeM2CommonEffects()
    data class PassConfirmPayment(val paymentIntentId: String) : StripeM2CommonEffects()
    data object UpdateGooglePlayServices : StripeM2CommonEffects()
    data object SignupPlayStore : StripeM2CommonEffects()
    data object OpenAppSettings : StripeM2CommonEffects()
    data object NavigateToPermissionScreenForResult : StripeM2CommonEffects()
    data object OpenLocationDeviceSettings : StripeM2CommonEffects()
    data object OpenBluetoothDeviceSettings : StripeM2CommonEffects()
    data object NavigateToApplicationDetailSettings : StripeM2CommonEffects()
    data object CloseBothScreens: StripeM2CommonEffects()
    data object GoBackToSettings: StripeM2CommonEffects()
    data object SaveStripeM2StateAndGoBack : StripeM2CommonEffects()
    data object BackPressed : StripeM2CommonEffects()
    data class StartStripeM2ActivationFlowForResult(val source: StripeM2Source) : StripeM2CommonEffects()
    data class ShowUpdateProgressConfirmationDialog(val source: StripeM2Source) : StripeM2CommonEffects()
    data class NavigateBackWithResult(val status: Boolean): StripeM2CommonEffects()
    data class NavigateBack(val value: String): StripeM2CommonEffects()
    /**
     * buttonState defaults to null, so callers may build this effect from the cancelTransaction
     * string alone.
     */
    data class CancelTransaction(
        val cancelTransaction: String,
        val buttonState: ButtonState? = null
    ): StripeM2CommonEffects()
    data class NavigateToPaymentFailedScreen(val errorUiModel: StripeM2ErrorUiModel) :
        StripeM2CommonEffects()
}
