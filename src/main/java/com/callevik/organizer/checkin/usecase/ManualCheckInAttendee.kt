/*
 * Runs a manual check-in for one attendee record, applying a fixed order of gates before anything
 * is written. The order is: event lookup, ticket class lookup, settings and permission check,
 * barcode validity, race bib association, pay-at-door, then the time window or late check. Each
 * gate that fails logs a labelled debug action and returns an Either.Left carrying a CheckInError.
 * Only the final step delegates to UpdateCheckInStatusAndCount, whose Either becomes the result.
 * All of this runs on the injected IO dispatcher.
 */
package com.callevik.organizer.checkin.usecase

import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.android.di.IoDispatcher
import com.callevik.android.language.core.Either
import com.callevik.legacy.models.attendee.Association
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.organizer.checkin.IsCheckInBottomSheetFlowEnabled
import com.callevik.organizer.checkin.IsEnableTimeBoundCheckinEnabled
import com.callevik.organizer.checkin.enum_.CheckInError
import com.callevik.organizer.checkin.model.CheckInStatus
import com.callevik.organizer.checkin.ui.presentation.mapper.hasCheckinWindow
import com.callevik.organizer.checkin.ui.presentation.mapper.isLate
import com.callevik.organizer.checkin.ui.presentation.mapper.isOutsideCheckinWindow
import com.callevik.organizer.database.AssociationDao
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.MyEventSettingsDao
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.getTicketClass
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.database.usecase.GetEventByEventId
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The two feature-flag use cases are read on every call, so toggling them changes behaviour
 * without rebuilding this object.
 */
