/*
 * Declares how organizer events are read, selected, saved and edited, and how paging tokens and
 * barcode sync state are recorded for them. The event-group and per-event use cases in this
 * package are built on it. Every member suspends except getCurrentEvent, which returns a Flow that
 * observers collect to follow the selected event.
 */
package com.callevik.organizer.database.repository

import com.callevik.legacy.models.event.EventEditState
import com.callevik.organizer.database.OrganizerEvent
import kotlinx.coroutines.flow.Flow

interface OrganizerEventRepository {
    /**
     * Null when none is selected; the non-null variant below never returns null.
     */
    suspend fun getCurrentOrganizerEvent(): OrganizerEvent?
    suspend fun getCurrentNonNullOrganizerEvent(): OrganizerEvent
    suspend fun getCurrentOrganizerEventOrGoBack(): OrganizerEvent?

    suspend fun getOrganizerEventByPk(organizerEventPk: String?): OrganizerEvent?
    suspend fun getOrganizerEventById(eventId: String): OrganizerEvent?
    suspend fun getAllOrganizerEvents(): List<OrganizerEvent>

    suspend fun saveCurrentOrganizerEvent()
    /**
     * Accepting null lets callers clear the selection, as SwitchCurrentOrganizerEvent does before
     * fetching from the network.
     */
    suspend fun setCurrentOrganizerEvent(organizerEvent: OrganizerEvent?)
    suspend fun updateCurrentOrganizerEvent(eventEditState: EventEditState)

    suspend fun markAttendeesContinuationToken(organizerEvent: OrganizerEvent, continuationToken: String?)
    suspend fun markAssociationsContinuationToken(organizerEvent: OrganizerEvent, continuationToken: String?)

    /**
     * GetCurrentOrganizerEvent exposes this stream, and GetSelectedEventForFF collects it through
     * that use case.
     */
    fun getCurrentEvent(): Flow<OrganizerEvent?>

    suspend fun markBarcodesAsUnsynced(organizerEvent: OrganizerEvent)
    suspend fun markBarcodesAsSynced(organizerEvent: OrganizerEvent)
}
