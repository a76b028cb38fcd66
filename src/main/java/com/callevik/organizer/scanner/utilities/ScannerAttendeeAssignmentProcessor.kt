package com.callevik.organizer.scanner.utilities

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.MediaManager
import com.callevik.legacy.common.utilities.ifNotNull
import com.callevik.legacy.common.utilities.nullIfNullOrEmpty
import com.callevik.legacy.models.attendee.Association
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.organizer.R
import com.callevik.organizer.application.receivers.SyncAllBarcodes
import com.callevik.organizer.attendee.utilities.ScannerBaseProcessor
import com.callevik.organizer.database.AssociationDao
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusPanel
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView
import com.callevik.shared.utilities.Analytics

/**
 * Processor used to handle assigning a secondary pre-printed barcode or ID to an attendee.
 */
class ScannerAttendeeAssignmentProcessor private constructor(
    activity: Activity,
    analyticsCategory: AnalyticsCategory?,
    private val myEventsScannerAssignmentListener: MyEventsScannerAssignmentListener
) : ScannerBaseProcessor(
    activity,
    analyticsCategory
) {
    /**
     * When true, a successful assignment is followed by a check-in of the attendee and the result
     * status becomes CHECK_IN_SUCCESS.
     */
    private var checkInAfterAssign = false
    /**
     * The attendee whose barcode receives the secondary code; newInstance always sets it before
     * returning, so later code reads it with !!.
     */
    var attendee: AttendeeSyncDbo? = null
        private set
    /**
     * Set once in newInstance from saved state or arguments; it is never left empty, because
     * newInstance throws first.
     */
    lateinit var eventPk: String
        private set
    private var checkInMethod: BarcodeSync.CheckInMethod? = null

    interface MyEventsScannerAssignmentListener {
        fun onResult(result: Result)
    }

    /**
     * Carries the scanned code and what the status panel shows; the setters are internal, so only
     * this module fills it in.
     */
    class Result(val code: String) {
        var status: ScannerCheckInStatusView.Status? = null
            internal set
        var infoTitle: String? = null
            internal set
        var infoLine1: String? = null
            internal set
        var infoLine2: String? = null
            internal set
    }

    /**
     * Resolves the scanned code against attendee barcodes first, then against RACE_BIB
     * associations, and always reports back on the UI thread unless the activity or event is
     * missing.
     */
    override fun process(code: String) {
        val activity: Activity = activity ?: return
        val result = Result(code)

        // If the event is no longer found, the scan is dropped silently and the listener is never
        // called.
        val event = OrganizerEventDao.getInstance().getOrganizerEventByPk(eventPk) ?: return

        // If it is an Attendee barcode, show order details, if it's refunded show refunded info,
        // if its not valid show not valid status.
        val attendeeDbo = AttendeeSyncDao.getInstance().getAttendeeByBarcode(event, code)
        // A scanned attendee barcode can never be used as a secondary code; only a refunded one
        // gets its name, ticket class and barcode shown.
        if (attendeeDbo != null) {
            val attendee = attendeeDbo.attendeeSync
            val barcode = attendee.barcodeSync
            if (barcode.isRefunded) {
                result.infoTitle = attendee.displayName
                result.infoLine1 = attendee.ticketClassName
                result.infoLine2 = "#" + barcode.barcode
                result.status = ScannerCheckInStatusView.Status.REFUNDED_BARCODE
            } else {
                result.status = ScannerCheckInStatusView.Status.INVALID_BARCODE
            }
        } else {
            // Make sure that the association is valid and retrieved for this code. Can have multiple
            // results returned at once which is actually improper so indicate the secondary code
            // has already been assigned.  This should not be able to happen with the database
            // but verifying here is safer.
            val associationList = AssociationDao.getInstance()
                .getAssociationsByValue(event, code, Association.Type.RACE_BIB)
            // Exactly one match is the expected case; two or more matches are treated as already
            // assigned in the branch below.
            if (associationList.size == 1) {
                val bibAssociatedWithBarcodeNumber = associationList[0].barcodeNumber
                // An inactive association is reported as revoked, even when it points at this
                // attendee.
                if (!associationList[0].isActive) {
                    // Association code is invalid
                    result.status = ScannerCheckInStatusView.Status.ASSIGN_SECONDARY_REVOKED
                } else if (bibAssociatedWithBarcodeNumber == attendee?.attendeeSync?.barcodeSync?.barcode) {
                    // Assigning to same Attendee, just return success.
                    // TODO: We potentially want to throw up some feedback that same barcode is now assigned to the same attendee
                    result.status = ScannerCheckInStatusView.Status.ASSIGN_SECONDARY_SUCCESS
                } else {
                    // Code is already assigned to another Attendee, show result.
                    result.status =
                        ScannerCheckInStatusView.Status.ASSIGN_SECONDARY_ALREADY_ASSIGNED
                }
            } else if (associationList.isNotEmpty()) {
                // Value is already associated with another Attendee, show result.
                result.status = ScannerCheckInStatusView.Status.ASSIGN_SECONDARY_ALREADY_ASSIGNED
            } else {
                // Code hasn't been assigned yet so assign association value to attendee.
                AssociationDao.getInstance()
                    .updateAssociation(
                        event,
                        attendee!!,
                        Association.Type.RACE_BIB,
                        code
                    )

                // Now that we've made some changes to how the data is formed, we need to make sure we submit them
                SyncAllBarcodes(activity).invoke(0, true)
                // The barcode sync is started before the status is set, so any local change
                // already waits to be submitted.
                result.status = ScannerCheckInStatusView.Status.ASSIGN_SECONDARY_SUCCESS
            }
        }

        // If we're checking-in on assign success then attempt to check-in.
        if (result.status == ScannerCheckInStatusView.Status.ASSIGN_SECONDARY_SUCCESS && checkInAfterAssign) {
            // The check-in runs only when both attendee and checkInMethod are non-null, and the
            // status becomes CHECK_IN_SUCCESS only when doCheckIn returns true.
            ifNotNull(attendee, checkInMethod) { mAttendee, mCheckInMethod ->
                if (doCheckIn(activity, mAttendee, mCheckInMethod)) {
                    result.status = ScannerCheckInStatusView.Status.CHECK_IN_SUCCESS
                }
            }
        }

        // Call back on the UI thread with the results
        activity.runOnUiThread { myEventsScannerAssignmentListener.onResult(result) }
    }

    /**
     * Returns false if the attendee's event cannot be loaded. Otherwise it returns the result of
     * the database update.
     */
    private fun doCheckIn(
        context: Context,
        attendee: AttendeeSyncDbo,
        checkInMethod: BarcodeSync.CheckInMethod
    ): Boolean {
        val event: OrganizerEvent = OrganizerEventDao.getInstance().getOrganizerEventByPk(
            attendee.organizerEventId
        ) ?: return false

        val result: Boolean =
            AttendeeSyncDao.getInstance().updateAttendeeCheckInStatusAndCount(
                context,
                event,
                attendee.attendeeSync.barcodeSync.barcode,
                true,
                checkInMethod
            )
        // The swipe is logged whenever the update was attempted, whether it succeeded or not.
        if (analyticsCategory != null) {
            Analytics.logAnalyticsEvent(context, analyticsCategory, AnalyticsAction.CHECKIN_SWIPE)
        }
        // The cached object is only marked once the stored update succeeds, so it never shows a
        // check-in the database lacks.
        if (result) {
            // Update the cached attendee's checked-in state.
            attendee.attendeeSync.barcodeSync.isCheckedIn = true
        }

        return result
    }

    /**
     * The initial status is set before the first update so the panel starts in scan state and is
     * then made visible.
     */
    fun initScannerStatusPanel(scannerStatusPanel: ScannerCheckInStatusPanel) {
        scannerStatusPanel.setInitialStatus(ScannerCheckInStatusView.Status.ASSIGN_SECONDARY_SCAN)
        resetToScanState(scannerStatusPanel)
        (scannerStatusPanel as View).visibility = View.VISIBLE
    }

    /**
     * Needs attendee to be set, which newInstance guarantees; returns without change if the
     * activity is gone.
     */
    fun resetToScanState(scannerStatusPanel: ScannerCheckInStatusPanel) {
        val activity: Activity = activity ?: return
        scannerStatusPanel.update(
            ScannerCheckInStatusView.Status.ASSIGN_SECONDARY_SCAN,
            activity.getString(R.string.my_events_scanner_assign_secondary_status_scan),
            attendee!!.attendeeSync.displayName,
            attendee!!.attendeeSync.ticketClassName,
            null
        )
    }

    /**
     * Writes the same keys newInstance reads, so a restored processor finds the same attendee,
     * event and check-in settings.
     */
    fun saveState(outState: Bundle) {
        val code: String? = attendee?.attendeeSync?.barcodeSync?.barcode
        outState.putString(BARCODE_NUM_ARGUMENT_KEY, code)
        outState.putBoolean(CHECK_IN_AFTER_ASSIGN_ARGUMENT_KEY, checkInAfterAssign)
        outState.putSerializable(CHECK_IN_METHOD_ARGUMENT_KEY, checkInMethod)
        outState.putString(BARCODE_EVENT_KEY, eventPk)
    }

    companion object {
        /**
         * Saved state takes priority over arguments; arguments are read only when saved state has
         * no barcode.
         */
        @JvmStatic
        @Throws(ScannerProcessorException::class)
        fun newInstance(
            activity: Activity,
            savedInstanceState: Bundle?,
            arguments: Bundle?,
            analyticsCategory: AnalyticsCategory?,
            listener: MyEventsScannerAssignmentListener
        ): ScannerAttendeeAssignmentProcessor {
            val processor = ScannerAttendeeAssignmentProcessor(
                activity,
                analyticsCategory,
                listener
            )
            // The base class may hold the activity weakly, so it is checked before any setup work.
            if (processor.activity == null) {
                throw ScannerProcessorException("No valid activity to process the UI of Attendee assignment")
            }
            var barcode: String? = null
            var pk: String? = null
            if (savedInstanceState != null) {
                barcode = savedInstanceState.getString(BARCODE_NUM_ARGUMENT_KEY)
                pk = savedInstanceState.getString(BARCODE_EVENT_KEY)
                processor.checkInAfterAssign =
                    savedInstanceState.getBoolean(CHECK_IN_AFTER_ASSIGN_ARGUMENT_KEY)
                // This cast is not nullable, so saved state must contain a check-in method.
                processor.checkInMethod = savedInstanceState
                    .getSerializable(CHECK_IN_METHOD_ARGUMENT_KEY) as BarcodeSync.CheckInMethod
            }
            if (barcode == null) {
                if (arguments == null) {
                    throw RuntimeException("Need argument to get  barcode from in order to assign secondary code.")
                }
                // An empty barcode argument is treated the same as a missing one.
                barcode = arguments.getString(BARCODE_NUM_ARGUMENT_KEY).nullIfNullOrEmpty()
                    ?: throw RuntimeException("Need a barcode to assign secondary code to.")
                pk = arguments.getString(BARCODE_EVENT_KEY)
                processor.checkInAfterAssign =
                    arguments.getBoolean(CHECK_IN_AFTER_ASSIGN_ARGUMENT_KEY)
                processor.checkInMethod = arguments
                    .getSerializable(CHECK_IN_METHOD_ARGUMENT_KEY) as BarcodeSync.CheckInMethod
            }

            // Ensure a valid event pk argument is passed in
            processor.eventPk = pk.nullIfNullOrEmpty()
                ?: throw RuntimeException("Need a event id to assign secondary code to.")
            // The event must exist now; process() later looks it up again by the same pk.
            val event = OrganizerEventDao.getInstance().getOrganizerEventByPk(
                processor.eventPk
            )
                ?: throw RuntimeException("No associated event found for the provided event key")

            // Assign the Attendee if Barcode is valid
            val attendeeSync = AttendeeSyncDao.getInstance().getAttendeeByBarcode(event, barcode)
                ?: throw ScannerProcessorException("We are trying to assign a secondary code to a non-existent Attendee Barcode")
            // Resolved once here, so later scans compare against this fixed attendee.
            processor.attendee = attendeeSync
            return processor
        }

        /**
         * Show processor results on the ui with sound and a reset of the screen.
         */
        @JvmStatic
        fun showSuccess(
            context: Context,
            scannerStatusPanel: ScannerCheckInStatusPanel,
            attendee: AttendeeSyncDbo,
            result: Result,
            runnable: Runnable
        ) {
            // Show success status
            val namesOnOrder = attendee.attendeeSync.displayName
            // The success panel shows the target attendee, not the scanned code's owner; the code
            // appears in the info line.
            val ticketName = attendee.attendeeSync.ticketClassName
            val info = context.getString(
                R.string.my_events_scanner_assignment_secondary_code_info_panel_text,
                result.code
            )
            scannerStatusPanel.update(result.status, namesOnOrder, ticketName, info, null)
            MediaManager.play(context, R.raw.sound_checkin)
            (scannerStatusPanel as View).postDelayed(
                runnable,
                2000L
            )
        }

        /**
         * Show processor results on the ui with sound and a reset of the screen.
         */
        @JvmStatic
        fun showFailure(
            context: Context,
            scannerStatusPanel: ScannerCheckInStatusPanel,
            result: Result,
            runnable: Runnable
        ) {
            // Show failure info
            scannerStatusPanel.update(
                result.status, result.infoTitle, result.infoLine1, result.infoLine2, null
            )
            // A failure stays on screen for 3000 ms before the reset runnable runs, against 2000
            // ms for a success.
            MediaManager.play(context, R.raw.sound_fail)
            (scannerStatusPanel as View).postDelayed(
                runnable,
                3000L
            )
        }
    }
}
