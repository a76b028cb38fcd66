/*
 * Each observer is wrapped in an ObserverWrapper that receives lastValueSeq, and emit increments
 * that counter before every value. A map from each observer to its wrapper lets removeObserver
 * detach the wrapper actually registered with LiveData. Outside unit tests, values are set on the
 * main thread.
 */
package com.callevik.common.utilities

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicInteger

/**
 * MutableLiveData that dispatches values on the main thread.
 * In unit tests the value is set directly.
 */
open class LiveEvent<T> : MutableLiveData<T>() {
	@Deprecated("Use emit", ReplaceWith("emit(value)"))
	override fun setValue(value: T) {
		emit(value)
	}

	fun emit(value: T) {
		// The counter rises at once on the emitting thread, before the posted setValue runs.
		lastValueSeq.incrementAndGet()
		if (TestUtils.isUnitTest) {
			super.setValue(value)
		} else {
			runOnUI {
				super.setValue(value)
			}
		}
	}

	private val lastValueSeq = AtomicInteger(0)
	private val wrappers = HashMap<Observer<in T?>, Observer<T?>>()

	override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
		ObserverWrapper(lastValueSeq, observer).apply {
			// Registering the same observer twice replaces its map entry, so removeObserver
			// detaches only the latest wrapper.
			wrappers[observer] = this
			super.observe(owner, this)
		}
	}

	override fun observeForever(observer: Observer<in T?>) {
		ObserverWrapper(lastValueSeq, observer).apply {
			wrappers[observer] = this
			super.observeForever(this)
		}
	}

	override fun removeObserver(observer: Observer<in T?>) {
		wrappers[observer]?.let {
			wrappers.remove(observer)
			super.removeObserver(it)
		} ?: run {
			wrappers.values.removeAll { it === observer }
			super.removeObserver(observer)
		}
	}
}
