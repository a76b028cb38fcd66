/*
 * Defines the closed set of tap-to-pay effects as Effect subtypes: the data objects carry nothing,
 * while the data classes carry what a handler needs, such as a payment intent id or failure
 * details.
 */
package com.callevik.android.features.taptopay.ui.screens.common

import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource
import com.callevik.android.features.taptopay.ui.screens.paywithttp.ButtonState
import com.callevik.android.shared.presentation.Effect

/**
 * Because the class is sealed, a when expression over these cases can be exhaustive without an
 * else branch.
 */
sealed class TTPCommonEffects : Effect {
    data class PassConfirmPayment(val paymentIntentId: String) : TTPCommonEffects()
    data object GoBackToSettings : TTPCommonEffects()

    /**
     * buttonState defaults to null, so callers may pass only the cancelTransaction string.
     */
    data class CancelTransaction(
        val cancelTransaction: String,
        val buttonState: ButtonState? = null
    ) : TTPCommonEffects()

    data object OpenLocationDeviceSettings : TTPCommonEffects()
    data object OpenBluetoothDeviceSettings : TTPCommonEffects()
    data object SignupPlayStore : TTPCommonEffects()
    data object OpenAppSettings : TTPCommonEffects()
    data object NavigateToApplicationDetailSettings : TTPCommonEffects()
    data object BackPressed : TTPCommonEffects()
    data object UpdateGooglePlayServices : TTPCommonEffects()
    data object NavigateToNFCSettingsScreen : TTPCommonEffects()
    data class NavigateToReadyToUseScreen(val source: TTPSource) : TTPCommonEffects()
    /**
     * All four values are strings, so price and currency travel as text.
     */
    data class NavigateToPaymentFailedScreen(
        val errorCode: String,
        val errorMessage: String,
        val price: String,
        val currency: String,
    ) : TTPCommonEffects()
}
