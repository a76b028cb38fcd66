package com.callevik.shared.fragments

import androidx.lifecycle.LifecycleService
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.network.utilities.networking.LifecycleOwnerCoroutineScope
import java.net.ConnectException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of the app's long-running services. Like CommonFragment, its coroutines run on the main
 * thread and are cancelled when the service is destroyed.
 */
abstract class CommonService : LifecycleService() {

    private val coroutineScope = LifecycleOwnerCoroutineScope(this)

    // Launches the block in the service's scope, logging uncaught connection errors.
    fun launch(start: CoroutineStart = CoroutineStart.DEFAULT, block: suspend CoroutineScope.() -> Unit):
        Job = coroutineScope.launch(coroutineScope.coroutineContext, start) {
        try {
            block()
        } catch (ex: ConnectException) {
            ELog.e("Uncaught ConnectionException! ${ex.message ?: ""}", ex)
        }
    }
}
