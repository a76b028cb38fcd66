package com.callevik.organizer.mlkit.client

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetViewState
import com.callevik.organizer.checkin.ui.presentation.view.CheckInBottomSheet
import com.callevik.organizer.checkin.ui.presentation.viewmodel.QRScanViewModel
import com.callevik.organizer.order.fragments.CameraPreviewComposable

/**
 * The ML Kit scanner screen: the camera preview, which hands detections, camera failures and the
 * idle dialog's answers to [viewModel], with the check-in bottom sheet for [state] over it.
 */
@Composable
fun SetBarcodeScannerLayout(
    state: CheckInBottomSheetViewState,
    viewModel: QRScanViewModel,
    barScanState: BarScanState,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        CameraPreviewComposable(
            viewModel = viewModel,
            barScanState = barScanState,
        )
        CheckInBottomSheet(state = state)
    }
}
