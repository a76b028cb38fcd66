/*
 * Scans a barcode with the camera and searches for matching orders across all of the current
 * organization's events, not just the selected one. Each scan goes through process to
 * searchOrders, which blocks the screen with a spinner while the orders service is queried. The
 * first result opens its order through CurrentOrganizerEventTools, which switches to that order's
 * event first. An empty result or a ConnectionException logs a "failure" scan event and calls
 * onSearchFailed. The single loadingDialog field is shared by the search and the order load, and
 * it doubles as the busy flag that drops overlapping scans.
 */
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
import com.callevik.legacy.network.utilities.networking.executeSuspending
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.database.CurrentOrganizerEventTools
import com.callevik.organizer.order.utilities.ScannerSearchProcessor
import com.callevik.organizer.organization.database.OrganizationDao
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.DialogUtils
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import javax.inject.Inject

@AndroidEntryPoint
class SearchAllOrdersCameraFragment :
    Hilt_SearchAllOrdersCameraFragment(),
    ScannerSearchProcessor.MyEventsScannerSearchListener {
    @Inject
    protected lateinit var authentication: Authentication

    @Inject
    protected lateinit var currentOrganizerEventTools: CurrentOrganizerEventTools

    var loadingDialog: Dialog? = null

    companion object {
        private const val BULK_MODE_SCAN_DELAY_MS = 3000L

        fun screenBuilder(): ScreenBuilder = ScreenBuilder(SearchAllOrdersCameraFragment::class.java)
            .setAnalyticsCategory(AnalyticsCategory.ORDERS)
    }

    /**
     * The flag is set before super.onCreate so it is already in place when the base class's
     * onCreate runs.
     */
    override fun onCreate(onSaveInstanceState: Bundle?) {
        validateOrganizerEventSelected = false
        super.onCreate(onSaveInstanceState)
    }

    override fun process(barcode: String) {
        searchOrders(barcode)
    }

    fun searchOrders(barcode: String): Job =
        launch {
            // A non-null dialog means a search or an order load is still running, so any scan that
            // arrives meanwhile is ignored rather than queued.
            if (loadingDialog != null) return@launch
            showLoadingDialog(R.string.searching)
            val organizationId = OrganizationDao.getCurrentNonNullOrganizationId(context!!)
            try {
                // The number of results should never be more than 1
                val searchResults =
                    OrganizerComponent.getComponent().ordersService
                        .searchOrdersByBarcodeInAllEvents(
                            organizationId,
                            barcode,
                        ).executeSuspending()
                        .content

                // The spinner is hidden before branching, so both the not-found path and
                // showOrderDetails start with no dialog; showOrderDetails may then show a new one
                // through beforeLoad.
                hideLoadingDialog()

                // getOrNull returns null for an empty list, which sends a zero-result search down
                // the failure path below.
                val searchResult = searchResults.getOrNull(0)

                // Since this is a Use Case for searching on an island of events, presumably
                // loaded for check-in the number of results should never be more than one. If that is the case
                // there is something wrong on the API side.
                if (searchResults.size > 1) {
                    // This only logs; the first result is still used.
                    ELog.e(
                        "We got more than one order results for a order search by barcodes",
                        Exception(),
                    )
                }

                if (searchResult == null) {
                    Analytics.logAnalyticsEvent(
                        activity,
                        analyticsCategory,
                        AnalyticsAction.SCAN,
                        "failure",
                    )
                    onSearchFailed()
                    return@launch
                }

                Analytics.logAnalyticsEvent(
                    activity,
                    analyticsCategory,
                    AnalyticsAction.SCAN,
                    "success",
                )

                // If the result has no event, or its event has no id, showOrderDetails returns
                // without opening anything and without reporting a failure.
                showOrderDetails(searchResult.order, searchResult.event)
            } catch (e: ConnectionException) {
                // Only ConnectionException is handled here; it ends the same way as an empty
                // result.
                onSearchOrdersError()
            }
        }

    /**
     * Executed when an order search fails.
     */
    fun onSearchOrdersError() {
        hideLoadingDialog()

        Analytics.logAnalyticsEvent(
            activity,
            analyticsCategory,
            AnalyticsAction.SCAN,
            "failure",
        )

        onSearchFailed()
    }

    fun showOrderDetails(
        order: Order,
        event: Event?,
    ) {
        // Each guard returns quietly if the fragment is detached, its view is gone, or the event
        // cannot be switched to. No failure is logged and no dialog is left open.
        val unwrappedContext = context ?: return

        if (binding == null) return

        if (event == null || event.eventId == null) return

        currentOrganizerEventTools.switchEventAndShowOrderDetails(
            lifecycleOwner = this,
            context = unwrappedContext,
            authentication = authentication,
            order = order,
            event = event,
            beforeLoad = {
                showLoadingDialog(R.string.loading_please_wait)
            },
            afterLoad = {
                hideLoadingDialog()
            },
        )
    }

    fun showLoadingDialog(
        @StringRes res: Int,
    ) {
        val context = context ?: return

        // Any existing dialog is cancelled before it is replaced, so at most one spinner is ever
        // on screen or referenced.
        loadingDialog?.cancel()
        loadingDialog = null

        loadingDialog =
            DialogUtils.makeSpinnerDialog(
                context = context,
                contentId = res,
            ).also {
                // The dialog cannot be dismissed by the user, so loadingDialog is cleared only
                // through hideLoadingDialog, which keeps the busy check in searchOrders accurate.
                it.setCancelable(false)
                it.show()
            }
    }

    /**
     * Safe to call repeatedly; when no dialog is showing it does nothing.
     */
    fun hideLoadingDialog() {
        loadingDialog?.cancel()
        loadingDialog = null
    }

    /**
     * Switching scanner type opens the laser-scanner version of this all-events search.
     */
    override suspend fun switchQRScannerScreenBuilder(): ScreenBuilder = SearchAllOrdersLaserFragment.screenBuilder()

    override fun showSearchMenuItem(): Boolean = false
}
