/*
 * Resolves a scanned code to an attendee or an order for the current organizer event. process
 * checks local attendee barcodes and race-bib associations first. A single match opens the
 * attendee detail screen, an ambiguous match shows a dialog, and no match falls through to
 * getOrderByBarcode. That method queries the orders service and reports the outcome asynchronously
 * through MyEventsScannerSearchListener. The companion helper then opens the details screen for a
 * found order.
 */
package com.callevik.organizer.order.utilities

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.nullIfNullOrEmpty
import com.callevik.legacy.models.attendee.Association
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.organizer.attendee.ui.fragments.AttendeeDetailFragment
import com.callevik.organizer.attendee.utilities.ScannerBaseProcessor
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.database.AssociationDao
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.order.fragments.OrderDetailsFragment
import com.callevik.shared.utilities.Analytics
import kotlin.jvm.JvmStatic

class ScannerSearchProcessor(
    activity: Activity,
    analyticsCategory: AnalyticsCategory?,
    internal val searchListener: MyEventsScannerSearchListener
) : ScannerBaseProcessor(activity, analyticsCategory) {

    override fun process(code: String) {
        val activity = activity ?: return

        val organizerEvent =
            OrganizerEventDao.getCurrentNonNullOrganizerEvent(activity)

        val attendeeSyncDao = AttendeeSyncDao.getInstance()

        val attendeeByBarcodeValue =
            attendeeSyncDao.getAttendeeByBarcode(organizerEvent, code)

        val associations =
            AssociationDao.getInstance().getAssociationsByValue(organizerEvent, code, Association.Type.RACE_BIB)

        // A direct barcode hit plus any bib association, or two or more associations, means the
        // code points at several attendees. For example, one direct hit and one association gives
        // true && true, so the dialog shows instead of picking either.
        if (attendeeByBarcodeValue != null && !associations.isEmpty() || associations.size > 1) {
            val msg =
                "Can't build attendee detail view because we have multiple secondary barcodes with the same value: $code"
            ELog.e(msg, Exception(msg))
            showMultipleAttendeesDialog()
            return
        }

        var attendee: AttendeeSyncDbo? = attendeeByBarcodeValue

        // If we find only one associated attendee, continue with our check in.
        if (attendee == null && associations.size == 1) {
            // The association's barcodeNumber is looked up as an attendee barcode, turning the bib
            // into an attendee. It can still be null, which leads to the order search.
            attendee =
                attendeeSyncDao.getAttendeeByBarcode(organizerEvent, associations[0].barcodeNumber)
        }

        if (attendee != null) {
            analyticsCategory?.let { Analytics.logAnalyticsEvent(activity, it, AnalyticsAction.ATTENDEE_DETAILS) }
            // Opens attendee details with the ORDER check-in method. The category falls back to
            // BROKEN when none was given.
            AttendeeDetailFragment.screenBuilder(
                attendee.attendeeSync.eventId,
                analyticsCategory ?: AnalyticsCategory.BROKEN,
                attendee.attendeeSync.barcodeSync.barcode,
                BarcodeSync.CheckInMethod.ORDER
            ).replace(activity)
        } else {
            // No local attendee matched, so the code is tried as an order barcode on the server.
            getOrderByBarcode(code)
        }
    }

    private fun getOrderByBarcode(barcode: String) {
        val activity = activity ?: return

        val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(activity)
        val eventId = organizerEvent.event?.eventId.nullIfNullOrEmpty()
        val groupPublicId = organizerEvent.eventGroup?.publicId.nullIfNullOrEmpty()

        // Stays null when the event has neither id, in which case no request is sent and neither
        // listener method is called.
        var responseCall: PaginatedCall<Order>? = null

        // An individual event id takes priority over the event group id.
        if (eventId != null) { // individual event
            responseCall = OrganizerComponent.getComponent().ordersService
                .getEventOrderByBarcode(eventId, barcode)
        } else if (groupPublicId != null) { // event group
            responseCall = OrganizerComponent.getComponent().ordersService
                .getGroupOrderByBarcode(groupPublicId, barcode)
        }

        responseCall?.enqueue({ response ->
            val orders = response.content
            // Only the first order is used. Extra results are just logged below.
            val order = if (orders.isEmpty()) null else orders[0]

            if (orders.size > 1) {
                ELog.e("We got more than one order results for a order search by barcodes", Exception())
            }

            if (order == null) {
                analyticsCategory?.let {
                    Analytics.logAnalyticsEvent(
                        activity,
                        it,
                        AnalyticsAction.SCAN,
                        "failure"
                    )
                }
                searchListener.onSearchFailed()
            } else {
                // On success the listener is told before analytics are logged; the failure path
                // logs first.
                searchListener.onSearchSucceeded(order)
                analyticsCategory?.let {
                    Analytics.logAnalyticsEvent(
                        activity,
                        it,
                        AnalyticsAction.SCAN,
                        "success"
                    )
                }
            }
        }, { _ ->
            analyticsCategory?.let { Analytics.logAnalyticsEvent(activity, it, AnalyticsAction.SCAN, "failure") }
            // A failed request is reported the same way as an empty result.
            searchListener.onSearchFailed()
        })
    }

    /**
     * Receives the outcome of the server order search only. Local attendee matches and ambiguous
     * scans never reach it.
     */
    interface MyEventsScannerSearchListener {
        fun onSearchSucceeded(order: Order)

        fun onSearchFailed()
    }

    companion object {

        @JvmStatic
        fun replaceWithOrderDetails(activity: FragmentActivity, order: Order) {
            OrderDetailsFragment.screenBuilder(
                order.eventId,
                order.orderId,
                AnalyticsCategory.ORDERS
            ).replace(activity)
        }
    }
}
