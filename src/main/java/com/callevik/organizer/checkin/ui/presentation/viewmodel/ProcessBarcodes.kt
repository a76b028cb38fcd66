package com.callevik.organizer.checkin.ui.presentation.viewmodel

import com.callevik.organizer.mlkit.client.BarScanState
import com.google.mlkit.vision.barcode.common.Barcode

/**
 * An empty list counts toward idle time; any detection resets the idle timer, toast flag and
 * dialog.
 */
internal suspend fun QRScanViewModel.processBarcodes(barcodes: List<Barcode>) {
    if (barcodes.isEmpty()) {
        checkIdleState()
        return
    }

    // Reset before validation, so even barcodes without a raw value keep the screen from going
    // idle.
    lastBarcodeDetectionTime = System.currentTimeMillis()
    idleToastShown = false
    _showIdleDialog.value = false

    // Take the first barcode that has a raw value
    val barcode = barcodes.firstOrNull { it.rawValue != null }
    val scannedValue = barcode?.rawValue
    // Barcodes whose raw value is null are skipped; if all are null an Error state is emitted.
    if (barcode == null || scannedValue == null) {
        _barScanState.emit(BarScanState.Error("No valid barcode value"))
        return
    }

    // Skip if we just scanned the same barcode
    if (scannedValue == lastBarcode) return
    // Stored before emitting, so a repeat of the same value is ignored until a different barcode
    // is scanned.
    lastBarcode = scannedValue

    _barScanState.emit(BarScanState.Loading)

    // If emitting or tracking throws, the error is tracked and an Error state follows the Loading
    // state.
    try {
        // Emit the success state with the barcode value
        _barScanState.emit(
            BarScanState.ScanSuccess(
                scannedValue,
                getBarcodeFormatName(barcode.format)
            )
        )

        // Track the successful scan
        googleMlkitAnalytics.trackSuccessEvent()
    } catch (e: Exception) {
        // Handle any errors
        googleMlkitAnalytics.trackErrorEvent(e.message.toString())
        _barScanState.emit(
            BarScanState.Error("Error processing barcode: ${e.message}")
        )
    }
}
