/*
 * Lets the user find an order by scanning a code with a hardware laser scanner. Each scan goes to
 * a ScannerSearchProcessor with this fragment as its listener. On success the screen is replaced
 * with the order's details. On failure an invalid-barcode status panel appears, sliding in from
 * below the first time. The injected HandleCameraSwitch supplies the screen used when switching to
 * camera scanning for search.
 */
package com.callevik.organizer.order.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.models.order.Order
import com.callevik.organizer.R
import com.callevik.organizer.databinding.ScannerLaserScannerBaseFragmentBinding
import com.callevik.organizer.order.utilities.ScannerSearchProcessor
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView
import com.callevik.organizer.utility.HandleCameraSwitch
import com.callevik.organizer.utility.ScanType
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
open class SearchLaserFragment : Hilt_SearchLaserFragment(),
    ScannerSearchProcessor.MyEventsScannerSearchListener {

    /**
     * Injected by Hilt and used only to build the camera-switch screen.
     */
    @Inject
    lateinit var handleCameraSwitch: HandleCameraSwitch

    override val titleRes: Int = R.string.my_events_laser_scanner_search_title

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ScannerLaserScannerBaseFragmentBinding {
        return super.createBinding(inflater, container).apply {
            // This search screen hides the sync notice from the base layout.
            scannerSyncedNotification.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        // Records that orders scan mode was turned off before the normal back handling runs.
        Analytics.logAnalyticsEvent(
            activity,
            AnalyticsCategory.ORDERS,
            AnalyticsAction.SCAN_MODE,
            "off"
        )
        super.onBackPressed()
    }

    override fun onLaserScannerScan(code: String): Boolean {
        // A new processor is created for each scan, and the method always reports the scan as
        // handled.
        ScannerSearchProcessor(activity!!, AnalyticsCategory.ORDERS, this).process(code)
        return true
    }

    override fun onSearchSucceeded(order: Order) {
        ScannerSearchProcessor.replaceWithOrderDetails(requireActivity(), order)
    }

    override fun onSearchFailed() {
        val binding = binding ?: return

        // An already visible panel just changes its status in place, so repeated failures do not
        // replay the slide-in.
        if (binding.scannerStatusPanel.visibility == View.VISIBLE) {
            binding.scannerStatusPanel.update(
                ScannerCheckInStatusView.Status.INVALID_BARCODE,
                null,
                null,
                null,
                null
            )
        } else {
            // Slide the status panel in from below
            binding.scannerStatusPanel.setInitialStatus(ScannerCheckInStatusView.Status.INVALID_BARCODE)
            binding.scannerStatusPanel.visibility = View.VISIBLE
            // The panel starts pushed down by its own layout height and animates to 0; for
            // example, a 200px-high panel starts 200px below its resting place.
            binding.scannerStatusPanel.translationY =
                binding.scannerStatusPanel.layoutParams.height.toFloat()
            binding.scannerStatusPanel.animate()
                .setInterpolator(DecelerateInterpolator())
                .translationY(0F)
        }
    }

    override suspend fun switchQRScannerScreenBuilder(): ScreenBuilder {
        // The camera-switch destination is resolved for the SEARCH scan type.
        return handleCameraSwitch(ScanType.SEARCH)
    }

    companion object {
        fun screenBuilder(): ScreenBuilder {
            return ScreenBuilder(SearchLaserFragment::class.java)
        }
    }
}
