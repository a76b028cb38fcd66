package com.callevik.organizer.checkin

import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.organizer.analytics.common.enums.CheckInPage
import com.callevik.organizer.database.AttendeeSyncDbo

/**
 * Utility functions for AttendeeSyncDbo to simplify access to check-in related properties
 */

/**
 * Checks if the attendee is a guest (has a non-blank invitedBy field)
 */
fun AttendeeSyncDbo.isGuest(): Boolean =
    !attendeeSync.invitedBy.isNullOrBlank()

/**
 * Returns the check-in status of the attendee (true if checked in, false otherwise)
 */
fun AttendeeSyncDbo.isCheckedIn(): Boolean =
    attendeeSync.barcodeSync.isCheckedIn

/**
 * Maps the method that performed a check-in to the analytics page it is reported under. Any method
 * not listed reports as OTHER.
 */
fun BarcodeSync.CheckInMethod.toCheckInPage(): CheckInPage {
    return when (this) {
        BarcodeSync.CheckInMethod.SCAN -> CheckInPage.CAMERA
        BarcodeSync.CheckInMethod.LASER -> CheckInPage.LASER
        BarcodeSync.CheckInMethod.ORDER -> CheckInPage.ORDER_DETAILS
        BarcodeSync.CheckInMethod.PLACE_ORDER -> CheckInPage.ORDER_CONFIRMATION
        BarcodeSync.CheckInMethod.ATTENDEE_LIST -> CheckInPage.CHECK_IN
        BarcodeSync.CheckInMethod.ATTENDEE_DETAIL -> CheckInPage.ATTENDEE_DETAIL
        else -> CheckInPage.OTHER
    }
}
