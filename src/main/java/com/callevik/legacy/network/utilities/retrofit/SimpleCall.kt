/*
 * Request contract with blocking execute and callback enqueue; RetrySimpleCall implements the
 * retry variants by resending cloneCall() copies after non-permanent ConnectionException failures.
 */
package com.callevik.legacy.network.utilities.retrofit

import com.callevik.legacy.network.utilities.transport.ConnectionException

interface SimpleCall<T> {

    @Throws(ConnectionException::class)
    fun retryExecute() : T

    @Throws(ConnectionException::class)
    fun execute() : T

    fun retryEnqueue(successCallback: (T) -> Unit, errorCallback: (ConnectionException) -> Unit)
    fun enqueue(successCallback: (T) -> Unit, errorCallback: (ConnectionException) -> Unit)
    fun cancel()
    fun cloneCall(): SimpleCall<T>
}
