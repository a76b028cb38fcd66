/*
 * Immutable snapshot of feature flag statuses keyed by flag key. Equality is judged on lazily
 * built equatable copies, lookups go by flag or by key, and plus merges a status list into a new
 * snapshot.
 */
package com.callevik.android.configuration.featureflag

import com.callevik.android.configuration.arch.State
import com.callevik.android.configuration.featureflag.model.EquatableFeatureFlagStatus
import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.FeatureFlagStatus

class FeatureFlagsState(
    val featureFlags: Map<String, FeatureFlagStatus>,
) : State {
    // These objects are needed only in comparisons
    // and it is more efficient to reuse them
    val equatables: Map<String, EquatableFeatureFlagStatus> by lazy {
        featureFlags.mapValues { it.value.toEquatable() }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeatureFlagsState) return false

        // Equality goes through the equatable forms, computed once per instance on the first
        // compare.
        if (equatables != other.equatables) return false

        return true
    }

    override fun hashCode(): Int {
        return featureFlags.hashCode()
    }

    /**
     * Both get operators throw NullPointerException for a key not in the map.
     */
    operator fun get(featureFlag: FeatureFlag): FeatureFlagStatus = featureFlags[featureFlag.key]!!

    operator fun get(key: String): FeatureFlagStatus = featureFlags[key]!!

    operator fun plus(list: List<FeatureFlagStatus>) =
        FeatureFlagsState(
            (list.toSet() + featureFlags.values.toSet()).associateBy { it.flag.key },
        )
}
