/*
 * Activation screen state, which has a single value, Success, carrying no data.
 */
package com.callevik.android.features.taptopay.ui.contract.activate

import com.callevik.android.shared.presentation.State

sealed class TTPActivateViewState : State {
    data object Success : TTPActivateViewState()
}
