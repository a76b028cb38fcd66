/*
 * Describes a feature flag by key, display text, default status, optional override, owning feature
 * and date, with the key alone serving as its identity.
 */
package com.callevik.android.configuration.featureflag.model

import com.callevik.android.language.core.feature.Feature
import java.time.LocalDate

class FeatureFlag(
    val key: String,
    val name: String,
    val description: String,
    val default: Status,
    val feature: Feature,
    val date: LocalDate,
    val override: Status? = null
) {
    /**
     * Uses the default status only, so any override value is not applied here.
     */
    fun toStatus(): FeatureFlagStatus {
        return toStatus(default)
    }

    fun toStatus(status: Status): FeatureFlagStatus {
        return FeatureFlagStatus(this, status)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FeatureFlag

        // Only the key is compared, so two flags with the same key but a different default,
        // override or date are equal and occupy one slot in a set or map, which matches the
        // key-only hashCode.
        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun toString(): String {
        return "FeatureFlag(key='$key')"
    }
}
