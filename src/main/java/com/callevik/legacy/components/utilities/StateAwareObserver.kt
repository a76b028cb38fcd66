/*
 * Passes observed values to block only while the fragment is still reachable and at least in
 * minState; values that arrive otherwise are dropped, not queued.
 */
package com.callevik.legacy.components.utilities

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import java.lang.ref.WeakReference

class StateAwareObserver<T>(
    fragment: Fragment,
    val block:
        (
        Fragment,
        T
    ) -> Unit,
    val minState: Lifecycle.State
) : Observer<T> {

    /**
     * Held weakly so this observer does not keep the fragment alive.
     */
    val fragmentRef = WeakReference(fragment)

    override fun onChanged(t: T) {
        val fragment = fragmentRef.get() ?: return
        if (fragment.lifecycle.currentState.isAtLeast(minState)) {
            block(fragment, t)
        }
    }
}
