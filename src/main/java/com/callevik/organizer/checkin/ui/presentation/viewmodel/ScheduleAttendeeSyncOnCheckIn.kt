/*
 * Yields a new schedule-attendee-sync effect on each invocation; it takes no arguments, so one
 * shared object suffices.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetEffect

internal object ScheduleAttendeeSyncOnCheckIn : () -> CheckInBottomSheetEffect {
    override fun invoke(): CheckInBottomSheetEffect =
        CheckInBottomSheetEffect.ScheduleAttendeeSync()
}
