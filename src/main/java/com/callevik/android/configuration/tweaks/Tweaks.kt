/*
 * Contract for a tweak store: callers dispatch TweaksActions, observe changes through the state
 * flow, read the current snapshot, and look up single statuses by Tweak or by key.
 */
package com.callevik.android.configuration.tweaks

import com.callevik.android.configuration.tweaks.model.Tweak
import com.callevik.android.configuration.tweaks.model.TweakStatus

import kotlinx.coroutines.flow.StateFlow

interface Tweaks {
    fun action(action: TweaksActions)

    val state: StateFlow<TweaksState>

    val tweaks: TweaksState

    /**
     * Both lookups return nullable statuses, so callers must handle a tweak the store has no entry
     * for.
     */
    operator fun get(tweak: Tweak): TweakStatus?

    operator fun get(key: String): TweakStatus?
}
