package com.callevik.organizer.attendee.utilities

import android.app.Activity
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.models.attendee.Association
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.organizer.database.AssociationDao
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.checkOut
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.UpdateAttendeeResults
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView
import com.callevik.organizer.scanner.utilities.ScanScope
import com.callevik.shared.utilities.Analytics

/**
 * Processes check-out scans.
 */
class ScannerCheckOutProcessor(
    private val scanScope: ScanScope,
    activity: Activity,
    analyticsCategory: AnalyticsCategory?,
    listener: ScannerCheckOutListener,
) :
    ScannerBaseProcessor(activity, analyticsCategory, listener, scanScope is ScanScope.MultiSessionEvent) {

    /**
     * Resolves the code to an attendee, either by barcode or through a race bib association, then
     * checks them out. Returns silently when the activity is gone or the event cannot be found.
     */
    override fun process(code: String) {
        val activity = activity ?: return

        val organizerEventDao = OrganizerEventDao.getInstance()
        val attendeeSyncDao = AttendeeSyncDao.getInstance()

        val organizerEvent: OrganizerEvent?
        var attendee: AttendeeSyncDbo?

        when (scanScope) {
            is ScanScope.MultiSessionEvent -> {
                val attendeeEventKeys = scanScope.eventPks
                val attendees = attendeeSyncDao.getAttendeesByBarcode(code)
                // Across sessions, the first attendee whose event is in scope is taken. With no
                // match, the first scoped event holding the code as a race bib is taken; failing
                // that, the scan shows an invalid barcode, as in a single event.
                attendee = attendees.firstOrNull { attendeeEventKeys.contains(it.organizerEventId) }
                val eventKey = attendee?.organizerEventId
                    ?: attendeeEventKeys.firstOrNull { pk ->
                        organizerEventDao.getOrganizerEventByPk(pk)?.let {
                            AssociationDao.getInstance().getAssociationsByValue(it, code, Association.Type.RACE_BIB).isNotEmpty()
                        } == true
                    }
                    ?: return showResult(ScannerCheckInStatusView.Status.INVALID_BARCODE, null, code, null, restartAfterDelay = true)
                organizerEvent = organizerEventDao.getOrganizerEventByPk(eventKey) ?: return
            }
            is ScanScope.SingleEvent -> {
                organizerEvent = organizerEventDao.getOrganizerEventByPk(scanScope.eventPk) ?: return
                attendee =
                    attendeeSyncDao.getAttendeeByBarcode(organizerEvent, code)
            }
        }

        val secondaryCodeAssociations = AssociationDao.getInstance().getAssociationsByValue(
            organizerEvent,
            code,
            Association.Type.RACE_BIB,
        )

        // Edge cases!
        if ((attendee != null && secondaryCodeAssociations.isNotEmpty()) ||
            secondaryCodeAssociations.size > 1
        ) {
            // Attendee list corrupted
            // We have a combination primary barcode/secondary code combination with the same value, which should never happen, log an error
            val message =
                "Can't check out attendee because we have barcode/secondaryCode combos with the same value: $code"
            ELog.e(message, Exception(message))
            showMultipleAttendeesDialog()
            return
        } else if (attendee == null && secondaryCodeAssociations.size == 1) {
            // If there is no match for the barcode but we have a secondary code match, load the primary barcode attendee
            attendee =
                attendeeSyncDao.getAttendeeByBarcode(organizerEvent, secondaryCodeAssociations[0].barcodeNumber)
        }

        // Validate attendee and attendee state
        if (attendee == null || !attendee.attendeeSync.isValid) {
            showResult(
                ScannerCheckInStatusView.Status.INVALID_BARCODE,
                null,
                code,
                null,
                restartAfterDelay = true,
            )
            return
        } else if (attendee.attendeeSync.barcodeSync.isCheckedOut) {
            showResult(
                ScannerCheckInStatusView.Status.ALREADY_CHECKED_OUT,
                attendee,
                attendee.attendeeSync.barcodeSync.barcode,
                code,
                restartAfterDelay = true,
            )
            return
        }

        // Analytics is logged only on a successful checkout with a category set. A refused
        // check-out shows as restricted.
        val checkOutResult = attendee.checkOut(activity, BarcodeSync.CheckInMethod.SCAN)
        if (checkOutResult == UpdateAttendeeResults.SUCCESS &&
            analyticsCategory != null
        ) {
            Analytics.logAnalyticsEvent(
                activity,
                analyticsCategory,
                AnalyticsAction.CHECKOUT,
            )
        }

        // The primary barcode is shown, with the scanned code kept as originalBarcode.
        showResult(
            if (checkOutResult == UpdateAttendeeResults.SUCCESS) ScannerCheckInStatusView.Status.CHECK_OUT_SUCCESS
            else ScannerCheckInStatusView.Status.RESTRICTED_CHECK_IN,
            attendee,
            readedBarcode = attendee.attendeeSync.barcodeSync.barcode,
            code = code,
            restartAfterDelay = true,
        )
    }

    interface ScannerCheckOutListener : ScannerBaseListener
}
