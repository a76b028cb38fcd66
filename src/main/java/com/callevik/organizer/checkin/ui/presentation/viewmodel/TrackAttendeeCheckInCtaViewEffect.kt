/*
 * Yields the guest attendee call-to-action view tracking effect; it takes no input, so one shared
 * object serves every caller.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetEffect

internal object TrackAttendeeCheckInCtaViewEffect : () -> CheckInBottomSheetEffect {
    override fun invoke(): CheckInBottomSheetEffect = CheckInBottomSheetEffect.TrackGuestAttendeeCtaView
}
