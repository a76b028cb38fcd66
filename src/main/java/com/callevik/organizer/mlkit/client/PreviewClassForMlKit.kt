package com.callevik.organizer.mlkit.client

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport

/**
 * Compose previews are only rendered by the IDE tooling, so this class holds no logic worth
 * covering and is kept out of the coverage report.
 */
@ExcludeFromJacocoGeneratedReport
class PreviewClassForMlKit {
    @Composable
    @Preview
    fun MlKitCameraPreviewPreview() {
        // All callbacks are no-ops; a preview renders a fixed state and never scans or requests
        // permission.
        MlKitCameraPreview(
            scanState = BarScanState.Loading,
            showDialog = false,
            onBarcodeDetected = {},
            onPermissionDenied = {},
            onError = {},
            onCloseDialog = {},
        )
    }

    @Composable
    @Preview
    fun MlKitCameraPreviewWithIdleDialogPreview() {
        // Same Loading state as the plain preview, but with showDialog set, so the dialog can be
        // checked on its own.
        MlKitCameraPreview(
            scanState = BarScanState.Loading,
            showDialog = true,
            onBarcodeDetected = {},
            onPermissionDenied = {},
            onError = {},
            onCloseDialog = {},
        )
    }

    @Composable
    @Preview
    fun MlKitCameraPreviewScanSuccessPreview() {
        MlKitCameraPreview(
            scanState = BarScanState.ScanSuccess(value = "123456789", barcodeType = "QR Code"),
            showDialog = false,
            onBarcodeDetected = {},
            onPermissionDenied = {},
            onError = {},
            onCloseDialog = {},
        )
    }

    @Composable
    @Preview
    fun MlKitCameraPreviewErrorPreview() {
        // The error text is sample data shown only in the rendered preview.
        MlKitCameraPreview(
            scanState = BarScanState.Error(message = "Camera not available"),
            showDialog = false,
            onBarcodeDetected = {},
            onPermissionDenied = {},
            onError = {},
            onCloseDialog = {},
        )
    }
}
