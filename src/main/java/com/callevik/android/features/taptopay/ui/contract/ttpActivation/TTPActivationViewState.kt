/*
 * Sealed state of the activation screen: Loading carries no data, Error holds an error screen
 * model and Content holds the activation UI model. Error and Content are plain classes, so two
 * instances with equal fields are not equal.
 */
package com.callevik.android.features.taptopay.ui.contract.ttpActivation

import com.callevik.android.features.taptopay.ui.presentation.common.TTPErrorScreenUiModel
import com.callevik.android.features.taptopay.ui.presentation.ttpactivate.TTPActivationUiModel
import com.callevik.android.shared.presentation.State

sealed class TTPActivationViewState : State {

    object Loading : TTPActivationViewState()

    class Error(val error: TTPErrorScreenUiModel) : TTPActivationViewState()

    class Content(val ttpActivationUiModel: TTPActivationUiModel) : TTPActivationViewState()
}
