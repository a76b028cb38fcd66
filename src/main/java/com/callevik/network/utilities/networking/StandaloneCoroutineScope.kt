/*
 * Provides a main-dispatcher coroutine scope with its own job, tied to no lifecycle and never
 * cancelled here.
 */
package com.callevik.network.utilities.networking

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class StandaloneCoroutineScope: CoroutineScope {

    private val job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
}
