/*
 * Shows the live progress of a bulk ticket print job run by BulkPrintingService. The fragment
 * binds to the service while it is started and redraws whenever the service calls its listener.
 * render() reads the printed count, total and status from the binder and refreshes the subtitle on
 * every call, but it rebuilds the header, error text and button set only when the status differs
 * from the last one drawn. When there is no binder, the screen falls back to the completed layout.
 * Buttons forward pause, resume, retry and cancel to the binder, and leaving while bound first
 * asks for a yes/no confirmation that cancels the job.
 */
package com.callevik.organizer.printing.fragments

import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.MediaManager
import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.legacy.components.ui.IStateLayout
import com.callevik.legacy.components.utilities.animateLayoutChanges
import com.callevik.legacy.network.utilities.transport.LocalizedHostProvider
import com.callevik.organizer.R
import com.callevik.organizer.databinding.PrintingBulkStatusFragmentBinding
import com.callevik.organizer.printing.services.BulkPrintingService
import com.callevik.organizer.printing.services.BulkPrintingService.CurrentStatus
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.CallevikDialogBuilder
import com.callevik.shared.utilities.openUrlInChromeCustomTab
import com.callevik.shared.utilities.ScreenBuilder

class BulkStatusFragment : CommonFragment<PrintingBulkStatusFragmentBinding>() {

    companion object {

        /**
         * Builds a ScreenBuilder that opens this fragment with the given analytics category, which
         * defaults to ORDERS, so Java callers can also pass no argument.
         */
        @JvmStatic // java
        @JvmOverloads
        fun screenBuilder(category: AnalyticsCategory = AnalyticsCategory.ORDERS): ScreenBuilder {
            return ScreenBuilder(BulkStatusFragment::class.java).setAnalyticsCategory(category)
        }
    }

    /**
     * Non-null only while connected; render() treats null as "job finished" and shows the complete
     * layout.
     */
    var serviceBinding: BulkPrintingService.MyBinder? = null
    var dialog: Dialog? = null
    /**
     * Status that was drawn last, so render() can skip rebuilding views when only the counts
     * changed.
     */
    private var lastStatus: CurrentStatus? = null
    /**
     * Latest "printed of total" text, kept so showComplete() can reuse it after the binder is
     * gone.
     */
    var printLabel: String? = null

    override fun onStart() {
        super.onStart()
        // Flags 0 (no BIND_AUTO_CREATE) means the connection only comes up if the service is
        // already running, and otherwise serviceBinding stays null.
        activity!!.bindService(Intent(activity!!, BulkPrintingService::class.java), serviceConnection, 0)
    }

    override fun onStop() {
        super.onStop()
        // Removed before unbinding so the service stops calling render() on a stopped fragment.
        serviceBinding?.removeListener(listener)
        activity!!.unbindService(serviceConnection)
    }

    override fun onResume() {
        super.onResume()
        render()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PrintingBulkStatusFragmentBinding {
        return PrintingBulkStatusFragmentBinding.inflate(inflater, container, false).apply {
            buttonPause.setOnClickListener {
                serviceBinding?.pause()
            }
            buttonResume.setOnClickListener {
                serviceBinding?.resume()
            }
            pausedHeader.setOnClickListener {
                serviceBinding?.resume()
            }
            buttonQuit.setOnClickListener {
                // Pausing first keeps the printer idle while the confirmation dialog is open, and
                // answering no leaves the job paused.
                serviceBinding?.pause()
                goBackAsCancelled()
            }
            buttonClose.setOnClickListener {
                goBack()
            }
            buttonRetryOrder.setOnClickListener {
                serviceBinding?.retryOrder()
            }
            buttonRetryTicket.setOnClickListener {
                serviceBinding?.retryPage()
            }
        }
    }

    override fun onBackPressed() {
        // While bound, back goes through the cancel confirmation instead of leaving directly.
        if (serviceBinding != null) {
            goBackAsCancelled()
        } else {
            super.onBackPressed()
        }
    }

    override fun goBackAsCancelled() {
        val dialog = CallevikDialogBuilder(context!!).run {
            setMessage(R.string.bulk_printing_progress_cancel_dialog)
            setNegativeButton(R.string.no, null)
            // Only "yes" cancels the job and leaves; "no" just dismisses the dialog.
            setPositiveButton(R.string.yes) {
                serviceBinding?.cancel()
                super.goBackAsCancelled()
            }
            create()
        }

        dialog.show()
    }

    val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // Safe cast: a binder of any other type leaves serviceBinding null, so render() shows
            // the complete layout.
            serviceBinding = service as? BulkPrintingService.MyBinder
            serviceBinding?.addListener(listener)
            render()
        }

