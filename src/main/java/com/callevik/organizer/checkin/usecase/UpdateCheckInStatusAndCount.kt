/*
 * Records a check-in or check-out for one attendee in the local store and then updates the event's
 * checked-in count. The attendee is looked up again by barcode through AttendeeSyncDao, and that
 * stored record is the one changed. A missing or refunded record returns a Left error and logs an
 * analytics action, with nothing written. On success the record is saved as dirty, the caller's
 * copy gets the new checked-in flag, the count is updated, beforeSync runs, and a Right with the
 * requested state is returned.
 */
package com.callevik.organizer.checkin.usecase

import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.android.language.core.Either
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.organizer.checkin.enum_.CheckInError
import com.callevik.organizer.checkin.model.CheckInStatus
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.Cleanliness
import com.callevik.organizer.database.OrganizerEvent
import java.util.Date
import javax.inject.Inject

class UpdateCheckInStatusAndCount @Inject constructor(
    private val attendeeSyncDao: AttendeeSyncDao,
    private val develytics: Develytics
) {
    operator fun invoke(
        oe: OrganizerEvent,
        inMemoryAttendee: AttendeeSyncDbo,
        checkIn: Boolean,
        checkInMethod: BarcodeSync.CheckInMethod,
        beforeSync: () -> Unit = {}
    ): Either<CheckInStatus.Error, CheckInStatus.Success> {
        // Only the barcode is taken from the caller's copy; every later check and write uses the
        // stored record found by it.
        val barcode = inMemoryAttendee.attendeeSync.barcodeSync.barcode
        val currentAttendee = attendeeSyncDao.getAttendeeByBarcode(oe, barcode)
        if (currentAttendee == null) {
            val message =
                "Unable to update Attendee CheckInStatus for attendee with barcode $barcode for organizerEvent id ${oe.databasePk}"
            ELog.e(message, Exception(message))
            develytics.logAction(
                DevelopmentAction(
                    feature = FEATURE,
                    label = "update_status_attendee_not_found",
                    attributes = mapOf(
                        "barcode" to barcode,
                        "eventPk" to oe.databasePk,
                        "checkIn" to checkIn,
                        "checkInMethod" to checkInMethod.name
                    )
                )
            )
            return Either.Left(CheckInStatus.Error(CheckInError.ATTENDEE_NOT_FOUND))
        }
        // The refund flag is read from the stored record, not the in-memory one, so the caller's
        // copy cannot bypass it.
        if (currentAttendee.attendeeSync.barcodeSync.isRefunded) {
            develytics.logAction(
                DevelopmentAction(
                    feature = FEATURE,
                    label = "update_status_ticket_refunded",
                    attributes = mapOf(
                        "barcode" to barcode,
                        "eventPk" to oe.databasePk,
                        "orderId" to currentAttendee.attendeeSync.orderId,
                        "attendeeId" to currentAttendee.attendeeSync.id
                    )
                )
            )
            return Either.Left(CheckInStatus.Error(CheckInError.TICKET_REFUNDED))
        }
        val now = Date()

        val attendeeSync = currentAttendee.attendeeSync
        val updatedBarcodeSync =
            attendeeSync.barcodeSync.apply {
                this.checkInMethod = checkInMethod
                dateModified = now
                this.isCheckedIn = checkIn
            }

        // status is read from the barcode sync changed just above, so this must run after that
        // apply; DIRTY marks the row as locally changed.
        val updatedDbo = currentAttendee.apply {
            status = updatedBarcodeSync.status
            dateModified = now
            dirtyStatus = Cleanliness.DIRTY
        }
        attendeeSyncDao.insert(updatedDbo)

        // Keep the stored attendee's barcode and the caller's in-memory copy in step with the update.
        attendeeSync.apply {
            this.barcodeSync.apply {
                this.checkInMethod = updatedBarcodeSync.checkInMethod
                dateModified = now
                this.isCheckedIn = updatedBarcodeSync.isCheckedIn
            }
        }
        // Only isCheckedIn is copied back to the caller's object; its checkInMethod and
        // dateModified keep their old values.
        inMemoryAttendee.attendeeSync.barcodeSync.isCheckedIn = updatedBarcodeSync.isCheckedIn
        // The checkIn flag is passed through so the count change matches a check-in (true) or
        // check-out (false).
        attendeeSyncDao.updateEventCheckedInCount(oe, checkIn)
        // beforeSync runs only on the success path, after the record and count are written;
        // SecondaryQRCheckIn uses it to store the race bib association.
        beforeSync()
        develytics.logAction(
            DevelopmentAction(
                feature = FEATURE,
                label = "update_status_success",
                attributes = mapOf(
                    "barcode" to barcode,
                    "eventPk" to oe.databasePk,
                    "orderId" to currentAttendee.attendeeSync.orderId,
                    "attendeeId" to currentAttendee.attendeeSync.id,
                    "ticketClassId" to currentAttendee.attendeeSync.ticketClassId,
                    "checkIn" to checkIn,
                    "checkInMethod" to checkInMethod.name
                )
            )
        )
        // Success carries the requested checkIn value, not one read back from the store.
        return Either.Right(CheckInStatus.Success(checkIn))
    }

    companion object {
        private const val FEATURE = "CheckInDebug"
    }
}
