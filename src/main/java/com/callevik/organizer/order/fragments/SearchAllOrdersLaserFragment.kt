/*
 * Handles laser-scanner barcodes by searching orders across all events of the current
 * organization, then hands a single match to the event tool so it can switch events and open the
 * order details. The loadingDialog field doubles as an in-flight flag. showLoadingDialog sets it,
 * hideLoadingDialog clears it, and searchOrder returns at once while it is non-null. An empty
 * result or a ConnectionException logs a failure scan and shows the global invalid-barcode panel.
 * A match logs a success scan and goes to showOrderDetails, while the single-order callback
 * onSearchSucceeded is unsupported here and throws.
 */
package com.callevik.organizer.order.fragments

import android.app.Dialog
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.annotation.StringRes
import com.callevik.auth.Authentication
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.models.order.OrderWithEvent
import com.callevik.legacy.network.utilities.networking.executeSuspending
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.network.utilities.transport.PaginatedList
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.database.CurrentOrganizerEventTools
import com.callevik.organizer.order.utilities.ScannerSearchProcessor.MyEventsScannerSearchListener
import com.callevik.organizer.organization.database.OrganizationDao
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView.Status
import com.callevik.organizer.utility.ScanType
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.DialogUtils
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job

@AndroidEntryPoint
class SearchAllOrdersLaserFragment : SearchLaserFragment(), MyEventsScannerSearchListener {
    @Inject
    protected lateinit var authentication: Authentication

    @Inject
    protected lateinit var currentOrganizerEventTools: CurrentOrganizerEventTools

    /**
     * Non-null while a spinner is shown; searchOrder reads that as a request in flight, so every
     * exit path must clear it through hideLoadingDialog or later scans are ignored.
     */
    var loadingDialog: Dialog? = null

    /**
     * Starts the search without awaiting its Job and reports the scan as handled by returning
     * true.
     */
    override fun onLaserScannerScan(code: String): Boolean {
        searchOrder(code)
        return true
    }

    override suspend fun switchQRScannerScreenBuilder(): ScreenBuilder = handleCameraSwitch(ScanType.SEARCH_All)

    /**
     * Always throws, because results on this screen reach the user through showOrderDetails rather
     * than this listener callback.
     */
    override fun onSearchSucceeded(order: Order) {
        throw AssertionError("Search on all events does not implements onSearchSucceeded")
    }

    /**
     * Post a search for barcodes to the API and display an order involved with barcode in case of
     * success.
     *
     * @param code The scanned barcode.
     */
    fun searchOrder(code: String): Job = launch {
        // Check we do not already call API before launch a new call
        if (loadingDialog != null) {
            return@launch
        }

        showLoadingDialog(com.callevik.organizer.R.string.searching)

        // The context!! throws if the fragment is detached by the time the coroutine runs.
        val organizationId: String = OrganizationDao.getCurrentNonNullOrganizationId(context!!)

        try {
            val orderList: PaginatedList<OrderWithEvent> =
                OrganizerComponent.getComponent().ordersService.searchOrdersByBarcodeInAllEvents(
                    organizationId,
                    code
                ).executeSuspending()

            // Hidden before the result is inspected, which releases the in-flight guard for the
            // next scan even though showOrderDetails may put up its own spinner.
            hideLoadingDialog()

            var orderWithEvent: OrderWithEvent? = null
            // Only the first entry of the page is used; with two matches the first one still
            // opens, after the error log below records the extra result.
            if (orderList.content.isNotEmpty()) {
                orderWithEvent = orderList.content[0]
            }

            if (orderList.content.size > 1) {
                ELog.e(
                    "We got more than one order results for a order search by barcodes",
                    Exception()
                )
            }

            if (orderWithEvent == null) {
                Analytics.logAnalyticsEvent(activity, analyticsCategory, AnalyticsAction.SCAN, "failure")
                onSearchFailed()
                return@launch
            }

            Analytics.logAnalyticsEvent(activity, analyticsCategory, AnalyticsAction.SCAN, "success")

            showOrderDetails(orderWithEvent.order, orderWithEvent.event)
        } catch (e: ConnectionException) {
            // Clearing the dialog here lets scanning resume after a network error.
            hideLoadingDialog()
            Analytics.logAnalyticsEvent(activity, analyticsCategory, AnalyticsAction.SCAN, "failure")
            onSearchFailed()
        }
    }

    fun showOrderDetails(order: Order, event: Event?) {
        val context = context ?: return
        if (binding == null) {
            return
        }

        // An order whose event or eventId is null is not shown. The two lambdas let the event tool
        // show and hide this fragment's spinner while it switches events.
        if (event?.eventId != null) {
            currentOrganizerEventTools.switchEventAndShowOrderDetails(
                this,
                context,
                authentication,
                order,
                event,
                { showLoadingDialog(com.callevik.organizer.R.string.loading_please_wait) },
                { hideLoadingDialog() }
            )
        }
    }

    fun showLoadingDialog(@StringRes messageId: Int) {
        val context = context ?: return

        // Any earlier dialog is cancelled first, so only one spinner exists and the field always
        // points at the visible one.
        loadingDialog?.cancel()
        loadingDialog = null

        val dialog: Dialog = DialogUtils.makeSpinnerDialog(context, messageId)
        // Not cancelable, so the spinner stays on screen until hideLoadingDialog removes it.
        dialog.setCancelable(false)
        dialog.show()

        loadingDialog = dialog
    }

    fun hideLoadingDialog() {
        loadingDialog?.cancel()
        loadingDialog = null
    }

    override fun onSearchFailed() {
        val binding = binding ?: return

        // If the panel is already visible, only its status changes. Otherwise it is placed one
        // layout height below its resting spot and slid up to zero translation.
        if (binding.scannerStatusPanel.visibility == View.VISIBLE) {
            binding.scannerStatusPanel.update(Status.INVALID_BARCODE_GLOBAL, null, null, null)
        } else {
            binding.scannerStatusPanel.setInitialStatus(Status.INVALID_BARCODE_GLOBAL)
            binding.scannerStatusPanel.visibility = View.VISIBLE
            binding.scannerStatusPanel.translationY = binding.scannerStatusPanel.layoutParams.height.toFloat()
            binding.scannerStatusPanel
                .animate()
                .setInterpolator(DecelerateInterpolator())
                .translationY(0F)
        }
    }

    companion object {
        fun screenBuilder(): ScreenBuilder {
            return ScreenBuilder(SearchAllOrdersLaserFragment::class.java)
                .setAnalyticsCategory(AnalyticsCategory.ORDERS)
        }
    }
}
