/*
 * Feeds CameraX analysis frames to an ML Kit barcode scanner and reports results through three
 * callbacks: decoded barcodes, suggested zoom ratios and processing errors. Each frame is wrapped
 * with its rotation, scanned asynchronously, and closed once the scan task finishes either way.
 */
package com.callevik.organizer.mlkit.client

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.ZoomSuggestionOptions
import com.google.mlkit.vision.barcode.ZoomSuggestionOptions.ZoomCallback
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

/**
 * Upper bound given to ML Kit so that zoom suggestions stay at or below a 4x ratio.
 */
private const val MAX_SUPPORTED_ZOOM_RATIO = 4f

class BarCodeAnalyzer internal constructor(
    private val onBarCodeDetected: (List<Barcode>) -> Unit,
    private val onZoomSuggested: (Float) -> Unit,
    private val onCameraFailure: (Exception) -> Unit,
) : ImageAnalysis.Analyzer {

    /**
     * Returning true tells ML Kit the suggested ratio was applied, because onZoomSuggested returns
     * nothing to confirm it.
     */
    private val zoomCallback = ZoomCallback {
        onZoomSuggested(it)
        true
    }

    /**
     * This must be declared after zoomCallback, since properties initialize in order and the zoom
     * options need the callback.
     */
    private val scanner: BarcodeScanner = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder()
            .setBarcodeFormats(
                Barcode.FORMAT_CODE_128,
                Barcode.FORMAT_CODE_39,
                Barcode.FORMAT_CODE_93,
                Barcode.FORMAT_CODABAR,
                Barcode.FORMAT_DATA_MATRIX,
                Barcode.FORMAT_EAN_13,
                Barcode.FORMAT_EAN_8,
                Barcode.FORMAT_ITF,
                Barcode.FORMAT_QR_CODE,
                Barcode.FORMAT_UPC_A,
                Barcode.FORMAT_UPC_E,
                Barcode.FORMAT_PDF417,
                Barcode.FORMAT_AZTEC,
            )
            .setZoomSuggestionOptions(
                ZoomSuggestionOptions.Builder(zoomCallback)
                    .setMaxSupportedZoomRatio(MAX_SUPPORTED_ZOOM_RATIO)
                    .build()
            )
            .build()
    )

    override fun analyze(imageProxy: ImageProxy) {
        imageProxy.image?.let { mediaImage ->
            val inputImage = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)

            // The listeners run after analyze returns, so the frame stays open until the task
            // ends.
            scanner.process(inputImage)
                .addOnSuccessListener { barCodes ->
                    onBarCodeDetected(barCodes)
                }
                .addOnFailureListener {
                    onCameraFailure(it)
                }
                .addOnCompleteListener {
                    // This runs after success and failure alike, so every scanned frame is
                    // released and CameraX can deliver the next one.
                    imageProxy.close()
                }
        } ?: imageProxy.close() // Frame won't be received by scanner, so close immediately
    }
}
