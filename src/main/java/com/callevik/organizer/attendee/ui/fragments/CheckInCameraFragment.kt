/*
 * Shows a camera viewfinder that scans barcodes for the current organizer event. It picks a scan
 * processor from the event's scan behavior: check-in, check-out, assign or validate. A decoded
 * barcode goes through QRScanViewModel when the processor is a check-in one, and straight to the
 * processor otherwise. The fragment serves as the processor's listener: it renders results on the
 * status panel, colours the viewfinder guide and restarts the preview after a fixed delay. View
 * model state drives a Compose bottom sheet, and its effects go to the effect handler. A
 * Develytics view and trace start for each barcode and stop when its result is shown.
 */
package com.callevik.organizer.attendee.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.Trace
import com.callevik.android.language.core.Either
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.ResUtils
import com.callevik.legacy.models.accesscontrol.ScanBehavior
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.organizer.R
import com.callevik.organizer.attendee.utilities.ScannerBaseProcessor
import com.callevik.organizer.attendee.utilities.ScannerCheckInProcessor
import com.callevik.organizer.attendee.utilities.ScannerCheckOutProcessor
import com.callevik.organizer.attendee.utilities.ScannerValidateProcessor
import com.callevik.organizer.checkin.analytics.CheckInFlowAnalytics
import com.callevik.organizer.checkin.model.CheckInStatus
import com.callevik.organizer.checkin.model.QRScanMode
import com.callevik.organizer.checkin.ui.contract.QRScanEffectHandler
import com.callevik.organizer.checkin.ui.contract.QRScanEvent
import com.callevik.organizer.checkin.ui.presentation.view.CheckInBottomSheet
import com.callevik.organizer.checkin.ui.presentation.viewmodel.QRScanViewModel
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.databinding.CommonCameraScannerBaseFragmentBinding
import com.callevik.organizer.devices.domain.GetDeviceInfo
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView
import com.callevik.organizer.scanner.utilities.ScanScope
import com.callevik.organizer.scanner.utilities.ScanState
import com.callevik.organizer.scanner.utilities.ScannerAssignProcessor
import com.callevik.shared.ui.SnackbarTools
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Displays a camera based viewfinder to allow users to scan barcodes.
 */
@AndroidEntryPoint
class CheckInCameraFragment : Hilt_CheckInCameraFragment(), ScannerCheckInProcessor.ScannerCheckInListener, ScannerCheckOutProcessor.ScannerCheckOutListener, ScannerValidateProcessor.ScannerValidateListener, ScannerAssignProcessor.ScannerAssignListener {

    /**
     * Receives this fragment together with each effect emitted by the view model.
     */
    @Inject
    internal lateinit var effectHandler: QRScanEffectHandler

    /**
     * Set in createBinding from the current event and null before that, so every use goes through
     * a safe call.
     */
    private var scanProcessor: ScannerBaseProcessor? = null

    /**
     * Scoped to this fragment through viewModels(), so it survives configuration changes along
     * with the fragment.
     */
    private val qrCheckInViewModel: QRScanViewModel by viewModels()

    @Inject
    lateinit var develytics: Develytics

    @Inject
    lateinit var isNightModeEnabled: IsNightModeEnabled

    @Inject
    lateinit var getDeviceInfo: GetDeviceInfo

    /**
     * Starts as CHECK_IN and is overwritten in createBinding with the event's behavior. process
     * starts a trace chosen from it, and the stop calls pick the same trace, so their keys match.
     */
    private var scanBehavior: ScanBehavior = ScanBehavior.CHECK_IN

    @Suppress("NestedBlockDepth")
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CommonCameraScannerBaseFragmentBinding {
        // The base class inflates the scanner layout; this method adds the event-specific
        // processor, title and observers on top of it.
        val scanner = super.createBinding(inflater, container)
        val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(requireContext())
        // The processor is limited to a single event by its databasePk and is given this fragment
        // as its listener for results and scan-state changes.
        scanProcessor =
            ScannerBaseProcessor.createScanProcessor(ScanScope.SingleEvent(organizerEvent.databasePk), requireActivity(), mAnalyticsCategory, organizerEvent.scanBehavior, this)
        scanBehavior = organizerEvent.scanBehavior
        setActionBarTitle(organizerEvent.scanBehavior.stringResId)
        scanner.run {
            // Lets the processor drive the synced-notification view, using the device info.
            scanProcessor?.run { initNotificationUI(scannerSyncedNotification, getDeviceInfo) }
        }
        // Starts the view model collectors in the view lifecycle scope, so they stop when the view
        // is destroyed.
        setObserver()
        return scanner
    }

