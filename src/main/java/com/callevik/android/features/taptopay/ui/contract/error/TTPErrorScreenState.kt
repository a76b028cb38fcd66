/*
 * States of the error screen: Loading, or Content holding the UI model to render.
 */
package com.callevik.android.features.taptopay.ui.contract.error

import com.callevik.android.shared.presentation.State

sealed class TTPErrorScreenState : State {
    object Loading : TTPErrorScreenState()
    class Content(val error: TTPErrorScreenUi) : TTPErrorScreenState()
}
