/*
 * Inputs sent to the activation screen's logic: a load request, an activate click and a back
 * click.
 */
package com.callevik.android.features.taptopay.ui.contract.activate

import com.callevik.android.shared.presentation.Event

sealed class TTPActivateEvent : Event {
    data object Load : TTPActivateEvent()
    data object OnActivateClick : TTPActivateEvent()
    data object OnBackClick : TTPActivateEvent()
}
