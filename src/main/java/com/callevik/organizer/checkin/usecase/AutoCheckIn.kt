/*
 * Checks in a batch of attendees automatically for the current organizer event, on the IO
 * dispatcher. First it requires the check-in permission on that event. Then it looks up each
 * attendee's sync record, decides eligibility from the event settings for the record's ticket
 * class, and runs a manual check-in for each eligible record. The per-record booleans are folded
 * into two flags: whether any failed and whether any succeeded.
 */
package com.callevik.organizer.checkin.usecase

import com.callevik.android.di.IoDispatcher
import com.callevik.android.language.core.Either
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.MyEventSettingsDao
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.database.usecase.GetOrganizerEvent
import com.callevik.organizer.sell.model.AutoCheckInResult

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AutoCheckIn @Inject constructor(
    private val currentOrganizerEvent: GetOrganizerEvent,
    private val eventSettingsDao: MyEventSettingsDao,
    private val attendeeSyncDao: AttendeeSyncDao,
    private val manualCheckInAttendee: ManualCheckInAttendee,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {

    /**
     * No permission returns NoPermission without touching any attendee. An empty list yields
     * Success(false, false). Example: outcomes [true, false, true] give Success(true, true).
     */
    suspend operator fun invoke(attendees: List<Attendee>): AutoCheckInResult {
        return withContext(dispatcher) {
            val currentEvent = currentOrganizerEvent.invoke()
            return@withContext if (!currentEvent.hasPermission(PermissionName.EVENT_ATTENDEES_CHECK_IN)) {
                AutoCheckInResult.Error.NoPermission
            } else {
                val results = processAutoCheckIn(currentEvent, attendees)
                // First flag: any check-in failed; second flag: any check-in succeeded
                AutoCheckInResult.Success(
                    results.any { result -> !result },
                    results.any { result -> result }
                )
            }
        }
    }

    /**
     * Ineligible entries and null records count as failures (false). Only eligible, non-null
     * records reach doCheckIn, one after another in map order.
     */
    private suspend fun processAutoCheckIn(
        currentEvent: OrganizerEvent,
        attendees: List<Attendee>
    ): List<Boolean> {
        return getEligibilityOfAttendees(currentEvent, attendees)
            .map { (attendeeSyncDbo, isEligibleForAutoCheckIn) ->
                if (isEligibleForAutoCheckIn && attendeeSyncDbo != null) {
                    doCheckIn(attendeeSyncDbo)
                } else {
                    false
                }
            }
    }

    /**
     * The map is keyed by the looked-up record. All attendees with no record share the single null
     * key, and duplicate records collapse, so the result can have fewer entries than attendees.
     */
    private fun getEligibilityOfAttendees(
        currentEvent: OrganizerEvent,
        attendees: List<Attendee>
    ): Map<AttendeeSyncDbo?, Boolean> {
        return attendees
            .map { attendee -> attendeeSyncDao.getAttendeeById(currentEvent, attendee.attendeeId) }
            .associateWith { isEligible(currentEvent, it) }
    }

    /**
     * A null record is never eligible. The event settings are re-read from the DAO for every
     * record.
     */
    private fun isEligible(
        currentEvent: OrganizerEvent,
        attendeeSyncDbo: AttendeeSyncDbo?
    ): Boolean {
        return attendeeSyncDbo != null && eventSettingsDao.getEventSettings(currentEvent)
            .shouldAutoCheckin(attendeeSyncDbo.ticketClassId)
    }

    /**
     * Uses PLACE_ORDER as the check-in method. Any Left counts as a failure, and its error detail
     * is discarded.
     */
    private suspend fun doCheckIn(attendeeSyncDbo: AttendeeSyncDbo): Boolean {
        val result = manualCheckInAttendee(attendeeSyncDbo, BarcodeSync.CheckInMethod.PLACE_ORDER)
        return when (result) {
            is Either.Left -> false
            is Either.Right -> true
        }
    }
}
