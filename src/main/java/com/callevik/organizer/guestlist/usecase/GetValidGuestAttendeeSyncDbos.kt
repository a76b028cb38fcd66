package com.callevik.organizer.guestlist.usecase

import com.callevik.android.di.IoDispatcher
import com.callevik.features.guestlist.domain.model.EventGuestWithSubGuest
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.OrganizerEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * [GetValidGuestAttendeeSyncDbos] is a use case for finding the valid [AttendeeSyncDbo]s for this [EventGuestWithSubGuest].
 * The valid [AttendeeSyncDbo]s are their main guest's attendee + their sub guests' attendees that are also valid.
 *
 * It does this by looking up the [AttendeeSyncDbo] for every attendee id of this [EventGuestWithSubGuest],
 * and keeping only those whose attendee sync is valid and whose barcode number is not blank.
 *
 * @param attendeeSyncDao: Dao that retrieves [AttendeeSyncDbo] of given an [OrganizerEvent] and an attendee id
 * @param dispatcher: CoroutineDispatcher used to run work off our main thread
 *
 * @return: [List<AttendeeSyncDbo>]: List of valid [AttendeeSyncDbo]s
 */
class GetValidGuestAttendeeSyncDbos @Inject constructor(
    private val attendeeSyncDao: AttendeeSyncDao,
    @param:IoDispatcher private val dispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(
        organizerEvent: OrganizerEvent,
        eventGuestWithSubGuest: EventGuestWithSubGuest
    ): List<AttendeeSyncDbo> = withContext(dispatcher) {
        // The main guest's id comes first, followed by the sub guests in their given order, so
        // results keep that order.
        buildList {
            add(eventGuestWithSubGuest.mainGuest.attendeeId)
            // Duplicate ids are not removed, so a repeated attendee id yields its record twice.
            eventGuestWithSubGuest.subGuests.forEach { add(it.attendeeId) }
        }.mapNotNull { attendeeId -> getValidAttendeeSyncDboForId(organizerEvent, attendeeId) }
    }

    /**
     * One DAO lookup runs per id, called sequentially on the IO dispatcher.
     */
    private fun getValidAttendeeSyncDboForId(
        organizerEvent: OrganizerEvent,
        attendeeId: String
    ): AttendeeSyncDbo? {
        // A missing record, an invalid sync, or a blank barcode all give null, which mapNotNull
        // drops. For example, a main guest plus two sub guests where one has a blank barcode
        // returns two records.
        return attendeeSyncDao.getAttendeeById(organizerEvent, attendeeId)
            ?.takeIf { it.attendeeSync.isValid && it.barcodeNumber.isNotBlank() }
    }
}
