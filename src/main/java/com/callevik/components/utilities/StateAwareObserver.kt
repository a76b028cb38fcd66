/*
 * Passes observed values to a block only while the fragment is still reachable and its lifecycle
 * is at least minState; values that arrive at other times are dropped, not kept. The fragment is
 * held weakly, so the observer does not keep it alive.
 */
package com.callevik.components.utilities

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import java.lang.ref.WeakReference

class StateAwareObserver<T> internal constructor(
    fragment: Fragment,
    val block: (Fragment, T) -> Unit,
    val minState: Lifecycle.State) : Observer<T> {

  val fragmentRef = WeakReference(fragment)

  override fun onChanged(t: T) {
    val liveFragment = fragmentRef.get()
    if (liveFragment != null && liveFragment.lifecycle.currentState.isAtLeast(minState)) {
      block.invoke(liveFragment, t)
    }
  }
}

/**
 * The wrapper block ignores the fragment argument.
 */
fun <T> Fragment.resumed(block: (T) -> Unit) = StateAwareObserver<T>(this, { _, t -> block(t) }, Lifecycle.State.RESUMED)

fun <T> Fragment.started(block: (T) -> Unit) = StateAwareObserver<T>(this, { _, t -> block(t) }, Lifecycle.State.STARTED)
