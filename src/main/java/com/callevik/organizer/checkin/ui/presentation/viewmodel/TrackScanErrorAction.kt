/*
 * Builds a scan-error tracking effect from a status, an optional attendee record and a check-in
 * method, and adds the view model's organizer event.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.organizer.checkin.ui.contract.QRScanEffect
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView

internal class TrackScanErrorAction(
    private val status: ScannerCheckInStatusView.Status,
    private val attendeeSyncDbo: AttendeeSyncDbo?,
    private val model: QRScanViewModel,
    private val checkInMethod: BarcodeSync.CheckInMethod
) : () -> QRScanEffect {
    /**
     * organizerEvent is read at invoke time, not at construction, so the effect carries its value
     * at that moment. A null attendeeSyncDbo is passed through as it is.
     */
    override fun invoke(): QRScanEffect = QRScanEffect.TrackScanQRScanError(
        status,
        attendeeSyncDbo,
        model.organizerEvent,
        checkInMethod
    )
}
