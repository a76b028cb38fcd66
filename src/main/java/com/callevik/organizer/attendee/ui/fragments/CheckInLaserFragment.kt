/*
 * Runs hardware laser-scanner check-in for either one event or a set of sessions, with the scope
 * resolved from whichever of the two saved keys was supplied. onCreate builds a scan processor for
 * the primary event's scan behavior and registers this fragment as its listener. Each scan enters
 * through onLaserScannerScan and is wrapped in a QRScanViewModel event that invokes the processor.
 * The processor then calls back into the listener methods here, which forward results to the view
 * model and render them on whichever status panel is active. Barcode syncing and the sync-status
 * banner run only between onResume and onPause, and a Develytics view and trace are opened per
 * scan and closed when a result or UI update arrives.
 */
package com.callevik.organizer.attendee.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.Trace
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.models.accesscontrol.ScanBehavior
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.organizer.R
import com.callevik.organizer.attendee.utilities.ScannerBaseProcessor
import com.callevik.organizer.attendee.utilities.ScannerCheckInProcessor
import com.callevik.organizer.attendee.utilities.ScannerCheckOutProcessor
import com.callevik.organizer.attendee.utilities.ScannerValidateProcessor
import com.callevik.organizer.checkin.analytics.CheckInFlowAnalytics.Traces
import com.callevik.organizer.checkin.analytics.CheckInFlowAnalytics.ViewInfo
import com.callevik.organizer.checkin.ui.contract.QRScanEffectHandler
import com.callevik.organizer.checkin.ui.contract.QRScanEvent
import com.callevik.organizer.checkin.ui.presentation.view.CheckInBottomSheet
import com.callevik.organizer.checkin.ui.presentation.viewmodel.QRScanViewModel
import com.callevik.organizer.common.utilities.SyncStatusManager
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.databinding.ScannerLaserScannerBaseFragmentBinding
import com.callevik.organizer.devices.domain.GetDeviceInfo
import com.callevik.organizer.multisession.ui.fragments.MultiSessionAttendeesFragment
import com.callevik.organizer.multisession.utilities.MultiSessionBarcodeSyncRepository
import com.callevik.organizer.multisession.utilities.MultiSessionSyncStatusManager
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusPanel
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView
import com.callevik.organizer.scanner.ui.observeActiveScannerPanel
import com.callevik.organizer.scanner.utilities.ScanScope
import com.callevik.organizer.scanner.utilities.ScanState
import com.callevik.organizer.scanner.utilities.ScannerAssignProcessor
import com.callevik.organizer.scanner.utilities.ScannerMultiScanProcessor
import com.callevik.organizer.utility.HandleCameraSwitch
import com.callevik.organizer.utility.ScanType
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.ui.SnackbarTools
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Implements four processor listener interfaces so that whichever processor createScanProcessor
 * returns can report back to the same fragment.
 */
