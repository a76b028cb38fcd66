package com.callevik.organizer.order.fragments

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.StringRes
import com.callevik.auth.Authentication
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.models.order.OrderWithEvent
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.network.utilities.transport.PaginatedList
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.database.CurrentOrganizerEventTools
import com.callevik.organizer.order.utilities.ScannerSearchProcessor
import com.callevik.organizer.organization.database.OrganizationDao
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.DialogUtils
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job

/**
 * Search all orders of all events managed by the organizer for a given barcode using the MLKit based QR scanner.
 *
 * A scanned barcode is looked up across all events and, when an order is found, its details are shown.
 * See [ScannerSearchProcessor] to understand more about the barcode search processing we use.
 */
@AndroidEntryPoint
class SearchAllOrdersCameraMlkitFragment :
    SearchCameraMlkitFragment(),
    ScannerSearchProcessor.MyEventsScannerSearchListener {
    @Inject
    protected lateinit var authentication: Authentication

    @Inject
    protected lateinit var currentOrganizerEventTools: CurrentOrganizerEventTools

    var loadingDialog: Dialog? = null

    override fun showSearchMenuItem(): Boolean = false

    override suspend fun switchQRScannerScreenBuilder(): ScreenBuilder {
        return SearchAllOrdersLaserFragment.screenBuilder()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Cleared before super.onCreate so the parent reads it during creation; this screen
        // searches every event, so no current event has to be selected first.
        validateOrganizerEventSelected = false
        super.onCreate(savedInstanceState)
    }

    /**
     * Called back when the MLKit barcode scanner found a barcode.
     */
    override fun process(barcode: String) {
        searchOrders(barcode)
    }

    fun searchOrders(barcode: String): Job = launch {
        // loadingDialog doubles as the in-progress flag: it is non-null from here until
        // hideLoadingDialog, so barcodes scanned meanwhile are dropped rather than queued.
        if (loadingDialog != null) {
            // A search is already in progress, we avoid processing the results twice.
            return@launch
        }

        showLoadingDialog(R.string.searching)

        val organizationId = OrganizationDao.getCurrentNonNullOrganizationId(requireContext())

        try {
            // A null call is turned into an exception here; only ConnectionException is caught
            // below, so this one propagates out of the coroutine.
            val call: PaginatedCall<OrderWithEvent> = OrganizerComponent.getComponent().ordersService
                .searchOrdersByBarcodeInAllEvents(organizationId, barcode)
                ?: throw RuntimeException("PaginatedCall<${OrderWithEvent::class.java.simpleName}> is null. Did you to mock it properly?")
            val result: PaginatedList<OrderWithEvent> = suspendingNetworkCall {
                call.execute()
            }
            // The dialog is hidden before the result is read, so the next scan is accepted even
            // while the order details are being opened.
            hideLoadingDialog()

            // Only the first order is used; an empty list yields null and is reported as a failed
            // scan.
            val orderWithEvent = result.content.getOrNull(0)
            if (result.content.size > 1) {
                // We are expecting a maximum one order for one barcode.
                ELog.e("We got more than one order results for a order search by barcodes", Exception())
            }

            if (orderWithEvent == null) {
                Analytics.logAnalyticsEvent(activity, analyticsCategory, AnalyticsAction.SCAN, "failure")
                onSearchFailed()
            } else {
                Analytics.logAnalyticsEvent(activity, analyticsCategory, AnalyticsAction.SCAN, "success")
                showOrderDetails(orderWithEvent.order, orderWithEvent.event)
            }
        } catch (connectionException: ConnectionException) {
            onSearchOrdersError()
        }
    }

    fun onSearchOrdersError() {
        hideLoadingDialog()
        Analytics.logAnalyticsEvent(activity, analyticsCategory, AnalyticsAction.SCAN, "failure")
        onSearchFailed()
    }

    fun showOrderDetails(order: Order, event: Event?) {
        // Both checks guard against the view being gone once the network call returns; in that
        // case nothing is shown.
        val context = context ?: return
        binding ?: return

        // Without an event id there is nothing to switch to, so the found order is silently not
        // shown.
        if (event != null && event.eventId != null) {
            // Switch the event current in the app to the event of the order we just found (during the search)
            // And show the details of this order.
            currentOrganizerEventTools.switchEventAndShowOrderDetails(
                this,
                context,
                authentication,
                order,
                event,
                { showLoadingDialog(R.string.loading_please_wait) },
                { hideLoadingDialog() }
            )
        }
    }

    fun showLoadingDialog(@StringRes stringRes: Int) {
        val context = context ?: return

        // Any dialog already showing is cancelled first so that only one is ever referenced and
        // none is left on screen.
        loadingDialog?.cancel()
        loadingDialog = null

        loadingDialog = DialogUtils.makeSpinnerDialog(context, stringRes).apply {
            // Not cancellable, so the user cannot dismiss it and leave loadingDialog set, which
            // would block every later scan.
            setCancelable(false)
            show()
        }
    }

    fun hideLoadingDialog() {
        loadingDialog?.cancel()
        loadingDialog = null
    }

    companion object {
        fun screenBuilder(): ScreenBuilder = ScreenBuilder(SearchAllOrdersCameraMlkitFragment::class.java)
            .setAnalyticsCategory(AnalyticsCategory.ORDERS)
    }
}
