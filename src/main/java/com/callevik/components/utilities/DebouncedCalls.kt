/*
 * Wraps a process into a DebouncedCall, defaulting to WAIT_RUN and an interval of 500.
 */
package com.callevik.components.utilities

private const val DEFAULT_DEBOUNCE = 500L

fun debounce(strategy: DebounceStrategy = DebounceStrategy.WAIT_RUN,
             interval: Long = DEFAULT_DEBOUNCE,
             process: () -> Unit): DebouncedCall {
    return DebouncedCall(strategy, interval, process)
}
