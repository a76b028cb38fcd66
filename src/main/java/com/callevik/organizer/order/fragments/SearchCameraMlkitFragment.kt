/*
 * Camera scanner screen that searches a scanned barcode within the current organizer event only.
 * Each barcode goes to a new ScannerSearchProcessor with this fragment as the listener. The
 * processor calls back onSearchSucceeded, which replaces the screen with the order details, or
 * onSearchFailed, which shows the invalid-barcode panel. The search menu item opens
 * SearchFragment, and switching scanner mode leads to SearchLaserFragment.
 */
package com.callevik.organizer.order.fragments

import android.view.View
import android.view.animation.DecelerateInterpolator
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.models.order.Order
import com.callevik.organizer.R
import com.callevik.organizer.common.fragments.CameraScannerMlKitBaseFragment
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.order.utilities.ScannerSearchProcessor
import com.callevik.organizer.order.utilities.ScannerSearchProcessor.MyEventsScannerSearchListener
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView.Status
import com.callevik.organizer.scanner.utilities.ScanScope
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder
import kotlin.jvm.JvmStatic

open class SearchCameraMlkitFragment: CameraScannerMlKitBaseFragment(), MyEventsScannerSearchListener {

    /**
     * Returns the builder for SearchLaserFragment, not for the all-events laser variant.
     */
    override suspend fun switchQRScannerScreenBuilder(): ScreenBuilder = SearchLaserFragment.screenBuilder()

    override val titleRes: Int = R.string.my_events_scanner_check_in_title

    override fun onMenuSearchClicked() = SearchFragment.screenBuilder().replace(requireActivity())

    override fun showSearchMenuItem(): Boolean = true

    override val isSyncNotificationVisibleByDefault: Boolean
        get() = false

    override fun onBackPressed() {
        // Logs scan mode as off before the default back handling runs.
        Analytics.logAnalyticsEvent(activity, AnalyticsCategory.ORDERS, AnalyticsAction.SCAN_MODE, "off")
        super.onBackPressed()
    }

    override fun process(barcode: String) {
        // A barcode arriving while the fragment is detached is dropped; otherwise a fresh
        // processor is built for each scan.
        val activity = activity ?: return
        ScannerSearchProcessor(activity, AnalyticsCategory.ORDERS, this).process(barcode)
    }

    override val scanScope: ScanScope
        get() {
            // Read on every access, so the scope follows whichever organizer event is current at
            // that moment.
            val currentOrganizerEvent: OrganizerEvent = OrganizerEventDao.getInstance().getCurrentOrganizerEvent()

            return ScanScope.SingleEvent(currentOrganizerEvent.databasePk)
        }

    override fun onSearchSucceeded(order: Order) {
        ScannerSearchProcessor.replaceWithOrderDetails(requireActivity(), order)
    }

    override fun onSearchFailed() {
        val binding = binding ?: return

        // Same panel logic as the all-events search, but with INVALID_BARCODE and without
        // presetting translationY, so the slide starts from whatever offset the panel already has.
        if (binding.scannerStatusPanel.visibility == View.VISIBLE) {
            binding.scannerStatusPanel.update(Status.INVALID_BARCODE, null, null, null)
        } else {
            binding.scannerStatusPanel.setInitialStatus(Status.INVALID_BARCODE)
            binding.scannerStatusPanel.visibility = View.VISIBLE
            binding.scannerStatusPanel
                .animate()
                .setInterpolator(DecelerateInterpolator())
                .translationY(0F)
        }
    }

    companion object {
        @JvmStatic
        fun screenBuilder(): ScreenBuilder = ScreenBuilder(SearchCameraMlkitFragment::class.java)
    }
}
