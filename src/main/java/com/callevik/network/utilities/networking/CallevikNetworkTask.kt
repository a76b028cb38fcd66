/*
 * Base for background work: subclasses implement runInBackground, enqueue hands the task to
 * NetworkThreadPool, and run times that work and logs how long it took. When
 * TestUtils.isSyncEnabled is false, both enqueue and run return without doing anything.
 */
package com.callevik.network.utilities.networking

import android.content.Context
import com.callevik.common.eventbus.EventBusHelper
import com.callevik.legacy.common.logs.ELog
import com.callevik.common.utilities.TestUtils
import java.util.Locale

abstract class CallevikNetworkTask(context: Context): Runnable {
    val context: Context = context.applicationContext

    fun enqueue() {
        if (!TestUtils.isSyncEnabled) {
            return
        }
        NetworkThreadPool.queueTask(this)
    }

    override fun run() {
        if (!TestUtils.isSyncEnabled) {
            return
        }
        ELog.i("running " + javaClass.name)

        val start = System.currentTimeMillis()
        runInBackground()
        val end = System.currentTimeMillis()
        // Milliseconds are divided by 1000 for the log, so 1500 ms prints as 1.50 seconds;
        // Locale.US keeps a dot as the decimal separator.
        val elapsed = (end - start)
        ELog.i(String.format(Locale.US, "finished %s in %.2f seconds", javaClass.name, elapsed / 1000.0f))
    }

    abstract fun runInBackground()

    fun post(obj: Any) {
        EventBusHelper.eventBus.post(obj)
    }
}
