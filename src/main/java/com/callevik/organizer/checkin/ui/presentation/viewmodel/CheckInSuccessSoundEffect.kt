/*
 * Turns a successful check-in result into a bottom-sheet sound effect, built anew on each
 * invocation.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

import com.callevik.android.language.core.Either
import com.callevik.organizer.checkin.model.CheckInStatus
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetEffect

internal class CheckInSuccessSoundEffect(
    private val status: Either.Right<CheckInStatus.Success>,
) : () -> CheckInBottomSheetEffect {
    /**
     * The Right's success status becomes the effect's check-in status.
     */
    override fun invoke(): CheckInBottomSheetEffect =
        CheckInBottomSheetEffect.SoundEffect(checkInStatus = status.value)
}
