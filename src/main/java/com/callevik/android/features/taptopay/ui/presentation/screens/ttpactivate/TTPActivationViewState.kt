/*
 * Screen states: Loading at start, then Content carrying a UI model, or Error carrying a UI error.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttpactivate

import com.callevik.android.shared.presentation.State

sealed class TTPActivationViewState : State {

    object Loading : TTPActivationViewState()

    class Content(val ttpActivationUiModel: TTPActivationUiModel) : TTPActivationViewState()

    class Error(val error: TTPActivationUiError) : TTPActivationViewState()
}
