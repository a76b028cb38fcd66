/*
 * Factory functions that build DebouncedValue and DebouncedValueTimed, each with a 500 millisecond
 * default interval.
 */
@file:JvmName("DebouncedValueKt")

package com.callevik.components.utilities

/** Default debounce interval in milliseconds. */
val DEFAULT_TIME_STEP = 500

fun debounceValue(debounceInterval: Int = DEFAULT_TIME_STEP): DebouncedValue {
    return DebouncedValue(debounceInterval)
}

fun debounceValueTime(timeStep: Int = 500, valueStep: Double, callback: () -> Unit): DebouncedValueTimed {
    // Reorders the arguments into the constructor's valueStep, timeStep, callback order.
    return DebouncedValueTimed(valueStep, timeStep, callback)
}
