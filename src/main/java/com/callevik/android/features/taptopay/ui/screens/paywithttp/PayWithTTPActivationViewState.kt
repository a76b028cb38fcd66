/*
 * Three states for the activation screen: Loading, Error carrying the error page model, and
 * Content; the ViewModel starts in Loading.
 */
package com.callevik.android.features.taptopay.ui.screens.paywithttp

import com.callevik.android.features.taptopay.ui.screens.common.TTPErrorScreenUiModel
import com.callevik.android.shared.presentation.State

sealed class PayWithTTPActivationViewState : State {
    object Loading : PayWithTTPActivationViewState()
    class Error(val error: TTPErrorScreenUiModel) : PayWithTTPActivationViewState()
    object Content : PayWithTTPActivationViewState()
}
