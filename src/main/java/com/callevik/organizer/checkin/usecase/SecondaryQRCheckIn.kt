package com.callevik.organizer.checkin.usecase

import android.content.Context
import com.callevik.android.language.core.Either
import com.callevik.legacy.common.utilities.MediaManager
import com.callevik.legacy.models.attendee.Association
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.organizer.R
import com.callevik.organizer.checkin.IsCheckInBottomSheetFlowEnabled
import com.callevik.organizer.checkin.IsEnableTimeBoundCheckinEnabled
import com.callevik.organizer.checkin.enum_.CheckInError
import com.callevik.organizer.checkin.model.CheckInStatus
import com.callevik.organizer.checkin.ui.presentation.mapper.hasCheckinWindow
import com.callevik.organizer.checkin.ui.presentation.mapper.isLate
import com.callevik.organizer.checkin.ui.presentation.mapper.isOutsideCheckinWindow
import com.callevik.organizer.database.AssociationDao
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Submit a [secondaryBarcode] as a Race Bib against the event of [attendeeFromFirstScan]
 * Tries to CheckIn the user, but will not check in if:
 *
 * - Check in is outside the window when [IsEnableTimeBoundCheckinEnabled] is on
 * - Is a Late Check in, and the check-in bottom sheet flow is enabled
 */
class SecondaryQRCheckIn @Inject constructor(
    @ApplicationContext private val context: Context,
    private val organizerEventDao: OrganizerEventDao,
    private val attendeeSyncDao: AttendeeSyncDao,
    private val associationDao: AssociationDao,
    private val updateCheckInStatusAndCount: UpdateCheckInStatusAndCount,
    private val isCheckInBottomSheetFlowEnabled: IsCheckInBottomSheetFlowEnabled,
    private val isEnableTimeBoundCheckinEnabled: IsEnableTimeBoundCheckinEnabled
) {

    /**
     * Returns Left without touching the database for every rejection before the final branch; only
     * assignAndCheckIn writes a check-in or an association.
     */
    suspend operator fun invoke(
        secondaryBarcode: String,
        attendeeFromFirstScan: AttendeeSyncDbo
    ): Either<CheckInStatus.Error, CheckInStatus.Success> {
        // A missing organizer event is reported as INVALID_BARCODE, the same error as a barcode
        // clash, so callers cannot tell the two apart.
        val oe = organizerEventDao.getOrganizerEventByPk(attendeeFromFirstScan.organizerEventId)
            ?: return Either.Left(CheckInStatus.Error(CheckInError.INVALID_BARCODE))

        // Is the secondary barcode already the main code for an attendee?
        if (attendeeSyncDao.getAttendeeByBarcode(oe, secondaryBarcode) != null) {
            // Rejecting primary barcodes first keeps a bib from shadowing another attendee's
            // ticket when later scans look up by barcode.
            return Either.Left(CheckInStatus.Error(CheckInError.INVALID_BARCODE))
        }

        // Is the secondary barcode already assigned?
        if (associationDao.getAssociationsByValue(oe, secondaryBarcode, Association.Type.RACE_BIB)
            .isNotEmpty()
        ) {
            // The lookup covers only RACE_BIB associations within this event; the same value may
            // still be assigned in another event.
            return Either.Left(CheckInStatus.Error(CheckInError.QR_ALREADY_ASSIGNED_SECONDARY_BARCODE))
        }

        // Branch order matters: when the time-bound check applies, the late-check-in sheet is
        // never reached, even if the event is late.
        return when {
            /**
             * TBC: When [IsEnableTimeBoundCheckinEnabled] is on and the attendee has a Checkin Window -
             * if we're outside the Checkin Window, then do not Check in.
             */
            isEnableTimeBoundCheckinEnabled() && attendeeFromFirstScan.hasCheckinWindow(oe) -> {
                // Inside the window the attendee is checked in even if the event is late; the
                // bottom sheet flag is not consulted here.
                if (attendeeFromFirstScan.isOutsideCheckinWindow(oe)) {
                    // The failure sound plays before the Left is built, so the caller receives an
                    // already-signalled error.
                    MediaManager.play(context, R.raw.sound_fail)

                    Either.Left(
                        CheckInStatus.Error(
                            CheckInError.OUTSIDE_CHECKIN_WINDOW,
                            attendeeFromFirstScan
                        )
                    )
                } else {
                    assignAndCheckIn(oe, attendeeFromFirstScan, secondaryBarcode)
                }
            }
            /**
             * Otherwise, if the event is late (See [OrganizerEvent.isLate]),
             * and the check-in bottom sheet flow is enabled, show the [CheckInError.LATE_CHECK_IN] sheet.
             *
             * Note: a *secondary barcode* is being submitted in a single block. If that barcode is a
             * primary barcode for any attendee in the oe, then we return a
             * [CheckInError.INVALID_BARCODE] error.
             */
            isCheckInBottomSheetFlowEnabled() && oe.isLate() -> {
                // Late check-ins in the bottom sheet flow are refused here rather than recorded;
                // no association is stored.
                MediaManager.play(context, R.raw.sound_fail)

                Either.Left(CheckInStatus.Error(CheckInError.LATE_CHECK_IN, attendeeFromFirstScan))
            }
            else -> {
                // Reached when neither flag applies, or when the time-bound flag is on but the
                // attendee has no check-in window.
                assignAndCheckIn(oe, attendeeFromFirstScan, secondaryBarcode)
            }
        }
    }

    /**
     * Calls [UpdateCheckInStatusAndCount] to register a new Check in. Once the check in has been
     * written to the DB, the [secondaryBarcode] is stored as the attendee's race bib association.
     */
    private fun assignAndCheckIn(
        organizerEvent: OrganizerEvent,
        attendeeSyncDbo: AttendeeSyncDbo,
        secondaryBarcode: String
    ): Either<CheckInStatus.Error, CheckInStatus.Success> =
        updateCheckInStatusAndCount(
            organizerEvent,
            attendeeSyncDbo,
            true,
            BarcodeSync.CheckInMethod.SCAN
        ) {
            // Runs as beforeSync, only after the attendee row and checked-in count are written; on
            // ATTENDEE_NOT_FOUND or TICKET_REFUNDED the bib is never stored.
            associationDao.updateAssociation(
                organizerEvent,
                attendeeSyncDbo,
                Association.Type.RACE_BIB,
                secondaryBarcode
            )
        }
}
