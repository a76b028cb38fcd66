package com.callevik.organizer.database.cache

import com.callevik.features.guestlist.domain.model.GuestListCurrentEvent
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.database.di.OrganizerEventEntryPoint
import com.callevik.shared.activities.SharedApplication
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Single process-wide holder; every assignment to currentOrganizerEvent fans out to the shared
 * flow, the guest list cache and multi-session reconciliation.
 */
object CurrentOrganizerEventInMemoryCache {

    /**
     * Resolved lazily because an object has no constructor injection; the first setter call needs
     * the application context already set.
     */
    private val entryPoint: OrganizerEventEntryPoint by lazy {
        EntryPoints.get(SharedApplication.context, OrganizerEventEntryPoint::class.java)
    }

    /**
     * The last non-null [OrganizerEvent] set in the cache.
     *
     * It is passed as the previous event when reconciling multi-session state.
     */
    private var lastNonNullEvent: OrganizerEvent? = null

    /**
     * The current [OrganizerEvent] held in memory.
     */
    var currentOrganizerEvent: OrganizerEvent? = null
        set(newValue) {
            /**
             * All side effects of setting the value run here in the setter,
             * so callers don't have to trigger them themselves.
             */
            val oldOrganizerEvent = lastNonNullEvent
            // The previous value is read from lastNonNullEvent, not field, so reconciliation after
            // a null still sees the last real event.
            field = newValue

            // capture the last non-null event.
            if (newValue != null) {
                lastNonNullEvent = newValue
            }

            // then, any reaction to the value hitting this cache we need to run here.
            entryPoint.appScope.launch {
                // Each set launches its own coroutine, so with rapid successive sets the emissions
                // and side effects are not guaranteed to run in assignment order.
                _currentEvent.emit(newValue)

                // update the guest list feature's copy of the current event.
                newValue?.toGuestListCurrentEvent()?.let { entryPoint.updateGuestListCurrentEvent(it) }

                // reconcile multi-session state with the event change.
                entryPoint.reconcileMultiSessionOnEventChange(
                    oldOrganizerEvent,
                    newValue,
                )
            }
        }

    /**
     * Replay of one lets a late collector get the latest value at once; with no extra buffer, emit
     * suspends until subscribers take it.
     */
    private val _currentEvent = MutableSharedFlow<OrganizerEvent?>(
        replay = 1,
        extraBufferCapacity = 0,
    )

    /**
     * Emissions of the current event, with consecutive duplicate values filtered out.
     */
    internal val currentEvent: Flow<OrganizerEvent?> = _currentEvent.distinctUntilChanged()

    /**
     * Returns null when the event or its eventId is missing; the guest list cache then keeps its
     * last event, as it takes no null.
     */
    private fun OrganizerEvent.toGuestListCurrentEvent(): GuestListCurrentEvent? {
        return event?.let {
            // A ticket class without an id is mapped with an empty id rather than dropped.
            GuestListCurrentEvent(
                eventId = it.eventId ?: return@let null,
                permissions = GuestListCurrentEvent.Permissions(
                    hasReadPermission = hasPermission(PermissionName.EVENT_GUESTLISTS_V2_READ),
                    hasWritePermission = hasPermission(PermissionName.EVENT_GUESTLISTS_V2),
                ),
                tickets = ticketClasses?.map { ticketClass ->
                    GuestListCurrentEvent.Ticket(
                        ticketId = ticketClass.ticketClassId ?: "",
                        name = ticketClass.displayName,
                    )
                },
            )
        }
    }
}
