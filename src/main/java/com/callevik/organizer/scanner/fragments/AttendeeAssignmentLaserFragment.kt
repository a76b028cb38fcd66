package com.callevik.organizer.scanner.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.callevik.android.analytics.Develytics
import com.callevik.legacy.common.logs.ELog
import com.callevik.organizer.R
import com.callevik.organizer.checkin.analytics.CheckInFlowAnalytics.Traces
import com.callevik.organizer.checkin.analytics.CheckInFlowAnalytics.ViewInfo
import com.callevik.organizer.databinding.ScannerLaserScannerBaseFragmentBinding
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView
import com.callevik.organizer.scanner.utilities.ScannerAttendeeAssignmentProcessor
import com.callevik.organizer.scanner.utilities.ScannerProcessorException
import com.callevik.organizer.utility.HandleCameraSwitch
import com.callevik.organizer.utility.ScanType
import com.callevik.shared.utilities.ScreenBuilder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Laser scanner used to assign a secondary code to an attendee; it takes the same arguments as the
 * camera variants and reports through the same assignment processor.
 */
@AndroidEntryPoint
class AttendeeAssignmentLaserFragment :
    Hilt_AttendeeAssignmentLaserFragment(),
    ScannerAttendeeAssignmentProcessor.MyEventsScannerAssignmentListener {

    @Inject
    lateinit var develytics: Develytics

    @Inject
    lateinit var handleCameraSwitch: HandleCameraSwitch

    private lateinit var scanProcessor: ScannerAttendeeAssignmentProcessor

    override val titleRes: Int = R.string.my_events_order_details_assign_unassigned

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // If the processor can't be built, the screen is closed and scanProcessor stays unset.
            scanProcessor = ScannerAttendeeAssignmentProcessor.newInstance(
                requireActivity(),
                savedInstanceState,
                arguments,
                mAnalyticsCategory,
                this
            )
        } catch (e: ScannerProcessorException) {
            ELog.e(e.message ?: "", e)
            goBack()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ScannerLaserScannerBaseFragmentBinding {
        // Assignment does not check anyone in, so the synced notification is hidden.
        return super.createBinding(inflater, container).apply {
            scannerSyncedNotification.visibility = View.GONE
            if (::scanProcessor.isInitialized) scanProcessor.initScannerStatusPanel(scannerStatusPanel)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::scanProcessor.isInitialized) scanProcessor.saveState(outState)
    }

    /**
     * A view and a trace start for every scan; onResult stops them once the result is shown. Every
     * laser scan counts as handled.
     */
    override fun onLaserScannerScan(code: String): Boolean {
        develytics.startView(ViewInfo.laserAssign)
        develytics.startTrace(Traces.laserAssign)
        scanProcessor.process(code)
        return true
    }

    override fun onResult(result: ScannerAttendeeAssignmentProcessor.Result) {
        // A result that arrives after the view or host is gone is dropped.
        val binding = binding ?: return
        val context = context ?: return

        when (result.status) {
            ScannerCheckInStatusView.Status.ASSIGN_SECONDARY_SUCCESS,
            ScannerCheckInStatusView.Status.CHECK_IN_SUCCESS,
            ScannerCheckInStatusView.Status.VALIDATE_SUCCESS -> {
                ScannerAttendeeAssignmentProcessor.showSuccess(
                    context,
                    binding.scannerStatusPanel,
                    scanProcessor.attendee!!,
                    result
                ) { goBack() }
            }
            else -> {
                ScannerAttendeeAssignmentProcessor.showFailure(
                    context,
                    binding.scannerStatusPanel,
                    result
                ) { scanProcessor.resetToScanState(binding.scannerStatusPanel) }
            }
        }

        develytics.stopTrace(Traces.laserAssign.key)
        develytics.stopView(ViewInfo.laserAssign)
    }

    /**
     * Passes the same arguments on so the camera screen assigns to the same target.
     */
    override suspend fun switchQRScannerScreenBuilder(): ScreenBuilder {
        return handleCameraSwitch.invoke(ScanType.ASSIGN)
            .putAllExtras(arguments)
    }

    companion object {
        @JvmStatic
        fun screenBuilder(): ScreenBuilder {
            return ScreenBuilder(AttendeeAssignmentLaserFragment::class.java)
        }
    }
}
