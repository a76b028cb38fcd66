/*
 * Supplies a sound-effect event for a failed primary scan by wrapping the error value from the
 * Left into QRScanEffect.SoundEffect each time it is invoked.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

import com.callevik.android.language.core.Either
import com.callevik.organizer.checkin.model.CheckInStatus
import com.callevik.organizer.checkin.ui.contract.QRScanEffect

internal class PrimaryScanSoundEffect(private val error: Either.Left<CheckInStatus.Error>) : Function0<QRScanEffect> {
    override fun invoke(): QRScanEffect =
        QRScanEffect.SoundEffect(error.value)
}
