/*
 * Runs the camera check-in scanner for either one event or a group of session events, chosen from
 * the saved `eventPk` or `eventPks` value. `createBinding` looks up the primary event, builds a
 * scan processor for that event's scan behavior and sets up the sync status manager for the
 * current scope. `onViewCreated` then wires up the status panel observer. Scanned barcodes go from
 * `process` to the processor, which calls back through the listener methods here to render results
 * on whichever status panel is active. `onResume` and `onPause` start and stop barcode syncing and
 * the status manager as a pair, and the analytics trace opened in `process` is closed in
 * `onUiUpdated`.
 */
package com.callevik.organizer.attendee.ui.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.Trace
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
import com.callevik.organizer.checkin.analytics.CheckInFlowAnalytics
import com.callevik.organizer.checkin.ui.contract.QRScanEvent
import com.callevik.organizer.common.utilities.SyncStatusManager
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.databinding.CommonCameraMlkitBinding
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
import com.callevik.shared.ui.SnackbarTools
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

/**
 * Implements the scanner listener interfaces so that the processor, created with
 * `scannerBaseListener = this`, reports scan states and results back to this fragment.
 */
@AndroidEntryPoint
class CheckInCameraMlKitFragment :
    Hilt_CheckInCameraMlKitFragment(),
    ScannerCheckInProcessor.ScannerCheckInListener,
    ScannerCheckOutProcessor.ScannerCheckOutListener,
    ScannerValidateProcessor.ScannerValidateListener,
    ScannerAssignProcessor.ScannerAssignListener {

    companion object {
        /**
         * The same constants name both the extras put by `screenBuilder` and the `InstanceState`
         * fields that `scanScope` reads.
         */
        private const val EVENT_PK = "event_pk"
        private const val EVENT_PKS = "event_pks"

        @JvmStatic
        fun screenBuilder(eventPk: String): ScreenBuilder {
            // Opens the scanner scoped to a single event.
            return ScreenBuilder(CheckInCameraMlKitFragment::class.java).putExtra(EVENT_PK, eventPk)
        }

        @JvmStatic
        fun screenBuilder(eventPks: List<String>): ScreenBuilder {
            // Converts the list to an array cast as `Serializable`, to match the `Array<String>`
            // type of the `eventPks` field; this builds a multi-session scope.
            return ScreenBuilder(CheckInCameraMlKitFragment::class.java)
                .putExtra(EVENT_PKS, eventPks.toTypedArray() as Serializable)
        }
    }

    @Inject
    lateinit var getDeviceInfo: GetDeviceInfo

    @Inject
    lateinit var multiSessionBarcodeSyncRepository: MultiSessionBarcodeSyncRepository

    /**
     * When both this and `eventPks` are set, `scanScope` takes this one and treats the screen as a
     * single event.
     */
    @InstanceState(EVENT_PK)
    private var eventPk: String? = null

    @InstanceState(EVENT_PKS)
    private var eventPks: Array<String>? = null

    @Inject
    lateinit var organizerEventDao: OrganizerEventDao

    @Inject
    lateinit var develytics: Develytics

    /**
     * Resolved lazily on first access, which happens in `createBinding`, by hitting the DAO. For a
     * multi-session scope, pks with no stored event are skipped and the earliest start wins. For
     * example, sessions starting at 10:00, 9:00 and with no start time resolve to the 9:00 one. If
     * no session has a start time, every key is `Long.MAX_VALUE` and the first listed event is
     * chosen. The lookup throws if nothing is found.
     */
    private val primaryOrganizerEvent: OrganizerEvent by lazy {
        when (val scanScope = scanScope) {
            is ScanScope.SingleEvent ->
                organizerEventDao.getOrganizerEventByPk(scanScope.eventPk)
                    ?: error("OrganizerEvent not found for pk: ${scanScope.eventPk}")
            is ScanScope.MultiSessionEvent ->
                scanScope.eventPks
                    .mapNotNull { eventPk -> organizerEventDao.getOrganizerEventByPk(eventPk) }
                    // Earliest session wins; events without a start time sort last
                    .minByOrNull { it.event?.start?.timeInMillis ?: Long.MAX_VALUE }
                    ?: error("No OrganizerEvents found for pks: ${scanScope.eventPks}")
        }
    }

    /**
     * Stays null until `createBinding` builds it, so calls made before then go through `?.` and do
     * nothing.
     */
    private var scanProcessor: ScannerBaseProcessor? = null
    /**
     * Starts as `CHECK_IN` until `createBinding` copies the primary event's behavior. Both
     * `process` and `onUiUpdated` pick their trace from this value, so a started trace is stopped
     * under the same key.
     */
    private var scanBehavior: ScanBehavior = ScanBehavior.CHECK_IN

    /**
     * Assigned only by the `observeActiveScannerPanel` callback; as a lateinit, reading it before
     * the first panel is delivered throws.
     */
    private lateinit var activeScannerStatusPanel: ScannerCheckInStatusPanel

    /**
     * Only one of these two managers is created, depending on the scope.
     */
    private var singleEventSyncStatusManager: SyncStatusManager? = null
    private var multiSessionSyncStatusManager: MultiSessionSyncStatusManager? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If there is no binding, neither the panel observer nor the check-in-anyway click handler
        // is installed.
        getBinding()?.let { binding ->
            observeActiveScannerPanel(
                defaultPanel = binding.scannerStatusPanel as ScannerCheckInStatusPanel,
                timeboundPanel = binding.timeboundScannerStatusPanel as ScannerCheckInStatusPanel,
                enabledFlow = qrCheckInViewModel.timeBoundCheckinEnabled,
                scope = viewLifecycleOwner.lifecycleScope,
            ) { activePanel -> activeScannerStatusPanel = activePanel }

            // The click only has an effect when the processor is a `ScannerMultiScanProcessor`;
            // with any other processor the safe cast yields null and nothing happens.
            binding.timeboundScannerStatusPanel.setOnCheckInAnywayClickListener {
                ((scanProcessor as? ScannerMultiScanProcessor))?.forceCheckInLastTimeBoundAttempt()
            }
        }
    }

    /**
     * The binding is created first because `initSyncStatusManager` needs its notification view.
     * Reading `primaryOrganizerEvent` here triggers its DAO lookup and throws if the event is
     * missing.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CommonCameraMlkitBinding {
        val binding = super.createBinding(inflater, container)
        scanProcessor = ScannerBaseProcessor.createScanProcessor(
            scanScope = scanScope,
            activity = requireActivity(),
            analyticsCategory = mAnalyticsCategory,
            scanBehavior = primaryOrganizerEvent.scanBehavior,
            scannerBaseListener = this,
            develytics = develytics,
        )
        // Kept in a field so that traces and titles use the behavior captured at creation time.
        scanBehavior = primaryOrganizerEvent.scanBehavior
        setActionBarTitle(primaryOrganizerEvent.scanBehavior.stringResId)
        initSyncStatusManager(binding)

        return binding
    }

    private fun initSyncStatusManager(binding: CommonCameraMlkitBinding) {
        when (val scanScope = scanScope) {
            is ScanScope.MultiSessionEvent -> {
                // Runs a separate lookup from `primaryOrganizerEvent`; pks with no stored event
                // are silently dropped.
                val selectedEvents = scanScope.eventPks.mapNotNull { eventPk ->
                    organizerEventDao.getOrganizerEventByPk(eventPk)
                }
                multiSessionSyncStatusManager =
                    MultiSessionSyncStatusManager(
                        binding.scannerSyncedNotification as TextView,
                        getDeviceInfo,
                        multiSessionBarcodeSyncRepository.syncStatus,
                        viewLifecycleOwner.lifecycleScope,
                    ).apply {
                        // Gives the manager the list of sessions whose sync status it reports.
                        updateSelectedEvents(selectedEvents)
                    }
            }
            is ScanScope.SingleEvent -> {
                singleEventSyncStatusManager =
                    SyncStatusManager(binding.scannerSyncedNotification as TextView, getDeviceInfo)
            }
        }
    }

    override fun getCustomOverlayView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        // The permission check looks only at the primary event; returning null means no overlay is
        // shown and scanning proceeds.
        return if (!primaryOrganizerEvent.hasPermission(PermissionName.EVENT_ATTENDEES_CHECK_IN)) {
            createCustomPermissionOverlayView(
                inflater,
                parent,
                R.string.my_events_scanner_check_in_title,
                R.string.you_dont_have_access_to_attendee_list,
            )
        } else {
            null
        }
    }

    /**
     * Recomputed on every read from the two saved fields, with `eventPk` taking precedence. It
     * throws if neither field is set, so every method that switches on it depends on one of the
     * `screenBuilder` arguments.
     */
    override val scanScope: ScanScope
        get() {
            return eventPk?.let { ScanScope.SingleEvent(it) } ?: (
                eventPks?.toList()?.let { ScanScope.MultiSessionEvent(it) }
                    ?: error("No value for eventPk and eventPks found.")
                )
        }

    override val titleRes: Int
        get() = R.string.my_events_scanner_check_in_title

    override fun showSearchMenuItem() = true

    override fun onResume() {
        super.onResume()
        // Clears any half-finished scan state before reporting the camera view and starting
        // barcode sync.
        qrCheckInViewModel.resetScanningState()
        qrCheckInViewModel.event(QRScanEvent.OnScanCameraView)
        qrCheckInViewModel.startSyncBarcodes()
        startSyncStatusManager()
    }

    override fun onPause() {
        super.onPause()
        // Mirrors `onResume`: stops barcode sync and the status manager while the screen is not in
        // the foreground.
        qrCheckInViewModel.resetScanningState()
        qrCheckInViewModel.stopSyncBarcodes()
        stopSyncStatusManager()
    }

    private fun startSyncStatusManager() {
        // Only the manager matching the scope exists; the other is null, so `?.` keeps that branch
        // from doing anything.
        when (scanScope) {
            is ScanScope.SingleEvent -> singleEventSyncStatusManager?.start()
            is ScanScope.MultiSessionEvent -> multiSessionSyncStatusManager?.start()
        }
    }

    private fun stopSyncStatusManager() {
        when (scanScope) {
            is ScanScope.SingleEvent -> singleEventSyncStatusManager?.stop()
            is ScanScope.MultiSessionEvent -> multiSessionSyncStatusManager?.stop()
        }
    }

    /**
     * Logs the search action, then replaces this screen with the attendee list of the matching
     * type, opened in search mode.
     */
    override fun onMenuSearchClicked() {
        Analytics.logAnalyticsEvent(
            activity,
            AnalyticsCategory.CHECKIN,
            AnalyticsAction.SEARCH,
        )

        when (val scanScope = scanScope) {
            is ScanScope.MultiSessionEvent -> {
                // currentTab is passed as 0 for both scopes.
                MultiSessionAttendeesFragment.screenBuilder(isSearch = true, currentTab = 0).replace(requireActivity())
            }
            is ScanScope.SingleEvent -> {
                // Single events open the plain attendee list on its first tab.
                AttendeesFragment.screenBuilder(isSearch = true, currentTab = 0).replace(requireActivity())
            }
        }
    }

    override fun onUpPressed() {
        // Both the up and back exits log scan mode as "off" before handing navigation to the base
        // class.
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

    /**
     * Opens an analytics view and a trace that `onUiUpdated` later closes. A check-in processor
     * does not run the barcode directly: the view model receives a `ProcessCheckIn` event with a
     * callback, and that callback reads `this.scanProcessor` again when it is invoked. All other
     * processors handle the barcode right away.
     */
    override fun process(barcode: String) {
        Log.d("BarCodeAnalyzer", "process barcode")
        develytics.startView(
            CheckInFlowAnalytics.ViewInfo.cameraScanner
        )
        develytics.startTrace(getTraceInfo(scanBehavior))
        when (val scanProcessor = scanProcessor) {
            is ScannerCheckInProcessor -> qrCheckInViewModel.event(
                QRScanEvent.ProcessCheckIn(barcode) { this.scanProcessor?.process(barcode) }
            )
            else -> scanProcessor?.process(barcode)
        }
    }

    private fun getTraceInfo(scanBehavior: ScanBehavior): Trace {
        // An exhaustive `when` with no `else` branch, so adding a `ScanBehavior` value will not
        // compile until it is mapped to a trace here.
        return when (scanBehavior) {
            ScanBehavior.CHECK_IN -> CheckInFlowAnalytics.Traces.cameraCheckIn
            ScanBehavior.CHECK_OUT -> CheckInFlowAnalytics.Traces.cameraCheckOut
            ScanBehavior.ASSIGN -> CheckInFlowAnalytics.Traces.cameraAssign
            ScanBehavior.VALIDATE -> CheckInFlowAnalytics.Traces.cameraValidate
        }
    }

    /**
     * Builds the laser scanner screen with the same scope, either the pk list or the single pk.
     */
    override suspend fun switchQRScannerScreenBuilder(): ScreenBuilder {
        return when (val scanScope = scanScope) {
            is ScanScope.MultiSessionEvent -> {
                CheckInLaserFragment.screenBuilder(scanScope.eventPks)
            }
            is ScanScope.SingleEvent -> {
                CheckInLaserFragment.screenBuilder(scanScope.eventPk)
            }
        }
    }

    // region Listener methods

    // region ScannerBaseListener methods

    override fun onTicketDetailsStillSyncing() {
        // The binding is only used to stop early when the view has been destroyed; the snackbar
        // itself is shown on `simpleWrapperActivity`.
        val binding = getBinding() ?: return
        SnackbarTools.newInstance(
            simpleWrapperActivity,
            getString(R.string.my_events_scanner_ticket_details_still_syncing),
            duration = Snackbar.LENGTH_SHORT,
        ).show()
    }

    /**
     * Only the `SECOND` state of an assign flow changes the panel. It prompts for the second scan
     * and shows the barcode, name and ticket info taken from the first scan's attendee.
     */
    override fun onScanStateChanged(scanState: ScanState, attendeeFromFirstScan: AttendeeSyncDbo?) {
        val binding = getBinding() ?: return

        when (scanState) {
            ScanState.SECOND -> {
                // A `SECOND` state without an attendee from the first scan throws an
                // `AssertionError` rather than rendering an empty prompt.
                val attendeeFromFirstScan =
                    attendeeFromFirstScan ?: throw AssertionError(
                        "We should never have a second scan mode state without a valid attendee object from " +
                            "the first scan. First scan should've erred out if in fact we don't have an attendee.",
                    )

                scanProcessor?.renderResults(
                    scannerStatusPanel = activeScannerStatusPanel,
                    status = ScannerCheckInStatusView.Status.ASSIGN_SECONDARY_SCAN,
                    readedBarcode = attendeeFromFirstScan.attendeeSync.barcodeSync.barcode,
                    title = resources.getString(R.string.my_events_scanner_assign_secondary_status_scan),
                    line1 = attendeeFromFirstScan.attendeeSync.displayName,
                    line2 = scanProcessor?.getTicketInfoToDisplay(attendeeFromFirstScan, false),
                    attendee = attendeeFromFirstScan,
                    restartAfterDelay = true,
                )
                qrCheckInViewModel.lastBarcode = null
            }
            else -> return // If we reset the scan state to FIRST, let's not change the state of the status view
        }
    }

    override fun onPayAtDoorAccept(result: ScannerBaseProcessor.Result) {
        val binding = getBinding() ?: return

        // Shows the pay-at-door result on the active panel with no click action, then resets the
        // scanning state so the next barcode can be taken.
        activeScannerStatusPanel.update(
            barcodeStatus = result.status,
            infoTitle = result.infoTitle,
            infoLine1 = result.infoLine1,
            infoLine2 = result.infoLine2,
            boundedCheckinTime = result.boundedCheckinTime,
            onClickListener = null,
        )
        qrCheckInViewModel.resetScanningState()
    }

    override fun onPayAtDoorCancel() {
        // When the prompt is cancelled, only the scanning state is reset and the panel is left as
        // it was.
        qrCheckInViewModel.resetScanningState()
    }

    override fun onOnlineLookupStarted() {
        // Shows the progress indicator while an online lookup runs; `onOnlineLookupFinished` hides
        // it again. Both do nothing once the binding is gone.
        val binding = getBinding()
        (binding?.onlineLookupProgress)?.visibility = View.VISIBLE
    }

    override fun onOnlineLookupFinished() {
        val binding = getBinding()
        (binding?.onlineLookupProgress)?.visibility = View.GONE
    }

    override fun onUiUpdated(result: ScannerBaseProcessor.Result, restartAfterDelay: Boolean) {
        // Closes the trace and view opened in `process`, reusing `scanBehavior` so that the trace
        // key matches.
        develytics.stopTrace(getTraceInfo(scanBehavior).key)
        develytics.stopView(CheckInFlowAnalytics.ViewInfo.cameraScanner)
    }

    // endregion

    // region ScannerCheckInListener, ScannerCheckOutlistener, ScannerValidateListener methods

    override fun onShowResult(
        result: ScannerBaseProcessor.Result,
        attendee: AttendeeSyncDbo?,
        restartAfterDelay: Boolean,
    ) {
        // Both view model events are sent before the binding check, so tracking still happens when
        // the view is gone; only the rendering is skipped then.
        qrCheckInViewModel.event(
            QRScanEvent.TrackAttendeeCtaClick(
                attendee,
                result,
                BarcodeSync.CheckInMethod.SCAN,
            ),
        )
        qrCheckInViewModel.event(
            QRScanEvent.OnScanResult(
                result.status,
                BarcodeSync.CheckInMethod.SCAN,
                attendee,
            ),
        )

        val binding = getBinding() ?: return

        // Delegates drawing to the processor, which decides whether the panel restarts after a
        // delay.
        scanProcessor?.renderResults(
            scannerStatusPanel = activeScannerStatusPanel,
            result = result,
            attendee = attendee,
            restartAfterDelay = restartAfterDelay,
        )
    }

    // endregion

    // endregion

    override fun cameraPermissionRequestedAwaitingResponse() {
        // Each camera-state hook runs the base handling first and then reports the matching
        // `QRScanEvent` to the view model.
        super.cameraPermissionRequestedAwaitingResponse()
        qrCheckInViewModel.event(QRScanEvent.OnCameraPermissionRequested)
    }

    override fun cameraPermissionObtained() {
        super.cameraPermissionObtained()
        qrCheckInViewModel.event(QRScanEvent.OnCameraPermissionGranted)
    }

    override fun cameraPermissionDenied() {
        super.cameraPermissionDenied()
        qrCheckInViewModel.event(QRScanEvent.OnCameraPermissionDenied)
    }

    override fun setupErrorOverlay(cameraImage: Int, message: Int, buttonText: Int) {
        // The error overlay is set up by the base class before the error is reported to the view
        // model.
        super.setupErrorOverlay(cameraImage, message, buttonText)
        qrCheckInViewModel.event(QRScanEvent.OnCamaraViewError)
    }
}
