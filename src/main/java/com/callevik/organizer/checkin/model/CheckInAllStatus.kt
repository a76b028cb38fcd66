/*
 * Outcome of a check-in-all action: an isCheckedIn flag on success, or a CheckInAllError reason.
 */
package com.callevik.organizer.checkin.model

import com.callevik.organizer.checkin.enum_.CheckInAllError

sealed class CheckInAllStatus {
    data class Success(val isCheckedIn: Boolean) : CheckInAllStatus()
    data class Error(val checkInError: CheckInAllError) : CheckInAllStatus()
}
