package com.callevik.android.configuration.tweaks.model

/**
 * Wrapper around TweakStatus whose equality also takes the status value into account,
 * while TweakStatus itself only compares the tweak.
 */
class EquatableTweakStatus(
    private val status: TweakStatus,
) : ValueHolder by status {
    /**
     * Equal only when the tweak key and the status string both match, so a changed value counts as
     * a different item.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EquatableTweakStatus) return false
        if (status != other.status) return false
        if (status.status != other.status.status) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the key-based hash with the status hash, so it stays consistent with equals.
        return status.hashCode() * 31 + status.status.hashCode()
    }

    override fun toString(): String = "EquatableTweakStatus(status=$status)"
}
