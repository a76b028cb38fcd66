package com.callevik.android.analytics.develytics

import kotlin.time.Duration
import kotlin.time.TimeMark
import kotlin.time.TimeSource

/**
 * Transitions run NotInitialized to InProgress to Finished or Abandoned; only reset returns to
 * NotInitialized.
 */
sealed class TraceStatus {

    /**
     * It means this trace has been started, but not ended/aborted.
     */
    class InProgress(
        val timeMark: TimeMark = TimeSource.Monotonic.markNow()
    ) : TraceStatus() {
        /**
         * Reports time elapsed up to the moment of printing, so the value changes between calls.
         */
        override fun toString(): String {
            return "InProgress(startedAgo=${timeMark.elapsedNow().inWholeMilliseconds}ms)"
        }
    }

    /**
     *  This trace finished normally.
     */
    class Finished(val duration: Duration) : TraceStatus() {
        /**
         * Whole milliseconds truncate, so a sub-millisecond duration prints as 0ms.
         */
        override fun toString(): String {
            return "Finished(duration=${duration.inWholeMilliseconds}ms)"
        }
    }

    /**
     * This trace was abandoned while it was in progress.
     */
    data object Abandoned : TraceStatus()

    /**
     * Initial state, before the trace has been started.
     */
    data object NotInitialized : TraceStatus()
}
