/*
 * Runs a laser-scanner screen that hands every scanned code to a processor chosen from the current
 * event's scan behavior, and draws the processor's results in the binding's status panel. onCreate
 * builds that processor, and createBinding, onResume and onPause then depend on it: it sets up the
 * synced notification and starts and stops its optional sync status manager. The processor reports
 * back through the listener methods implemented here, covering results, pay-at-door acceptance,
 * still-syncing notices and the second step of an assign scan. A search menu item opens the
 * attendee list, and leaving by up or back logs the scan mode as off.
 */
package com.callevik.organizer.attendee.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.organizer.R
import com.callevik.organizer.attendee.utilities.ScannerBaseProcessor
import com.callevik.organizer.attendee.utilities.ScannerCheckInProcessor
import com.callevik.organizer.attendee.utilities.ScannerCheckOutProcessor
import com.callevik.organizer.attendee.utilities.ScannerValidateProcessor
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.databinding.ScannerLaserScannerBaseFragmentBinding
import com.callevik.organizer.scanner.fragments.LaserScannerBaseFragment
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView
import com.callevik.organizer.scanner.utilities.ScanState
import com.callevik.organizer.scanner.utilities.ScannerAssignProcessor
import com.callevik.shared.ui.SnackbarTools
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder
import com.google.android.material.snackbar.Snackbar

/**
 * Key under which the InstanceState annotation keeps calledFromRfidScanner.
 */
private const val CALLED_FROM_RFID_SCANNER = "called_from_rfid_scanner"

