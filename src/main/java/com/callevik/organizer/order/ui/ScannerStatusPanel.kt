/*
 * ScannerStatusPanel inflates a status layout into itself and reports the result of a barcode scan
 * in a panel that slides in from above. A found attendee gets a title containing their barcode and
 * a label that says whether the attendee was added or was already in the list; a null attendee
 * gets a not-found title and an error view. A separate synced notification TextView can have its
 * text and visibility read or set directly. Each update first hides any panel already on screen
 * and then shows the new content.
 */
package com.callevik.organizer.order.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.callevik.legacy.models.attendee.Attendee
import com.callevik.organizer.R
import com.callevik.organizer.databinding.OrderRefundScannerStatusPanelBinding

class ScannerStatusPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout to this FrameLayout, so the panel's content
     * becomes its child.
     */
    private val binding: OrderRefundScannerStatusPanelBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.order_refund_scanner_status_panel,
        this,
        true,
    )

    fun getScannerSyncedNotification(): TextView = binding.scannerSyncedNotification

    fun getStatus(): LinearLayout = binding.status

    fun getNotificationText(): String = binding.scannerSyncedNotification.text.toString()

    fun setNotificationText(value: String) {
        binding.scannerSyncedNotification.text = value
    }

    fun getNotificationVisible(): Boolean = binding.scannerSyncedNotification.visibility == View.VISIBLE

    /**
     * Hidden uses GONE, so the notification takes no space in the layout.
     */
    fun setNotificationVisible(value: Boolean) {
        binding.scannerSyncedNotification.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * A non-null attendee means the scanned barcode matched; alreadyInList only affects the label
     * text in that case.
     */
    fun update(attendee: Attendee?, alreadyInList: Boolean = false) {
        // The label and the added view appear together for a found attendee, and the error view
        // appears only when the attendee is null.
        val runnable = Runnable {
            binding.statusLabel.visibility = if (attendee != null) View.VISIBLE else View.GONE
            binding.statusErrorView.visibility = if (attendee == null) View.VISIBLE else View.GONE
            binding.statusAddedView.visibility = if (attendee == null) View.GONE else View.VISIBLE

            if (attendee != null) {
                binding.statusTitle.text = context.getString(
                    R.string.my_events_refund_barcode,
                    attendee.barcodeString,
                )

                binding.statusLabel.text = if (alreadyInList) {
                    context.getString(R.string.my_events_scan_refund_barcode_exist)
                } else {
                    context.getString(R.string.my_events_scan_refund_barcode_added)
                }
            } else {
                binding.statusTitle.text = context.getString(R.string.my_events_scan_refund_barcode_not_found)
            }

            // The panel is moved up by its own height and then eased back to 0 over 300 ms; with a
            // height of 120 px it travels from -120 to 0.
            binding.status.alpha = 1f
            binding.status.translationY = -binding.status.height.toFloat()
            binding.status.animate()
                .setInterpolator(DecelerateInterpolator())
                .setDuration(300)
                .translationY(0f)
        }

        // A panel that is already showing first slides up out of view, and its content is swapped
        // only when that animation ends.
        if (binding.status.visibility == View.VISIBLE) {
            binding.status.animate()
                .setInterpolator(DecelerateInterpolator())
                .setDuration(300)
                .translationY(-binding.status.height.toFloat())
                .withEndAction(runnable)
        } else {
            // On first show the panel is visible but transparent, and the work is posted so it
            // runs after the new view can be laid out and report a height.
            binding.status.visibility = View.VISIBLE
            binding.status.alpha = 0f
            binding.root.post(runnable)
        }
    }
}
