/*
 * Runs the RFID check-in screen: each NFC tag goes to a ScannerAdvancedAccessControlProcessor, and
 * its results are drawn in the status panel. The processor must be built in onCreate, before
 * createBinding uses it to wire the sync notification. Its sync status manager runs only between
 * onResume and onPause. On each resume the fragment rereads the current event. For an advanced
 * access control event outside ASSIGN mode with no zone chosen, it shows an empty state that opens
 * zone selection. The SCAN_SELECT_ZONE result then either shows the scanner or, in ASSIGN mode,
 * swaps this screen for the factory-built one.
 */
package com.callevik.organizer.attendee.fragments

import android.nfc.Tag
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.callevik.models.accesscontrol.ScanBehavior
import com.callevik.models.permission.PermissionName
import com.callevik.organizer.R
import com.callevik.organizer.accesscontrol.fragments.ScanSettingsFragment
import com.callevik.organizer.attendee.utilities.ScannerAdvancedAccessControlProcessor
import com.callevik.organizer.attendee.utilities.ScannerBaseProcessor
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.databinding.AttendeeRfidScannerCheckinFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.ui.SnackbarTools
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder

class CheckInRFIDFragment :
    CommonFragment<AttendeeRfidScannerCheckinFragmentBinding>(),
    ScannerAdvancedAccessControlProcessor.ScannerAdvancedAccessControlListener {

    companion object {
        fun screenBuilder() = ScreenBuilder(CheckInRFIDFragment::class.java)
    }

    /**
     * Set in onCreate, and createBinding, onResume and every listener callback depend on it, so
     * none of them may run before onCreate.
     */
    private lateinit var scanProcessor: ScannerAdvancedAccessControlProcessor

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // activity!! throws if the fragment is not attached; passing this fragment as listener
        // routes results back to onShowResult and onTicketDetailsStillSyncing.
        scanProcessor = ScannerAdvancedAccessControlProcessor(activity!!, this)
    }

    override fun getCustomOverlayView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        val context = context ?: return null
        val oe = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
        // Returns the permission overlay only when the event lacks EVENT_ATTENDEES_CHECK_IN, and
        // returns null both when the permission is held and when the context is gone.
        return if (!hasPermission(oe, PermissionName.EVENT_ATTENDEES_CHECK_IN)) {
            createCustomPermissionOverlayView(
                inflater,
                parent,
                R.string.my_events_scanner_check_in_title,
                R.string.you_dont_have_access_to_attendee_list
            )
        } else null
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AttendeeRfidScannerCheckinFragmentBinding {
        val binding = AttendeeRfidScannerCheckinFragmentBinding.inflate(inflater, container, false)

        scanProcessor.initNotificationUI(binding.scannerSyncedNotification)

        setToolbar(binding.toolbar)
        val ctx = context!!
        val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(ctx)

        // Title and label both come from the event's scan behavior string resource; the zone label
        // falls back to empty when no zone is selected.
        setActionBarTitle(organizerEvent.scanBehavior.stringResId)
        binding.scanBehavior.setText(organizerEvent.scanBehavior.stringResId)
        binding.scanZone.text = organizerEvent.scanAccessControlZone?.name ?: ""

        return binding
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.attendee_rfid_scanner_checkin_fragment_menu, menu)

        menu.setMenuIconOpacity(toolbarContext)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // With no activity the click is still reported as handled, so it never reaches the super
        // implementation.
        val ctx = activity ?: return true
        return when (item.itemId) {
            R.id.menu_item_scan -> {
                // Replaces this screen with the one CheckInFragmentFactory builds when
                // considerRFID is false.
                CheckInFragmentFactory.screenBuilder(
                    activity = ctx,
                    fragment = this,
                    considerRFID = false
                ).replace(ctx)

                true
            }
            R.id.menu_item_search -> {
                Analytics.logGAEvent(ctx, Analytics.GACategory.CHECKIN, Analytics.GAAction.SEARCH)
                AttendeesFragment.screenBuilder(true, 0)
                    .replace(ctx)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        val ctx = context ?: return
        val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(ctx)

        // Example: an advanced event in a mode other than ASSIGN with a null zone shows the empty
        // state. The same event in ASSIGN mode, or any event that is not advanced, shows the
        // scanner even without a zone.
        if (organizerEvent.isAdvancedAccessControl &&
            organizerEvent.scanBehavior != ScanBehavior.ASSIGN &&
            organizerEvent.scanAccessControlZone == null
        ) {
            displayNoZoneScreen()
        } else {
            displayScanScreen()
        }
        // The manager is nullable, so start and stop are skipped when the processor has none; this
        // start pairs with the stop in onPause.
        scanProcessor.syncStatusManager?.start()
    }

    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        val ctx = activity ?: return
        // Only zone-selection results are handled. In ASSIGN mode the screen is rebuilt through
        // the factory, whose third positional argument is considerRFID.
        if (requestCode == RequestCode.SCAN_SELECT_ZONE) {
            val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(ctx)
            if (organizerEvent.scanBehavior == ScanBehavior.ASSIGN) {
                CheckInFragmentFactory.screenBuilder(ctx, this, false).replace(ctx)
            } else {
                displayScanScreen()
            }
        }
    }

    /**
     * Every tag is handed to the processor and reported as consumed, whatever the scan outcome.
     */
    override fun onTagFound(tag: Tag): Boolean {
        scanProcessor.processTag(tag)
        return true
    }

    override fun onPause() {
        super.onPause()
        scanProcessor.syncStatusManager?.stop()
    }

    override fun onBackPressed() {
        Analytics.logGAEvent(activity, Analytics.GACategory.CHECKIN, Analytics.GAAction.SCAN_MODE, "off")
        super.onBackPressed()
    }

    override fun onTicketDetailsStillSyncing() {
        SnackbarTools.newInstance(
            simpleWrapperActivity,
            getString(R.string.my_events_scanner_ticket_details_still_syncing),
            SnackbarTools.Type.DEFAULT,
            -1
        ).show()
    }

    override fun onUiUpdated(
        result: ScannerBaseProcessor.Result,
        restartAfterDelay: Boolean
    ) {
        // Do Nothing.
    }

    override fun onShowResult(
        result: ScannerBaseProcessor.Result,
        attendee: AttendeeSyncDbo?,
        restartAfterDelay: Boolean
    ) {
        // binding is null once the view is gone, so a result arriving then is dropped rather than
        // rendered.
        binding?.let {
            scanProcessor.renderResults(it.scannerStatusPanel, result, attendee, restartAfterDelay)
        }
    }

    private fun displayNoZoneScreen() {
        binding?.let { binding ->
            binding.scanStateLayout.showEmptyState(
                R.drawable.ic_rfid_disabled_48dp,
                getString(R.string.no_zone_selected_hint),
                getString(R.string.my_events_access_control_zone_select)
            ) {
                // Passed as the empty state's callback next to the zone-select label, so the
                // user's action opens zone selection.
                onSelectZone()
            }
        }
    }

    private fun displayScanScreen() {
        binding?.let { binding ->
            binding.scanStateLayout.showContentState()
        }
    }

    private fun onSelectZone() {
        // The SCAN_SELECT_ZONE request code is what onCommonResultSuccess checks when settings
        // return.
        ScanSettingsFragment.screenBuilder(true).openForResult(context, RequestCode.SCAN_SELECT_ZONE)
    }
}
