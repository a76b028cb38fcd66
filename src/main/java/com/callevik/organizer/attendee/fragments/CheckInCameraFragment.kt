/*
 * Runs the camera-driven scanning screen for attendee check-in. When the binding is created it
 * reads the current organizer event, builds a scan processor matching that event's scan behavior
 * and gives it the sync notification view. Each decoded barcode is then handed to the processor,
 * which reports back through the listener callbacks here. Those callbacks paint the viewfinder
 * guide and status panel and restart the camera preview, mostly after a three-second pause.
 * onResume and onPause read the lateinit scanProcessor, so they throw if createBinding has not
 * assigned it first.
 */
package com.callevik.organizer.attendee.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.ResUtils
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.organizer.R
import com.callevik.organizer.attendee.utilities.ScannerBaseProcessor
import com.callevik.organizer.attendee.utilities.ScannerCheckInProcessor
import com.callevik.organizer.attendee.utilities.ScannerCheckOutProcessor
import com.callevik.organizer.attendee.utilities.ScannerValidateProcessor
import com.callevik.organizer.common.fragments.CameraScannerBaseFragment
import com.callevik.organizer.common.utilities.SyncStatusManager
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.databinding.CommonCameraScannerBaseFragmentBinding
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView.Status
import com.callevik.organizer.scanner.utilities.ScanState
import com.callevik.organizer.scanner.utilities.ScannerAssignProcessor
import com.callevik.shared.ui.SnackbarTools
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.JvmStatic

/** The duration for the delay between scan results for bulk mode, in milliseconds. */
private const val BULK_MODE_SCAN_DELAY_MS: Long = 3000

/**
 * Instance state key for whether this fragment was called from the RFID scanner.
 */
private const val CALLED_FROM_RFID_SCANNER = "called_from_rfid_scanner"

/**
 * The CheckInCameraFragment is for camera powered QR-scanning.
 */
