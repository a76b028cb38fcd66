/*
 * Coroutine scope bound to a LifecycleOwner. Its coroutines run on the Main dispatcher under one
 * Job, and when the owner reaches ON_DESTROY that job's children are cancelled. The job itself
 * stays active, so the scope can still launch after destroy.
 */
package com.callevik.legacy.network.utilities.networking

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.runOnUI

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren

class LifecycleOwnerCoroutineScope(
    lifecycleOwner: LifecycleOwner
) : CoroutineScope, LifecycleObserver {

    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job
    private val job: CompletableJob = Job()

    init {
        // Lifecycle observers must be added on the main thread, hence the runOnUI wrapper.
        runOnUI {
            lifecycleOwner.lifecycle.addObserver(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        ELog.i("Fragment is destroyed")
        job.cancelChildren()
    }
}
