/*
 * View state of the tap-to-pay activation screen, with Loading as a singleton object.
 */
package com.callevik.android.features.taptopay.ui.contract.paywithttp

import com.callevik.android.shared.presentation.State

sealed class PayWithTTPActivationViewState : State {
    object Loading: PayWithTTPActivationViewState()
}
