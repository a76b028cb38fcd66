/*
 * Shows a list of scan behaviors for the current organizer event and stores the one the user taps.
 * `display()` reads the event from `OrganizerEventDao`, builds one row per behavior and passes
 * them to the `SettingsAdapter` attached in `createBinding`. It runs again on resume, after a zone
 * dialog result and on barcode activity log sync events. Each row's click handler saves the
 * behavior through `saveEvent` and then either leaves the screen or, for Assign, redraws the list
 * and leaves only when `goBackOnSelection` is set.
 */
package com.callevik.organizer.accesscontrol.fragments

import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.eventbus.BarcodeActivityLogSyncEvent
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.components.ui.adapter.SettingsAdapter
import com.callevik.legacy.components.ui.adapter.SettingsRow
import com.callevik.legacy.components.ui.adapter.SettingsRowType
import com.callevik.legacy.models.accesscontrol.ScanBehavior
import com.callevik.organizer.R
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.supportsSecondaryAssignment
import com.callevik.shared.databinding.SettingsFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import java.text.DateFormat
import java.util.Date
import java.util.Locale

private const val GO_BACK_ON_SELECTION = "go_back_on_selection"

class ScanSettingsFragment: CommonFragment<SettingsFragmentBinding>() {

    @InstanceState
    private var accesssControlZonesEnabled = false
    /**
     * When true, choosing Assign or getting a zone dialog result closes this screen with an empty
     * result instead of staying on it.
     */
    @InstanceState(GO_BACK_ON_SELECTION)
    private var goBackOnSelection = false

