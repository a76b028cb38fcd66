/*
 * Checks in a batch of attendees for the current organizer event and returns one combined outcome.
 * It reads the event and its settings once, then walks the list. For each attendee it looks up the
 * stored sync record, skips anyone whose ticket class the settings disallow or whose barcode is
 * refunded, and marks the rest checked in. Each stage is logged to Develytics under one feature
 * tag. A failure on one attendee does not stop the others from being processed.
 */
package com.callevik.organizer.checkin.usecase

import android.content.Context
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.android.language.core.Either
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.organizer.checkin.enum_.CheckInAllError
import com.callevik.organizer.checkin.model.CheckInAllStatus
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.MyEventSettingsDao
import com.callevik.organizer.database.usecase.GetOrganizerEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class CheckInAll @Inject constructor(
    @ApplicationContext private val context: Context,
    private val myEventSettingsDao: MyEventSettingsDao,
    private val attendeeSyncDao: AttendeeSyncDao,
    private val getOrganizerEvent: GetOrganizerEvent,
    private val develytics: Develytics
) {
    /**
     * Returns Left with the last error seen in the loop, or Right(Success(true)) when every
     * attendee was found, allowed and not refunded. An empty list runs no iterations and succeeds.
     */
    suspend operator fun invoke(
        attendees: List<Attendee>
    ): Either<CheckInAllStatus.Error, CheckInAllStatus.Success> {
        // The event and settings are read once before the loop, so every attendee is checked
        // against the same settings object.
        val event = getOrganizerEvent()
        val myEventSettings = myEventSettingsDao.getEventSettings(event)
        // Keeps only the most recent failure, because each later failure overwrites it. If the
        // first attendee is refunded and the second is not found, the result reports EMPTY_LIST.
        var error: CheckInAllError? = null
        develytics.logAction(
            DevelopmentAction(
                FEATURE,
                "checkin_all_start",
                mapOf(
                    "eventPk" to event.databasePk,
                    "attendeesCount" to attendees.size
                )
            )
        )
        for (attendee in attendees) {
            val attendeeEntry = attendeeSyncDao.getAttendeeById(event, attendee.attendeeId)

            if (attendeeEntry != null) {
                val sync = attendeeEntry.attendeeSync
                val barcodeSync = sync.barcodeSync

                // Permission is tested before refund status, so an attendee who is both disallowed
                // and refunded is reported as FORBIDDEN. The continue skips the update but keeps
                // the loop going.
                if (!myEventSettings.canCheckIn(sync.ticketClassId)) {
                    error = CheckInAllError.FORBIDDEN

                    develytics.logAction(
                        DevelopmentAction(
                            FEATURE,
                            "checkin_all_forbidden",
                            mapOf(
                                "eventPk" to event.databasePk,
                                "attendeeId" to attendee.attendeeId,
                                "orderId" to sync.orderId,
                                "ticketClassId" to sync.ticketClassId
                            )
                        )
                    )
                    continue
                }
                if (barcodeSync.isRefunded) {
                    error = CheckInAllError.REFUNDED

                    develytics.logAction(
                        DevelopmentAction(
                            FEATURE,
                            "checkin_all_refunded",
                            mapOf(
                                "eventPk" to event.databasePk,
                                "attendeeId" to attendee.attendeeId,
                                "orderId" to sync.orderId,
                                "barcode" to barcodeSync.barcode
                            )
                        )
                    )
                    continue
                }

                // Only attendees that pass both checks reach this call. The update is keyed by
                // barcode rather than attendee ID, and true marks the attendee checked in.
                attendeeSyncDao.updateAttendeeCheckInStatusAndCount(
                    context,
                    event,
                    barcodeSync.barcode,
                    true,
                    BarcodeSync.CheckInMethod.PLACE_ORDER
                )
            } else {
                // An ID with no stored record is reported as EMPTY_LIST, and nothing is updated
                // for it.
                error = CheckInAllError.EMPTY_LIST
                develytics.logAction(
                    DevelopmentAction(
                        FEATURE,
                        "checkin_all_attendee_not_found",
                        mapOf(
                            "eventPk" to event.databasePk,
                            "attendeeId" to attendee.attendeeId
                        )
                    )
                )
            }
        }

        // Attendees updated earlier in the loop stay checked in even when Left is returned, so an
        // error can mean partial success rather than none.
        return when {
            error != null -> {
                develytics.logAction(
                    DevelopmentAction(
                        FEATURE,
                        "checkin_all_error",
                        mapOf(
                            "eventPk" to event.databasePk,
                            "error" to error.name,
                            "attendeesCount" to attendees.size
                        )
                    )
                )
                Either.Left(CheckInAllStatus.Error(error))
            }
            else -> {
                develytics.logAction(
                    DevelopmentAction(
                        FEATURE,
                        "checkin_all_success",
                        mapOf(
                            "eventPk" to event.databasePk,
                            "attendeesCount" to attendees.size
                        )
                    )
                )
                Either.Right(CheckInAllStatus.Success(true))
            }
        }
    }

    companion object {
        /**
         * Feature tag shared by every Develytics action this use case logs.
         */
        private const val FEATURE = "CheckInDebug"
    }
}
