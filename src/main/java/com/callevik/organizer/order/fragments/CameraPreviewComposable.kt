/*
 * Shows the ML Kit camera preview full-screen and connects it to QRScanViewModel. The idle-dialog
 * flag is read from the view model, while detections, camera failures and the dialog's stay and
 * close actions go back to it.
 */
package com.callevik.organizer.order.fragments

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.callevik.organizer.checkin.ui.contract.QRScanEvent
import com.callevik.organizer.checkin.ui.presentation.viewmodel.QRScanViewModel
import com.callevik.organizer.mlkit.client.BarScanState
import com.callevik.organizer.mlkit.client.MlKitCameraPreview

@Composable
fun CameraPreviewComposable(
    viewModel: QRScanViewModel,
    barScanState: BarScanState
) {
    // Collection follows the lifecycle, and each new flag value recomposes the preview with the
    // dialog shown or hidden.
    val showDialogState = viewModel.showIdleDialog.collectAsStateWithLifecycle()

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Camera failures are wrapped in a HandleCameraFailure event, while the other callbacks go
        // straight to view model methods.
        MlKitCameraPreview(
            barScanState = barScanState,
            showDialog = showDialogState.value,
            onSuccess = viewModel::onBarCodeDetected,
            onFailure = {
                viewModel.event(
                    QRScanEvent.HandleCameraFailure(it)
                )
            },
            onStayClicked = viewModel::onStayClicked,
            onDialogClosed = viewModel::onDialogClosed
        )
    }
}
