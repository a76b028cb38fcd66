package com.callevik.organizer.zxing.client

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.callevik.legacy.common.logs.ELog
import com.callevik.organizer.R
import com.callevik.organizer.zxing.client.camera.CameraManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.Result
import com.google.zxing.ResultPointCallback

/**
 * Runs the scan loop of a [BaseCaptureFragment] on the main thread: it asks the camera for a
 * preview frame, lets the decode thread look for a barcode in it, and either hands a found barcode
 * to the fragment or asks for the next frame. Creating it starts the loop.
 */
class CaptureFragmentHandler(
    private val fragment: BaseCaptureFragment<*>,
    decodeFormats: Collection<BarcodeFormat>?,
    baseHints: Map<DecodeHintType, Any>?,
    characterSet: String?,
    private val cameraManager: CameraManager,
) : Handler(Looper.getMainLooper()) {

    private enum class State { PREVIEW, SUCCESS, DONE }

    private val decodeThread: DecodeThread
    private var state: State

    init {
        // Possible result points found while decoding are shown on the viewfinder.
        val resultPointCallback = ResultPointCallback { point ->
            fragment.getViewfinderView()?.addPossibleResultPoint(point)
        }
        decodeThread = DecodeThread(this, cameraManager, decodeFormats, baseHints, characterSet, resultPointCallback)
        decodeThread.start()
        state = State.SUCCESS
        restartPreviewAndDecode()
    }

    override fun handleMessage(message: Message) {
        when (message.what) {
            R.id.restart_preview -> restartPreviewAndDecode()
            R.id.decode_succeeded -> {
                state = State.SUCCESS
                // A decoded frame carries its thumbnail; a result posted on its own (a result
                // saved before the camera was ready) has none.
                when (val obj = message.obj) {
                    is DecodedFrame -> fragment.handleDecode(obj.result, obj.thumbnail, obj.scaleFactor)
                    is Result -> fragment.handleDecode(obj, null, 1.0f)
                }
            }
            DECODE_FAILED -> {
                // Keep scanning as fast as possible: ask for the next frame right away.
                state = State.PREVIEW
                cameraManager.requestPreviewFrame(decodeThread.getHandler(), DECODE)
            }
        }
    }

    /**
     * Stops the scan loop and waits briefly for the decode thread to end. Results still queued
     * are dropped.
     */
    fun quitSynchronously() {
        state = State.DONE
        Message.obtain(decodeThread.getHandler(), QUIT).sendToTarget()
        try {
            // Wait at most half a second; should only take a few milliseconds.
            decodeThread.join(500L)
        } catch (e: InterruptedException) {
            ELog.w("Interrupted while waiting for the decode thread", e)
        }
        removeMessages(R.id.decode_succeeded)
        removeMessages(DECODE_FAILED)
    }

    private fun restartPreviewAndDecode() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), DECODE)
            fragment.drawViewfinder()
        }
    }

    companion object {
        // Messages between this handler and the decode thread. They never leave the pair, so
        // plain numbers are enough; R ids mark the messages the fragment sends too.
        internal const val DECODE = 1
        internal const val DECODE_FAILED = 2
        internal const val QUIT = 3
    }
}
