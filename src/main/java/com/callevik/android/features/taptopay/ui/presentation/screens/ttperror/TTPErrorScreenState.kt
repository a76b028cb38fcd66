/*
 * A screen is either loading, or has content that wraps the error UI model to draw.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttperror

import com.callevik.android.shared.presentation.State

sealed class TTPErrorScreenState : State {

    object Loading : TTPErrorScreenState()
    class Content(val error: TTPErrorScreenUi) : TTPErrorScreenState()
}
