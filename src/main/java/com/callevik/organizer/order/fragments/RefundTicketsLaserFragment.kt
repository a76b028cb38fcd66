/*
 * Lets an organizer pick tickets for a refund by scanning their barcodes with a laser scanner.
 * Each scan arrives in onScan, which looks for the barcode among the valid, uncancelled attendees
 * of the shared RefundState. A match is added to that state's refunds map, keyed by attendee id. A
 * miss only resets the status panel. Every scan ends in updateUI, which shows the Continue button
 * and a count once the map is not empty. Continue passes the same RefundState on to the refund
 * options screen, and back or up returns it to the caller.
 */
package com.callevik.organizer.order.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.MediaManager
import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.refund.RefundAttendee
import com.callevik.legacy.models.refund.RefundState
import com.callevik.organizer.R
import com.callevik.organizer.application.activities.OrganizerActivity
import com.callevik.organizer.application.fragments.NfcScanProcessor
import com.callevik.organizer.databinding.OrderRefundLaserScannerFragmentBinding
import com.callevik.organizer.order.refund.ui.presentation.view.fragment.RefundOptionsFragment
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.logAnalyticsEvent

/**
 * Order barcode scanner with scanning optimized for laser scanner
 */
class RefundTicketsLaserFragment : CommonFragment<OrderRefundLaserScannerFragmentBinding>(),
    NfcScanProcessor {

    /**
     * Restored from the "refund_state" extra that screenBuilder puts. The refunds property casts
     * its map to mutable, so scans write straight into this shared state.
     */
    @InstanceState(required = true, value = "refund_state")
    lateinit var refundState: RefundState

    /** Selected refunds keyed by attendee id */
    @Suppress("UNCHECKED_CAST")
    val refunds: MutableMap<String, RefundAttendee>
        get() = refundState.refunds as MutableMap<String, RefundAttendee>

    /** List of attendees that can be refunded (valid and not cancelled) */
    val refundableAttendes: List<Attendee>
        get() = refundState.attendees.filter { it.isValid && !it.isCancelled }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OrderRefundLaserScannerFragmentBinding =
        OrderRefundLaserScannerFragmentBinding.inflate(inflater, container, false).apply {
            setToolbar(toolbar)
            setActionBarTitle(R.string.my_events_scan_refund_title)
            buttonContinue.setOnClickListener {
                // The same state object is passed on, so the options screen sees the selections
                // made here.
                RefundOptionsFragment.screenBuilder(refundState).open(context)
            }
            statusPanel.setNotificationVisible(true)
        }

    override fun onResume() {
        super.onResume()
        // Refreshing on resume makes the button and count reflect refunds already held in the
        // state.
        updateUI()

        (activity as? OrganizerActivity)
            ?.laserScannerManager
            ?.let {
                // The laser view is set up only when the host is OrganizerActivity and it has a
                // scanner manager.
                binding?.laserView?.init(it)
            }
    }

    /** Processes barcode events received from the system scanner */
    override fun onScan(number: String): Boolean {
        binding?.laserView?.showIdleUI()
        // Matching uses exact string equality. If two refundable attendees share a barcode, the
        // first one wins.
        refundableAttendes.firstOrNull { attendee -> attendee.barcodeString == number }
            ?.let { attendee ->
                logAnalyticsEvent(AnalyticsAction.REFUND_SCANNED, "queued")
                barcodeFound(attendee)
            } ?: run {
            logAnalyticsEvent(AnalyticsAction.REFUND_SCANNED, "rejected")
            barcodeMissing()
        }
        // Returns true for both matches and misses, so every scan is reported as handled.
        return true
    }

    /** Updates the UI in response to the missing barcode */
    private fun barcodeMissing() {
        binding?.statusPanel?.update(null)
        updateUI()
    }

    /** Updates the UI in response to a found barcode */
    private fun barcodeFound(attendee: Attendee) {
        MediaManager.play(context, R.raw.sound_check)
        // The check must come before the put, because the put makes the key present. A rescan
        // replaces the entry with a fresh gross cost, and the panel is told it was already listed.
        val ticketWasAlreadyInRefundList = refunds.containsKey(attendee.attendeeId)
        refunds[attendee.attendeeId] = RefundAttendee(attendee, attendee.grossCosts)
        binding?.statusPanel?.update(attendee, ticketWasAlreadyInRefundList)
        updateUI()
    }

    /** Updates the Continue button and the status panel text */
    fun updateUI() {
        binding?.run {
            // Example: after scanning two different tickets the size is 2, so the button shows and
            // the plural text is formatted with 2. Rescanning either ticket leaves the count at 2.
            buttonContinue.visibility = if (refunds.isEmpty()) View.GONE else View.VISIBLE
            statusPanel.setNotificationText(if (refunds.isEmpty()) {
                resources.getString(R.string.my_events_scan_refund_subtitle)
            } else {
                resources.getQuantityString(
                    R.plurals.my_events_refund_barcode_selected,
                    refunds.size, NumberUtils.formatNumber(refunds.size)
                )
            })
        }
    }

    override fun onUpPressed() {
        // Up returns the state without logging the scan-mode "off" event that back logs.
        goBackWithResult(refundState)
    }

    override fun onBackPressed() {
        Analytics.logAnalyticsEvent(activity, AnalyticsCategory.ORDERS, AnalyticsAction.SCAN_MODE, "off")
        goBackWithResult(refundState)
    }

    companion object {
        /**
         * The extra key must match the InstanceState key on refundState, or the required state
         * cannot be restored.
         */
        fun screenBuilder(refundState: RefundState) = ScreenBuilder(RefundTicketsLaserFragment::class.java)
            .setAnalyticsCategory(AnalyticsCategory.ORDERS)
            .putExtra("refund_state", refundState)
    }
}
