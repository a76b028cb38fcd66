/*
 * Returns a ScheduleAttendeeSync effect with an explicit 0L, unlike ScheduleSyncDefaultAction,
 * which uses the parameter's default.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

import com.callevik.organizer.checkin.ui.contract.QRScanEffect

internal object ScheduleSyncAction : () -> QRScanEffect {
    override fun invoke(): QRScanEffect = QRScanEffect.ScheduleAttendeeSync(0L)
}
