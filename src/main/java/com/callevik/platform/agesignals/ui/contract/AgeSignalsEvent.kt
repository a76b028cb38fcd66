/*
 * Declares the events the age signals screen accepts; Load is the only one.
 */
package com.callevik.platform.agesignals.ui.contract

import com.callevik.android.shared.presentation.Event

sealed class AgeSignalsEvent : Event {
    data object Load : AgeSignalsEvent()
}
