/*
 * Observes network-event LiveData on a fragment's view lifecycle. Earlier observers are removed
 * first, and each event goes through runOnceFor, keyed by this LiveData, operation and status,
 * with a 1,000 ms window.
 */
package com.callevik.shared.utilities

import androidx.lifecycle.LiveData
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.shared.fragments.CommonFragment

fun <T : NetworkEvent<*>> LiveData<T>.observe(
    fragment: CommonFragment<*>,
    block: (T) -> Unit
) {
    removeObservers(fragment.viewLifecycleOwner)
    observe(fragment.viewLifecycleOwner) {
        fragment.runOnceFor(
            "${this}${it.operation}${it.status.name}",
            1_000L
        ) { block(it) }
    }
}
