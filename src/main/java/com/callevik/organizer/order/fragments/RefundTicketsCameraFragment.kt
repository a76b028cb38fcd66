/*
 * Camera screen that collects attendees for a refund by scanning their barcodes. Each scan is
 * matched against refundableAttendes. A match is stored in refundState.refunds under its
 * attendeeId, and a miss is rejected. Both outcomes log an analytics event, resume the preview
 * after two seconds, update the status panel and call updateUI. The same refundState is passed to
 * the refund options screen, to the laser scanner screen, and back to the caller on back or up.
 */
package com.callevik.organizer.order.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.MediaManager
import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.refund.RefundAttendee
import com.callevik.legacy.models.refund.RefundState
import com.callevik.organizer.R
import com.callevik.organizer.databinding.OrderRefundScannerFragmentBinding
import com.callevik.organizer.order.refund.ui.presentation.view.fragment.RefundOptionsFragment
import com.callevik.organizer.scanner.fragments.CameraBaseCaptureFragment
import com.callevik.organizer.scanner.ui.CameraView
import com.callevik.shared.activities.openApplicationSettings
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.logAnalyticsEvent

class RefundTicketsCameraFragment : CameraBaseCaptureFragment<OrderRefundScannerFragmentBinding>() {

    /**
     * Filled from the "refund_state" key that screenBuilder puts. Reading it before it is set
     * throws UninitializedPropertyAccessException.
     */
    @InstanceState(required = true, value = "refund_state")
    lateinit var refundState: RefundState

    /**
     * The cast exposes the map held by refundState itself, so scans write into refundState and
     * anyone later handed refundState sees the collected refunds.
     */
    val refunds: MutableMap<String, RefundAttendee>
        get() = refundState.refunds as MutableMap<String, RefundAttendee>

    /**
     * Recomputed on each access, so only valid, non-cancelled attendees can ever be matched.
     */
    val refundableAttendes: List<Attendee>
        get() = refundState.attendees.filter { it.isValid && !it.isCancelled }

    override fun onResume() {
        super.onResume()
        // Refreshes the button and the counter, for example after coming back from another screen.
        updateUI()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): OrderRefundScannerFragmentBinding {
        return OrderRefundScannerFragmentBinding.inflate(inflater, container, false)
            .also { binding: OrderRefundScannerFragmentBinding ->

                setToolbar(binding.toolbar)
                setActionBarTitle(R.string.my_events_scan_refund_title)

                binding.cameraView.setupErrorOverlay(
                    R.drawable.ic_camera_48dp,
                    R.string.barcode_scanner_camera_permission_needed,
                    R.string.settings
                )
                binding.cameraView.setOnErrorButtonClickListener {
                    activity?.openApplicationSettings()
                }

                binding.buttonContinue.setOnClickListener {
                    // Hands over the refundState with everything scanned so far.
                    RefundOptionsFragment.screenBuilder(refundState).open(activity)
                }
                logAnalyticsEvent(AnalyticsAction.REFUND_SCAN_SCREEN)
            }
    }

    /**
     * Up and back both return refundState, so the caller receives the collected refunds instead of
     * losing them.
     */
    override fun onUpPressed() {
        goBackWithResult(refundState)
    }

    override fun onBackPressed() {
        goBackWithResult(refundState)
    }

    override fun process(barcode: String) {
        // The first matching attendee wins. A barcode that belongs only to a cancelled attendee
        // finds no match and is rejected.
        refundableAttendes.firstOrNull { it.barcodeString == barcode }
            ?.let { attendee ->
                logAnalyticsEvent(AnalyticsAction.REFUND_SCANNED, "queued")
                barcodeFound(attendee)
            } ?: run {
            logAnalyticsEvent(AnalyticsAction.REFUND_SCANNED, "rejected")
            barcodeMissing()
        }
    }

    private fun barcodeMissing() {
        restartPreviewAfterDelay(BULK_MODE_SCAN_DELAY_MS)
        // A miss passes null to the status panel, in place of an attendee.
        binding?.statusPanel?.update(null)
        updateUI()
    }

    private fun barcodeFound(attendee: Attendee) {
        MediaManager.play(context, R.raw.sound_check)

        // Checked before the write so the panel can flag a rescan. Scanning the same ticket twice
        // gives isRepeatScan true the second time, and refunds.size stays 1 because the entry is
        // replaced.
        val isRepeatScan = refunds.containsKey(attendee.attendeeId)
        // The refund amount is always the attendee's full grossCosts.
        refunds[attendee.attendeeId] = RefundAttendee(attendee, attendee.grossCosts)

        // Scanning resumes after BULK_MODE_SCAN_DELAY_MS (2000 ms), which gives the user time to
        // move to the next ticket.
        restartPreviewAfterDelay(BULK_MODE_SCAN_DELAY_MS)
        binding?.statusPanel?.update(attendee, isRepeatScan)
        updateUI()
    }

    fun updateUI() {
        // Does nothing before the view exists or when binding is null.
        val binding = binding ?: return

        // Continue is hidden until at least one attendee has been queued.
        binding.buttonContinue.visibility = if (refunds.isEmpty()) View.GONE else View.VISIBLE
        binding.statusPanel.setNotificationText(
            if (refunds.isEmpty()) {
                getString(R.string.my_events_scan_refund_subtitle)
            } else {
                // The plural form follows refunds.size. With 3 refunds, the count 3 is formatted
                // and inserted into the matching plural text.
                resources.getQuantityString(
                    R.plurals.my_events_refund_barcode_selected,
                    refunds.size,
                    NumberUtils.formatNumber(refunds.size)
                )
            }
        )
    }

    override suspend fun switchQRScannerScreenBuilder(): ScreenBuilder {
        // The laser screen continues with the same refundState, so queued refunds carry over.
        return RefundTicketsLaserFragment.screenBuilder(refundState)
    }

    override val cameraView: CameraView?
        get() = binding?.cameraView

    override val cameraInitializingView: FrameLayout?
        get() = binding?.cameraInitializingView

    /**
     * Here the sync notification lives inside the status panel, not directly in the layout.
     */
    override val syncNotificationView: View?
        get() = binding?.statusPanel?.getScannerSyncedNotification()

    override val torchView: ImageView?
        get() = binding?.cameraView?.torch

    override fun isSyncNotificationVisibleByDefault(): Boolean {
        return true
    }

    override fun showSearchMenuItem(): Boolean {
        return false
    }

    companion object {
        private const val BULK_MODE_SCAN_DELAY_MS = 2000L

        fun screenBuilder(refundState: RefundState): ScreenBuilder {
            return ScreenBuilder(RefundTicketsCameraFragment::class.java)
                .setAnalyticsCategory(AnalyticsCategory.ORDERS)
                .putExtra("refund_state", refundState)
        }
    }
}
