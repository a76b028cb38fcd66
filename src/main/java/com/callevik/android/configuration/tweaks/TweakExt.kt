/*
 * Turns a set of Tweak definitions into a lookup of their statuses keyed by tweak key.
 */
package com.callevik.android.configuration.tweaks

import com.callevik.android.configuration.tweaks.model.Tweak
import com.callevik.android.configuration.tweaks.model.TweakStatus
import com.callevik.android.configuration.tweaks.model.toTweakStatus

/**
 * associate keeps the last pair for a repeated key, so for tweaks a then b sharing key k the map
 * holds only k to b's status, and the collection's iteration order decides which survives.
 */
fun Collection<Tweak>.toStatusMap(): Map<String, TweakStatus> =
    associate { it.key to it.toTweakStatus() }
