/*
 * Sealed event type for the activation screen; this file declares one event, Load.
 */
package com.callevik.android.features.taptopay.ui.contract.ttpActivation

import com.callevik.android.shared.presentation.Event

sealed class TTPActivationEvents : Event {
    object Load : TTPActivationEvents()
}