class CheckInLaserFragment : LaserScannerBaseFragment(), ScannerCheckInProcessor.ScannerCheckInListener,
ScannerCheckOutProcessor.ScannerCheckOutListener, ScannerValidateProcessor.ScannerValidateListener,
ScannerAssignProcessor.ScannerAssignListener {

    @InstanceState(CALLED_FROM_RFID_SCANNER)
    var calledFromRfidScanner = false

    // Created in onCreate, once the current event's scan behavior is known
    lateinit var scanProcessor : ScannerBaseProcessor

    override fun getTitleRes(): Int {
        return R.string.my_events_scanner_check_in_title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this fragment as the listener routes every processor callback back to the
        // overrides below; activity!! and context!! throw if either is null at this point.
        scanProcessor = ScannerBaseProcessor.createScanProcessor(activity!!, analyticsCategory, OrganizerEventDao.getCurrentNonNullOrganizerEvent(context!!).scanBehavior, this)
    }

    /**
     * When the current event lacks EVENT_ATTENDEES_CHECK_IN this returns a permission overlay with
     * the check-in title and a no-access message; otherwise null leaves the scanner without a
     * custom overlay.
     */
    override fun getCustomOverlayView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        val event: OrganizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context!!)
        if (!event.hasPermission(PermissionName.EVENT_ATTENDEES_CHECK_IN)) {
            return createCustomPermissionOverlayView(inflater, parent, R.string.my_events_scanner_check_in_title, R.string.you_dont_have_access_to_attendee_list)
        }
        return null
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ScannerLaserScannerBaseFragmentBinding {
        val binding = super.createBinding(inflater, container)
        // The action bar title comes from the string resource of the event's scan behavior.
        setActionBarTitle(OrganizerEventDao.getCurrentNonNullOrganizerEvent(context!!).scanBehavior.stringResId)
        // This reads the lateinit scanProcessor, so it must run after onCreate has assigned it, or
        // the access throws.
        scanProcessor.initNotificationUI(binding.scannerSyncedNotification)
        return binding
    }

    override fun onResume() {
        super.onResume()
        // The manager may be null, so the safe call skips it. The start here pairs with the stop
        // in onPause, so sync status is tracked only while the fragment is resumed.
        scanProcessor.syncStatusManager?.start()
    }

    override fun onPause() {
        super.onPause()
        scanProcessor.syncStatusManager?.stop()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.check_in_laser_menu, menu)
        // This runs after inflation so that the icons just added from check_in_laser_menu are
        // included.
        menu.setMenuIconOpacity(toolbarContext)
    }

    override fun switchQRScannerScreenBuilder(): ScreenBuilder {
        return CheckInCameraFragment.screenBuilder()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_search -> {
                // The search is logged under CHECKIN before this screen is replaced by the
                // attendee list, and returning true marks the item as handled.
                Analytics.logAnalyticsEvent(activity, AnalyticsCategory.CHECKIN, AnalyticsAction.SEARCH)
                AttendeesFragment.screenBuilder(true, 0).replace(activity)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onUpPressed() {
        // Up and back both log SCAN_MODE "off", so either way of leaving records the scanner being
        // turned off.
        Analytics.logAnalyticsEvent(activity, AnalyticsCategory.CHECKIN, AnalyticsAction.SCAN_MODE, "off")
        super.onUpPressed()
    }

    override fun onBackPressed() {
        Analytics.logAnalyticsEvent(activity, AnalyticsCategory.CHECKIN, AnalyticsAction.SCAN_MODE, "off")
        super.onBackPressed()
    }

    override fun onLaserScannerScan(code: String): Boolean {
        // Each code goes to the processor unfiltered, and the scan is always reported as handled.
        scanProcessor.process(code)
        return true
    }

    override fun onTicketDetailsStillSyncing() {
        SnackbarTools.newInstance(simpleWrapperActivity,
                getString(R.string.my_events_scanner_ticket_details_still_syncing),
                SnackbarTools.Type.DEFAULT,
                Snackbar.LENGTH_SHORT).show()
    }

    override fun onScanStateChanged(scanState: ScanState, attendeeFromFirstScan: AttendeeSyncDbo?) {
        // If the view is gone the binding is null and the state change is dropped.
        val binding = binding ?: return
        // Only the SECOND state draws anything here; every other state leaves the panel untouched.
        if (scanState == ScanState.SECOND) {
            if (attendeeFromFirstScan == null) {
                throw AssertionError("We should never have a second scan mode state without a valid attendee object" +
                        " from the first scan. First scan should've erred out if in fact we don't have an attendee.")
            }
            // The secondary-scan prompt reuses the first scan's barcode, display name and ticket
            // info, so the operator sees which attendee the next scan will be assigned to.
            val barcode = attendeeFromFirstScan.attendeeSync.barcodeSync.barcode
            scanProcessor.renderResults(
                    binding.scannerStatusPanel,
                    ScannerCheckInStatusView.Status.ASSIGN_SECONDARY_SCAN,
                    barcode,
                    resources.getString(R.string.my_events_scanner_assign_secondary_status_scan),
                    attendeeFromFirstScan.attendeeSync.displayName,
                    scanProcessor.getTicketInfoToDisplay(attendeeFromFirstScan, false),
                    attendeeFromFirstScan,
                    true)
        }
    }

    override fun onPayAtDoorAccept(result: ScannerBaseProcessor.Result) {
        // An accepted pay-at-door payment is shown as a check-in success using the result's title
        // and two info lines; a missing binding skips it.
        binding?.scannerStatusPanel?.update(ScannerCheckInStatusView.Status.CHECK_IN_SUCCESS,
                result.infoTitle, result.infoLine1, result.infoLine2)
    }

    /**
     * A cancel leaves whatever the panel already shows.
     */
    override fun onPayAtDoorCancel() {}

    override fun onUiUpdated(result: ScannerBaseProcessor.Result, restartAfterDelay: Boolean) {}

    override fun onShowResult(result: ScannerBaseProcessor.Result, attendee: AttendeeSyncDbo?, restartAfterDelay: Boolean) {
        // Results are drawn only while a binding exists; otherwise they are discarded.
        binding?.let {
            scanProcessor.renderResults(it.scannerStatusPanel, result, attendee, restartAfterDelay)
        }
    }

    companion object {
        /**
         * The screen is tagged with the CHECKIN analytics category, which the analytics calls
         * above also use.
         */
        fun screenBuilder(): ScreenBuilder {
            return ScreenBuilder(CheckInLaserFragment::class.java).setAnalyticsCategory(AnalyticsCategory.CHECKIN)
        }
    }
}
