package com.callevik.organizer.multisession.domain

import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.multisession.domain.repository.MultiSessionRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.firstOrNull

/**
 * Validates or clears multi-session when the selected event changes.
 */
@Singleton
class ReconcileMultiSessionOnEventChange @Inject constructor(
    private val multiSessionRepository: MultiSessionRepository,
) {
    suspend operator fun invoke(
        previousEvent: OrganizerEvent?,
        newEvent: OrganizerEvent?,
    ) {
        // Skip when either event is missing or the event itself (same database key) did not change.
        if (previousEvent == null || newEvent == null) return
        // Same database key means the same event, so the saved session list stays valid.
        if (previousEvent.databasePk == newEvent.databasePk) return

        // Reads only the current value; firstOrNull yields null on an empty flow, treated as no
        // sessions.
        val multiSession = multiSessionRepository.getMultiSession().firstOrNull()
        val sessionIds = multiSession?.sessionIds.orEmpty()
        if (sessionIds.isEmpty()) return

        val newEventId = newEvent.event?.eventId
        // Keeps the sessions when the new event is itself one of them.
        if (newEventId != null && newEventId in sessionIds) return
        // Also keeps them if any event in the new event's group is saved, e.g. switching between
        // occurrences of a series.
        if (newEvent.eventGroup?.eventIds?.any { it in sessionIds } == true) return

        // Reached only when no saved session belongs to the new event.
        multiSessionRepository.clearMultiSession()
    }
}
