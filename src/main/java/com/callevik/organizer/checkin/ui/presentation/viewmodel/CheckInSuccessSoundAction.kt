/*
 * Wraps a successful check-in status so that each call yields a sound effect carrying that status.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

import com.callevik.organizer.checkin.model.CheckInStatus
import com.callevik.organizer.checkin.ui.contract.QRScanEffect

internal class CheckInSuccessSoundAction(
    private val status: CheckInStatus.Success
) : () -> QRScanEffect {
    override fun invoke(): QRScanEffect = QRScanEffect.SoundEffect(status)
}
