package com.callevik.shared.debug

import androidx.lifecycle.Observer

class FunctionObserver(
    private val function: (t: Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function(t)
    }

    // Observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
