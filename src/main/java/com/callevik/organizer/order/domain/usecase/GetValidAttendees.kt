/*
 * Maps attendees that have a barcode and pass isValid to their stored sync records for one event,
 * keeping input order and dropping any barcode the DAO does not find.
 */
package com.callevik.organizer.order.domain.usecase

import com.callevik.legacy.models.attendee.Attendee
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.usecase.GetEventByEventId
import javax.inject.Inject

class GetValidAttendees @Inject constructor(
    private val getOrganizerEventById: GetEventByEventId,
    private val attendeeSyncDao: AttendeeSyncDao,
    ) {
    suspend operator fun invoke(eventId: String, attendees: List<Attendee>): List<AttendeeSyncDbo> {
        // Fetched once per call; a null event throws at the first lookup below, but if no attendee
        // survives the filter the result is just empty.
        val event = getOrganizerEventById(eventId)
        val validAttendees = mutableListOf<AttendeeSyncDbo>()
        val collectedAttendees = attendees.filter { it.barcodeString != null && it.isValid }

        collectedAttendees.forEach {
            // The filter above guarantees barcodeString is non-null here.
            val attendee = attendeeSyncDao.getAttendeeByBarcode(event!!, it.barcodeString!!)
            attendee?.let { validAttendees.add(attendee) }
        }

        return validAttendees
    }
}
