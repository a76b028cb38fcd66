/*
 * Extends the multi-scan processor into a validate-only mode: validateOnly is always true, and an
 * attendee who is already checked in goes through doCheckIn again. After the parent's showResult
 * has run, this class writes a barcode activity log entry for validation outcomes. The log entry's
 * event comes from the attendee's organizer event, and each entry records the barcode, an activity
 * type and status, and the current time.
 */
package com.callevik.organizer.attendee.utilities

import android.app.Activity
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.models.accesscontrol.ActivityStatus
import com.callevik.legacy.models.accesscontrol.ActivityType
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.BarcodeActivityLogDao
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView
import com.callevik.organizer.scanner.utilities.ScanScope
import com.callevik.organizer.scanner.utilities.ScannerMultiScanListener
import com.callevik.organizer.scanner.utilities.ScannerMultiScanProcessor
import java.util.Date

class ScannerValidateProcessor(
    scanScope: ScanScope,
    activity: Activity,
    analyticsCategory: AnalyticsCategory?,
    scannerValidateListener: ScannerValidateListener
) : ScannerMultiScanProcessor(scanScope, activity, analyticsCategory, scannerValidateListener) {

    /**
     * The parent's display logic runs first. Logging only happens when an activity, a barcode, an
     * organizer event and an event id are all present; otherwise the method returns quietly.
     */
    override fun showResult(result: ScannerBaseProcessor.Result, attendee: AttendeeSyncDbo?, restartAfterDelay: Boolean) {
        super.showResult(result, attendee, restartAfterDelay)

        val activity = activity ?: return
        if (!validateOnly()) {
            return
        }

        // No log entry is written for a result that has no barcode.
        if (result.barcode == null) {
            return
        }

        // The organizer event is looked up by the attendee's organizerEventId. With no attendee
        // the key is null, and if the lookup returns null nothing is logged.
        val organizerEvent = OrganizerEventDao.getInstance().getOrganizerEventByPk(attendee?.organizerEventId)
            ?: return

        val syncEventId = attendee?.attendeeSync?.eventId
        // The attendee's sync eventId wins; otherwise the event's eventId is used, then the
        // group's primaryEventId. For example, sync id 7 gives 7, and no attendee with only a
        // group primary of 12 gives 12. If all are null, nothing is logged.
        val validatingEventId = if (attendee != null && syncEventId != null) {
            syncEventId
        } else {
            organizerEvent.event?.eventId ?: organizerEvent.eventGroup?.primaryEventId
            ?: return
        }

        // Success logs SCAN_IN_GRANTED with VALIDATE. Invalid, refunded or globally invalid
        // barcodes log SCAN_IN_DENIED with VALIDATE, and restricted check-in logs SCAN_IN_DENIED
        // with LIMITED_ENTRY. Any other status writes no record.
        when (result.status) {
            ScannerCheckInStatusView.Status.VALIDATE_SUCCESS -> BarcodeActivityLogDao.get().record(
                activity,
                organizerEvent,
                validatingEventId,
                result.barcode,
                ActivityType.SCAN_IN_GRANTED,
                ActivityStatus.VALIDATE,
                null,
                null,
                Date()
            )
            ScannerCheckInStatusView.Status.INVALID_BARCODE, ScannerCheckInStatusView.Status.REFUNDED_BARCODE, ScannerCheckInStatusView.Status.INVALID_BARCODE_GLOBAL -> BarcodeActivityLogDao.get().record(
                activity,
                organizerEvent,
                validatingEventId,
                result.barcode,
                ActivityType.SCAN_IN_DENIED,
                ActivityStatus.VALIDATE,
                null,
                null,
                Date()
            )
            ScannerCheckInStatusView.Status.RESTRICTED_CHECK_IN -> BarcodeActivityLogDao.get().record(
                activity,
                organizerEvent,
                validatingEventId,
                result.barcode,
                ActivityType.SCAN_IN_DENIED,
                ActivityStatus.LIMITED_ENTRY,
                null,
                null,
                Date()
            )
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * A repeat scan is handled like a first scan by passing the same attendee, barcode and primary
     * flag straight to doCheckIn.
     */
    override fun doAlreadyCheckedIn(
        attendee: AttendeeSyncDbo,
        readBarcode: String,
        primaryBarcode: Boolean
    ) {
        doCheckIn(attendee, readBarcode, primaryBarcode)
    }

    /**
     * Fixed to true, so the validateOnly guard in showResult always lets logging continue.
     */
    override fun validateOnly(): Boolean {
        return true
    }

    /**
     * Adds no members beyond ScannerMultiScanListener and serves as the listener type this
     * processor's constructor takes.
     */
    interface ScannerValidateListener : ScannerMultiScanListener
}
