/*
 * Extends the base scanner listener with the callbacks a multi-scan flow needs: scan-state changes
 * that carry the first scan's attendee, if there is one, and pay-at-door cancel or accept.
 */
package com.callevik.organizer.scanner.utilities

import com.callevik.organizer.attendee.utilities.ScannerBaseProcessor
import com.callevik.organizer.database.AttendeeSyncDbo

interface ScannerMultiScanListener : ScannerBaseProcessor.ScannerBaseListener {
    fun onScanStateChanged(scanState: ScanState, attendeeFromFirstScan: AttendeeSyncDbo?)
    fun onPayAtDoorCancel()
    fun onPayAtDoorAccept(result: ScannerBaseProcessor.Result)
}
