package com.callevik.components.utilities

/**
 * Holds a value for debounceInterval milliseconds; calls within that window get the held value
 * back instead of the new one.
 */
class DebouncedValue(val debounceInterval: Int = DEFAULT_TIME_STEP) {

    var prevTime: Long? = null
    var previousVal: Double? = null

    operator fun invoke(value: Double): Double {
        // Only take a new value once the debounce interval has passed
        if (previousVal == null || hasExpired()) {
            previousVal = value
            prevTime = System.currentTimeMillis()
        }

        // Never null here, since the branch above assigns it whenever it was null.
        return previousVal!!
    }

    fun hasExpired() = prevTime?.let { System.currentTimeMillis() - it > debounceInterval } ?: true

}
