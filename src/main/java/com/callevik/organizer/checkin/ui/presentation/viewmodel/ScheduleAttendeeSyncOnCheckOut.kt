/*
 * Yields a new schedule-attendee-sync effect on each invocation, the same effect type the check-in
 * counterpart produces.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetEffect

internal object ScheduleAttendeeSyncOnCheckOut : () -> CheckInBottomSheetEffect {
    override fun invoke(): CheckInBottomSheetEffect =
        CheckInBottomSheetEffect.ScheduleAttendeeSync()
}