    /**
     * Wires two view model flows: check-in results go to updateCheckInResults, and scan-mode
     * changes recolour the guide.
     */
    private fun setObserver() {
        with(qrCheckInViewModel) {
            qrCheckInResult
                .onEach(::updateCheckInResults)
                .launchIn(viewLifecycleOwner.lifecycleScope)

            scanStateChange
                .onEach { scanState ->
                    if (scanState == QRScanMode.PrimaryScan) {
                        updateFirstScanGuideColors()
                    } else if (scanState is QRScanMode.SecondaryScan) {
                        updateSecondaryScanGuideColors()
                    }
                    // The preview restart is scheduled for every mode change, including ones that
                    // match neither branch.
                    restartPreviewAfterDelay(BULK_MODE_SCAN_DELAY_MS)
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each state emission replaces the bottom sheet's Compose content. If the binding is gone,
        // the emission is skipped.
        qrCheckInViewModel.state
            .onEach { checkInState ->
                binding?.checkInBottomSheet?.setContent {
                    EBTheme(
                        nightMode = isNightModeEnabled(),
                    ) {
                        CheckInBottomSheet(
                            state = checkInState,
                        )
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Forwards every one-off effect to the injected handler along with this fragment.
        qrCheckInViewModel.effect.onEach { effect ->
            effectHandler.handle(fragment = this, effect = effect)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Returns a blocking overlay when the event lacks the attendee check-in permission. Null means
     * no overlay is shown.
     */
    override fun getCustomOverlayView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(requireContext())
        return if (!organizerEvent.hasPermission(PermissionName.EVENT_ATTENDEES_CHECK_IN)) {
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

    @Suppress("OverriddenMemberNotCallingSuper")
    override fun getTitleRes() = R.string.my_events_scanner_check_in_title

    @Suppress("OverriddenMemberNotCallingSuper")
    override fun showSearchMenuItem() = true

    /**
     * Logs the search action, then replaces this screen with the attendee list.
     */
    override fun onMenuSearchClicked() {
        Analytics.logAnalyticsEvent(activity, AnalyticsCategory.CHECKIN, AnalyticsAction.SEARCH)
        AttendeesFragment.screenBuilder(true, 0).replace(requireActivity())
    }

    /**
     * Barcode sync and the processor's sync status manager run only while the fragment is resumed.
     * onPause stops both.
     */
    override fun onResume() {
        super.onResume()
        qrCheckInViewModel.event(QRScanEvent.OnScanCameraView)
        qrCheckInViewModel.startSyncBarcodes()
        scanProcessor?.syncStatusManager?.start()
    }

    override fun onPause() {
        super.onPause()
        qrCheckInViewModel.stopSyncBarcodes()
        scanProcessor?.syncStatusManager?.stop()
    }

    /**
     * Logs that scan mode was turned off before the base class handles navigation.
     */
    override fun onUpPressed() {
        Analytics.logAnalyticsEvent(activity, AnalyticsCategory.CHECKIN, AnalyticsAction.SCAN_MODE, "off")
        super.onUpPressed()
    }

    /**
     * Logs the same scan-mode-off event as onUpPressed before the base class handles back.
     */
    override fun onBackPressed() {
        Analytics.logAnalyticsEvent(activity, AnalyticsCategory.CHECKIN, AnalyticsAction.SCAN_MODE, "off")
        super.onBackPressed()
    }

    /**
     * Opens the Develytics view and trace for this scan. They are closed in onUiUpdated or
     * updateCheckInResults.
     */
    override fun process(barcode: String) {
        develytics.startView(CheckInFlowAnalytics.ViewInfo.cameraScanner)
        develytics.startTrace(getTraceInfo(scanBehavior))
        // The property is a mutable var, so it is copied to a local before the type check in the
        // when.
        val localScanProcessor = scanProcessor
        when (localScanProcessor) {
            is ScannerCheckInProcessor -> {
                // For check-in, the view model receives the barcode plus a callback that runs the
                // processor, leaving the view model to decide when the processor handles it.
                qrCheckInViewModel.event(QRScanEvent.ProcessCheckIn(barcode) {
                    scanProcessor?.process(barcode)
                })
            }
            else -> {
                scanProcessor?.process(barcode)
            }
        }
    }

    /**
     * The when covers all four behaviors, so any given behavior always maps to the same trace.
     */
    private fun getTraceInfo(scanBehavior: ScanBehavior): Trace {
        return when (scanBehavior) {
            ScanBehavior.CHECK_IN -> CheckInFlowAnalytics.Traces.cameraCheckIn
            ScanBehavior.CHECK_OUT -> CheckInFlowAnalytics.Traces.cameraCheckOut
            ScanBehavior.ASSIGN -> CheckInFlowAnalytics.Traces.cameraAssign
            ScanBehavior.VALIDATE -> CheckInFlowAnalytics.Traces.cameraValidate
        }
    }

    /**
     * Does nothing once the view is gone. Otherwise it shows a short snackbar and resumes scanning
     * after 3000 ms.
     */
    override fun onTicketDetailsStillSyncing() {
        if (binding == null) {
            return
        }
        SnackbarTools.newInstance(
            simpleWrapperActivity,
            getString(R.string.my_events_scanner_ticket_details_still_syncing),
            duration = Snackbar.LENGTH_SHORT,
        ).show()

        // Delay before resuming preview
        restartPreviewAfterDelay(BULK_MODE_SCAN_DELAY_MS)
    }

    /**
     * Success statuses flag the barcode as found and failure statuses flag it as not found. Any
     * other status leaves the viewfinder as it is.
     */
    private fun updateViewFinderGuide(barcodeStatus: ScannerCheckInStatusView.Status) {
        binding ?: return

        when (barcodeStatus) {
            ScannerCheckInStatusView.Status.CHECK_IN_SUCCESS,
            ScannerCheckInStatusView.Status.VALIDATE_SUCCESS,
            ScannerCheckInStatusView.Status.ASSIGN_SECONDARY_SUCCESS,
            -> {
                binding?.cameraView?.barcodeFound(true)
            }
            ScannerCheckInStatusView.Status.INVALID_BARCODE,
            ScannerCheckInStatusView.Status.INVALID_BARCODE_GLOBAL,
            ScannerCheckInStatusView.Status.ALREADY_CHECKED_IN,
            ScannerCheckInStatusView.Status.RESTRICTED_CHECK_IN,
            ScannerCheckInStatusView.Status.ASSIGN_SECONDARY_ALREADY_ASSIGNED,
            -> {
                binding?.cameraView?.barcodeFound(false)
            }
            else -> {
                // Nothing to do by default
            }
        }
    }

    /**
     * Switches to the laser scanner for the same current event.
     */
    override suspend fun switchQRScannerScreenBuilder(): ScreenBuilder {
        return CheckInLaserFragment.screenBuilder(OrganizerEventDao.getCurrentNonNullOrganizerEvent(requireContext()).databasePk)
    }

    /**
     * FIRST resets the guide colours. SECOND shows the ASSIGN_SECONDARY_SCAN panel with the
     * barcode, display name and ticket info of the attendee from the first scan.
     */
    override fun onScanStateChanged(scanState: ScanState, attendeeFromFirstScan: AttendeeSyncDbo?) {
        binding ?: return
        when (scanState) {
            ScanState.FIRST -> {
                updateFirstScanGuideColors()
            }
            ScanState.SECOND -> {
                if (attendeeFromFirstScan != null) {
                    updateSecondaryScanGuideColors()
                    // The binding was checked for null at the top of this method before it is
                    // dereferenced here.
                    scanProcessor?.renderResults(
                        binding!!.scannerStatusPanel,
                        ScannerCheckInStatusView.Status.ASSIGN_SECONDARY_SCAN,
                        attendeeFromFirstScan.attendeeSync.barcodeSync.barcode,
                        resources.getString(R.string.my_events_scanner_assign_secondary_status_scan),
                        attendeeFromFirstScan.attendeeSync.displayName,
                        scanProcessor?.getTicketInfoToDisplay(attendeeFromFirstScan, false),
                        attendeeFromFirstScan,
                        true,
                    )
                } else
                {
                    // A second scan without an attendee from the first scan is treated as an
                    // impossible state and fails loudly.
                    throw AssertionError(
                        "We should never have a second scan mode state without a valid attendee object from the first scan." +
                            " First scan should've erred out if in fact we don't have an attendee.",
                    )
                }
            }
        }
    }

    /**
     * Both view model events are sent before the binding check, so tracking and result handling
     * happen even after the view is gone.
     */
    override fun onShowResult(result: ScannerBaseProcessor.Result, attendee: AttendeeSyncDbo?, restartAfterDelay: Boolean) {
        qrCheckInViewModel.event(QRScanEvent.TrackAttendeeCtaClick(attendee, result, BarcodeSync.CheckInMethod.SCAN))
        qrCheckInViewModel.event(QRScanEvent.OnScanResult(result.status, BarcodeSync.CheckInMethod.SCAN, attendee))
        //Handling UI updation logic here.
        binding ?: return
        // Rendering the result needs the status panel, so it happens only while the binding
        // exists.
        scanProcessor?.renderResults(binding!!.scannerStatusPanel, result, attendee, restartAfterDelay)
    }

    /**
     * Applies the guide feedback, optionally schedules a preview restart, then closes the trace
     * and view opened in process.
     */
    override fun onUiUpdated(result: ScannerBaseProcessor.Result, restartAfterDelay: Boolean) {
        updateViewFinderGuide(result.status)
        if (restartAfterDelay) {
            restartPreviewAfterDelay(BULK_MODE_SCAN_DELAY_MS)
        }
        develytics.stopTrace(getTraceInfo(scanBehavior).key)
        develytics.stopView(CheckInFlowAnalytics.ViewInfo.cameraScanner)
    }

    // setting the default colors for first scan
    private fun updateFirstScanGuideColors() {
        val viewFinder = binding?.cameraView?.viewfinder ?: return
        viewFinder.setGuideColors(
            ResUtils.getColor(requireContext(), R.attr.defaultNeutralViewFinderGuideColor),
            ContextCompat.getColor(requireContext(), ScannerCheckInStatusView.Status.ASSIGN_SECONDARY_SUCCESS.bgColorRes),
            ContextCompat.getColor(
                requireContext(),
                ScannerCheckInStatusView.Status.ASSIGN_SECONDARY_ALREADY_ASSIGNED.bgColorRes,
            ),
        )
    }

    // setting the custom colors only for assign secondary category
    private fun updateSecondaryScanGuideColors() {
        val viewFinder = binding?.cameraView?.viewfinder ?: return
        viewFinder.setGuideColors(
            ContextCompat.getColor(requireContext(), ScannerCheckInStatusView.Status.ASSIGN_SECONDARY_SCAN.bgColorRes),
            ContextCompat.getColor(requireContext(), ScannerCheckInStatusView.Status.ASSIGN_SECONDARY_SUCCESS.bgColorRes),
            ContextCompat.getColor(
                requireContext(),
                ScannerCheckInStatusView.Status.ASSIGN_SECONDARY_ALREADY_ASSIGNED.bgColorRes,
            ),
        )
    }

    /**
     * Handles the check-in path through the view model. An error (Left) flags not found and a
     * success (Right) flags found. Either way, the preview restarts after the delay and the
     * tracing is closed.
     */
    private fun updateCheckInResults(emission: Either<CheckInStatus.Error, CheckInStatus.Success>) {
        when (emission) {
            is Either.Left -> {
                binding?.cameraView?.barcodeFound(false)
            }
            is Either.Right -> {
                binding?.cameraView?.barcodeFound(true)
            }
        }
        restartPreviewAfterDelay(BULK_MODE_SCAN_DELAY_MS)
        develytics.stopTrace(getTraceInfo(scanBehavior).key)
        develytics.stopView(CheckInFlowAnalytics.ViewInfo.cameraScanner)
    }

    /**
     * The three camera permission callbacks each run the base behaviour first, then report the
     * matching state to the view model.
     */
    override fun cameraPermissionRequestedAwaitingResponse() {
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

    /**
     * Fills the status panel from the accepted result, flags the barcode as found and resumes
     * after the usual delay.
     */
    override fun onPayAtDoorAccept(result: ScannerBaseProcessor.Result) {
        val localBinding = binding ?: return
        localBinding.scannerStatusPanel.update(
            status = result.status,
            statusMessage = result.infoTitle,
            infoLine1 = result.infoLine1,
            infoLine2 = result.infoLine2,
        )
        localBinding.cameraView.barcodeFound(true)
        restartPreviewAfterDelay(BULK_MODE_SCAN_DELAY_MS)
    }

    /**
     * A delay of 0 resumes the preview at once, because no result is shown after a cancel.
     */
    override fun onPayAtDoorCancel() {
        restartPreviewAfterDelay(0)
    }

    companion object {
        @JvmStatic
        fun screenBuilder(): ScreenBuilder {
            return ScreenBuilder(CheckInCameraFragment::class.java)
        }
    }
}

/**
 * 3000 ms, so each result stays on screen for three seconds before the camera preview resumes.
 */
private const val BULK_MODE_SCAN_DELAY_MS = 3000L
