/*
 * Coroutine scope on the Main dispatcher with its own Job, which this class never cancels, so its
 * coroutines run until they finish.
 */
package com.callevik.legacy.network.utilities.networking

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class StandaloneCoroutineScope : CoroutineScope {

    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job
    private val job: CompletableJob = Job()
}
