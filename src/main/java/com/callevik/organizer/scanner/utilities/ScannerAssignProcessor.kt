/*
 * Runs a two-scan workflow that gives an existing attendee a secondary RACE_BIB code. The first
 * scan looks up the attendee within the ScanScope, then checks refund status, validity, ticket
 * class, check-in permission and any existing bib before switching to second-scan mode. The second
 * scan reads the attendee held as attendeeFromFirstScan and rejects codes already used as attendee
 * barcodes or bib values. It then saves the association, starts a barcode sync and returns to
 * first-scan mode. Results go out through showResult and the listener passed to the base class.
 */
package com.callevik.organizer.scanner.utilities

import android.app.Activity
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.models.attendee.Association
import com.callevik.organizer.application.receivers.SyncAllBarcodes
import com.callevik.organizer.database.AssociationDao
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.MyEventSettings
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.database.getTicketClass
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView
import com.callevik.shared.utilities.Analytics

/**
 * Responsible for processing the Scanner Assign workflow, which involves scanning codes twice, once to identify an
 * existing attendee, then again to apply a secondary identifier to that attendee.
 */
internal class ScannerAssignProcessor(
    private val scanScope: ScanScope,
    activity: Activity,
    analyticsCategory: AnalyticsCategory?,
    val scannerAssignListener: ScannerAssignListener,
) : ScannerMultiScanProcessor(scanScope, activity, analyticsCategory, scannerAssignListener) {

    /**
     * Each failed check ends the scan with its own status, in order: lookup, refund, validity,
     * ticket class, check-in permission, secondary-assignment flag, then an existing active bib.
     */
    override fun processFirstScanBarcode(barcode: String, isRetryFromOnlineLookup: Boolean) {
        val activity = activity
        if (activity == null) {
            return
        }

        val attendeeSyncDao = AttendeeSyncDao.getInstance()
        val organizerEventDao = OrganizerEventDao.getInstance()
        // Both branches yield an event-and-attendee pair, so the checks below work the same way in
        // either scope.
        val (organizerEvent: OrganizerEvent, attendeeSyncDbo: AttendeeSyncDbo) = when (scanScope) {
            is ScanScope.MultiSessionEvent -> {
                // Multi-session mode: Look up attendees for all the event PKs
                val attendeeSyncDbo = attendeeSyncDao.getAttendeesByBarcode(barcode)
                    .firstOrNull { attendeeSync -> scanScope.eventPks.any { eventPk -> eventPk == attendeeSync.organizerEventId } }
                // In multi-session mode, the attendee is the first barcode match whose
                // organizerEventId is in the scope's eventPks; with eventPks [3, 7], a match for
                // event 5 is skipped and one for event 7 is used.
                if (attendeeSyncDbo == null) {
                    showInvalidBarcode(barcode)
                    return
                }

                // If the event row is missing, the scan ends without showing any result.
                val organizerEvent = organizerEventDao.getOrganizerEventByPk(attendeeSyncDbo.organizerEventId) ?: return
                organizerEvent to attendeeSyncDbo
            }

            is ScanScope.SingleEvent -> {
                // Single event mode: Look up attendees for just this event PK
                val organizerEvent = organizerEventDao.getOrganizerEventByPk(scanScope.eventPk) ?: return
                val attendeeSync = attendeeSyncDao.getAttendeeByBarcode(organizerEvent, barcode)

                if (attendeeSync == null) {
                    showInvalidBarcode(barcode)
                    return
                }

                organizerEvent to attendeeSync
            }
        }

        // Refunds are checked before validity, so a refunded barcode shows the refund status
        // rather than the generic invalid one.
        if (attendeeSyncDbo.attendeeSync.barcodeSync.isRefunded) {
            showRefundedBarcode(attendeeSyncDbo, barcode)
            return
        } else if (!attendeeSyncDbo.attendeeSync.isValid) {
            showInvalidBarcode(barcode)
            return
        }

        val ticketClass = organizerEvent.getTicketClass(attendeeSyncDbo.attendeeSync.ticketClassId)
        // A missing ticket class is reported as details still syncing, not as an error; the
        // listener is called on the UI thread.
        if (ticketClass == null) {
            activity.runOnUiThread {
                scannerAssignListener.onTicketDetailsStillSyncing()
            }
            return
        }
        val myEventSettings: MyEventSettings = OrganizerRoom.instance.myEventSettingsDao.getEventSettings(organizerEvent)
        // Permission comes from the event settings for the attendee's ticket class, not from the
        // scanned barcode.
        if (!myEventSettings.canCheckIn(ticketClass.ticketClassId!!)) {
            showResult(
                status = ScannerCheckInStatusView.Status.RESTRICTED_CHECK_IN,
                attendeeSyncDbo,
                readedBarcode = attendeeSyncDbo.attendeeSync.barcodeSync.barcode,
                code = barcode,
                restartAfterDelay = true,
            )
            return
        }

        // Ticket classes without secondary assignment stop here, so only eligible attendees reach
        // the second scan.
        if (!ticketClass.isSecondaryAssignment) {
            showResult(
                status = ScannerCheckInStatusView.Status.ASSIGN_SECONDARY_ASSIGNMENT_NOT_NEEDED,
                attendeeSyncDbo,
                readedBarcode = attendeeSyncDbo.attendeeSync.barcodeSync.barcode,
                code = barcode,
                restartAfterDelay = true
            )
            return
        }

        // The lookup uses the scanned first code, and the result shows the existing bib value as
        // the code.
        val association = AssociationDao.getInstance().getMostRelevantAssociationForBarcode(organizerEvent, barcode, Association.Type.RACE_BIB)
        if (association?.isActive == true) {
            showResult(
                ScannerCheckInStatusView.Status.ASSIGN_SECONDARY_ALREADY_HAS_SECONDARY,
                attendeeSyncDbo,
                readedBarcode = barcode,
                code = association.value,
                restartAfterDelay = true,
            )
            return
        }

        // Reached only when every check passes.
        goToSecondScanMode(attendeeSyncDbo)
    }

    override fun processSecondScanBarcode(barcode: String) {
        val activity = activity ?: return
        val attendeeSyncDao = AttendeeSyncDao.getInstance()
        val attendeeSyncDbo = attendeeFromFirstScan ?: return
        // The event is fetched again from the stored attendee, so the second scan does not depend
        // on which ScanScope branch found it.
        val organizerEvent = OrganizerEventDao.getInstance().getOrganizerEventByPk(attendeeSyncDbo.organizerEventId) ?: return

        val matchedAttendeeSyncDbo = attendeeSyncDao.getAttendeeByBarcode(organizerEvent, barcode)

        // A code that is already an attendee's barcode cannot be used as a bib.
        if (matchedAttendeeSyncDbo != null) {
            showInvalidBarcode(barcode)
            return
        }

        val existingAssociations = AssociationDao.getInstance().getAssociationsByValue(organizerEvent, barcode, Association.Type.RACE_BIB)
        // Any existing RACE_BIB association with this value blocks the assignment, and no attendee
        // details are shown.
        if (existingAssociations.isNotEmpty()) {
            showResult(
                ScannerCheckInStatusView.Status.ASSIGN_SECONDARY_ALREADY_ASSIGNED,
                null,
                readedBarcode = null,
                code = null,
                restartAfterDelay = true,
            )
            return
        }

        analyticsCategory?.let {
            Analytics.logAnalyticsEvent(activity, it, AnalyticsAction.APPLY_SECONDARY_CODE)
        }

        // The association is saved before the sync starts, so the sync can include the new bib.
        AssociationDao.getInstance().updateAssociation(organizerEvent, attendeeSyncDbo, Association.Type.RACE_BIB, barcode)

        // A zero delay starts the sync right away rather than waiting.
        SyncAllBarcodes(activity)(delayMillis = 0L, true)
        showResult(
            ScannerCheckInStatusView.Status.ASSIGN_SECONDARY_SUCCESS,
            attendeeSyncDbo,
            readedBarcode = null,
            code = barcode,
            restartAfterDelay = true,
        )
        // Returns to first-scan mode so the next scan begins a new assignment.
        goToFirstScanMode()
    }

    interface ScannerAssignListener : ScannerMultiScanListener
}
