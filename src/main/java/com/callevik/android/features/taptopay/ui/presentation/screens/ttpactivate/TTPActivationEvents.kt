/*
 * Declares the closed set of activation events: a parameterless load request or a wrapped terminal
 * error.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttpactivate

import com.callevik.android.integrations.stripe.data.model.TerminalErrorsWithCode
import com.callevik.android.shared.presentation.Event

sealed class TTPActivationEvents : Event {

    /**
     * A singleton, so every load request is the same instance.
     */
    object Load : TTPActivationEvents()

    /**
     * Carries the terminal error that occurred
     */
    data class Error(val terminalErrorsWithCode: TerminalErrorsWithCode) : TTPActivationEvents()
}
