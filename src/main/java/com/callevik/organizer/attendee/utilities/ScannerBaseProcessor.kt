/*
 * Serves as the base for scan processors: each subclass turns raw scan data in process(), and the
 * helpers here turn the outcome into a Result. showResult hands that Result to the listener on the
 * UI thread. renderResults then slides the status panel into view, fills it, and reports back
 * through onUiUpdated. The activity is held only weakly, so any helper that needs it returns
 * silently once it is gone. syncStatusManager stays null until initNotificationUI runs, and the
 * companion factory picks the subclass from the ScanBehavior.
 */
package com.callevik.organizer.attendee.utilities

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import com.callevik.android.analytics.Develytics
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.models.accesscontrol.ScanBehavior
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.organizer.R
import com.callevik.organizer.application.activities.OrganizerActivity
import com.callevik.organizer.attendee.ui.fragments.AttendeeDetailFragment
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.common.utilities.SyncStatusManager
import com.callevik.organizer.database.AssociationDbo
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.checkinTimeWindow
import com.callevik.organizer.devices.domain.GetDeviceInfo
import com.callevik.organizer.guestlist.ui.presentation.view.GuestOrderDetailFragment
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusPanel
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView
import com.callevik.organizer.scanner.utilities.ScanScope
import com.callevik.organizer.scanner.utilities.ScannerAssignProcessor
import com.callevik.shared.utilities.Analytics
import java.lang.ref.WeakReference
import java.util.Date
import java.util.TimeZone

