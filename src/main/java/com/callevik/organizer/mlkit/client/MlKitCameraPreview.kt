package com.callevik.organizer.mlkit.client

import android.Manifest
import android.content.pm.PackageManager
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodySmallText
import com.callevik.organizer.checkin.ui.presentation.view.IdleScanningDialog
import com.google.mlkit.vision.barcode.common.Barcode
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Live camera preview that hands every analysed frame's barcodes to [onSuccess].
 *
 * The camera is bound to the screen's lifecycle once the camera permission is granted (checked on
 * each resume, so a permission granted from the system dialog starts the camera when the screen
 * comes back). Binding errors and recognition errors go to [onFailure]. While [showDialog] is true
 * the idle dialog asks whether the user is still scanning.
 */
@Composable
fun MlKitCameraPreview(
    barScanState: BarScanState,
    showDialog: Boolean,
    onSuccess: (List<Barcode>) -> Unit,
    onFailure: (Exception) -> Unit,
    onStayClicked: () -> Unit,
    onDialogClosed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val previewView = remember {
        PreviewView(context).apply {
            scaleType = PreviewView.ScaleType.FILL_CENTER
        }
    }

    DisposableEffect(lifecycleOwner) {
        // Frames are analysed off the main thread; the executor lives as long as this effect.
        val analysisExecutor: ExecutorService = Executors.newSingleThreadExecutor()
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        var camera: Camera? = null
        var isBound = false

        fun bindCamera() {
            if (isBound ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            isBound = true
            cameraProviderFuture.addListener({
                try {
                    val cameraProvider = cameraProviderFuture.get()
                    val preview = Preview.Builder().build().also {
                        it.setSurfaceProvider(previewView.surfaceProvider)
                    }
                    val imageAnalysis = ImageAnalysis.Builder()
                        // Only the newest frame is analysed, so a slow scan never queues old frames.
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build()
                    imageAnalysis.setAnalyzer(
                        analysisExecutor,
                        BarCodeAnalyzer(
                            onBarCodeDetected = { barcodes ->
                                ContextCompat.getMainExecutor(context).execute { onSuccess(barcodes) }
                            },
                            onZoomSuggested = { zoomRatio -> camera?.cameraControl?.setZoomRatio(zoomRatio) },
                            onCameraFailure = { exception ->
                                ContextCompat.getMainExecutor(context).execute { onFailure(exception) }
                            },
                        ),
                    )
                    cameraProvider.unbindAll()
                    camera = cameraProvider.bindToLifecycle(
                        lifecycleOwner,
                        CameraSelector.DEFAULT_BACK_CAMERA,
                        preview,
                        imageAnalysis,
                    )
                } catch (e: Exception) {
                    // Binding may be retried on the next resume.
                    isBound = false
                    onFailure(e)
                }
            }, ContextCompat.getMainExecutor(context))
        }

        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                bindCamera()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            if (isBound && cameraProviderFuture.isDone) {
                try {
                    cameraProviderFuture.get().unbindAll()
                } catch (e: Exception) {
                    onFailure(e)
                }
            }
            analysisExecutor.shutdown()
        }
    }

    Box(modifier = modifier.fillMaxSize()) {
        AndroidView(
            factory = { previewView },
            modifier = Modifier.fillMaxSize(),
        )

        // The last scan result or library error is shown over the bottom of the preview; nothing
        // is shown while scanning.
        val statusText = when (barScanState) {
            is BarScanState.ScanSuccess -> barScanState.rawValue
            is BarScanState.Error -> barScanState.message
            BarScanState.Loading -> null
        }
        statusText?.let {
            EBBodySmallText(
                text = it,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(EBTheme.colors.background)
                    .padding(Spacing.normal),
            )
        }

        if (showDialog) {
            IdleScanningDialog(
                onStayClicked = onStayClicked,
                onDialogClosed = onDialogClosed,
            )
        }
    }
}
