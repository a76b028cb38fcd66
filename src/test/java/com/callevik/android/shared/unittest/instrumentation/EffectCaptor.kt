package com.callevik.android.shared.unittest.instrumentation

/**
 * Records added effects to be able to verify them easier using a deterministic ordering algorithm.
 *
 * Although this captor represents a queue that one is capable of pushing VM effects to, it is not
 * meant to be an actual queue, as the internal list of effects is sorted upon every call of
 * [getEffects].
 */
class EffectCaptor<T>(
    private val recorded: MutableList<T> = mutableListOf(),
) {
    /**
     * Convenience function to allow for `+` operator overload.
     */
    infix operator fun plus(effect: T) = apply {
        // Kept in insertion order; ordering happens only when read.
        recorded += effect
    }

    /**
     * Provides consistent ordering of added effects to allow predictable verifications.
     *
     * NOTE: NOT THREAD-SAFE
     */
    fun getEffects(): List<T> = recorded
        .sortedBy { with(it!!::class) { qualifiedName } }
}
