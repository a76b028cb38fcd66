/*
 * Events sent to the error screen; LoadContent is the only one.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttperror

import com.callevik.android.shared.presentation.Event

sealed class TTPErrorEvent : Event {
    object LoadContent : TTPErrorEvent()
}
