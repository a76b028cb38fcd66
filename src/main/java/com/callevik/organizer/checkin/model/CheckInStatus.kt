package com.callevik.organizer.checkin.model

import com.callevik.organizer.checkin.enum_.CheckInError
import com.callevik.organizer.database.AttendeeSyncDbo

/**
 * Result of a check-in attempt; a sealed class, so a `when` over it must handle both Error and
 * Success.
 */
sealed class CheckInStatus {

    /**
     * Failed check-in result.
     * @property checkInError the error that occurred.
     * @property attendeeSyncDbo the attendee involved, if known.
     */
    data class Error(val checkInError: CheckInError, val attendeeSyncDbo: AttendeeSyncDbo? = null) : CheckInStatus()

    /**
     * isCheckedIn carries the attendee's resulting check-in state.
     */
    data class Success(val isCheckedIn: Boolean) : CheckInStatus()
}
