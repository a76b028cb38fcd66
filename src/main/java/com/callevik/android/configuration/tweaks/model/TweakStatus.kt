/*
 * Pairs a tweak with its current value as a string, readable through ValueHolder delegation over
 * that string. The copy and toTweakStatus overloads turn typed values into text with toString, so
 * a Boolean becomes "true" or "false". Equality and hashing use only the tweak, so two statuses of
 * one tweak with different values are equal. toEquatableStatus wraps a status when value changes
 * must count as differences.
 */
package com.callevik.android.configuration.tweaks.model

class TweakStatus(val tweak: Tweak, val status: String) : ValueHolder by TweakValueHolder(status) {
    /**
     * Each copy keeps the same tweak, so the result still equals the original.
     */
    fun copy(newStatus: String): TweakStatus = TweakStatus(tweak, newStatus)
    fun copy(newStatus: Boolean): TweakStatus = TweakStatus(tweak, newStatus.toString())
    fun copy(newStatus: Double): TweakStatus = TweakStatus(tweak, newStatus.toString())
    fun copy(newStatus: Float): TweakStatus = TweakStatus(tweak, newStatus.toString())
    fun copy(newStatus: Int): TweakStatus = TweakStatus(tweak, newStatus.toString())
    fun copy(newStatus: Long): TweakStatus = TweakStatus(tweak, newStatus.toString())
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TweakStatus) return false
        if (tweak != other.tweak) return false
        return true
    }

    override fun hashCode() = tweak.hashCode()

    override fun toString(): String = "TweakStatus(tweak=${tweak.title}, status=$status)"
}

/**
 * Starts from the tweak's default string.
 */
fun Tweak.toTweakStatus() = toTweakStatus(value = string())
fun Tweak.toTweakStatus(value: String) = TweakStatus(
    tweak = this,
    status = value,
)
fun Tweak.toTweakStatus(value: Boolean) = TweakStatus(
    tweak = this,
    status = value.toString(),
)
fun Tweak.toTweakStatus(value: Double) = TweakStatus(
    tweak = this,
    status = value.toString(),
)
fun Tweak.toTweakStatus(value: Float) = TweakStatus(
    tweak = this,
    status = value.toString(),
)
fun Tweak.toTweakStatus(value: Int) = TweakStatus(
    tweak = this,
    status = value.toString(),
)
fun Tweak.toTweakStatus(value: Long) = TweakStatus(
    tweak = this,
    status = value.toString(),
)
fun TweakStatus.toEquatableStatus(): EquatableTweakStatus = EquatableTweakStatus(status = this)
