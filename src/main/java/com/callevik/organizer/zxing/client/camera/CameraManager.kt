package com.callevik.organizer.zxing.client.camera

import android.content.Context
import android.graphics.Rect
import android.hardware.Camera
import android.view.Surface
import android.view.TextureView
import android.view.WindowManager
import java.io.IOException

/**
 * Guide side as a fraction of the preview's shorter side: 5/8 of a 1080 px wide preview is 675 px.
 */
private const val GUIDE_FRACTION_NUMERATOR = 5
private const val GUIDE_FRACTION_DENOMINATOR = 8

/**
 * Opens the back camera and shows its preview on a TextureView, keeps it focusing through an
 * AutoFocusManager, switches the torch, and works out where the scan guide sits: on screen
 * (getGuideRect) and in the camera's preview frame (getPreviewFramingRect).
 */
class CameraManager(private val context: Context) {

    interface TorchCallback {
        fun torchSet(newSetting: Boolean)
    }

    private var camera: Camera? = null
    private var autoFocusManager: AutoFocusManager? = null
    private var textureView: TextureView? = null
    private var displayOrientation = 0
    private val torchCallbacks = mutableListOf<TorchCallback>()

    val isOpen: Boolean
        @Synchronized get() = camera != null

    fun registerTorchCallback(torchCallback: TorchCallback) {
        torchCallbacks.add(torchCallback)
    }

    /**
     * Opens the camera (once), points its preview at the view's surface and starts the preview.
     * Throws IOException when no camera can be opened or the surface is not ready yet.
     */
    @Synchronized
    @Throws(IOException::class)
    fun openDriver(textureView: TextureView) {
        val surfaceTexture = textureView.surfaceTexture ?: throw IOException("Preview surface is not ready")
        val theCamera = camera ?: (Camera.open() ?: throw IOException("No camera could be opened")).also {
            camera = it
        }
        this.textureView = textureView

        displayOrientation = previewRotation()
        theCamera.setDisplayOrientation(displayOrientation)
        val parameters = theCamera.parameters
        if (Camera.Parameters.FOCUS_MODE_AUTO in parameters.supportedFocusModes.orEmpty()) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
            theCamera.parameters = parameters
        }
        theCamera.setPreviewTexture(surfaceTexture)
        theCamera.startPreview()
        autoFocusManager?.stop()
        autoFocusManager = AutoFocusManager(theCamera)
    }

    /**
     * Stops focusing and the preview and releases the camera; the manager can be opened again.
     */
    @Synchronized
    fun closeDriver() {
        autoFocusManager?.stop()
        autoFocusManager = null
        camera?.let {
            it.stopPreview()
            it.release()
        }
        camera = null
        textureView = null
    }

    /**
     * Turns the torch on or off when the camera supports it; a change is reported to every
     * registered callback. Focusing restarts around the change, as a new flash mode resets it.
     */
    @Synchronized
    fun setTorch(newSetting: Boolean) {
        val theCamera = camera ?: return
        val parameters = theCamera.parameters
        val flashMode = if (newSetting) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
        if (flashMode !in parameters.supportedFlashModes.orEmpty() || parameters.flashMode == flashMode) {
            return
        }
        autoFocusManager?.stop()
        parameters.flashMode = flashMode
        theCamera.parameters = parameters
        autoFocusManager = AutoFocusManager(theCamera)
        torchCallbacks.forEach { it.torchSet(newSetting) }
    }

    /**
     * The scan guide in view coordinates: a square centred in the preview. Null until the camera
     * is open and the view has a size.
     */
    @Synchronized
    fun getGuideRect(): Rect? {
        val view = textureView ?: return null
        if (camera == null || view.width == 0 || view.height == 0) {
            return null
        }
        val side = minOf(view.width, view.height) * GUIDE_FRACTION_NUMERATOR / GUIDE_FRACTION_DENOMINATOR
        val left = (view.width - side) / 2
        val top = (view.height - side) / 2
        return Rect(left, top, left + side, top + side)
    }

    /**
     * The scan guide in the coordinates of the camera's preview frames (turned to the screen's
     * orientation), which is where decoded result points are reported.
     */
    @Synchronized
    fun getPreviewFramingRect(): Rect? {
        val view = textureView ?: return null
        val theCamera = camera ?: return null
        val guide = getGuideRect() ?: return null
        val previewSize = theCamera.parameters.previewSize ?: return null
        val rotated = displayOrientation % 180 != 0
        val previewWidth = if (rotated) previewSize.height else previewSize.width
        val previewHeight = if (rotated) previewSize.width else previewSize.height
        return Rect(
            guide.left * previewWidth / view.width,
            guide.top * previewHeight / view.height,
            guide.right * previewWidth / view.width,
            guide.bottom * previewHeight / view.height
        )
    }

    /**
     * Degrees to turn the back camera's image so it stands upright in the current display
     * rotation.
     */
    private fun previewRotation(): Int {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(0, info)
        @Suppress("DEPRECATION")
        val rotation = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation
        val degrees = when (rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        return (info.orientation - degrees + 360) % 360
    }
}
