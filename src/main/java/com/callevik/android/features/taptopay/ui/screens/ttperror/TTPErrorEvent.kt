/*
 * Internal sealed events; its one case, LoadContent, carries no data.
 */
package com.callevik.android.features.taptopay.ui.screens.ttperror

import com.callevik.android.shared.presentation.Event

internal sealed class TTPErrorEvent : Event {

    object LoadContent : TTPErrorEvent()
}
