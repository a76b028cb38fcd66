/*
 * One-off navigation requests raised by the event list. Each carries the organization id, and
 * creating an event also carries the last selected tab and the structured-content flag.
 */
package com.callevik.organizer.event.ui.contract.eventlist

import com.callevik.android.shared.presentation.Effect

sealed class EventsEffect : Effect {
    data class OpenEventTypeFragment(val organizationId: String) : EventsEffect()
    data class CreateEvent(
        val organizationId: String,
        val lastTabSelected: String?,
        val withStructuredContent: Boolean
    ) : EventsEffect()
    data class OpenEventSearch(val organizationId: String) : EventsEffect()
}
