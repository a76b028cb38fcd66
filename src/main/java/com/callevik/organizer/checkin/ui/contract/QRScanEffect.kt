/*
 * Sealed set of one-off screen effects for QR check-in. Camera permission and camera view variants
 * carry no data. Scan variants carry the event, the attendee record and the check-in method, and
 * the sync variant carries its delay.
 */
package com.callevik.organizer.checkin.ui.contract

import com.callevik.android.shared.presentation.Effect
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.organizer.attendee.utilities.ScannerBaseProcessor
import com.callevik.organizer.checkin.model.CheckInStatus
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView

/**
 * Because the class is sealed, an exhaustive when over QRScanEffect must handle every variant
 * below.
 */
sealed class QRScanEffect : Effect {
    data object TrackCameraPermissionRequested : QRScanEffect()

    data object TrackCameraPermissionGranted : QRScanEffect()
    data object TrackCameraPermissionDenied : QRScanEffect()

    data object TrackCameraView : QRScanEffect()

    data object TrackCameraViewError : QRScanEffect()

    /**
     * The event and the attendee are nullable, so a scan result can be emitted with no attendee
     * record attached.
     */
    data class TrackQrScan(
        val organizerEvent: OrganizerEvent?,
        val attendeeSyncDbo: AttendeeSyncDbo?,
        val result: ScannerBaseProcessor.Result,
        val checkInMethod: BarcodeSync.CheckInMethod,
    ) : QRScanEffect()

    /**
     * Carries the view status instead of a processor result.
     */
    data class TrackScanQRScanError(
        val status: ScannerCheckInStatusView.Status,
        val attendeeSyncDbo: AttendeeSyncDbo?,
        val organizerEvent: OrganizerEvent?,
        val checkInMethod: BarcodeSync.CheckInMethod,
    ) : QRScanEffect()

    data object TrackScanQRScanSuccess : QRScanEffect()

    data class SoundEffect(val status: CheckInStatus) : QRScanEffect()

    // Delay in milliseconds before the attendee sync runs
    data class ScheduleAttendeeSync(
        val delay: Long = DEFAULT_BARCODE_SYNC_DELAY,
    ) : QRScanEffect()

    data object NavigateBack : QRScanEffect()
}

/**
 * Used only as the ScheduleAttendeeSync default, so ScheduleAttendeeSync() waits 5000 ms.
 */
private const val DEFAULT_BARCODE_SYNC_DELAY = 5000L
