/*
 * Pairs a flag with a resolved Status and reads it as a boolean. Equality and hash use only the
 * flag, and so only its key. toEquatable gives a wrapper whose comparison also includes the
 * status.
 */
package com.callevik.android.configuration.featureflag.model

class FeatureFlagStatus(val flag: FeatureFlag, val status: Status) {
    /**
     * Unknown reads as disabled here.
     */
    val isEnabled: Boolean
        get() = status.toBoolean()

    fun toEquatable(): EquatableFeatureFlagStatus {
        return EquatableFeatureFlagStatus(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FeatureFlagStatus

        if (flag != other.flag) return false

        return true
    }

    override fun hashCode(): Int {
        return flag.hashCode()
    }

    override fun toString(): String {
        return "FeatureFlagStatus(flag=$flag, status=$status)"
    }
}
