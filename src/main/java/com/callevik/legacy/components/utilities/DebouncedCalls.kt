package com.callevik.legacy.components.utilities

/**
 * The default debounce interval, in case the interval is not explicitly defined
 */
private const val DEFAULT_DEBOUNCE = 500L

/**
 * Produces a [DebouncedCall] that runs [process] according to the specified [strategy].
 *
 * @param strategy The strategy to be used for the execution of the debounced calls. See: [DebounceStrategy]
 * @param interval The delay interval in milliseconds.
 * @param process Callback to be executed once an action should be run.
 */
fun debounce(
    strategy: DebounceStrategy = DebounceStrategy.WAIT_RUN,
    interval: Long = DEFAULT_DEBOUNCE,
    process: () -> Unit
) = DebouncedCall(
    strategy,
    interval,
    process
)
