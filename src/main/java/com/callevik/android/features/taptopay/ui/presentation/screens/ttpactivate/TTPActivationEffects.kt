/*
 * Defines the closed set of effects the activation screen emits; the error case carries the raw
 * code and the button state so the handler can route and track it.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttpactivate

import com.callevik.android.features.taptopay.ui.presentation.screens.paywithttp.ButtonState
import com.callevik.android.shared.presentation.Effect

sealed class TTPActivationEffects : Effect {
    object NavigateToNextScreen : TTPActivationEffects()
    object EnableTapToPay : TTPActivationEffects()
    data class HandleError(val errorCode: String, val buttonState: ButtonState) :
        TTPActivationEffects()

    object NavigateToBack : TTPActivationEffects()
}
