package com.callevik.common.utilities

import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicInteger

/**
 * Ignores values until the sequence differs from the one seen at creation,
 * then forwards every value to the wrapped observer.
 */
internal class ObserverWrapper<T>(private var currentSeq: AtomicInteger, private val observer: Observer<in T>) : Observer<T> {
    /**
     * Read once at construction, so only changes made after wrapping count as new.
     */
    private val initialSeq: Int = currentSeq.get()

    private var _observer : Observer<in T> = Observer { value ->
        if (currentSeq.get() != initialSeq) {
            // Once the sequence has moved, the delegate is swapped for the real observer, so the
            // check stops running and all later values pass straight through.
            _observer = observer
            observer.onChanged(value)
        }
    }

    override fun onChanged(value: T) = _observer.onChanged(value)
}
