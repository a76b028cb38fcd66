/*
 * Builds a sound effect from a check-out result typed as either an error or a success.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

import com.callevik.android.language.core.Either
import com.callevik.organizer.checkin.model.CheckInStatus
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetEffect

internal class CheckOutSoundEffect(
    val result: Either<CheckInStatus.Error, CheckInStatus.Success>,
) : () -> CheckInBottomSheetEffect {
    /**
     * Requires a Right: a Left fails this cast with ClassCastException.
     */
    override fun invoke(): CheckInBottomSheetEffect =
        CheckInBottomSheetEffect.SoundEffect(checkInStatus = (result as Either.Right).value)
}
