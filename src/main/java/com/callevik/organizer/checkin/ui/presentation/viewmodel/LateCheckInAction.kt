/*
 * Defers a late check-in until it is invoked; the call then sends the view model a
 * ProcessLateCheckIn event for the stored attendee record.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

import com.callevik.organizer.checkin.ui.contract.QRScanEvent
import com.callevik.organizer.database.AttendeeSyncDbo

internal class LateCheckInAction(
    private val model: QRScanViewModel,
    private val attendeeSyncDbo: AttendeeSyncDbo
) : () -> Unit {
    override fun invoke() {
        model.event(QRScanEvent.ProcessLateCheckIn(attendeeSyncDbo))
    }
}
