/*
 * Open base for event-page inputs: a load and an initial-state load, each for one organizer id.
 */
package com.callevik.organizer.event.ui.contract.eventlist

import com.callevik.android.shared.presentation.Event

open class EventsPageEvent : Event {
    class Load(val organizerId: String) : EventsPageEvent()
    class LoadInitialState(val organizerId: String) : EventsPageEvent()
}
