/*
 * Camera scanning screen for assigning an attendee to an event. onCreate reads the event key from
 * the arguments, then creates a ScannerAttendeeAssignmentProcessor with this fragment as its
 * listener. Each scanned barcode goes to the processor, which reports back through onResult;
 * onResult shows success or failure on the status panel. The processor is created only when the
 * key is present and creation succeeds, and the screen goes back otherwise. Later hooks check
 * whether it was initialized. For each barcode, process starts an analytics view and trace, and
 * onResult stops them.
 */
package com.callevik.organizer.scanner.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.callevik.android.analytics.Develytics
import com.callevik.legacy.common.logs.ELog
import com.callevik.organizer.R
import com.callevik.organizer.checkin.analytics.CheckInFlowAnalytics.Traces
import com.callevik.organizer.checkin.analytics.CheckInFlowAnalytics.ViewInfo
import com.callevik.organizer.databinding.CommonCameraMlkitBinding
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusPanel
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView
import com.callevik.organizer.scanner.utilities.ScanScope
import com.callevik.organizer.scanner.utilities.ScannerAttendeeAssignmentProcessor
import com.callevik.organizer.scanner.utilities.ScannerProcessorException
import com.callevik.shared.utilities.ScreenBuilder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class AttendeeAssignmentCameraMlkitFragment :
    Hilt_AttendeeAssignmentCameraMlkitFragment(),
    ScannerAttendeeAssignmentProcessor.MyEventsScannerAssignmentListener {

    /**
     * Injected by Hilt. Used only to time each scan, from process to onResult.
     */
    @Inject
    lateinit var develytics: Develytics

    /**
     * Holds the event key from the arguments, or an empty string when the key is absent.
     */
    private lateinit var eventDbPk: String
    /**
     * Stays unassigned when the key is missing or newInstance throws. createBinding and
     * onSaveInstanceState guard against that with isInitialized.
     */
    private lateinit var scanProcessor: ScannerAttendeeAssignmentProcessor

    override fun onCreate(savedInstanceState: Bundle?) {
        val barcodeKey: String? = arguments?.getString("barcode_event_key")
        if (barcodeKey != null) {
            // eventDbPk is set before super.onCreate, so scanScope can read it during
            // base-class setup.
            eventDbPk = barcodeKey
            super.onCreate(savedInstanceState)
            // Runs after super.onCreate and receives the same savedInstanceState and arguments,
            // plus the base class's analytics category.
            try {
                scanProcessor = ScannerAttendeeAssignmentProcessor.newInstance(
                    activity = requireActivity(),
                    savedInstanceState = savedInstanceState,
                    arguments = arguments,
                    analyticsCategory = mAnalyticsCategory,
                    listener = this
                )
            } catch (processorException: ScannerProcessorException) {
                // Logs an empty message when the exception has none, then leaves the screen with
                // scanProcessor unset.
                ELog.e(processorException.message ?: "", processorException)
                goBack()
            }
        } else {
            // super.onCreate must still run. The base setup reads scanScope, so an empty pk stands
            // in, and the base's event check is skipped because this screen closes anyway.
            eventDbPk = ""
            validateOrganizerEventSelected = false
            super.onCreate(savedInstanceState)
            goBack()
        }
    }

    /**
     * Built fresh on every read from the current eventDbPk. Reading it before eventDbPk is
     * assigned throws UninitializedPropertyAccessException.
     */
    override val scanScope: ScanScope
        get() = ScanScope.SingleEvent(eventDbPk)

    /**
     * Forwards all of this screen's arguments, so the laser screen receives the same
     * barcode_event_key.
     */
    override suspend fun switchQRScannerScreenBuilder(): ScreenBuilder {
        return AttendeeAssignmentLaserFragment.screenBuilder()
            .putAllExtras(arguments)
    }

    /**
     * The cast assumes the inflated panel is a ScannerCheckInStatusPanel; any other type throws
     * ClassCastException. The panel is handed to the processor only if the processor exists.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CommonCameraMlkitBinding {
        return super.createBinding(inflater, container).also {
            if (::scanProcessor.isInitialized) {
                scanProcessor.initScannerStatusPanel(
                    scannerStatusPanel = it.scannerStatusPanel as ScannerCheckInStatusPanel
                )
            }
        }
    }

    override val titleRes: Int = R.string.my_events_order_details_assign_unassigned

    override fun showSearchMenuItem(): Boolean = false

    /**
     * The processor's state is saved only when the processor was created.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::scanProcessor.isInitialized) {
            scanProcessor.saveState(outState)
        }
    }

    /**
     * The view and trace started here are stopped at the end of onResult.
     */
    override fun process(barcode: String) {
        develytics.startView(ViewInfo.cameraAssign)
        develytics.startTrace(Traces.cameraAssign)
        scanProcessor.process(barcode)
    }

    /**
     * If the view or host context is gone, this returns before rendering and before the stop
     * calls.
     */
    override fun onResult(result: ScannerAttendeeAssignmentProcessor.Result) {
        val binding = binding ?: return
        val hostContext = context ?: return
        val statusPanel = binding.scannerStatusPanel as ScannerCheckInStatusPanel
        val status = result.status
        // Any of these statuses counts as a successful assignment; everything else is a failure
        if (status == ScannerCheckInStatusView.Status.ASSIGN_SECONDARY_SUCCESS ||
            status == ScannerCheckInStatusView.Status.CHECK_IN_SUCCESS ||
            status == ScannerCheckInStatusView.Status.VALIDATE_SUCCESS
        ) {
            // attendee!! throws if the processor has not set an attendee. The success callback
            // closes the screen.
            ScannerAttendeeAssignmentProcessor.showSuccess(
                context = hostContext,
                scannerStatusPanel = statusPanel,
                attendee = scanProcessor.attendee!!,
                result = result,
            ) { goBack() }
        } else {
            // The failure callback returns the panel to scanning state instead of leaving the
            // screen.
            ScannerAttendeeAssignmentProcessor.showFailure(
                context = hostContext,
                scannerStatusPanel = statusPanel,
                result = result
            ) { scanProcessor.resetToScanState(statusPanel) }
        }
        develytics.stopTrace(Traces.cameraAssign.key)
        develytics.stopView(ViewInfo.cameraAssign)
    }

    companion object {
        /**
         * Callers must add a barcode_event_key extra; without it, onCreate immediately goes back.
         */
        @JvmStatic
        fun screenBuilder(): ScreenBuilder {
            return ScreenBuilder(
                AttendeeAssignmentCameraMlkitFragment::class.java
            )
        }
    }
}