abstract class ScannerBaseProcessor @JvmOverloads protected constructor(
    activity: Activity,
    val analyticsCategory: AnalyticsCategory?,
    val scannerBaseListener: ScannerBaseListener? = null,
    private val isMultiSessionFlow: Boolean = false,
    val develytics: Develytics? = null
) {

    /**
     * This is a getter, so it reads activityReference at call time and its place above that field
     * causes no init-order problem. It returns null once the activity has been collected, so
     * callers copy it to a local and return early.
     */
    val activity
        get() = activityReference.get()

    /**
     * A WeakReference means this processor does not by itself keep the activity reachable after
     * the screen is gone.
     */
    private val activityReference = WeakReference(activity)
    /**
     * Stays null until initNotificationUI creates it; the private setter leaves that method as the
     * only writer here.
     */
    var syncStatusManager: SyncStatusManager? = null
        private set

    /**
     * Handles the raw data coming from a scan.
     *
     * @param code The raw NFC or barcode data scanned
     */
    abstract fun process(code: String)

    /**
     * Does nothing unless the activity is still alive and is an OrganizerActivity. It closes every
     * open dialog first so this one is the only one showing.
     */
    fun showMultipleAttendeesDialog() {
        val activity = activity as? OrganizerActivity ?: return
        DialogUtils.dismissAll(activity)
        DialogUtils.showInformationDialog(
            activity,
            R.drawable.ic_cross_48dp,
            R.string.my_events_multiple_attendees_with_same_code,
            0,
            null
        )
    }

    /**
     * With prioritizeSeat true and a description of "Row B 12", it returns "Row B 12". A null or
     * empty description falls back to ticketClassName, and prioritizeSeat false always returns
     * ticketClassName.
     */
    fun getTicketInfoToDisplay(attendee: AttendeeSyncDbo, prioritizeSeat: Boolean): String? {
        // Check to see if you can get the seating info first
        if (prioritizeSeat &&
            attendee.attendeeSync.reservedSeatingDescription?.isEmpty() == false
        ) {
            return attendee.attendeeSync.reservedSeatingDescription
        }
        return attendee.attendeeSync.ticketClassName
    }

    /**
     * The manager is built before the view is made visible, and an override that skips super
     * leaves syncStatusManager null.
     */
    open fun initNotificationUI(scannerSyncedNotification: TextView, getDeviceInfo: GetDeviceInfo) {
        syncStatusManager = SyncStatusManager(scannerSyncedNotification, getDeviceInfo)
        scannerSyncedNotification.visibility = View.VISIBLE
    }

    /**
     * This overload builds a Result with no BoundedCheckinTime, because the constructor default is
     * null.
     */
    fun renderResults(
        scannerStatusPanel: ScannerCheckInStatusPanel,
        status: ScannerCheckInStatusView.Status,
        readedBarcode: String?,
        title: String?, // Usually attendee name
        line1: String?, // Usually ticket class
        line2: String?,
        attendee: AttendeeSyncDbo?,
        restartAfterDelay: Boolean
    ) = renderResults(
        scannerStatusPanel,
        Result(status, readedBarcode, title, line1, line2),
        attendee,
        restartAfterDelay
    )

    fun renderResults(
        scannerStatusPanel: ScannerCheckInStatusPanel,
        result: Result,
        attendee: AttendeeSyncDbo?,
        restartAfterDelay: Boolean
    ) {
        // The panel is used as a View. If it is already showing, the new result replaces the
        // contents at once with no animation.
        if ((scannerStatusPanel as View).visibility == View.VISIBLE) {
            updateUiWithResults(scannerStatusPanel, result, attendee, restartAfterDelay)
        } else {
            // The status is set before the panel becomes visible, so the panel slides in already
            // showing the right status.
            scannerStatusPanel.setInitialStatus(result.status)
            val statusView = scannerStatusPanel as View
            statusView.visibility = View.VISIBLE
            // The panel starts shifted down by its layout height and animates up to 0, sliding in
            // from below.
            statusView.translationY = statusView.layoutParams.height.toFloat()
            statusView.animate().setInterpolator(DecelerateInterpolator())
                .translationY(0f)
                .withEndAction {
                    // The real update waits 500 ms after the slide ends. The first result
                    // therefore reaches onUiUpdated about the animation time plus 500 ms after
                    // this call.
                    statusView.postDelayed({
                        updateUiWithResults(scannerStatusPanel, result, attendee, restartAfterDelay)
                    }, 500)
                }
        }
    }

    /**
     * A tap action is built only when there is an attendee. Without one, the panel gets a null
     * click listener.
     */
    private fun updateUiWithResults(
        scannerStatusPanel: ScannerCheckInStatusPanel,
        result: Result,
        attendee: AttendeeSyncDbo?,
        restartAfterDelay: Boolean
    ) {
        // Guests invited by someone open the guest order details, everyone else the attendee details
        val openDetailAction: ((View) -> Unit)? = attendee?.let {
            { _ ->
                val invitedBy: String? = it.invitedBy
                // A null or blank invitedBy opens attendee details by barcode. Any other value
                // opens the guest order screen using attendeeId and orderId instead.
                if (invitedBy.isNullOrBlank()) {
                    openAttendeeDetails(it.attendeeSync.eventId, it.attendeeSync.barcodeSync.barcode)
                } else {
                    openGuestAttendeeDetails(
                        it.attendeeSync.eventId,
                        it.attendeeId,
                        it.orderId
                    )
                }
            }
        }
        // The Kotlin lambda is wrapped in a View.OnClickListener, and a null action stays null.
        scannerStatusPanel.update(
            result.status,
            result.infoTitle,
            result.infoLine1,
            result.infoLine2,
            result.boundedCheckinTime,
            onClickListener = openDetailAction?.let { View.OnClickListener { openDetailAction(it) } }
        )
        // The panel is updated and told it has rendered before the listener hears onUiUpdated. The
        // listener therefore always sees a finished panel and can decide whether to restart
        // scanning.
        scannerStatusPanel.onResultsRendered()
        scannerBaseListener?.onUiUpdated(result, restartAfterDelay)
    }

    /**
     * If the activity has been collected, the tap does nothing.
     */
    private fun openGuestAttendeeDetails(eventId: String, attendeeId: String, orderId: String) {
        val activity = activity ?: return
        GuestOrderDetailFragment.screenBuilder(eventId, attendeeId, orderId).open(activity)
    }

    /**
     * A missing analyticsCategory falls back to BROKEN. The check-in method is always reported as
     * SCAN from this path.
     */
    private fun openAttendeeDetails(eventId: String, barcode: String) {
        val activity = activity ?: return
        AttendeeDetailFragment.screenBuilder(
            eventId,
            analyticsCategory ?: AnalyticsCategory.BROKEN,
            barcode,
            BarcodeSync.CheckInMethod.SCAN,
            isMultiSessionFlow,
        ).open(activity)
    }

    /**
     * The association's value goes in as the code, so the third panel line reads "#" followed by
     * that value.
     */
    protected fun showRevokedSecondary(
        attendeeSyncDbo: AttendeeSyncDbo,
        associationDbo: AssociationDbo
    ) {
        showResult(
            ScannerCheckInStatusView.Status.REVOKED_SECONDARY,
            attendeeSyncDbo,
            attendeeSyncDbo.attendeeSync.barcodeSync.barcode,
            associationDbo.value,
            true
        )
    }

    /**
     * This logs a CHECKIN error event with the status's error code, then shows a result with no
     * attendee, so all three info lines are null. If the activity is gone, neither the log nor the
     * result happens.
     */
    fun showInvalidBarcode(readBarcode: String) {
        val activity = activity ?: return
        Analytics.logAnalyticsEvent(
            activity,
            AnalyticsCategory.CHECKIN,
            AnalyticsAction.ERROR,
            ScannerCheckInStatusView.Status.INVALID_BARCODE.analyticsErrorCode
        )
        showResult(ScannerCheckInStatusView.Status.INVALID_BARCODE, null, readBarcode, null, true)
    }

    protected fun showRefundedBarcode(attendeeSyncDbo: AttendeeSyncDbo, readBarcode: String) {
        val activity = activity ?: return
        Analytics.logAnalyticsEvent(
            activity,
            AnalyticsCategory.CHECKIN,
            AnalyticsAction.ERROR,
            ScannerCheckInStatusView.Status.REFUNDED_BARCODE.analyticsErrorCode
        )
        showResult(
            ScannerCheckInStatusView.Status.REFUNDED_BARCODE,
            attendeeSyncDbo,
            readBarcode,
            readBarcode,
            true
        )
    }

    protected fun showResult(
        status: ScannerCheckInStatusView.Status,
        attendee: AttendeeSyncDbo?,
        readedBarcode: String?,
        code: String?,
        restartAfterDelay: Boolean
    ) {

        val (title, line1, line2) = if (attendee == null || code.isNullOrEmpty()) {
            // When we don't have an attendee to draw info from
            Triple(null, null, null)
        } else {
            Triple(
                attendee.attendeeSync.displayName,
                getTicketInfoToDisplay(attendee, true),
                "#$code"
            )
        }
        // Only these five statuses, and only when there is an attendee, get a BoundedCheckinTime.
        // checkedInTime is always null here. The window dates and time zone are null when the
        // attendee has no checkinTimeWindow.
        val checkInTime = when (status) {
            ScannerCheckInStatusView.Status.CHECK_IN_SUCCESS,
            ScannerCheckInStatusView.Status.CHECK_OUT_SUCCESS,
            ScannerCheckInStatusView.Status.VALIDATE_SUCCESS,
            ScannerCheckInStatusView.Status.ALREADY_CHECKED_OUT,
            ScannerCheckInStatusView.Status.OUTSIDE_CHECKIN_WINDOW -> {
                attendee?.let {
                    val checkinTimeWindow = attendee.checkinTimeWindow
                    BoundedCheckinTime(
                        attendeeName = attendee.attendeeSync.displayName,
                        ticketType = getTicketInfoToDisplay(attendee, false),
                        checkedInTime = null,
                        checkinStartDate = checkinTimeWindow?.startDate,
                        checkinEndDate = checkinTimeWindow?.endDate,
                        eventTimeZone = checkinTimeWindow?.eventTimeZone
                    )
                }
            }
            else -> null
        }
        // This passes the assembled Result on to the overload that dispatches to the listener.
        showResult(
            Result(status, readedBarcode, title, line1, line2, checkInTime),
            attendee,
            restartAfterDelay
        )
    }

    /**
     * The listener is called on the UI thread through the activity. If the activity is gone, the
     * result is dropped. Subclasses may override this to change dispatch.
     */
    protected open fun showResult(
        result: Result,
        attendee: AttendeeSyncDbo?,
        restartAfterDelay: Boolean
    ) {
        activity?.runOnUiThread {
            scannerBaseListener?.onShowResult(result, attendee, restartAfterDelay)
        }
    }

    /**
     * Override this method's behavior if you'd like to pass NFC assignment results.
     */
    open fun checkNFCAssignmentResults(bundle: Bundle) = false

    /**
     * Carries the name, ticket type and check-in window that the status panel receives with the
     * result. Every field except the first two defaults to null.
     */
    data class BoundedCheckinTime(
        val attendeeName: String?,
        val ticketType: String?,
        val checkedInTime: String? = null,
        val checkinStartDate: Date? = null,
        val checkinEndDate: Date? = null,
        val eventTimeZone: TimeZone? = null
    )

    /**
     * barcode holds what was read. Any of the three info lines may be null when there is no
     * attendee to describe.
     */
    data class Result(
        val status: ScannerCheckInStatusView.Status,
        val barcode: String?,
        val infoTitle: String?, // Usually attendee name
        val infoLine1: String?, // Usually ticket class
        val infoLine2: String?,
        val boundedCheckinTime: BoundedCheckinTime? = null
    )

    /**
     * onShowResult is called on the UI thread from showResult, and onUiUpdated is called once the
     * panel has rendered a result.
     */
    interface ScannerBaseListener {

        /**
         * The empty default lets implementers skip lookup progress callbacks they don't need.
         */
        fun onOnlineLookupStarted() {}

        fun onOnlineLookupFinished() {}

        fun onShowResult(
            result: Result,
            attendee: AttendeeSyncDbo?,
            restartAfterDelay: Boolean
        )

        fun onUiUpdated(
            result: Result,
            restartAfterDelay: Boolean
        )

        fun onTicketDetailsStillSyncing()
    }

    companion object {

        /**
         * The listener must implement the sub-interface that matches the behavior, or an
         * IllegalArgumentException is thrown. Any behavior not listed throws
         * UnsupportedOperationException. Only the check-in processor receives develytics, and none
         * of these calls pass isMultiSessionFlow.
         */
        @JvmStatic
        fun createScanProcessor(
            scanScope: ScanScope,
            activity: Activity,
            analyticsCategory: AnalyticsCategory?,
            scanBehavior: ScanBehavior,
            scannerBaseListener: ScannerBaseListener,
            develytics: Develytics? = null
        ): ScannerBaseProcessor =
            when (scanBehavior) {
                // CHECK_IN requires a ScannerCheckInListener. Passing, for example, a validate
                // listener here fails the cast and throws.
                ScanBehavior.CHECK_IN -> {
                    val listener =
                        scannerBaseListener as? ScannerCheckInProcessor.ScannerCheckInListener
                            ?: throw IllegalArgumentException("Bad ScanBehavior/Listener combo")
                    ScannerCheckInProcessor(
                        scanScope = scanScope,
                        activity = activity,
                        analyticsCategory = analyticsCategory,
                        scannerCheckInListener = listener,
                        develytics = develytics
                    )
                }
                ScanBehavior.CHECK_OUT -> {
                    val listener =
                        scannerBaseListener as? ScannerCheckOutProcessor.ScannerCheckOutListener
                            ?: throw IllegalArgumentException("Bad ScanBehavior/Listener combo")
                    ScannerCheckOutProcessor(
                        scanScope = scanScope,
                        activity = activity,
                        analyticsCategory = analyticsCategory,
                        listener = listener
                    )
                }
                ScanBehavior.VALIDATE -> {
                    val listener =
                        scannerBaseListener as? ScannerValidateProcessor.ScannerValidateListener
                            ?: throw IllegalArgumentException("Bad ScanBehavior/Listener combo")
                    ScannerValidateProcessor(
                        scanScope = scanScope,
                        activity = activity,
                        analyticsCategory = analyticsCategory,
                        scannerValidateListener = listener
                    )
                }

                ScanBehavior.ASSIGN -> {
                    val listener =
                        scannerBaseListener as? ScannerAssignProcessor.ScannerAssignListener
                            ?: throw IllegalArgumentException("Bad ScanBehavior/Listener combo")
                    ScannerAssignProcessor(
                        scanScope = scanScope,
                        activity = activity,
                        analyticsCategory = analyticsCategory,
                        scannerAssignListener = listener
                    )
                }

                else -> throw UnsupportedOperationException("New ScanBehavior that's not supported here.")
            }
    }
}
