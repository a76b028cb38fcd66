/*
 * Yields the guest check-in tab click tracking effect; it needs no input, so a single shared
 * object is used.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetEffect

internal object TrackGuestCheckInTabClickEffect : () -> CheckInBottomSheetEffect {
    override fun invoke(): CheckInBottomSheetEffect = CheckInBottomSheetEffect.TrackGuestCheckInTabClick
}
