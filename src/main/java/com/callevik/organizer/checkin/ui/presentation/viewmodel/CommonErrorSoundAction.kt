/*
 * Holds a check-in error and turns it into a sound effect when invoked, giving the same effect as
 * PrimaryErrorSoundAction for an equal error.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

import com.callevik.organizer.checkin.model.CheckInStatus
import com.callevik.organizer.checkin.ui.contract.QRScanEffect

internal class CommonErrorSoundAction(
    private val error: CheckInStatus.Error
) : () -> QRScanEffect {
    override fun invoke(): QRScanEffect = QRScanEffect.SoundEffect(error)
}
