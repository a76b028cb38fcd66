/*
 * Shortcuts that build a StateAwareObserver for this fragment whose block ignores the fragment
 * argument and receives values only when RESUMED, or at least STARTED.
 */
@file:JvmName("StateAwareObserverKt")

package com.callevik.legacy.components.utilities

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

fun <T> Fragment.resumed(
    block:
        (
        T
    ) -> Unit
): StateAwareObserver<T> = StateAwareObserver(this, { _, t -> block(t) }, Lifecycle.State.RESUMED)

fun <T> Fragment.started(
    block:
        (
        T
    ) -> Unit
): StateAwareObserver<T> = StateAwareObserver(this, { _, t -> block(t) }, Lifecycle.State.STARTED)
