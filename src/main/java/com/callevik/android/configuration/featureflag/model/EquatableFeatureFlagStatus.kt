/*
 * Wraps a FeatureFlagStatus so that equality and hashing cover both the flag and its status,
 * whereas FeatureFlagStatus itself compares by flag alone.
 */
package com.callevik.android.configuration.featureflag.model

class EquatableFeatureFlagStatus(val status: FeatureFlagStatus) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EquatableFeatureFlagStatus

        // Flags compare by key, so key x Enabled and key x Disabled are unequal here, while key x
        // Enabled twice is equal.
        if (status.flag != other.status.flag) return false
        return status.status == other.status.status
    }

    override fun hashCode(): Int {
        var result = status.flag.hashCode()
        result = 31 * result + status.status.hashCode()
        return result
    }

    override fun toString(): String {
        return "EquatableFeatureFlagStatus(status=$status)"
    }
}
