package com.callevik.organizer.zxing.client.camera

import android.os.AsyncTask
import java.lang.ref.WeakReference

/**
 * Waits for the auto focus interval and then restarts the manager, if it is still alive.
 */
internal class AutoFocusTask(autoFocusManager: AutoFocusManager) : AsyncTask<Any, Any, Any>() {

    /**
     * A weak reference keeps a pending task from holding the manager alive. If it is collected,
     * start is skipped.
     */
    val afManagerRef: WeakReference<AutoFocusManager> = WeakReference(autoFocusManager)

    override fun doInBackground(vararg voids: Any): Any? {
        try {
            // An interrupt ends the wait early but still restarts the manager.
            Thread.sleep(2000L)
        } catch (ignored: InterruptedException) {
        }
        afManagerRef.get()?.start()
        return null
    }
}
