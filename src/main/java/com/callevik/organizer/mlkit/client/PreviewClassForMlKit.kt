/*
 * Renders MlKitCameraPreview in Compose tooling previews, one per combination of BarScanState and
 * dialog flag, passing empty lambdas for every callback so interacting with a preview triggers
 * nothing.
 */
package com.callevik.organizer.mlkit.client

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
class PreviewClassForMlKit {
    @Composable
    @Preview
    fun MlKitCameraPreviewPreview() {
        // Baseline preview: the Loading state with showDialog false, which the next preview varies
        // only by turning the dialog on.
        MlKitCameraPreview(
            barScanState = BarScanState.Loading,
            showDialog = false,
            onSuccess = {},
            onFailure = {},
            onStayClicked = {},
            onDialogClosed = {},
        )
    }

    @Composable
    @Preview
    fun MlKitCameraPreviewWithIdleDialogPreview() {
        // Same Loading state as above but with showDialog true, so the dialog is drawn over the
        // loading view.
        MlKitCameraPreview(
            barScanState = BarScanState.Loading,
            showDialog = true,
            onSuccess = {},
            onFailure = {},
            onStayClicked = {},
            onDialogClosed = {},
        )
    }

    @Composable
    @Preview
    fun MlKitCameraPreviewScanSuccessPreview() {
        // The raw value and format are fixed sample strings used only for display here.
        MlKitCameraPreview(
            barScanState = BarScanState.ScanSuccess(rawValue = "123456789", format = "QR Code"),
            showDialog = false,
            onSuccess = {},
            onFailure = {},
            onStayClicked = {},
            onDialogClosed = {},
        )
    }

    @Composable
    @Preview
    fun MlKitCameraPreviewErrorPreview() {
        // Shows the Error state with a sample message and no dialog.
        MlKitCameraPreview(
            barScanState = BarScanState.Error(message = "Camera not available"),
            showDialog = false,
            onSuccess = {},
            onFailure = {},
            onStayClicked = {},
            onDialogClosed = {},
        )
    }
}
