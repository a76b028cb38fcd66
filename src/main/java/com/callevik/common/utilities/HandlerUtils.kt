package com.callevik.common.utilities

import android.os.Handler
import java.util.concurrent.CountDownLatch

/**
 * Execute a handler and blocks until it is done. This means that the thread calling
 * `postBlocking` will wait for the handler to execute and return the result back to the
 * thread after waiting.
 */
@Suppress("UNCHECKED_CAST")
inline fun <T> Handler.postBlocking(crossinline runnable: () -> T): T {
    // Null until the runnable has run on the handler's thread.
    var result: T? = null
    val latch = CountDownLatch(1)
    post(object : Runnable {
        override fun run() {
            try {
                result = runnable()
            } finally {
                // Counted down in finally so the caller never hangs if the runnable throws.
                latch.countDown()
            }
        }
    })
    // Blocks the caller; calling this on the handler's own thread deadlocks, since the post cannot
    // run.
    latch.await()
    return result as T
}
