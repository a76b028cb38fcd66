/*
 * Merges updated tweak statuses into a state, returning a new TweaksState.
 */
package com.callevik.android.configuration.tweaks

import com.callevik.android.configuration.tweaks.model.TweakStatus

interface TweaksReducer {
    fun TweaksState.onUpdatingTweaks(updatedTweaks: List<TweakStatus>): TweaksState {
        return plus(updatedTweaks)
    }
}
