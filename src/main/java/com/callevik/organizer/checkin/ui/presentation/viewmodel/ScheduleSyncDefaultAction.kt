/*
 * Returns a ScheduleAttendeeSync effect built with its default argument, whereas
 * ScheduleSyncAction passes 0L.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

import com.callevik.organizer.checkin.ui.contract.QRScanEffect

internal object ScheduleSyncDefaultAction : () -> QRScanEffect {
    override fun invoke(): QRScanEffect = QRScanEffect.ScheduleAttendeeSync()
}
