/*
 * Lists the closed set of events a QR check-in screen can emit: scan outcomes, camera permission
 * and error signals, bottom-sheet dismissal, CTA clicks with their scan result, and barcode or
 * late check-in requests. Because the class is sealed, a `when` over QRScanEvent can be
 * exhaustive.
 */
package com.callevik.organizer.checkin.ui.contract

import com.callevik.android.shared.presentation.Event
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.organizer.attendee.utilities.ScannerBaseProcessor
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView

sealed class QRScanEvent : Event {
    /**
     * The attendee record is nullable, so a scan result can arrive without a matched attendee.
     */
    data class OnScanResult(
        val status: ScannerCheckInStatusView.Status,
        val checkInMethod: BarcodeSync.CheckInMethod,
        val attendeeSyncDbo: AttendeeSyncDbo?,
    ) : QRScanEvent()

    data object OnCameraPermissionDenied : QRScanEvent()

    data object OnCameraPermissionGranted : QRScanEvent()

    data object OnCameraPermissionRequested : QRScanEvent()

    data object OnCamaraViewError : QRScanEvent()

    data object OnScanCameraView : QRScanEvent()

    data object DismissBottomSheet : QRScanEvent()

    data class HandleCameraFailure(val e: Exception) : QRScanEvent()

    data class TrackAttendeeCtaClick(
        val attendeeSyncDbo: AttendeeSyncDbo?,
        val result: ScannerBaseProcessor.Result,
        val checkInMethod: BarcodeSync.CheckInMethod,
    ) : QRScanEvent()

    /**
     * The lambda makes equality reference-based, so two events with the same barcode are equal
     * only if they share one callback instance.
     */
    data class ProcessCheckIn(
        val barcode: String,
        val handleOldFlow: () -> Unit,
    ) : QRScanEvent()

    data class ProcessLateCheckIn(
        val attendeeSyncDbo: AttendeeSyncDbo,
    ) : QRScanEvent()
}
