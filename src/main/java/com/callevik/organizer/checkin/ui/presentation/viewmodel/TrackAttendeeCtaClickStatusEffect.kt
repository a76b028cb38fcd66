/*
 * Produces a click tracking effect recording whether the captured attendee is checked in.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

import com.callevik.organizer.checkin.isCheckedIn
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetEffect
import com.callevik.organizer.database.AttendeeSyncDbo

internal class TrackAttendeeCtaClickStatusEffect(
    private val attendeeSyncDbo: AttendeeSyncDbo,
) : () -> CheckInBottomSheetEffect {
    /**
     * isCheckedIn is read when invoked, not at construction, so it reflects the attendee object as
     * it is at that moment.
     */
    override fun invoke(): CheckInBottomSheetEffect =
        CheckInBottomSheetEffect.TrackGuestAttendeeCtaClick(isCheckedIn = attendeeSyncDbo.isCheckedIn())
}
