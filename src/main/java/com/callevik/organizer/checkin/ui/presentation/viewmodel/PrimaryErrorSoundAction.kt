/*
 * Turns a stored check-in error into a sound effect when invoked, with the same output as
 * CommonErrorSoundAction for an equal error.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

import com.callevik.organizer.checkin.model.CheckInStatus
import com.callevik.organizer.checkin.ui.contract.QRScanEffect

internal class PrimaryErrorSoundAction(
    private val error: CheckInStatus.Error
) : () -> QRScanEffect {
    override fun invoke(): QRScanEffect = QRScanEffect.SoundEffect(error)
}
