package com.callevik.organizer.zxing.client

import android.os.Handler
import android.os.Looper
import com.callevik.organizer.zxing.client.camera.CameraManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.ResultPointCallback
import java.util.EnumMap
import java.util.EnumSet
import java.util.concurrent.CountDownLatch

/**
 * The thread that decodes preview frames, so the main thread stays free while a frame is searched.
 */
internal class DecodeThread(
    private val captureHandler: CaptureFragmentHandler,
    private val cameraManager: CameraManager,
    decodeFormats: Collection<BarcodeFormat>?,
    baseHints: Map<DecodeHintType, Any>?,
    characterSet: String?,
    resultPointCallback: ResultPointCallback,
) : Thread("DecodeThread") {

    private val hints: MutableMap<DecodeHintType, Any> = EnumMap(DecodeHintType::class.java)
    private val handlerInitLatch = CountDownLatch(1)
    private var handler: Handler? = null

    init {
        baseHints?.let { hints.putAll(it) }
        // Without a format list every format the reader knows is tried.
        val formats = if (decodeFormats.isNullOrEmpty()) EnumSet.allOf(BarcodeFormat::class.java) else decodeFormats
        hints[DecodeHintType.POSSIBLE_FORMATS] = formats
        characterSet?.let { hints[DecodeHintType.CHARACTER_SET] = it }
        hints[DecodeHintType.NEED_RESULT_POINT_CALLBACK] = resultPointCallback
    }

    /**
     * The handler that decodes frames; waits until the thread has set it up.
     */
    fun getHandler(): Handler {
        handlerInitLatch.await()
        return handler!!
    }

    override fun run() {
        Looper.prepare()
        handler = DecodeHandler(captureHandler, cameraManager, hints)
        handlerInitLatch.countDown()
        Looper.loop()
    }
}
