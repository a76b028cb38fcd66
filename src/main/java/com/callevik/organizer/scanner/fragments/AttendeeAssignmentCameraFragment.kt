/*
 * Camera scanner screen that assigns a scanned barcode to an attendee. onCreate builds a
 * ScannerAttendeeAssignmentProcessor from the activity, saved state and arguments, and registers
 * this fragment as its listener. process hands each barcode to the processor, and the processor
 * reports back through onResult, which shows success or failure on the status panel. The
 * processor's state is saved along with the fragment's. If the processor cannot be built, the
 * screen logs the error and goes back.
 */
package com.callevik.organizer.scanner.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.callevik.android.analytics.Develytics
import com.callevik.legacy.common.logs.ELog
import com.callevik.organizer.R
import com.callevik.organizer.checkin.analytics.CheckInFlowAnalytics
import com.callevik.organizer.databinding.CommonCameraScannerBaseFragmentBinding
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView
import com.callevik.organizer.scanner.utilities.ScannerAttendeeAssignmentProcessor
import com.callevik.organizer.scanner.utilities.ScannerProcessorException
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class AttendeeAssignmentCameraFragment :
    Hilt_AttendeeAssignmentCameraFragment(),
    ScannerAttendeeAssignmentProcessor.MyEventsScannerAssignmentListener {

    companion object {
        @JvmStatic
        fun screenBuilder(): ScreenBuilder {
            return ScreenBuilder(AttendeeAssignmentCameraFragment::class.java)
        }
    }

    @Inject
    lateinit var develytics: Develytics
    /**
     * Stays unset when newInstance throws, which is why createBinding and onSaveInstanceState
     * check isInitialized before using it.
     */
    private lateinit var scanProcessor: ScannerAttendeeAssignmentProcessor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // savedInstanceState carries whatever saveState wrote in onSaveInstanceState, so the
            // processor gets its earlier state back when the fragment is recreated; activity!!
            // requires the fragment to be attached at this point.
            this.scanProcessor = ScannerAttendeeAssignmentProcessor.newInstance(
                activity!!,
                savedInstanceState,
                arguments,
                mAnalyticsCategory,
                this
            )
        } catch (e: ScannerProcessorException) {
            ELog.e(e.message ?: "", e)
            // A null exception message is logged as an empty string, and the screen is then left.
            goBack()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CommonCameraScannerBaseFragmentBinding {
        val binding = super.createBinding(inflater, container)

        // Overriding colors
        binding.cameraView.run {
            // The three guide colors are the background colors of the assign-scan, assign-success
            // and already-assigned statuses, so the viewfinder matches the status panel.
            viewfinder.setGuideColors(
                ContextCompat.getColor(binding.root.context, ScannerCheckInStatusView.Status.ASSIGN_SECONDARY_SCAN.bgColorRes),
                ContextCompat.getColor(binding.root.context, ScannerCheckInStatusView.Status.ASSIGN_SECONDARY_SUCCESS.bgColorRes),
                ContextCompat.getColor(binding.root.context, ScannerCheckInStatusView.Status.ASSIGN_SECONDARY_ALREADY_ASSIGNED.bgColorRes)
            )
        }

        // Needs scanProcessor, which onCreate sets before the binding is created unless building it failed.
        if (::scanProcessor.isInitialized) {
            scanProcessor.initScannerStatusPanel(binding.scannerStatusPanel)
        }
        return binding
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        if (::scanProcessor.isInitialized) {
            scanProcessor.saveState(outState)
        }
    }

    override fun process(barcode: String) {
        // The view and trace opened here are closed at the end of onResult.
        develytics.startView(CheckInFlowAnalytics.ViewInfo.cameraAssign)
        develytics.startTrace(CheckInFlowAnalytics.Traces.cameraAssign)
        scanProcessor.process(barcode)
    }

    override fun onResult(result: ScannerAttendeeAssignmentProcessor.Result) {
        // If the view or context is already gone, this returns early, and the stopTrace and
        // stopView calls below are skipped too.
        val binding = binding ?: return
        val context = context ?: return

        // These three statuses share the success path; every other status is treated as a failure.
        when (result.status) {
            ScannerCheckInStatusView.Status.ASSIGN_SECONDARY_SUCCESS,
            ScannerCheckInStatusView.Status.CHECK_IN_SUCCESS,
            ScannerCheckInStatusView.Status.VALIDATE_SUCCESS -> {
                binding.cameraView.barcodeFound(true)
                // The success path requires the processor to hold an attendee, because of the !!;
                // dismissing the panel leaves the screen.
                ScannerAttendeeAssignmentProcessor.showSuccess(
                    context,
                    binding.scannerStatusPanel,
                    scanProcessor.attendee!!,
                    result
                ) { goBack() }
            }
            else -> {
                binding.cameraView.barcodeFound(false)
                ScannerAttendeeAssignmentProcessor.showFailure(
                    context,
                    binding.scannerStatusPanel,
                    result
                ) {
                    // On dismissal the panel goes back to the scan state and the preview restarts
                    // with no delay, ready for the next barcode.
                    scanProcessor.resetToScanState(binding.scannerStatusPanel)
                    restartPreviewAfterDelay(0L)
                }
            }
        }

        develytics.stopTrace(CheckInFlowAnalytics.Traces.cameraAssign.key)
        develytics.stopView(CheckInFlowAnalytics.ViewInfo.cameraAssign)
    }

    override fun showSearchMenuItem(): Boolean {
        // This screen hides the base class's search menu item.
        return false
    }

    override suspend fun switchQRScannerScreenBuilder(): ScreenBuilder {
        // The laser scanner screen receives the same arguments, so it continues the same
        // assignment.
        return AttendeeAssignmentLaserFragment.screenBuilder()
            .putAllExtras(arguments)
    }

    @StringRes
    override fun getTitleRes(): Int {
        return R.string.my_events_order_details_assign_unassigned
    }
}