@AndroidEntryPoint
internal class CheckInLaserFragment :
    Hilt_CheckInLaserFragment(),
    ScannerCheckInProcessor.ScannerCheckInListener,
    ScannerCheckOutProcessor.ScannerCheckOutListener,
    ScannerValidateProcessor.ScannerValidateListener,
    ScannerAssignProcessor.ScannerAssignListener {
    /**
     * Set when the fragment is opened for a single event; scanScope checks this before eventPks,
     * so it wins if both are present.
     */
    @InstanceState(EVENT_PK)
    private var eventPk: String? = null

    /**
     * Set when the fragment is opened for several sessions; stored as an array because the
     * companion builder converts the list with toTypedArray.
     */
    @InstanceState(EVENT_PKS)
    private var eventPks: Array<String>? = null

    @Inject
    lateinit var organizerEventDao: OrganizerEventDao

    @Inject
    lateinit var handleCameraSwitch: HandleCameraSwitch

    @Inject
    lateinit var getDeviceInfo: GetDeviceInfo

    /**
     * Assigned from the observeActiveScannerPanel callback in onViewCreated; every render path
     * reads it, so those paths depend on that callback having run first.
     */
    private lateinit var activeScannerStatusPanel: ScannerCheckInStatusPanel

    /**
     * Null until onCreate, and every use goes through a safe call, so a callback arriving earlier
     * does nothing.
     */
    private var scanProcessor: ScannerBaseProcessor? = null

    @Inject
    lateinit var qrCheckInViewModelFactory: QRScanViewModel.Factory

    /**
     * The factory receives scanScope, so the view model can only be created after eventPk or
     * eventPks has been restored.
     */
    private val qrCheckInViewModel by viewModels<QRScanViewModel> {
        QRScanViewModel.providesFactory(qrCheckInViewModelFactory, scanScope)
    }

    @Inject
    lateinit var isNightModeEnabled: IsNightModeEnabled

    @Inject
    internal lateinit var effectHandler: QRScanEffectHandler

    /**
     * Holds CHECK_IN until onCreate copies the primary event's behavior; it only selects which
     * Develytics trace starts and stops.
     */
    private var scanBehavior = ScanBehavior.CHECK_IN

    @Inject
    lateinit var multiSessionBarcodeSyncRepository: MultiSessionBarcodeSyncRepository

    @Inject
    lateinit var develytics: Develytics

    /**
     * At most one of these two managers is created, matching the scope type in
     * initSyncStatusManager.
     */
    private var singleEventSyncStatusManager: SyncStatusManager? = null
    private var multiSessionSyncStatusManager: MultiSessionSyncStatusManager? = null

    // For multi-session scopes, the session with the earliest start is used
    private val primaryOrganizerEvent: OrganizerEvent by lazy {
        // The DAO lookups run on first access, which is onCreate. A missing single event throws.
        // For sessions, missing pks are dropped and sessions without a start time sort last. For
        // example, starts of 1000 ms, 500 ms and none pick the 500 ms session, and the lookup
        // throws only if no pk resolves.
        when (val scopeValue = scanScope) {
            is ScanScope.SingleEvent -> organizerEventDao.getOrganizerEventByPk(scopeValue.eventPk)
                ?: error("OrganizerEvent not found for pk: ${scopeValue.eventPk}")

            is ScanScope.MultiSessionEvent ->
                scopeValue.eventPks
                    .mapNotNull { eventPk -> organizerEventDao.getOrganizerEventByPk(eventPk) }
                    .minByOrNull { it.event?.start?.timeInMillis ?: Long.MAX_VALUE }
                    ?: error("No OrganizerEvents found for pks: ${scopeValue.eventPks}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this as the listener routes every processor result back into the callbacks
        // below.
        scanProcessor =
            ScannerBaseProcessor.createScanProcessor(
                scanScope,
                requireActivity(),
                analyticsCategory,
                primaryOrganizerEvent.scanBehavior,
                this,
                develytics,
            )
        // Read after the processor is built from the same value, so the trace choice matches the
        // processor's mode.
        scanBehavior = primaryOrganizerEvent.scanBehavior
    }

    /**
     * Returns an overlay only when the primary event lacks the attendee check-in permission;
     * returning null leaves the normal scanner UI in place.
     */
    override fun getCustomOverlayView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): View? =
        if (!primaryOrganizerEvent.hasPermission(PermissionName.EVENT_ATTENDEES_CHECK_IN)) {
            createCustomPermissionOverlayView(
                inflater,
                parent,
                R.string.my_events_scanner_check_in_title,
                R.string.you_dont_have_access_to_attendee_list,
            )
        } else {
            null
        }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ScannerLaserScannerBaseFragmentBinding =
        super.createBinding(inflater, container).apply {
            // The toolbar title follows the event's scan behavior, such as check-in or check-out,
            // and overrides the fixed titleRes.
            setActionBarTitle(primaryOrganizerEvent.scanBehavior.stringResId)
            // The sync manager needs the notification view from this binding, so it is built here,
            // once per view.
            initSyncStatusManager(this)
        }

    override val titleRes: Int = R.string.my_events_scanner_check_in_title

    /**
     * Creates the manager that fits the scope; the multi-session manager also observes the
     * repository's sync status on the view lifecycle scope.
     */
    private fun initSyncStatusManager(binding: ScannerLaserScannerBaseFragmentBinding) {
        // Copied to a local so the when branches can smart-cast it, which a computed property does
        // not allow.
        val scanScope = scanScope
        when (scanScope) {
            is ScanScope.SingleEvent -> {
                singleEventSyncStatusManager =
                    SyncStatusManager(
                        binding.scannerSyncedNotification,
                        getDeviceInfo,
                    )
            }
            is ScanScope.MultiSessionEvent -> {
                // All resolvable sessions are passed to the manager, not just the primary one.
                val organizerEvents =
                    scanScope.eventPks.mapNotNull { eventPk ->
                        organizerEventDao.getOrganizerEventByPk(eventPk)
                    }
                multiSessionSyncStatusManager =
                    MultiSessionSyncStatusManager(
                        binding.scannerSyncedNotification,
                        getDeviceInfo,
                        multiSessionBarcodeSyncRepository.syncStatus,
                        viewLifecycleOwner.lifecycleScope,
                    ).also { it.updateSelectedEvents(organizerEvents) }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // binding is nullable, so the panel wiring is skipped when no view binding exists.
        binding?.let {
            // Picks the regular or time-bound panel from timeBoundCheckinEnabled and records the
            // choice in activeScannerStatusPanel each time it changes.
            observeActiveScannerPanel(
                it.scannerStatusPanel,
                it.timeboundScannerStatusPanel,
                qrCheckInViewModel.timeBoundCheckinEnabled,
                viewLifecycleOwner.lifecycleScope,
            ) { panel -> activeScannerStatusPanel = panel }

            // The "check in anyway" action only has an effect when the processor is a
            // ScannerMultiScanProcessor; any other processor makes the cast null and the click
            // does nothing.
            it.timeboundScannerStatusPanel.setOnCheckInAnywayClickListener {
                (scanProcessor as? ScannerMultiScanProcessor)?.forceCheckInLastTimeBoundAttempt()
            }
        }

        // Each emitted state replaces the Compose content of the bottom sheet, themed by the
        // current night-mode setting.
        qrCheckInViewModel
            .state
            .onEach { state ->
                binding?.checkInBottomSheet?.setContent {
                    EBTheme(isNightModeEnabled()) { CheckInBottomSheet(state) }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Effects are handed to the injected handler together with this fragment as the host.
        qrCheckInViewModel
            .effect
            .onEach { effect -> effectHandler.handle(this, effect) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Each result closes the trace and view that onLaserScannerScan opened for the current
        // scan behavior.
        qrCheckInViewModel.qrCheckInResult
            .onEach {
                develytics.stopTrace(getTraceInfo(scanBehavior).key)
                develytics.stopView(ViewInfo.laserScanner)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        // Sync starts before the scanning state is reset and the banner starts, so a resumed
        // screen shows fresh status.
        qrCheckInViewModel.startSyncBarcodes()
        qrCheckInViewModel.resetScanningState()
        startSyncStatusManager()
    }

    override fun onPause() {
        super.onPause()
        // The mirror of onResume, so no sync or banner work continues while the fragment is
        // paused.
        qrCheckInViewModel.stopSyncBarcodes()
        qrCheckInViewModel.resetScanningState()
        stopSyncStatusManager()
    }

    /**
     * Safe calls leave this as a no-op when the manager was never built because no binding was
     * created.
     */
    private fun startSyncStatusManager() {
        val scanScope = scanScope
        when (scanScope) {
            is ScanScope.SingleEvent -> singleEventSyncStatusManager?.start()
            is ScanScope.MultiSessionEvent -> multiSessionSyncStatusManager?.start()
        }
    }

    private fun stopSyncStatusManager() {
        val scanScope = scanScope
        when (scanScope) {
            is ScanScope.SingleEvent -> singleEventSyncStatusManager?.stop()
            is ScanScope.MultiSessionEvent -> multiSessionSyncStatusManager?.stop()
        }
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.check_in_laser_menu, menu)
        menu.setMenuIconOpacity(toolbarContext)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Search opens the attendee list that matches the scope, replacing this screen, and
        // returning true consumes the item.
        if (item.itemId == R.id.menu_item_search) {
            Analytics.logAnalyticsEvent(activity, AnalyticsCategory.CHECKIN, AnalyticsAction.SEARCH)
            when (scanScope) {
                is ScanScope.MultiSessionEvent ->
                    MultiSessionAttendeesFragment.screenBuilder(true, 0).replace(requireActivity())
                is ScanScope.SingleEvent ->
                    AttendeesFragment.screenBuilder(true, 0).replace(requireActivity())
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onUpPressed() {
        // Leaving the screen by up or back logs the scan mode as "off" before delegating.
        Analytics.logAnalyticsEvent(activity, AnalyticsCategory.CHECKIN, AnalyticsAction.SCAN_MODE, "off")
        super.onUpPressed()
    }

    override fun onBackPressed() {
        Analytics.logAnalyticsEvent(activity, AnalyticsCategory.CHECKIN, AnalyticsAction.SCAN_MODE, "off")
        super.onBackPressed()
    }

    /**
     * Opens the Develytics view and trace, then lets the view model run the processor through the
     * supplied lambda; the method always returns true.
     */
    override fun onLaserScannerScan(code: String): Boolean {
        develytics.startView(ViewInfo.laserScanner)
        develytics.startTrace(getTraceInfo(scanBehavior))
        qrCheckInViewModel.event(QRScanEvent.ProcessCheckIn(code) { scanProcessor?.process(code) })
        return true
    }

    /**
     * The when is exhaustive over the four behaviors, so adding a behavior forces a new trace
     * mapping.
     */
    private fun getTraceInfo(scanBehavior: ScanBehavior): Trace =
        when (scanBehavior) {
            ScanBehavior.CHECK_IN -> Traces.laserCheckIn
            ScanBehavior.CHECK_OUT -> Traces.laserCheckOut
            ScanBehavior.ASSIGN -> Traces.laserAssign
            ScanBehavior.VALIDATE -> Traces.laserValidate
        }

    /**
     * Shown when the processor reports that the ticket details are not yet available locally.
     */
    override fun onTicketDetailsStillSyncing() {
        SnackbarTools.newInstance(
            simpleWrapperActivity,
            getString(R.string.my_events_scanner_ticket_details_still_syncing),
            SnackbarTools.Type.DEFAULT,
            -1,
        ).show()
    }

    /**
     * The progress indicator is tied to the processor's online-lookup start and finish callbacks.
     */
    override fun onOnlineLookupStarted() {
        binding?.onlineLookupProgress?.visibility = View.VISIBLE
    }

    override fun onOnlineLookupFinished() {
        binding?.onlineLookupProgress?.visibility = View.GONE
    }

    /**
     * Reacts only to the SECOND state, which is the second scan of an assign flow; any other state
     * leaves the panel unchanged.
     */
    override fun onScanStateChanged(
        scanState: ScanState,
        attendeeFromFirstScan: AttendeeSyncDbo?,
    ) {
        binding?.let {
            if (scanState == ScanState.SECOND) {
                // A second-scan state with no attendee breaks the processor's contract, so the
                // fragment fails loudly with an AssertionError instead of rendering partial data.
                if (attendeeFromFirstScan == null) {
                    throw AssertionError("We should never have a second scan mode state without a valid attendee object from the first scan. First scan should've erred out if in fact we don't have an attendee.")
                }
                // Renders the prompt for the secondary scan using the first scan's barcode, name
                // and ticket info, and passes true as the final argument.
                scanProcessor?.renderResults(
                    activeScannerStatusPanel,
                    ScannerCheckInStatusView.Status.ASSIGN_SECONDARY_SCAN,
                    attendeeFromFirstScan.attendeeSync.barcodeSync.barcode,
                    resources.getString(R.string.my_events_scanner_assign_secondary_status_scan),
                    attendeeFromFirstScan.attendeeSync.displayName,
                    scanProcessor?.getTicketInfoToDisplay(attendeeFromFirstScan, false),
                    attendeeFromFirstScan,
                    true,
                )
            }
        }
    }

    /**
     * Sends the CTA-tracking event and then the scan-result event, both tagged as laser check-ins,
     * before the processor renders the result on the active panel.
     */
    override fun onShowResult(
        result: ScannerBaseProcessor.Result,
        attendee: AttendeeSyncDbo?,
        restartAfterDelay: Boolean,
    ) {
        qrCheckInViewModel.event(
            QRScanEvent.TrackAttendeeCtaClick(
                attendee,
                result,
                BarcodeSync.CheckInMethod.LASER,
            ),
        )
        qrCheckInViewModel.event(
            QRScanEvent.OnScanResult(
                result.status,
                BarcodeSync.CheckInMethod.LASER,
                attendee,
            ),
        )
        binding?.let {
            scanProcessor?.renderResults(activeScannerStatusPanel, result, attendee, restartAfterDelay)
        }
    }

    /**
     * Closes the per-scan trace and view; the result and restart flag are not used here.
     */
    override fun onUiUpdated(
        result: ScannerBaseProcessor.Result,
        restartAfterDelay: Boolean,
    ) {
        develytics.stopTrace(getTraceInfo(scanBehavior).key)
        develytics.stopView(ViewInfo.laserScanner)
    }

    /**
     * Asks the camera-switch helper for a check-in screen builder with the same scope, so
     * switching scanners keeps the event selection.
     */
    override suspend fun switchQRScannerScreenBuilder(): ScreenBuilder = handleCameraSwitch(ScanType.CHECK_IN, scanScope)

    override fun onPayAtDoorAccept(result: ScannerBaseProcessor.Result) {
        // Returns early when the view is gone so that the panel is not updated.
        binding
            ?: return

        // Shows a check-in success state built from the result's title and two info lines, with
        // null as the last argument.
        activeScannerStatusPanel.update(
            ScannerCheckInStatusView.Status.CHECK_IN_SUCCESS,
            result.infoTitle,
            result.infoLine1,
            result.infoLine2,
            null,
        )
    }

    /**
     * Cancelling a pay-at-door prompt needs no UI change here.
     */
    override fun onPayAtDoorCancel() {
    }

    /**
     * Resolves the scope on every read from the saved keys. If eventPk is set it becomes
     * SingleEvent; otherwise, if eventPks is set, it becomes MultiSessionEvent; otherwise it
     * throws.
     */
    private val scanScope: ScanScope
        get() =
            eventPk?.let { ScanScope.SingleEvent(it) }
                ?: eventPks?.toList()?.let { ScanScope.MultiSessionEvent(it) }
                ?: error("No value for eventPk and eventPks found.")

    companion object {
        private const val EVENT_PK = "event_pk"

        private const val EVENT_PKS = "event_pks"

        // Supplies only EVENT_PK, so scanScope resolves to SingleEvent.
        @JvmStatic
        fun screenBuilder(eventPk: String): ScreenBuilder =
            ScreenBuilder(CheckInLaserFragment::class.java)
                .putExtra(EVENT_PK, eventPk)

        // Supplies only EVENT_PKS, so scanScope resolves to MultiSessionEvent, with the primary
        // event being the session that starts earliest.
        @JvmStatic
        fun screenBuilder(eventPks: List<String>): ScreenBuilder =
            ScreenBuilder(CheckInLaserFragment::class.java)
                .putExtra(EVENT_PKS, eventPks.toTypedArray())
    }
}
