/*
 * Reverses check-in for a batch of attendees by setting each stored barcode back to not checked
 * in. Unlike check-in, it applies no ticket-class permission or refund checks.
 */
package com.callevik.organizer.checkin.usecase

import android.content.Context
import com.callevik.android.language.core.Either
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.usecase.GetOrganizerEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class CheckoutAll @Inject constructor(
    @ApplicationContext private val context: Context,
    val attendeeSyncDao: AttendeeSyncDao,
    private val getOrganizerEvent: GetOrganizerEvent
) {
    suspend operator fun invoke(
        attendees: List<Attendee>
    ): Either<Boolean, Boolean> {
        for (attendee in attendees) {
            // The event is resolved again on every iteration, and an empty list never calls it.
            val event = getOrganizerEvent()

            // Attendees with no stored record are skipped without any error.
            attendeeSyncDao.getAttendeeById(event, attendee.attendeeId)?.let { attendeeSync ->
                attendeeSyncDao.updateAttendeeCheckInStatusAndCount(
                    context,
                    event,
                    attendeeSync.attendeeSync.barcodeSync.barcode,
                    false,
                    BarcodeSync.CheckInMethod.PLACE_ORDER
                )
            }
        }

        // Always reports success, even when some or all attendees were not found.
        return Either.Right(true)
    }
}
