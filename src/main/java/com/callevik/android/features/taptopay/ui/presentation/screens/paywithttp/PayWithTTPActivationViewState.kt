/*
 * A closed set of states for the activation screen. The screen draws Content and Loading the same
 * way, and only Error carries data.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.paywithttp

import com.callevik.android.shared.presentation.State

/**
 * State of the [PayWithTTPActivationScreen].
 */

sealed class PayWithTTPActivationViewState : State {
    object Content : PayWithTTPActivationViewState()

    internal class Error(val error: PayWithTTPActivationUiError) : PayWithTTPActivationViewState()

    internal object Loading : PayWithTTPActivationViewState()
}
