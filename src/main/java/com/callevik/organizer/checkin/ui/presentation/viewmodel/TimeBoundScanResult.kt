/*
 * Immutable result of a time-bound scan: status and bounded check-in time, with optional event id
 * and barcode defaulting to null.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

import com.callevik.organizer.attendee.utilities.ScannerBaseProcessor
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView

data class TimeBoundScanResult(
    val status: ScannerCheckInStatusView.Status,
    val boundedCheckinTime: ScannerBaseProcessor.BoundedCheckinTime,
    val eventId: String? = null,
    val barcode: String? = null
)
