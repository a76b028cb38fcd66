/*
 * Provides a main-dispatcher coroutine scope tied to a LifecycleOwner: it registers itself as an
 * observer and cancels its running child coroutines when the owner is destroyed.
 */
package com.callevik.network.utilities.networking

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.callevik.legacy.common.logs.ELog
import com.callevik.common.utilities.runOnUI
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren

@Suppress("unused")
class LifecycleOwnerCoroutineScope(lifecycleOwner: LifecycleOwner) : CoroutineScope, LifecycleObserver {

    private val job: CompletableJob = Job()

    init {
        // Registration goes through runOnUI because Lifecycle expects observers to be added on the
        // main thread.
        runOnUI {
            lifecycleOwner.lifecycle.addObserver(this@LifecycleOwnerCoroutineScope)
        }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        ELog.i("Fragment is destroyed")
        // cancelChildren leaves the job itself active, so the scope can still launch coroutines
        // after destroy.
        job.cancelChildren()
    }
}