class ManualCheckInAttendee @Inject constructor(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val eventSettingDao: MyEventSettingsDao,
    private val associationDao: AssociationDao,
    private val getEventByEventId: GetEventByEventId,
    private val updateCheckInStatusAndCount: UpdateCheckInStatusAndCount,
    private val isCheckInBottomSheetFlowEnabled: IsCheckInBottomSheetFlowEnabled,
    private val isEnableTimeBoundCheckinEnabled: IsEnableTimeBoundCheckinEnabled,
    private val develytics: Develytics,
) {
    /**
     * Returns Left on the first failing gate in the order below, with no further lookups after it.
     * forceCheckIn only lets a check-in outside its window through; it does not skip any other
     * gate, including the late check.
     */
    suspend operator fun invoke(
        attendeeSyncDbo: AttendeeSyncDbo,
        checkInMethod: BarcodeSync.CheckInMethod,
        forceCheckIn: Boolean = false,
    ): Either<CheckInStatus.Error, CheckInStatus.Success> = withContext(dispatcher) {
        // A missing event reports INVALID_TICKET_CLASS with the same log label as a missing ticket
        // class, so the two cases look identical to callers and in logs.
        val event = getEventByEventId(attendeeSyncDbo.attendeeSync.eventId)
            ?: run {
                logManualCheckIn("invalid_ticket_class", attendeeSyncDbo, checkInMethod)
                return@withContext Either.Left(
                    CheckInStatus.Error(CheckInError.INVALID_TICKET_CLASS),
                )
            }

        val ticketClass = event.getTicketClass(attendeeSyncDbo.attendeeSync.ticketClassId)
            ?: run {
                logManualCheckIn("invalid_ticket_class", attendeeSyncDbo, checkInMethod)
                return@withContext Either.Left(
                    CheckInStatus.Error(CheckInError.INVALID_TICKET_CLASS),
                )
            }

        // When canCheckIn, a member of the settings object, refuses this ticket class, the event's
        // permission decides the error. If the event lacks EVENT_ATTENDEES_CHECK_IN the result is
        // NO_PERMISSION; otherwise it is RESTRICTED.
        with(eventSettingDao.getEventSettings(event)) {
            // The !! throws if the resolved ticket class has a null id instead of returning a
            // Left.
            if (!canCheckIn(ticketClass.ticketClassId!!)) {
                if (!event.hasPermission(PermissionName.EVENT_ATTENDEES_CHECK_IN)) {
                    logManualCheckIn("no_permission", attendeeSyncDbo, checkInMethod)
                    return@withContext Either.Left(
                        CheckInStatus.Error(CheckInError.NO_PERMISSION),
                    )
                } else {
                    logManualCheckIn("restricted", attendeeSyncDbo, checkInMethod)
                    return@withContext Either.Left(
                        CheckInStatus.Error(CheckInError.RESTRICTED),
                    )
                }
            }
        }

        // Barcode validity is checked only after the permission gate, so a restricted user sees
        // RESTRICTED even for an invalid barcode.
        if (!attendeeSyncDbo.attendeeSync.isValid) {
            logManualCheckIn("invalid_barcode", attendeeSyncDbo, checkInMethod)
            return@withContext Either.Left(
                CheckInStatus.Error(
                    checkInError = CheckInError.INVALID_BARCODE,
                ),
            )
        }

        // Look up the most relevant race bib association for this barcode
        val mostRelevantAssociation =
            associationDao.getMostRelevantAssociationForBarcode(
                oe = event,
                barcode = attendeeSyncDbo.attendeeSync.barcodeSync.barcode,
                type = Association.Type.RACE_BIB,
            )

        // This is the "activeAssociation" check - if we do _not_ have one, we need to do "secondary assignment".
        val hasActiveAssociation = mostRelevantAssociation != null &&
            mostRelevantAssociation.isActive

        // For example, a secondary-assignment ticket class whose only race bib association is
        // inactive gives hasActiveAssociation false, so this is true. Ticket classes without
        // secondary assignment never need one, whatever the association state.
        val needsSecondaryAssignment = ticketClass.isSecondaryAssignment &&
            !hasActiveAssociation

        val payAtTheDoor = attendeeSyncDbo.attendeeSync.isPayAtTheDoor

        // The "checkin" label is logged before doCheckIn runs, so it is recorded even when the
        // window or late check then returns a Left.
        if (!needsSecondaryAssignment && !payAtTheDoor) {
            logManualCheckIn("checkin", attendeeSyncDbo, checkInMethod)
            return@withContext doCheckIn(
                dbo = attendeeSyncDbo,
                event = event,
                checkInMethod = checkInMethod,
                forceCheckIn = forceCheckIn,
            )
        } else {
            // Pay-at-door wins over secondary assignment when both apply. Its error carries the
            // attendee record so the caller can continue with it, while the secondary-assignment
            // error does not.
            if (payAtTheDoor) {
                logManualCheckIn("pay_at_door", attendeeSyncDbo, checkInMethod)
                return@withContext Either.Left(
                    CheckInStatus.Error(
                        checkInError = CheckInError.PAY_AT_DOOR,
                        attendeeSyncDbo = attendeeSyncDbo,
                    ),
                )
            } else {
                logManualCheckIn("secondary_assignment_needed", attendeeSyncDbo, checkInMethod)
                return@withContext Either.Left(
                    CheckInStatus.Error(CheckInError.SECONDARY_ASSIGNMENT),
                )
            }
        }
    }

    /**
     * The label is prefixed with "manual_" and grouped under FEATURE. The attributes snapshot the
     * record's check-in and dirty state as they were before any update.
     */
    private fun logManualCheckIn(
        name: String,
        attendeeSyncDbo: AttendeeSyncDbo,
        checkInMethod: BarcodeSync.CheckInMethod,
    ) {
        develytics.logAction(
            DevelopmentAction(
                feature = FEATURE,
                label = "manual_$name",
                attributes = mapOf(
                    "barcode" to attendeeSyncDbo.attendeeSync.barcodeSync.barcode,
                    "orderId" to attendeeSyncDbo.attendeeSync.orderId,
                    "attendeeId" to attendeeSyncDbo.attendeeSync.id,
                    "ticketClassId" to attendeeSyncDbo.attendeeSync.ticketClassId,
                    "checkInMethod" to checkInMethod.name,
                    "isCheckedIn" to attendeeSyncDbo.attendeeSync.barcodeSync.isCheckedIn,
                    "dirtyStatus" to attendeeSyncDbo.dirtyStatus.name,
                ),
            ),
        )
    }

    /**
     * The branches are checked in order and only the first match applies. When time-bound check-in
     * is on and the attendee has a window, the window alone decides the result. The late check is
     * reached only when that branch does not match.
     */
    private suspend fun doCheckIn(
        dbo: AttendeeSyncDbo,
        event: OrganizerEvent,
        checkInMethod: BarcodeSync.CheckInMethod,
        forceCheckIn: Boolean = false,
    ): Either<CheckInStatus.Error, CheckInStatus.Success> {
        val isTimeBoundEnabled = isEnableTimeBoundCheckinEnabled()
        return when {
            isTimeBoundEnabled && dbo.hasCheckinWindow(event) -> {
                // forceCheckIn bypasses only this window test. Inside the window, or when forced,
                // the attendee is checked in directly.
                if (!forceCheckIn && dbo.isOutsideCheckinWindow(event)) {
                    Either.Left(
                        CheckInStatus.Error(
                            checkInError = CheckInError.OUTSIDE_CHECKIN_WINDOW,
                            attendeeSyncDbo = dbo,
                        ),
                    )
                } else {
                    updateCheckInStatusAndCount(
                        oe = event,
                        inMemoryAttendee = dbo,
                        checkIn = true,
                        checkInMethod = checkInMethod,
                    )
                }
            }
            // This late check has no forceCheckIn bypass. While the bottom-sheet flag is on and
            // the event counts as late, every call that reaches this branch returns LATE_CHECK_IN,
            // even with forceCheckIn set.
            isCheckInBottomSheetFlowEnabled() && event.isLate() -> {
                Either.Left(
                    CheckInStatus.Error(
                        checkInError = CheckInError.LATE_CHECK_IN,
                        attendeeSyncDbo = dbo,
                    ),
                )
            }
            else -> {
                // This is the default path when neither flag-dependent condition applies. The
                // update use case's Success or Error is returned unchanged.
                updateCheckInStatusAndCount(
                    oe = event,
                    inMemoryAttendee = dbo,
                    checkIn = true,
                    checkInMethod = checkInMethod,
                )
            }
        }
    }

    /**
     * FEATURE groups every manual check-in debug action logged by this class under one feature
     * name.
     */
    companion object {
        private const val FEATURE = "CheckInDebug"
    }
}
