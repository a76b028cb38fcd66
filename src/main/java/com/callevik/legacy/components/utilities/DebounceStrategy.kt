package com.callevik.legacy.components.utilities

/**
 * Defines the debounce strategy used by a [DebouncedCall].
 */
enum class DebounceStrategy {
    /**
     * Run should called immediately, then, actions called in the debounce interval will be ignored
     */
    RUN_WAIT,

    /**
     * Waits for the debounce interval before running the calls. Each new call in the interval will reset
     * the timer
     */
    WAIT_RUN,

    /**
     * The first call will run immediately, then, actions called in the debounce interval will be ignored,
     * waiting for the debounce interval, if any new-call happen, it should be run after the interval
     */
    BOTH
}
