package com.callevik.shared.login.pages

import androidx.lifecycle.Observer

/**
 * Adapts a lambda to an Observer so removal can find it by the wrapped function.
 */
private class SplitOnboardingObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = function(value)

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is SplitOnboardingObserver<*> && function == other.function

    /**
     * Kept consistent with equals so hashed collections match wrappers of the same function.
     */
    override fun hashCode(): Int = function.hashCode()
}
