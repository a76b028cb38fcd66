/*
 * Runs a callback when a value has moved more than valueStep from the last accepted value and more
 * than timeStep milliseconds have passed since the last firing.
 */
package com.callevik.components.utilities

class DebouncedValueTimed(val valueStep: Double, val timeStep: Int, val callback: () -> Unit) {

    var previousTime : Long? = null
    var previousVal : Double? = null

    operator fun invoke(value: Double) {
        val currentTime = System.currentTimeMillis()

        // The first call only starts the clock, so its elapsed time is zero and it never fires.
        if (previousTime == null) previousTime = currentTime

        // Only invoke the callback once the value has moved by more than valueStep
        val valueExceedsStep = previousVal?.let { Math.abs(it - value) > valueStep } ?: true

        if (valueExceedsStep && currentTime - previousTime!! > timeStep) {
            previousVal = value
            previousTime = currentTime
            callback.invoke()
        }
    }
}
