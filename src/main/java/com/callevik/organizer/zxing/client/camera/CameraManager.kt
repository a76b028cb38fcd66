package com.callevik.organizer.zxing.client.camera

import android.content.Context
import android.graphics.Rect
import android.hardware.Camera
import android.os.Handler
import android.view.Surface
import android.view.TextureView
import android.view.WindowManager
import com.google.zxing.PlanarYUVLuminanceSource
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
     * Asks for the next preview frame. It arrives on [handler] as message [message], with the
     * frame's bytes as obj and its width and height as arg1 and arg2. Does nothing while the
     * camera is closed.
     */
    @Synchronized
    fun requestPreviewFrame(handler: Handler, message: Int) {
        val theCamera = camera ?: return
        theCamera.setOneShotPreviewCallback { data, previewCamera ->
            val size = previewCamera.parameters.previewSize
            handler.obtainMessage(message, size.width, size.height, data).sendToTarget()
        }
    }

    /**
     * The part of a preview frame inside the scan guide, for decoding. Frames come in the camera's
     * own orientation, so their brightness plane is first turned upright (as the preview is shown)
     * and then cut to [getPreviewFramingRect]. Null when the guide is not known yet.
     */
    @Synchronized
    fun buildLuminanceSource(data: ByteArray, width: Int, height: Int): PlanarYUVLuminanceSource? {
        val rect = getPreviewFramingRect() ?: return null
        val rotated = rotateLuminance(data, width, height, displayOrientation)
        val turned = displayOrientation % 180 != 0
        val dataWidth = if (turned) height else width
        val dataHeight = if (turned) width else height
        // The guide may reach past the frame when preview and view differ in shape.
        val left = rect.left.coerceIn(0, dataWidth - 1)
        val top = rect.top.coerceIn(0, dataHeight - 1)
        val right = rect.right.coerceIn(left + 1, dataWidth)
        val bottom = rect.bottom.coerceIn(top + 1, dataHeight)
        return PlanarYUVLuminanceSource(
            rotated, dataWidth, dataHeight, left, top, right - left, bottom - top, false
        )
    }

    /**
     * Turns the Y (brightness) plane of a width x height frame clockwise by [degrees] (0, 90,
     * 180 or 270). Only the Y plane is kept, which is all a luminance source reads.
     */
    private fun rotateLuminance(data: ByteArray, width: Int, height: Int, degrees: Int): ByteArray {
        if (degrees == 0) {
            return data
        }
        val rotated = ByteArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                val target = when (degrees) {
                    90 -> x * height + (height - 1 - y)
                    180 -> (height - 1 - y) * width + (width - 1 - x)
                    else -> (width - 1 - x) * height + y
                }
                rotated[target] = data[y * width + x]
            }
        }
        return rotated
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