        override fun onServiceDisconnected(name: ComponentName) {
            serviceBinding?.removeListener(listener)
            serviceBinding = null
            // With the binder cleared, render() takes the no-binder branch and shows the complete
            // layout.
            render()
        }
    }

    /**
     * Held in a field so the same instance is passed to both addListener and removeListener.
     */
    val listener: () -> Unit = {
        render()
    }

    fun render() {
        // Returns early when the view is not created yet or the fragment is detached.
        val binding = binding ?: return
        val context = context ?: return

        val binder = serviceBinding
        binder?.also {
            val currentStatus = it.currentStatus()
            val printCount = it.ticketPrintCount
            val total = it.ticketCount
            // For example, printCount 3 and total 10 put the formatted "3" and "10" into the
            // progress string.
            printLabel = context.getString(R.string.bulk_printing_progress_label, NumberUtils.formatNumber(printCount), NumberUtils.formatNumber(total))
            binding.stateLayout.setSubTitle(printLabel)

            // Returns from render() entirely, so a count-only update refreshes the subtitle but
            // leaves the headers and buttons as they are.
            if (currentStatus == lastStatus) {
                return
            }

            when (currentStatus) {
                CurrentStatus.FETCHING_DATA, CurrentStatus.PRINTING -> {
                    binding.stateLayout.showSavingState(R.drawable.ic_printer_48dp, null, printLabel)
                    binding.pausedHeader.visibility = View.GONE
                    binding.errorHeader.visibility = View.GONE
                    // Called before the visibility changes below so that the button swap is
                    // animated.
                    binding.buttons.animateLayoutChanges(150L)
                    binding.layoutPause.visibility = View.VISIBLE
                    binding.buttonQuit.visibility = View.VISIBLE
                    binding.buttonRetryOrder.visibility = View.GONE
                    binding.buttonRetryTicket.visibility = View.GONE
                    binding.buttonClose.visibility = View.GONE
                    binding.buttonResume.visibility = View.GONE
                    hideHeader()
                }
                CurrentStatus.COMPLETED -> {
                    showComplete()
                }
                CurrentStatus.PAUSED -> {
                    binding.stateLayout.showEmptyState(R.drawable.ic_printer_48dp, printLabel)
                    binding.layoutPause.visibility = View.GONE
                    binding.errorHeader.visibility = View.GONE
                    binding.pausedHeader.visibility = View.VISIBLE
                    showHeader(ContextCompat.getColor(context, R.color.ui_100))
                    binding.buttons.animateLayoutChanges(150L)
                    binding.buttonClose.visibility = View.GONE
                    binding.buttonRetryOrder.visibility = View.GONE
                    binding.buttonRetryTicket.visibility = View.GONE
                    binding.buttonQuit.visibility = View.VISIBLE
                    binding.buttonResume.visibility = View.VISIBLE
                }
                CurrentStatus.CONN_ERROR -> {
                    MediaManager.play(context, R.raw.sound_fail)
                    Analytics.logAnalyticsEvent(context, analyticsCategory, AnalyticsAction.PRINT_ERROR, "connection lost")
                    // The same value drives both the delayed retry and the seconds shown in the
                    // error text, so the message matches the wait.
                    val secondsDelay = 30
                    // Retry automatically if the connection is still down after the delay
                    binding.root.postDelayed({
                        // Reads serviceBinding when the callback fires, not when it was posted,
                        // and retries only if the fragment is still bound and the status is still
                        // CONN_ERROR. With 30 this waits 30 × 1000 = 30000 ms, and each new entry
                        // into CONN_ERROR posts one more callback.
                        serviceBinding?.also { binder ->
                            if (binder.currentStatus() == CurrentStatus.CONN_ERROR) {
                                binder.retryPage()
                            }
                        }
                    }, secondsDelay * DateUtils.SECOND_IN_MILLIS)
                    binding.stateLayout.showErrorState(R.drawable.ic_printer_48dp, printLabel, null)
                    binding.buttonTrouble.setOnClickListener { context.openUrlInChromeCustomTab(LocalizedHostProvider.bocaPrinterTroubleshootUrl, false) }
                    binding.layoutPause.visibility = View.GONE
                    binding.pausedHeader.visibility = View.GONE
                    binding.errorHeader.visibility = View.VISIBLE
                    binding.errorText.text = resources.getString(R.string.bulk_printing_progress_network_error, NumberUtils.formatNumber(secondsDelay))
                    showHeader(ContextCompat.getColor(context, R.color.scanner_info_fail))
                    binding.buttons.animateLayoutChanges(150L)
                    binding.buttonClose.visibility = View.GONE
                    binding.buttonResume.visibility = View.GONE
                    binding.buttonRetryOrder.visibility = View.VISIBLE
                    binding.buttonRetryTicket.visibility = View.VISIBLE
                    binding.buttonQuit.visibility = View.VISIBLE
                }
                CurrentStatus.PRINT_ERROR_OFFLINE, CurrentStatus.PRINT_ERROR_OTHER -> {
                    MediaManager.play(context, R.raw.sound_fail)
                    Analytics.logAnalyticsEvent(context, analyticsCategory, AnalyticsAction.PRINT_FAILURE)
                    binding.stateLayout.showErrorState(R.drawable.ic_printer_48dp, printLabel, null)
                    binding.layoutPause.visibility = View.GONE
                    binding.pausedHeader.visibility = View.GONE
                    binding.errorHeader.visibility = View.VISIBLE
                    // Both print errors share one layout; only the message differs.
                    if (currentStatus == CurrentStatus.PRINT_ERROR_OFFLINE) {
                        binding.errorText.setText(R.string.bulk_printing_progress_printer_error)
                    } else {
                        binding.errorText.setText(R.string.bulk_printing_progress_printing_error)
                    }
                    showHeader(ContextCompat.getColor(context, R.color.scanner_info_fail))
                    binding.buttons.animateLayoutChanges(150L)
                    binding.buttonClose.visibility = View.GONE
                    binding.buttonResume.visibility = View.GONE
                    binding.buttonRetryOrder.visibility = View.VISIBLE
                    binding.buttonRetryTicket.visibility = View.VISIBLE
                    binding.buttonQuit.visibility = View.VISIBLE
                }
                else -> {}
            }
            // Recorded after the when, so statuses handled by the empty branch also count as
            // drawn.
            lastStatus = currentStatus
        } ?: run {
            // No binder, because the fragment is not connected or the service is gone, is shown as
            // a finished job.
            showComplete()
        }
    }

    private fun showComplete() {
        val binding = binding ?: return
        // This guard makes repeated calls a no-op once the complete layout is shown, which matters
        // because every render() with no binder lands here.
        if (binding.stateLayout.state == IStateLayout.State.COMPLETE) {
            return
        }

        binding.stateLayout.showComplete(null, printLabel, null)
        binding.layoutPause.visibility = View.GONE
        binding.errorHeader.visibility = View.GONE
        binding.pausedHeader.visibility = View.GONE
        binding.buttons.animateLayoutChanges(150L)
        binding.buttonResume.visibility = View.GONE
        binding.buttonQuit.visibility = View.GONE
        binding.buttonRetryOrder.visibility = View.GONE
        binding.buttonRetryTicket.visibility = View.GONE
        binding.buttonClose.visibility = View.VISIBLE

        hideHeader()
    }

    /**
     * Slides the header down from above its own height. The slide starts in a posted block so the
     * height is measured after layout, and the header starts shifted up by that height before
     * animating to 0.
     */
    private fun showHeader(@ColorInt color: Int) {
        binding?.header?.also { header: View ->
            header.setBackgroundColor(color)
            // INVISIBLE rather than GONE keeps the header in the layout pass, so its height is
            // non-zero when the posted block runs.
            header.visibility = View.INVISIBLE
            header.post {
                header.translationY = -header.height.toFloat()
                header.visibility = View.VISIBLE
                header.animate().interpolator = DecelerateInterpolator()
                header.animate().translationY(0f).withEndAction {
                    // Pins the final offset to exactly 0 once the animation ends.
                    header.translationY = 0f
                }.start()
            }
        }
    }

    /**
     * Slides the header up by its height and then sets it to GONE. If the header was never laid
     * out, its height is 0, so it simply becomes gone.
     */
    private fun hideHeader() {
        binding?.header?.also { header: View ->
            header.animate().interpolator = DecelerateInterpolator()
            header.animate().translationY(-header.height.toFloat()).withEndAction {
                header.visibility = View.GONE
            }.start();
        }
    }
}
