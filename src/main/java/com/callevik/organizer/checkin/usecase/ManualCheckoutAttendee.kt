/*
 * Checks whether an attendee may be processed for the event and ticket class on their record, then
 * hands them to UpdateCheckInStatusAndCount. The work runs on the IO dispatcher. The event is
 * looked up first, then the ticket class within it, then the event settings for that ticket class.
 * Only when all of these pass does the update run, with a fixed false flag and the caller's
 * check-in method; every earlier failure comes back as a Left carrying a CheckInError.
 */
package com.callevik.organizer.checkin.usecase

import com.callevik.android.di.IoDispatcher
import com.callevik.android.language.core.Either
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.organizer.checkin.enum_.CheckInError
import com.callevik.organizer.checkin.model.CheckInStatus
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.MyEventSettingsDao
import com.callevik.organizer.database.getTicketClass
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.database.usecase.GetEventByEventId

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ManualCheckoutAttendee @Inject constructor(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val eventSettingDao: MyEventSettingsDao,
    private val getEventByEventId: GetEventByEventId,
    private val updateCheckInStatusAndCount: UpdateCheckInStatusAndCount,
) {
    suspend operator fun invoke(
        attendeeSyncDbo: AttendeeSyncDbo,
        checkInMethod: BarcodeSync.CheckInMethod,
    ): Either<CheckInStatus.Error, CheckInStatus.Success> = withContext(dispatcher) {
        val eventId = attendeeSyncDbo.attendeeSync.eventId
        val event = getEventByEventId(eventId)
        // A missing event is reported as INVALID_TICKET_CLASS, the same error as an unknown ticket
        // class, so callers cannot tell the two cases apart.
        if (event != null) {
            val userPermittedTicketClass =
                event.getTicketClass(attendeeSyncDbo.attendeeSync.ticketClassId)
            if (userPermittedTicketClass == null) {
                Either.Left(CheckInStatus.Error(CheckInError.INVALID_TICKET_CLASS))
            } else {
                // The !! relies on a ticket class found by getTicketClass having a non-null
                // ticketClassId; a null id throws NullPointerException instead of returning a
                // Left.
                if (eventSettingDao.getEventSettings(event)
                        .canCheckIn(userPermittedTicketClass.ticketClassId!!).not()
                ) {
                    // The error depends on the user's permission: without EVENT_ATTENDEES_CHECK_IN
                    // the result is NO_PERMISSION, otherwise the settings block this ticket class
                    // and the result is RESTRICTED.
                    return@withContext if (event.hasPermission(PermissionName.EVENT_ATTENDEES_CHECK_IN)
                            .not()
                    ) {
                        Either.Left(CheckInStatus.Error(CheckInError.NO_PERMISSION))
                    } else {
                        Either.Left(CheckInStatus.Error(CheckInError.RESTRICTED))
                    }
                } else {
                    // The update's own Either is returned unchanged, so its Left or Right becomes
                    // this method's result.
                    updateCheckInStatusAndCount(event, attendeeSyncDbo, false, checkInMethod)
                }
            }
        } else {
            Either.Left(CheckInStatus.Error(CheckInError.INVALID_TICKET_CLASS))
        }
    }
}
