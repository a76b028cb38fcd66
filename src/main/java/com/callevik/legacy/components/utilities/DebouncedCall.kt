package com.callevik.legacy.components.utilities

import android.os.Handler
import android.os.Looper

/**
 * Runs [process] on the main thread at most once per [interval] ms of calls:
 * RUN_WAIT runs on the first call and ignores calls until the interval has passed, WAIT_RUN runs
 * once the calls have stopped for the interval, and BOTH runs on the first call and once more at
 * the end of the interval if further calls came in meanwhile.
 */
class DebouncedCall(
    private val strategy: DebounceStrategy,
    private val interval: Long,
    private val process: () -> Unit
) {
    private val handler = Handler(Looper.getMainLooper())

    private var waiting = false

    private var calledWhileWaiting = false

    private val endOfInterval = Runnable {
        waiting = false
        if (strategy == DebounceStrategy.WAIT_RUN ||
            (strategy == DebounceStrategy.BOTH && calledWhileWaiting)
        ) {
            calledWhileWaiting = false
            process()
        }
    }

    operator fun invoke() {
        when (strategy) {
            DebounceStrategy.WAIT_RUN -> {
                handler.removeCallbacks(endOfInterval)
                waiting = true
                handler.postDelayed(endOfInterval, interval)
            }

            DebounceStrategy.RUN_WAIT, DebounceStrategy.BOTH -> {
                if (waiting) {
                    calledWhileWaiting = true
                } else {
                    waiting = true
                    calledWhileWaiting = false
                    handler.postDelayed(endOfInterval, interval)
                    process()
                }
            }
        }
    }
}
