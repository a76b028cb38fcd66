/*
 * Holds tweak statuses keyed by tweak key as an immutable state, with lookups, merging and
 * equality. Lookups by tweak or key throw when the key is absent. Merging returns a new state
 * rather than changing this one.
 */
package com.callevik.android.configuration.tweaks

import com.callevik.android.configuration.arch.State
import com.callevik.android.configuration.tweaks.model.EquatableTweakStatus
import com.callevik.android.configuration.tweaks.model.Tweak
import com.callevik.android.configuration.tweaks.model.TweakStatus
import com.callevik.android.configuration.tweaks.model.toEquatableStatus

class TweaksState(
    val tweaks: Map<String, TweakStatus>
) : State {
    /**
     * Computed once, on first use, such as the first equals call.
     */
    val equatables: Map<String, EquatableTweakStatus> by lazy {
        tweaks
            .mapValues { (_, tweakStatus) ->
                tweakStatus.toEquatableStatus()
            }
    }

    operator fun get(tweak: Tweak): TweakStatus = tweaks[tweak.key]!!

    operator fun get(key: String): TweakStatus = tweaks[key]!!

    /**
     * Takes the union of the given and existing statuses and re-keys it by tweak key, leaving this
     * state untouched.
     */
    operator fun plus(list: List<TweakStatus>): TweaksState {
        return TweaksState(
            (list.toSet() + tweaks.values.toSet())
                .associateBy { tweakStatus ->
                    tweakStatus.tweak.key
                }
        )
    }

    // Equality is based on the equatable form of each status, not the raw statuses.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TweaksState) return false

        if (equatables != other.equatables) return false

        return true
    }

    override fun hashCode(): Int {
        return tweaks.hashCode()
    }
}
