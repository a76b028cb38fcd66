package com.callevik.shared.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

/**
 * Returns `true` if this [Fragment]'s lifecycle is at least [Lifecycle.State.STARTED].
 *
 * @see [Lifecycle.State.isAtLeast]
 */
val Fragment.lifecycleIsAlive: Boolean
    get() = this.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
