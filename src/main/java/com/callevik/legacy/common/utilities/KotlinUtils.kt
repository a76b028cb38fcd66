package com.callevik.legacy.common.utilities

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CountDownLatch

/**
 * Runs code only when both arguments are non-null.
 * @return Unit if the code ran, null otherwise
 */
fun <A, B, R> ifNotNull(a: A?, b: B?, code: (A, B) -> R): Unit? {
    // The block's return value is discarded, so callers can only tell whether it ran, not what it
    // produced.
    return if (a != null && b != null) {
        code(a, b)
        Unit
    } else {
        null
    }
}

/**
 * Runs code only when all three arguments are non-null.
 * @return Unit if the code ran, null otherwise
 */
fun <A, B, C, R> ifNotNull(a: A?, b: B?, c: C?, code: (A, B, C) -> R): Unit? {
    return if (a != null && b != null && c != null) {
        code(a, b, c)
        Unit
    } else {
        null
    }
}

/**
 * Runs code only when all four arguments are non-null.
 * @return Unit if the code ran, null otherwise
 */
fun <A, B, C, D, R> ifNotNull(a: A?, b: B?, c: C?, d: D?, code: (A, B, C, D) -> R): Unit? {
    return if (a != null && b != null && c != null && d != null) {
        code(a, b, c, d)
        Unit
    } else {
        null
    }
}

/**
 * Runs code on UI thread after specific delay.
 * @param delay  delay for code
 * @param codeBlock  code to run
 * simple way of posting on UI thread with handler
 */
fun runOnUI(delay: Long = 0, codeBlock: () -> Unit) {
    // A zero or negative delay posts without delay, so the block still runs later, never inline.
    if (delay > 0) {
        Handler(Looper.getMainLooper()).postDelayed({ codeBlock() }, delay)
    } else {
        Handler(Looper.getMainLooper()).post { codeBlock() }
    }
}

/**
 * Runs code on UI thread at the front of queue.
 * @param block  code to run
 * simple way of posting on UI thread at the front of the queue with handler
 */
fun runAtFrontOfQueue(block: () -> Unit) {
    Handler(Looper.getMainLooper()).postAtFrontOfQueue { block() }
}

/**
 * Runs code on a handler thread and blocks until result is computed.
 * @param runnable  code to run
 */
fun <T> Handler.postBlocking(runnable: () -> T): T? {
    // Stays null if runnable throws, because the finally block still releases the latch and the
    // exception is not rethrown here.
    var result: T? = null
    val latch = CountDownLatch(1)
    this.post {
        try {
            result = runnable()
        } finally {
            latch.countDown()
        }
    }
    // Blocks with no timeout; called on this handler's own looper thread it never returns, since
    // the posted block cannot run.
    latch.await()
    return result
}