class CheckInCameraFragment : CameraScannerBaseFragment(), ScannerCheckInProcessor.ScannerCheckInListener,
    ScannerCheckOutProcessor.ScannerCheckOutListener, ScannerValidateProcessor.ScannerValidateListener,
    ScannerAssignProcessor.ScannerAssignListener {

    /**
     * Instance state variable that indicates whether this fragment was called from the RFID scanner.
     */
    @InstanceState(CALLED_FROM_RFID_SCANNER)
    private var calledFromRfidScanner = false

    /**
     * Assigned only in createBinding, and its concrete kind follows the event's scan behavior;
     * every callback and lifecycle hook below reads it, so reading it before that assignment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var scanProcessor: ScannerBaseProcessor

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CommonCameraScannerBaseFragmentBinding {
        // The base class inflates the layout first, because the processor built below needs this
        // binding's notification view.
        val binding: CommonCameraScannerBaseFragmentBinding =
            super.createBinding(inflater, container)
        // context!! throws a NullPointerException if the fragment is not attached when the binding
        // is created.
        val currentNonNullOrganizerEvent: OrganizerEvent =
            OrganizerEventDao.getCurrentNonNullOrganizerEvent(context!!)
        // Passing this as the listener works for whichever processor is created, since this
        // fragment implements all four scanner listener interfaces.
        scanProcessor = ScannerBaseProcessor.createScanProcessor(
            activity!!,
            mAnalyticsCategory,
            currentNonNullOrganizerEvent.scanBehavior,
            this
        )
        // The action bar title follows the event's scan behavior rather than getTitleRes.
        setActionBarTitle(currentNonNullOrganizerEvent.scanBehavior.stringResId)
        val notificationText: TextView = binding.scannerSyncedNotification
        scanProcessor.initNotificationUI(notificationText)
        return binding
    }

    override fun getCustomOverlayView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        val currentNonNullOrganizerEvent: OrganizerEvent =
            OrganizerEventDao.getCurrentNonNullOrganizerEvent(context!!)
        // A permission overlay is built only when the event lacks the attendee check-in
        // permission; otherwise null is returned and no custom overlay is supplied.
        return if (!currentNonNullOrganizerEvent.hasPermission(PermissionName.EVENT_ATTENDEES_CHECK_IN)) {
            createCustomPermissionOverlayView(
                inflater, parent, R.string.my_events_scanner_check_in_title,
                R.string.you_dont_have_access_to_attendee_list
            )
        } else null
    }

    /**
     * Switching scanners opens the laser version of this check-in screen.
     */
    override fun switchQRScannerScreenBuilder(): ScreenBuilder {
        return CheckInLaserFragment.screenBuilder()
    }

    override fun getTitleRes(): Int {
        return R.string.my_events_scanner_check_in_title
    }

    override fun onResume() {
        super.onResume()
        // The manager is nullable, so a processor that supplies none is skipped; pairing start
        // here with stop in onPause keeps its work limited to while the fragment is resumed.
        val syncStatusManager: SyncStatusManager? = scanProcessor.getSyncStatusManager()
        syncStatusManager?.start()
    }

    override fun onPause() {
        super.onPause()
        val syncStatusManager: SyncStatusManager? = scanProcessor.getSyncStatusManager()
        syncStatusManager?.stop()
    }

    override fun showSearchMenuItem(): Boolean {
        return true
    }

    override fun onMenuSearchClicked() {
        Analytics.logAnalyticsEvent(activity, AnalyticsCategory.CHECKIN, AnalyticsAction.SEARCH)
        // Search opens the attendee list in place of this screen.
        AttendeesFragment.screenBuilder(true, 0).replace(activity)
    }

    /**
     * Both exits, up and back, log the scan mode as "off" before the base class handles
     * navigation.
     */
    override fun onUpPressed() {
        Analytics.logAnalyticsEvent(
            activity, AnalyticsCategory.CHECKIN, AnalyticsAction.SCAN_MODE, "off"
        )
        super.onUpPressed()
    }

    override fun onBackPressed() {
        Analytics.logAnalyticsEvent(
            activity, AnalyticsCategory.CHECKIN, AnalyticsAction.SCAN_MODE, "off"
        )
        super.onBackPressed()
    }

    override fun process(barcode: String) {
        // Each barcode from the base class is forwarded unchanged; outcomes come back through the
        // listener callbacks below.
        scanProcessor.process(barcode)
    }

    /**
     * Marks the barcode as found or not found in the camera view based on the [ScannerBaseProcessor] status value.
     */
    private fun updateViewFinderGuide(barcodeStatus: Status) {
        // The local copy allows a smart cast; with no binding there is no camera view to mark, so
        // the method returns.
        val binding: CommonCameraScannerBaseFragmentBinding? = binding
        if (binding == null) {
            return
        }
        // Success statuses mark the barcode found and the listed failures mark it not found; any
        // other status, such as ASSIGN_SECONDARY_SCAN, leaves the guide untouched.
        when (barcodeStatus) {
            Status.VALIDATE_SUCCESS, Status.CHECK_IN_SUCCESS,
            Status.ASSIGN_SECONDARY_SUCCESS -> {
                binding.cameraView.barcodeFound(true)
            }
            Status.ASSIGN_SECONDARY_ALREADY_ASSIGNED, Status.ALREADY_CHECKED_IN,
            Status.RESTRICTED_CHECK_IN, Status.INVALID_BARCODE, Status.INVALID_BARCODE_GLOBAL -> {
                binding.cameraView.barcodeFound(false)
            }
            else -> {}
        }
    }

    override fun onTicketDetailsStillSyncing() {
        val binding: CommonCameraScannerBaseFragmentBinding? = binding
        if (binding == null) {
            return
        }
        // The snackbar explains the pause, and the preview resumes after 3000 ms so scanning can
        // continue.
        SnackbarTools.newInstance(
            simpleWrapperActivity, getString(R.string.my_events_scanner_ticket_details_still_syncing),
            duration = Snackbar.LENGTH_SHORT
        ).show()
        restartPreviewAfterDelay(BULK_MODE_SCAN_DELAY_MS)
    }

    override fun onScanStateChanged(scanState: ScanState, attendeeFromFirstScan: AttendeeSyncDbo?) {
        // Both the binding and a context are required for color lookups, so the callback does
        // nothing when either is missing.
        val binding: CommonCameraScannerBaseFragmentBinding = binding ?: return
        val context: Context = context ?: return
        when (scanState) {
            ScanState.FIRST -> {
                // The three guide colors are a neutral color from a theme attribute, then the
                // background colors of the assign-success and already-assigned statuses.
                binding.cameraView.viewfinder.setGuideColors(
                    ResUtils.getColor(context, R.attr.defaultNeutralViewFinderGuideColor),
                    ContextCompat.getColor(context, Status.ASSIGN_SECONDARY_SUCCESS.bgColorRes),
                    ContextCompat.getColor(context, Status.ASSIGN_SECONDARY_ALREADY_ASSIGNED.bgColorRes)
                )
            }
            ScanState.SECOND -> {
                // A second scan state without the attendee from the first scan is treated as a
                // programming error and throws AssertionError rather than rendering an empty
                // panel.
                if (attendeeFromFirstScan == null) {
                    throw AssertionError("We should never have a second scan mode state without a valid attendee object from the first scan. First scan should've erred out if in fact we don't have an attendee.")
                }
                // Only the first guide color changes from the first-scan state, becoming the
                // ASSIGN_SECONDARY_SCAN background color.
                binding.cameraView.viewfinder.setGuideColors(
                    ContextCompat.getColor(context, Status.ASSIGN_SECONDARY_SCAN.bgColorRes),
                    ContextCompat.getColor(context, Status.ASSIGN_SECONDARY_SUCCESS.bgColorRes),
                    ContextCompat.getColor(context, Status.ASSIGN_SECONDARY_ALREADY_ASSIGNED.bgColorRes)
                )
                // The panel shows the first scan's barcode, display name and ticket info under the
                // scan prompt, so the operator sees which attendee the next scan is paired with.
                scanProcessor.renderResults(
                    binding.scannerStatusPanel, Status.ASSIGN_SECONDARY_SCAN,
                    attendeeFromFirstScan.attendeeSync.barcodeSync.barcode,
                    resources.getString(R.string.my_events_scanner_assign_secondary_status_scan),
                    attendeeFromFirstScan.attendeeSync.displayName,
                    scanProcessor.getTicketInfoToDisplay(attendeeFromFirstScan, false),
                    attendeeFromFirstScan, true
                )
            }
            else -> {}
        }
    }

    override fun onPayAtDoorAccept(result: ScannerBaseProcessor.Result) {
        val binding: CommonCameraScannerBaseFragmentBinding = binding ?: return
        // An accepted pay-at-door result is drawn straight onto the panel, marked found, and the
        // preview restarts after 3000 ms.
        binding.scannerStatusPanel.update(
            result.status, result.infoTitle,
            result.infoLine1, result.infoLine2
        )
        binding.cameraView.barcodeFound(true)
        restartPreviewAfterDelay(BULK_MODE_SCAN_DELAY_MS)
    }

    override fun onPayAtDoorCancel() {
        // A cancel skips the bulk-mode pause and restarts the preview at once with a delay of 0.
        restartPreviewAfterDelay(0)
    }

    override fun onShowResult(
        result: ScannerBaseProcessor.Result,
        attendee: AttendeeSyncDbo?,
        restartAfterDelay: Boolean
    ) {
        val binding: CommonCameraScannerBaseFragmentBinding = binding ?: return
        // The processor draws the panel itself; restartAfterDelay is passed along unchanged.
        scanProcessor.renderResults(binding.scannerStatusPanel, result, attendee, restartAfterDelay)
    }

    override fun onUiUpdated(result: ScannerBaseProcessor.Result, restartAfterDelay: Boolean) {
        // The guide is marked from the result's status, and a restart after 3000 ms is scheduled
        // only when the caller asks for one.
        updateViewFinderGuide(result.status)
        if (restartAfterDelay) {
            restartPreviewAfterDelay(BULK_MODE_SCAN_DELAY_MS)
        }
    }

    companion object {
        @JvmStatic
        fun screenBuilder(): ScreenBuilder {
            // The builder targets this class and carries no arguments.
            return ScreenBuilder(CheckInCameraFragment::class.java)
        }
    }
}
