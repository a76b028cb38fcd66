/*
 * Handles a check-in scan for an attendee who is already checked in. It logs an analytics error,
 * records a denied duplicate in the barcode activity log and shows an ALREADY_CHECKED_IN result
 * with the earlier check-in time. The rest of the scan flow belongs to ScannerMultiScanProcessor,
 * which this subclass hooks into through logCheckInGuestAction and doAlreadyCheckedIn. When the
 * scan matched a secondary code, the log entry and the result use the attendee's primary barcode,
 * and the scanned value is kept as a race bib.
 */
package com.callevik.organizer.attendee.utilities

import android.app.Activity
import com.callevik.android.analytics.Develytics
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.models.accesscontrol.ActivityStatus
import com.callevik.legacy.models.accesscontrol.ActivityType
import com.callevik.legacy.models.attendee.Association
import com.callevik.organizer.R
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.BarcodeActivityLogDao
import com.callevik.organizer.database.checkinTimeWindow
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView
import com.callevik.organizer.scanner.utilities.ScanScope
import com.callevik.organizer.scanner.utilities.ScannerMultiScanListener
import com.callevik.organizer.scanner.utilities.ScannerMultiScanProcessor
import com.callevik.shared.utilities.Analytics
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ScannerCheckInProcessor(
    scanScope: ScanScope,
    activity: Activity,
    analyticsCategory: AnalyticsCategory?,
    scannerCheckInListener: ScannerCheckInListener,
    develytics: Develytics? = null,
) : ScannerMultiScanProcessor(
    scanScope,
    activity,
    analyticsCategory,
    scannerCheckInListener,
    develytics,
) {

    override fun logCheckInGuestAction() {
        Analytics.logAnalyticsEvent(
            activity,
            AnalyticsCategory.CHECKIN,
            AnalyticsAction.SCAN_CHECKIN_GUEST,
        )
    }

    override fun doAlreadyCheckedIn(
        attendee: AttendeeSyncDbo,
        readBarcode: String,
        primaryBarcode: Boolean,
    ) {
        // This starts as the scanned value. For a secondary-code scan it is swapped below for the
        // primary barcode.
        var unwrappedBarcode = readBarcode
        // If the activity is gone, nothing is logged or shown.
        val activity = activity ?: return
        // The analytics error is logged before the event lookup, so it is counted even when the
        // lookup below returns early without showing a result.
        Analytics.logAnalyticsEvent(
            activity,
            AnalyticsCategory.CHECKIN,
            AnalyticsAction.ERROR,
            ScannerCheckInStatusView.Status.ALREADY_CHECKED_IN.analyticsErrorCode,
        )

        // Get the event that pertains to the attendee for the dates and times of the event
        val organizerEvent =
            OrganizerEventDao.getInstance().getOrganizerEventByPk(attendee.organizerEventId)
                ?: return

        // Format our time using the default locale's short time format
        val formatter = DateFormat.getTimeInstance(
            DateFormat.SHORT,
            Locale.getDefault(),
        )
        // The time is shown on the event's start clock when one is set. For example, a check-in at
        // 14:00 UTC for an event in UTC+2 shows as 4:00 PM, not as the device's local time.
        formatter.timeZone = organizerEvent.event?.start?.timeZone ?: TimeZone.getDefault()

        // Get the formatted time of checkin
        val syncedDateAttendee = attendee.attendeeSync.barcodeSync
        // The modification date is preferred, and changed is used only when dateModified is null.
        val checkInTime = formatter.format(syncedDateAttendee.dateModified ?: syncedDateAttendee.changed)
        var secondaryBarcode: String? = null
        var secondaryCodeType: Association.Type? = null
        // A false value means the scan matched a secondary code rather than the attendee's
        // barcode.
        if (!primaryBarcode) {
            // At this point, the given scan must be the secondary barcode, so record it against the primary one
            secondaryBarcode = unwrappedBarcode
            // Secondary codes are always recorded as race bibs here.
            secondaryCodeType = Association.Type.RACE_BIB
            unwrappedBarcode = syncedDateAttendee.barcode
        }
        // Date() stamps the time of this denied scan, not the original check-in.
        BarcodeActivityLogDao.get().record(
            activity,
            organizerEvent,
            attendee.attendeeSync.eventId,
            unwrappedBarcode,
            ActivityType.SCAN_IN_DENIED,
            ActivityStatus.DUPLICATE,
            secondaryBarcode,
            secondaryCodeType,
            Date(),
        )

        // The window and its bounds may be null, and the nulls are passed straight into the
        // result.
        val checkinTimeWindow = attendee.checkinTimeWindow

        // The result carries a short status message and also a bounded time block with the ticket
        // details and the check-in window, so the earlier check-in time can be shown against its
        // allowed range.
        val result = ScannerBaseProcessor.Result(
            ScannerCheckInStatusView.Status.ALREADY_CHECKED_IN,
            unwrappedBarcode,
            activity.getString(R.string.my_events_scanner_check_in_status_already_checked_in),
            attendee.attendeeSync.displayName,
            activity.getString(
                R.string.my_events_scanner_check_in_time,
                checkInTime,
            ),
            ScannerBaseProcessor.BoundedCheckinTime(
                attendee.attendeeSync.displayName,
                getTicketInfoToDisplay(attendee, false),
                checkInTime,
                checkinTimeWindow?.startDate,
                checkinTimeWindow?.endDate,
                eventTimeZone = checkinTimeWindow?.eventTimeZone,
            ),
        )

        showResult(result, attendee, true)
    }

    /**
     * This interface adds nothing to ScannerMultiScanListener beyond giving check-in callers a
     * distinct type.
     */
    interface ScannerCheckInListener : ScannerMultiScanListener
}
