/*
 * An abstract fragment that runs a barcode scanner on a CameraView: it asks for the camera
 * permission, opens a CameraManager on the preview TextureView and starts a
 * CaptureFragmentHandler, which later calls handleDecode with each result. The lifecycle sets the
 * order. onStart creates the inactivity timer. onResume builds a new CameraManager and either
 * opens the camera at once, when the surface already exists, or waits for
 * onSurfaceTextureAvailable, which opens it after 350 ms. onPause stops the handler and closes the
 * driver. Decoded text is trimmed and uppercased before the subclass's process receives it, and
 * subclasses supply the CameraView and react to each permission state.
 */
package com.callevik.organizer.zxing.client

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.TextureView
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.TestUtils
import com.callevik.organizer.R
import com.callevik.organizer.scanner.ui.CameraView
import com.callevik.organizer.zxing.client.camera.CameraManager
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.CallevikDialogBuilder
import com.callevik.shared.utilities.RequestCode
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.Result
import com.google.zxing.ResultPoint
import java.io.IOException
import java.util.EnumMap
import java.util.Locale

abstract class BaseCaptureFragment<B : ViewDataBinding> : CommonFragment<B>(),
    TextureView.SurfaceTextureListener {
    companion object {
        /**
         * Bundle key for cameraPaused, written in onSaveInstanceState and read back in onCreate.
         */
        private const val CAMERA_WAS_PAUSED = "camera_was_paused"
        /**
         * Sent as the SCAN_FORMATS extra to DecodeFormatManager in onResume, which sets the
         * formats the decoder looks for.
         */
        private const val SUPPORTED_BARCODE_FORMATS = "CODE_128,QR_CODE,ITF"

        /**
         * Builds decode hints from intent extras whose keys are DecodeHintType names, and returns
         * null when there are no extras. Character set, result point callback and formats are
         * skipped here because onResume reads them on their own. With only the SCAN_FORMATS extra
         * present, no key matches a hint name, so the result is an empty map, not null.
         */
        private fun parseDecodeHints(intent: Intent): Map<DecodeHintType, Any>? {
            val extras = intent.extras
            if (extras == null || extras.isEmpty) {
                return null
            }
            val hints: MutableMap<DecodeHintType, Any> =
                EnumMap<DecodeHintType, Any>(DecodeHintType::class.java)
            for (hintType in DecodeHintType.values()) {
                if (hintType === DecodeHintType.CHARACTER_SET ||
                    hintType === DecodeHintType.NEED_RESULT_POINT_CALLBACK ||
                    hintType === DecodeHintType.POSSIBLE_FORMATS
                ) {
                    continue
                }
                val key: String = hintType.name
                if (extras.containsKey(key)) {
                    // Hints whose value type is Void carry no data, so their presence alone stores
                    // true.
                    if (hintType.valueType == Void::class.java) {
                        // Should be a no-arg hint; just its existence matters
                        hints[hintType] = true
                    } else {
                        var value: Any? = extras[key]
                        // A value is kept only if it is an instance of the hint's value type; a
                        // String sent for a Boolean hint is logged and dropped.
                        if (value != null && hintType.valueType.isInstance(value)) {
                            hints[hintType] = value
                        } else
                            ELog.w(
                                "Ignoring hint "
                                        + hintType
                                        + " because it is not assignable from "
                                        + value
                            )
                    }
                }
            }
            ELog.i("Hints from the Intent: " + hints)
            return hints
        }

        /**
         * Result points are in decode-bitmap coordinates and are scaled by scaleFactor; the line
         * is skipped when either end is null.
         */
        private fun drawLine(
            canvas: Canvas, paint: Paint, a: ResultPoint?, b: ResultPoint?,
            scaleFactor: Float
        ) {
            if (a != null && b != null) {
                canvas.drawLine(
                    scaleFactor * a.getX(), scaleFactor * a.getY(),
                    scaleFactor * b.getX(), scaleFactor * b.getY(), paint
                )
            }
        }
    }

    /**
     * Replaced with a new instance on each onResume that has the camera permission; others may
     * read it, but only this class sets it.
     */
    var cameraManager: CameraManager? = null
        get() = field
        private set
    private var handler: CaptureFragmentHandler? = null
    /**
     * True between onSurfaceTextureAvailable and onSurfaceTextureDestroyed. onResume uses it to
     * choose between opening the camera at once and waiting for the surface callback.
     */
    private var hasSurface = false
    private var inactivityTimer: InactivityTimer? = null
    private var decodeFormats: Collection<BarcodeFormat>? = null
    private var decodeHints: Map<DecodeHintType, Any>? = null
    private var characterSet: String? = null
    private var lastResult: Result? = null
    /**
     * Kept across configuration changes and reset to false in onStart; while it is true, neither
     * path opens the camera.
     */
    private var cameraPaused = false
    private var savedResultToShow: Result? = null
    /**
     * Null until the permission callback arrives, then the first grant result for the camera
     * request.
     */
    private var cameraPermissionGrantResult: Int? = null
    /**
     * Holds the handler of the delayed camera open so that cleanupCamera can cancel a pending
     * open.
     */
    private var initCameraHandler: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /* restore the paused state across configuration changes */
        savedInstanceState?.run {
            cameraPaused = savedInstanceState.getBoolean(
                CAMERA_WAS_PAUSED,
                false
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        /* retain the paused state across configuration changes */
        outState.putBoolean(CAMERA_WAS_PAUSED, cameraPaused)
    }

    override fun onStart() {
        super.onStart()
        val activity = activity
        // Without an activity window it returns early, leaving cameraPaused and inactivityTimer as
        // they were.
        if (activity != null && activity.window != null) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            return
        }
        cameraPaused = false
        inactivityTimer = InactivityTimer(this)
    }

    override fun onStop() {
        inactivityTimer?.shutdown()
        getActivity()?.run {
            window?.run {
                clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }

        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        val context: Context? = context

        // Returns before any camera setup when there is no context or isOverlayed() is true.
        if (context == null || isOverlayed()) {
            return
        }
        val hasPermission = hasPermission(android.Manifest.permission.CAMERA)
        if (!hasPermission) {
            // No answer yet means a first request, and the subclass is told it is waiting; a
            // stored DENIED lets the subclass show its denied state. Both paths still install the
            // surface listener, and onSurfaceTextureAvailable checks the permission again before
            // opening.
            if (cameraPermissionGrantResult == null) {
                cameraPermissionRequestedAwaitingResponse()
                requestPermissions(
                    arrayOf<String>(android.Manifest.permission.CAMERA), RequestCode.CAMERA_PERMISSION.intCode
                )
            } else if (cameraPermissionGrantResult == PackageManager.PERMISSION_DENIED) {
                cameraPermissionDenied()
            }
            setSurfaceTextureListener()
            return
        } else {
            cameraPermissionObtained()
        }

        // A fresh manager on each resume; the previous one was closed by cleanupCamera in onPause.
        val cameraManager = CameraManager(context)
        cameraManager.registerTorchCallback(object : CameraManager.TorchCallback {
            override fun torchSet(newSetting: Boolean) {
                // A torch change rebuilds the options menu so its torch item can match the new
                // setting.
                invalidateOptionsMenu()
            }
        })
        cameraView?.setCameraManager(cameraManager)

        this.cameraManager = cameraManager

        // Cleared so that initCamera builds a new handler for the new manager and no earlier
        // result is held.
        handler = null
        lastResult = null

        if (hasSurface) {
            // The surface still exists, so onSurfaceTextureAvailable() won't be
            // called; init the camera here.
            if (!cameraPaused) {
                initCamera()
            }
        } else {
            // Install the callback and wait for onSurfaceTextureAvailable() to
            // init the camera.
            setSurfaceTextureListener()
        }
        inactivityTimer?.onResume()

        decodeFormats = null
        characterSet = null
        // A synthetic Intent carrying only SCAN_FORMATS, so the formats come from
        // SUPPORTED_BARCODE_FORMATS, the hints end up an empty map and characterSet is null.
        val intent = Intent()
        intent.putExtra("SCAN_FORMATS", SUPPORTED_BARCODE_FORMATS)

        decodeFormats = DecodeFormatManager.parseDecodeFormats(intent)
        decodeHints = parseDecodeHints(intent)
        characterSet = intent.getStringExtra("CHARACTER_SET")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (RequestCode.fromInt(requestCode)) {
            RequestCode.CAMERA_PERMISSION -> {
                // An empty grantResults, as from a cancelled request, stores null, so the next
                // onResume asks again.
                this.cameraPermissionGrantResult = grantResults.getOrNull(0)
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }


    }

    /**
     * Registers this fragment as the preview's listener and calls onSurfaceTextureAvailable itself
     * when the surface already exists, since the listener fires only for a new surface.
     */
    private fun setSurfaceTextureListener() {
        cameraView?.run {
            setSurfaceTextureListener(this@BaseCaptureFragment)
            previewView?.run {
                // the listener won't fire for a surface that is already available
                if (isAvailable) {
                    surfaceTexture?.run {
                        onSurfaceTextureAvailable(this, width, height)
                    }
                }
            }
        }
    }

    override fun onPause() {
        cleanupCamera()

        super.onPause()
    }

    /**
     * The handler is stopped before the driver closes, and any pending delayed open is cancelled
     * so it cannot reopen the camera after pause.
     */
    private fun cleanupCamera() {
        if (handler != null) {
            handler?.quitSynchronously()
            handler = null
        }
        initCameraHandler?.removeCallbacksAndMessages(null)
        initCameraHandler = null
        inactivityTimer?.onPause()
        cameraManager?.closeDriver()
    }

    private fun runInitCameraWithDelay(delay: Int) {
        // A Handler built without a looper binds to the calling thread's looper, here the main
        // thread of the lifecycle callback.
        val handler = Handler()
        initCameraHandler = handler
        handler.postDelayed({ initCamera() }, delay.toLong())
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // With a result on screen, Back restarts scanning instead of leaving; camera and
                // focus keys are consumed so they have no other effect.
                if (lastResult != null) {
                    restartPreviewAfterDelay(0L)
                    return true
                }
            }
            KeyEvent.KEYCODE_CAMERA, KeyEvent.KEYCODE_FOCUS -> return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // Only the first availability counts, and the open is delayed by 350 ms through
        // runInitCameraWithDelay, which cleanupCamera can cancel.
        if (!hasSurface) {
            hasSurface = true
            if (hasPermission(android.Manifest.permission.CAMERA)) {
                if (!cameraPaused) {
                    runInitCameraWithDelay(350)
                }
            }
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        hasSurface = false
        // Returning false tells TextureView not to release the SurfaceTexture itself.
        return false
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

    /**
     * A valid barcode has been found, so draw its result points and process
     * its contents.
     *
     * @param rawResult   The contents of the barcode.
     * @param barcode     A greyscale bitmap of the camera data which was decoded.
     */
    fun handleDecode(rawResult: Result?, barcode: Bitmap?, scaleFactor: Float) {
        // The result is kept as lastResult even when scanning restarts. A null bitmap or empty
        // text restarts the preview at once, and a null result with a bitmap does nothing further.
        inactivityTimer?.onActivity()
        lastResult = rawResult

        if (barcode == null) {
            restartPreviewAfterDelay(0L)
            return
        }

        if (rawResult != null) {
            drawResultPoints(barcode, scaleFactor, rawResult)
            if (TextUtils.isEmpty(rawResult.getText())) {
                restartPreviewAfterDelay(0L)
                return
            }
            processBarcode(rawResult.getText()!!)
        }
    }

    private fun drawResultPoints(barcode: Bitmap, scaleFactor: Float, rawResult: Result) {
        // Two points draw one line with stroke 4. Four points on UPC-A or EAN-13 draw two lines
        // with the default stroke. Any other count draws dots with stroke 10, so a QR code with
        // three finder points gets three dots.
        val points: Array<ResultPoint?> = rawResult.getResultPoints() ?: return
        val context: Context = context ?: return

        if (points.size > 0) {
            val canvas = Canvas(barcode)
            val paint = Paint()
            paint.setColor(ContextCompat.getColor(context, R.color.scanner_result_points))
            if (points.size == 2) {
                paint.setStrokeWidth(4.0f)
                drawLine(canvas, paint, points[0], points[1], scaleFactor)
            } else if (points.size == 4 &&
                (rawResult.getBarcodeFormat() === BarcodeFormat.UPC_A ||
                        rawResult.getBarcodeFormat() === BarcodeFormat.EAN_13)
            ) {
                // Special case -- draw two lines
                drawLine(
                    canvas, paint, points[0], points[1],
                    scaleFactor
                )
                drawLine(
                    canvas, paint, points[2], points[3],
                    scaleFactor
                )
            } else {
                paint.setStrokeWidth(10.0f)
                for (point: ResultPoint? in points) {
                    point?.run {
                        canvas.drawPoint(scaleFactor * point.getX(), scaleFactor * point.getY(), paint)

                    }
                }
            }
        }
    }

    private fun initCamera() {
        // Under tests the camera is never opened.
        if (TestUtils.isRunningTests) return

        // Guards against a second open, for example when the surface callback arrives after
        // onResume has already opened the camera.
        if (cameraManager != null && cameraManager?.isOpen == true) {
            ELog.w("initCamera() while already open -- late SurfaceView callback?")
            return
        }
        val textureView = cameraView?.previewView ?: return


        try {
            cameraManager?.openDriver(textureView)
        } catch (ioe: IOException) {
            ELog.e("Unable to open camera driver", ioe)
            displayFrameworkBugMessageAndExit(R.string.my_events_barcode_scanner_camera_framework_bug)
            return
        } catch (e: RuntimeException) {
            ELog.e("Unable to open camera driver", e)
            displayFrameworkBugMessageAndExit(R.string.my_events_barcode_scanner_camera_framework_bug)
            return
        }

        // Creating the handler starts the preview, which can also throw a
        // RuntimeException.
        try {
            val cameraManager = this.cameraManager
            // A handler is created only when none exists; building it starts the preview and
            // decoding with the formats, hints and character set set in onResume.
            if (handler == null && cameraManager != null) {
                handler = CaptureFragmentHandler(
                    this, decodeFormats?.toMutableList(), decodeHints,
                    characterSet, cameraManager
                )
            }

            if (savedResultToShow != null) {
                val message = Message
                    .obtain(getHandler(), R.id.decode_succeeded, savedResultToShow)
                getHandler()?.sendMessage(message)
            }
            savedResultToShow = null
        } catch (ioe: IOException) {
            ELog.e("Unable to open camera driver", ioe)
            displayFrameworkBugMessageAndExit(R.string.my_events_barcode_scanner_camera_framework_bug)
            return
        } catch (e: RuntimeException) {
            ELog.e("Unexpected error initializing camera", e)
            displayFrameworkBugMessageAndExit(R.string.my_events_barcode_scanner_camera_framework_bug)
            return
        }
    }

    /**
     * Display a non-recoverable failure message and go back when it is cancelled.
     */
    private fun displayFrameworkBugMessageAndExit(messageId: Int) {
        // Nothing is shown without a context. Cancelling the dialog calls goBack, while the OK
        // button only dismisses it.
        context?.let { context ->
            CallevikDialogBuilder(context)
                .setCancelable(true)
                .setTitle(R.string.app_label)
                .setMessage(messageId)
                .setPositiveButton(R.string.ok, null)
                .setOnCancelListener { goBack() }
                .show()
        }
    }

    protected abstract fun cameraPermissionDenied()

    protected abstract fun cameraPermissionObtained()

    /**
     * Asks the handler to restart the preview after delayMS, shows the viewfinder again and clears
     * lastResult so that Back leaves once more.
     */
    fun restartPreviewAfterDelay(delayMS: Long) {
        handler?.run {
            sendEmptyMessageDelayed(R.id.restart_preview, delayMS)
        }
        cameraView?.viewfinderVisible = true
        lastResult = null
    }

    fun getViewfinderView(): ViewfinderView? {
        return cameraView?.viewfinder
    }

    open fun drawViewfinder() {
        cameraView?.drawViewfinder()
    }

    /**
     * only called when camera permission is being requested the first time.
     */
    abstract protected fun cameraPermissionRequestedAwaitingResponse()

    abstract val cameraView: CameraView?

    fun getHandler(): Handler? {
        return handler
    }

    fun processBarcode(barcode: String) {
        // a quick clean up of the barcode string before processing
        val trimmedString = barcode.trim { it <= ' ' }
        val upperCaseString = trimmedString.uppercase(Locale.US)
        process(upperCaseString)
    }

    /**
     * Receives only non-empty barcode text, already trimmed and uppercased with the US locale.
     */
    abstract fun process(barcode: String)
}
