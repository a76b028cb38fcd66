/*
 * Starts coroutines in the ViewModel's own scope, so they are cancelled when it is cleared, and
 * logs a ConnectException rather than letting it escape the coroutine.
 */
package com.callevik.legacy.common.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.callevik.legacy.common.logs.ELog
import java.net.ConnectException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

inline fun ViewModel.launch(
    start: CoroutineStart = CoroutineStart.DEFAULT,
    crossinline block: suspend CoroutineScope.() -> Unit
): Job {
    return this.viewModelScope.launch(context = this.viewModelScope.coroutineContext, start = start) {
        try {
            block()
        } catch (e: ConnectException) {
            // Only ConnectException is caught; any other exception, cancellation included, leaves
            // the block as usual.
            ELog.e("Uncaught ConnectionException! ${e.message.orEmpty()}", e)
        }
    }
}
