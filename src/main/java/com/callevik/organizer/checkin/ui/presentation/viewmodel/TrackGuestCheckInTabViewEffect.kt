/*
 * Yields the guest check-in tab view tracking effect, with no captured state, as a single shared
 * object.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetEffect

internal object TrackGuestCheckInTabViewEffect : () -> CheckInBottomSheetEffect {
    override fun invoke(): CheckInBottomSheetEffect = CheckInBottomSheetEffect.TrackGuestCheckInTabView
}
