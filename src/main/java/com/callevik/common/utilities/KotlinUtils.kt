/*
 * Small helpers: ifNotNull runs a block only when every argument is non-null and returns Unit or
 * null to report whether it ran. The Handler helpers post work to the main looper after a delay,
 * ahead of queued messages, or while blocking the caller until a result is ready.
 */
package com.callevik.common.utilities

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CountDownLatch

inline fun <A, B, R> ifNotNull(a: A?, b: B?, code: (A, B) -> R) : Unit? {
    return if (a != null && b != null) {
        code(a, b)
        Unit
    } else {
        null
    }
}

inline fun <A, B, C, R> ifNotNull(a: A?, b: B?, c: C?, code: (A, B, C) -> R) : Unit? {
    return if (a != null && b != null && c != null) {
        code(a, b, c)
        Unit
    } else {
        null
    }
}

inline fun <A, B, C, D, R> ifNotNull(a: A?, b: B?, c: C?, d: D?, code: (A, B, C, D) -> R) : Unit? {
    return if (a != null && b != null && c != null && d != null) {
        code(a, b, c, d)
        Unit
    } else {
        null
    }
}

fun runOnUI(delay: Long = 0, codeBlock: () -> Unit) {
	if (delay > 0) {
		Handler(Looper.getMainLooper()).postDelayed({ codeBlock() }, delay)
	} else {
		Handler(Looper.getMainLooper()).post {
			codeBlock()
		}
	}
}
fun runAtFrontOfQueue(block: () -> Unit) {
	Handler(Looper.getMainLooper()).postAtFrontOfQueue {  block() }
}

/**
 * Blocks the calling thread until the handler's looper has run the block, so calling it on that
 * looper's own thread never returns. If the block throws, the latch is still released and the null
 * result is returned cast as T.
 */
fun <T> Handler.postBlocking(runnable: () -> T): T {
	var result:T? = null;
    val latch = CountDownLatch(1)
    post {
		try {
			result = runnable()
		} finally {
			latch.countDown()
		}
    }
    latch.await()
    @Suppress("UNCHECKED_CAST")
    return result as T
}
