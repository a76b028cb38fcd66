package com.callevik.legacy.common.utilities

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 *
 * This avoids a common problem with events: on configuration change (like rotation) an update
 * can be emitted if the observer is active. This LiveEvent only calls the observer if there's an
 * explicit call to emit() or setValue() after it started observing.
 */

open class LiveEvent<T> : MutableLiveData<T>() {

    private val lastValueSeq = AtomicInteger(0)
    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    @Deprecated(message="Use emit", replaceWith=ReplaceWith("emit(value)"))
    override fun setValue(value: T?) {
        @Suppress("UNCHECKED_CAST")
        emit(value as T)
    }

    fun emit(value: T) {
        // The sequence advances right away, even though the value itself may be delivered later on
        // the main thread.
        lastValueSeq.incrementAndGet()
        // Unit tests set the value synchronously, since no main looper is running to handle posts.
        if (TestUtils.isUnitTest) {
            super.setValue(value)
        } else {
            runOnUI {
                super.setValue(value)
            }
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // The wrapper takes the current sequence, so a value already held is not replayed to this
        // observer.
        val wrapper = ObserverWrapper<T>(lastValueSeq, observer)
        // Observing again with the same observer replaces its map entry, so only the latest
        // wrapper can be removed.
        wrappers[observer] = wrapper
        super.observe(owner, wrapper)

    }

    override fun observeForever(observer: Observer<in T>) {
        val wrapper = ObserverWrapper<T>(lastValueSeq, observer)
        wrappers[observer] = wrapper
        super.observeForever(wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // Observers never registered through this class are ignored rather than passed to super.
        if (observer is ObserverWrapper<*>) {
            wrappers.values.removeAll { it === observer }
            super.removeObserver(observer)
            return
        }
        val wrapper = wrappers[observer]
        wrapper?.let {
            wrappers.remove(observer)
            super.removeObserver(it)
        }
    }
}
