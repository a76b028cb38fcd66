package com.callevik.legacy.common.utilities

import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicInteger

/**
 * Wrapper for LiveEvent observers. It skips values that were emitted before the wrapper was
 * created and forwards every value after the first new emission.
 */
internal class ObserverWrapper<T>(private var currentSeq : AtomicInteger,
                                  private val observer : Observer<in T>): Observer<T> {

    /**
     * Fixed when the wrapper is built; any emission after that changes the shared counter.
     */
    private val initialSeq : Int = currentSeq.get()

    private var _observer: Observer<in T> = Observer<T> { t ->
        if (currentSeq.get() != initialSeq) {
            // After the first new emission the real observer replaces the check, so later values
            // pass without comparing sequences.
            this._observer = observer
            observer.onChanged(t)
        }
    }

    override fun onChanged(t: T) {
        _observer.onChanged(t)
    }
}
