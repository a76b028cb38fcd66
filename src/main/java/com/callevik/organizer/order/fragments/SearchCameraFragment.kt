/*
 * Camera barcode scanner for finding an order and opening its details. Each scanned barcode goes
 * to a new ScannerSearchProcessor, with this fragment as its listener. On success the screen is
 * replaced by the order's details. On failure the status panel shows an invalid-barcode state and
 * scanning resumes after a fixed delay. The menu search item opens the text search screen, and
 * leaving the screen with back logs that scan mode was turned off.
 */
package com.callevik.organizer.order.fragments

import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.view.isVisible
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.models.order.Order
import com.callevik.organizer.R
import com.callevik.organizer.common.fragments.CameraScannerBaseFragment
import com.callevik.organizer.order.utilities.ScannerSearchProcessor
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder
import kotlin.jvm.JvmStatic

/**
 * Wait in milliseconds before the camera preview restarts after a failed scan.
 */
private const val BULK_MODE_SCAN_DELAY_MS = 3000L

open class SearchCameraFragment :
    CameraScannerBaseFragment(),
    ScannerSearchProcessor.MyEventsScannerSearchListener {
    companion object {
        @JvmStatic
        fun screenBuilder(): ScreenBuilder = ScreenBuilder(SearchCameraFragment::class.java)
    }

    override suspend fun switchQRScannerScreenBuilder(): ScreenBuilder = SearchLaserFragment.screenBuilder()

    override fun getTitleRes(): Int = R.string.my_events_scanner_check_in_title

    override fun showSearchMenuItem(): Boolean = true

    override fun isSyncNotificationVisibleByDefault(): Boolean = false

    override fun onMenuSearchClicked() {
        SearchFragment.screenBuilder().replace(requireActivity())
    }

    override fun onBackPressed() {
        Analytics.logAnalyticsEvent(
            activity,
            AnalyticsCategory.ORDERS,
            AnalyticsAction.SCAN_MODE,
            "off",
        )

        super.onBackPressed()
    }

    override fun process(barcode: String) {
        // A scan that arrives while the fragment is detached is dropped.
        val activity = activity ?: return

        ScannerSearchProcessor(activity, AnalyticsCategory.ORDERS, this)
            .process(barcode)
    }

    /**
     * Executed when an order search succeeds.
     */
    override fun onSearchSucceeded(order: Order) {
        ScannerSearchProcessor.replaceWithOrderDetails(requireActivity(), order)
    }

    /**
     * Executed when an order search fails.
     */
    override fun onSearchFailed() {
        // If the view has already been destroyed, a late failure callback does nothing.
        val binding = binding ?: return

        // When the panel is already showing, it is updated in place and the 3000 ms wait starts at
        // once. Otherwise the panel first slides up from below, starting at an offset equal to its
        // layout height (a 200 px panel moves from translationY 200 to 0). The wait then starts
        // only when that animation ends.
        if (binding.scannerStatusPanel.isVisible) {
            binding.scannerStatusPanel.update(ScannerCheckInStatusView.Status.INVALID_BARCODE, null, null, null)
            binding.cameraView.barcodeFound(false)
            restartPreviewAfterDelay(BULK_MODE_SCAN_DELAY_MS)
        } else {
            binding.scannerStatusPanel.setInitialStatus(ScannerCheckInStatusView.Status.INVALID_BARCODE)
            binding.scannerStatusPanel.visibility = View.VISIBLE
            binding.scannerStatusPanel.translationY = binding.scannerStatusPanel.layoutParams.height.toFloat()
            binding.scannerStatusPanel.animate()
                .setInterpolator(DecelerateInterpolator())
                .translationY(0f)
                .withEndAction {
                    binding.cameraView.barcodeFound(false)
                    restartPreviewAfterDelay(BULK_MODE_SCAN_DELAY_MS)
                }
        }
    }
}
