/*
 * Models the activation screen as one of four states: two loading variants that carry no data, an
 * error that carries its screen model, or content that carries the UI model.
 */
package com.callevik.android.features.taptopay.ui.screens.ttpactivate

import com.callevik.android.features.taptopay.ui.screens.common.TTPErrorScreenUiModel
import com.callevik.android.shared.presentation.State

sealed class TTPActivationViewState : State {
    object Loading : TTPActivationViewState()
    object PermissionVerificationLoader : TTPActivationViewState()
    class Error(val error: TTPErrorScreenUiModel) : TTPActivationViewState()
    class Content(val ttpActivationUiModel: TTPActivationUiModel) : TTPActivationViewState()
}
