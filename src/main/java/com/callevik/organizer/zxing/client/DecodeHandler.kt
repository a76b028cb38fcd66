package com.callevik.organizer.zxing.client

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.callevik.organizer.R
import com.callevik.organizer.zxing.client.camera.CameraManager
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer

/**
 * Searches each preview frame it gets for a barcode, on the decode thread, and reports the outcome
 * to the capture handler: decode_succeeded with the barcode, or DECODE_FAILED.
 */
internal class DecodeHandler(
    private val captureHandler: CaptureFragmentHandler,
    private val cameraManager: CameraManager,
    hints: Map<DecodeHintType, Any>,
) : Handler(Looper.myLooper()!!) {

    private val multiFormatReader = MultiFormatReader().apply { setHints(hints) }
    private var running = true

    override fun handleMessage(message: Message) {
        if (!running) {
            return
        }
        when (message.what) {
            CaptureFragmentHandler.DECODE -> decode(message.obj as ByteArray, message.arg1, message.arg2)
            CaptureFragmentHandler.QUIT -> {
                running = false
                Looper.myLooper()?.quit()
            }
        }
    }

    /**
     * Decodes the part of the frame inside the scan guide.
     */
    private fun decode(data: ByteArray, width: Int, height: Int) {
        var rawResult: Result? = null
        val source = cameraManager.buildLuminanceSource(data, width, height)
        if (source != null) {
            val bitmap = BinaryBitmap(HybridBinarizer(source))
            try {
                rawResult = multiFormatReader.decodeWithState(bitmap)
            } catch (re: ReaderException) {
                // No barcode in this frame.
            } finally {
                multiFormatReader.reset()
            }
        }

        if (source != null && rawResult != null) {
            Message.obtain(
                captureHandler,
                R.id.decode_succeeded,
                DecodedFrame(rawResult, thumbnail(source), source.thumbnailWidth.toFloat() / source.width)
            ).sendToTarget()
        } else {
            Message.obtain(captureHandler, CaptureFragmentHandler.DECODE_FAILED).sendToTarget()
        }
    }

    /**
     * A mutable greyscale bitmap of the searched area, small enough to draw the result points on.
     */
    private fun thumbnail(source: PlanarYUVLuminanceSource): Bitmap {
        val pixels = source.renderThumbnail()
        val width = source.thumbnailWidth
        val height = source.thumbnailHeight
        return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.ARGB_8888)
            .copy(Bitmap.Config.ARGB_8888, true)
    }
}
