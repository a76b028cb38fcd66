package com.callevik.organizer.zxing.client.camera

import android.hardware.Camera
import android.os.AsyncTask
import com.callevik.legacy.common.logs.ELog
import java.util.concurrent.RejectedExecutionException
import kotlin.collections.listOf

/**
 * Matches the 2000 ms sleep in AutoFocusTask.
 */
private const val AUTO_FOCUS_INTERVAL_MS = 2000L

// Focus modes that need explicit autoFocus calls
internal val FOCUS_MODES_CALLING_AF = listOf(Camera.Parameters.FOCUS_MODE_AUTO, Camera.Parameters.FOCUS_MODE_MACRO)

/**
 * Keeps a camera in auto or macro focus mode focusing: each finished focus schedules an
 * AutoFocusTask, which calls start again after the interval. Other focus modes (continuous) focus
 * by themselves, so start and stop do nothing for them.
 */
internal class AutoFocusManager(private val camera: Camera) : Camera.AutoFocusCallback {

    private val useAutoFocus: Boolean = camera.parameters.focusMode in FOCUS_MODES_CALLING_AF
    private var stopped = false
    private var focusing = false
    private var outstandingTask: AsyncTask<*, *, *>? = null

    init {
        start()
    }

    @Synchronized
    override fun onAutoFocus(success: Boolean, theCamera: Camera) {
        focusing = false
        autoFocusAgainLater()
    }

    @Synchronized
    private fun autoFocusAgainLater() {
        if (!stopped && outstandingTask == null) {
            val newTask = AutoFocusTask(this)
            try {
                newTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                outstandingTask = newTask
            } catch (ree: RejectedExecutionException) {
                ELog.w("Could not request auto focus", ree)
            }
        }
    }

    @Synchronized
    fun start() {
        if (useAutoFocus) {
            outstandingTask = null
            if (!stopped && !focusing) {
                try {
                    camera.autoFocus(this)
                    focusing = true
                } catch (re: RuntimeException) {
                    // A camera that is busy or closing can throw here; the cycle is retried later.
                    ELog.w("Unexpected exception while focusing", re)
                    autoFocusAgainLater()
                }
            }
        }
    }

    /**
     * Ends the cycle for good: a pending task is cancelled and no new focus is requested.
     */
    @Synchronized
    fun stop() {
        stopped = true
        if (useAutoFocus) {
            outstandingTask?.cancel(true)
            outstandingTask = null
            try {
                camera.cancelAutoFocus()
            } catch (re: RuntimeException) {
                ELog.w("Unexpected exception while cancelling focusing", re)
            }
        }
    }
}