    /**
     * The adapter must be set here because `display()` only fills an existing `SettingsAdapter`
     * and does nothing if the adapter is missing or of another type.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = SettingsFragmentBinding.inflate(inflater, container, false)
    .apply {
        setToolbar(toolbar)
        setActionBarTitle(R.string.my_events_access_control_scan_behavior)
        recyclerview.adapter = SettingsAdapter()
        recyclerview.addDivider()
    }

    /**
     * Rebuilds the rows on every resume so that changes made to the current event while this
     * screen was hidden are shown.
     */
    override fun onResume() {
        super.onResume()
        display()
    }

    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        super.onCommonResultSuccess(requestCode, result)
        if (requestCode == RequestCode.ACCESS_CONTROL_ZONE_DIALOG_REQ_CODE) {
            display()
            // Posting defers the navigation until this callback and the redraw above have
            // finished, rather than leaving the fragment in the middle of handling the result.
            if (goBackOnSelection) Handler().post { goBackWithResult("") }
        }
    }

    /**
     * Returns without drawing when the view or context is gone. The selected row becomes
     * `LINK_RADIO` and is checked, for example with `CHECK_OUT` only the Check-out row is
     * `LINK_RADIO` and checked while the others are unchecked `RADIO` rows. The Assign row is
     * always `RADIO` and is added only when the event supports secondary assignment.
     */
    private fun display() {
        val binding = binding ?: return
        val context = context ?: return
        val currentEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
        val scanBehavior = currentEvent.scanBehavior
        val settingsRows = ArrayList<SettingsRow>()

        // Check-in
        settingsRows.add(SettingsRow(
                type = if (scanBehavior == ScanBehavior.CHECK_IN) SettingsRowType.LINK_RADIO else SettingsRowType.RADIO,
                title = getString(R.string.my_events_menu_check_in),
                subtitle = getString(R.string.my_events_menu_check_in_subtitle),
                checked = scanBehavior == ScanBehavior.CHECK_IN,
                onClick = {
                    val activity = activity ?: return@SettingsRow
                    Analytics.logAnalyticsEvent(activity, AnalyticsCategory.EVENT_SETTINGS, AnalyticsAction.SCAN_BEHAVIOR_CHECK_IN)
                    onScanBehaviorSelected(ScanBehavior.CHECK_IN)
                }
        ))

        // Check-out
        settingsRows.add(SettingsRow(
                type = if (scanBehavior == ScanBehavior.CHECK_OUT) SettingsRowType.LINK_RADIO else SettingsRowType.RADIO,
                title = getString(R.string.my_events_menu_check_out),
                subtitle = getString(R.string.my_events_menu_check_out_subtitle),
                checked = scanBehavior == ScanBehavior.CHECK_OUT,
                onClick = {
                    val activity = activity ?: return@SettingsRow
                    Analytics.logAnalyticsEvent(activity, AnalyticsCategory.EVENT_SETTINGS, AnalyticsAction.SCAN_BEHAVIOR_CHECK_OUT)
                    onScanBehaviorSelected(ScanBehavior.CHECK_OUT)
                }
        ))

        // Assign
        if (currentEvent.supportsSecondaryAssignment()) {
            // Unlike the other rows, Assign does not go through `onScanBehaviorSelected`, so it
            // stays on this screen unless `goBackOnSelection` is true.
            settingsRows.add(SettingsRow(
                    type = SettingsRowType.RADIO,
                    title = getString(R.string.my_events_menu_assign),
                    subtitle = getString(R.string.my_events_menu_assign_subtitle),
                    checked = scanBehavior == ScanBehavior.ASSIGN,
                    onClick = {
                        val activity = activity ?: return@SettingsRow
                        Analytics.logAnalyticsEvent(activity, AnalyticsCategory.EVENT_SETTINGS, AnalyticsAction.SCAN_BEHAVIOR_ASSIGN)
                        saveEvent(ScanBehavior.ASSIGN)
                        display()
                        if (goBackOnSelection) goBackWithResult("")
                    }
            ))
        }

        // Validate
        settingsRows.add(SettingsRow(
                type = if (scanBehavior == ScanBehavior.VALIDATE) SettingsRowType.LINK_RADIO else SettingsRowType.RADIO,
                title = getString(R.string.my_events_menu_validate),
                subtitle = getString(R.string.my_events_menu_validate_subtitle),
                checked = scanBehavior == ScanBehavior.VALIDATE,
                onClick = {
                    val activity = activity ?: return@SettingsRow
                    Analytics.logAnalyticsEvent(activity, AnalyticsCategory.EVENT_SETTINGS, AnalyticsAction.SCAN_BEHAVIOR_ASSIGN)
                    onScanBehaviorSelected(ScanBehavior.VALIDATE)
                }
        ))

        (binding.recyclerview.adapter as? SettingsAdapter)?.apply { setData(settingsRows) }
    }

    private fun getForceSyncSubtitle(): String {
        val context = this.context ?: return ""

        val lastSyncTime = SettingsUtils.getLong(context, SettingsUtils.LongKey.BARCODE_ACTIVITY_LOG_LAST_SYNC)
        return if (lastSyncTime == SettingsUtils.LongKey.BARCODE_ACTIVITY_LOG_LAST_SYNC.default) {
            getString(R.string.my_events_menu_activity_never_synced_subtitle)
        } else {
            val lastSyncString = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault()).format(Date(lastSyncTime))
            String.format(getString(R.string.my_events_menu_activity_sync_subtitle), lastSyncString)
        }
    }

    /**
     * Saves the scan behavior and goes back.
     */
    private fun onScanBehaviorSelected(scanBehavior: ScanBehavior) {
        // Goes back whatever `goBackOnSelection` holds, so only the Assign row depends on that
        // flag.
        saveEvent(scanBehavior)
        goBack()
    }

    private fun saveEvent(scanBehavior: ScanBehavior) {
        // Without a context nothing is saved and the screen is closed.
        val context = context
        if (context == null) {
            goBack()
            return
        }
        val currentOrganizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
        currentOrganizerEvent.scanBehavior = scanBehavior
        // The save call takes no event argument, so the new behavior is set on the current-event
        // object fetched just above before it is saved.
        OrganizerEventDao.saveCurrentOrganizerEvent()
        display()
    }

    /**
     * Named in the event-bus main-thread subscriber style; it redraws the rows when a barcode
     * activity log sync event arrives.
     */
    fun onEventMainThread(syncEvent: BarcodeActivityLogSyncEvent) {
        display()
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun screenBuilder(goBackOnSelection: Boolean = false) =
                ScreenBuilder(ScanSettingsFragment::class.java)
                        .putExtra(GO_BACK_ON_SELECTION, goBackOnSelection)
                        .setAnalyticsCategory(AnalyticsCategory.EVENT_SETTINGS)
    }
}
