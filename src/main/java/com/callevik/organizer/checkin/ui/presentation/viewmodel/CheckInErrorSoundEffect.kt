/*
 * Turns a failed check-in result into a bottom-sheet sound effect, built anew each time the
 * function is invoked.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

import com.callevik.android.language.core.Either
import com.callevik.organizer.checkin.model.CheckInStatus
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetEffect

internal class CheckInErrorSoundEffect(
    private val error: Either.Left<CheckInStatus.Error>,
) : () -> CheckInBottomSheetEffect {
    /**
     * Takes the error status out of the Left.
     */
    override fun invoke(): CheckInBottomSheetEffect =
        CheckInBottomSheetEffect.SoundEffect(checkInStatus = error.value)
}
