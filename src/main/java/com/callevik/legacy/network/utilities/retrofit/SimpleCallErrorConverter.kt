/*
 * Wraps a SimpleCall so that a ConnectionException becomes a fallback result from the converter
 * instead of reaching the caller; successes pass through unchanged, and cloning and cancelling go
 * to the wrapped call.
 */
package com.callevik.legacy.network.utilities.retrofit

import com.callevik.legacy.network.utilities.transport.ConnectionException

class SimpleCallErrorConverter<T>(val call: SimpleCall<T>, val converter: (ConnectionException) -> T) : SimpleCall<T> {
    /**
     * In the blocking forms, a ConnectionException thrown by the converter itself propagates to
     * the caller.
     */
    override fun execute(): T = try {
        call.execute()
    } catch (e: ConnectionException) {
        converter(e)
    }

    override fun enqueue(successCallback: (T) -> Unit, errorCallback: (ConnectionException) -> Unit) = call.enqueue({
        successCallback(it)
    }, {
        // The fallback is delivered as a success; only a ConnectionException from the converter
        // still reaches errorCallback.
        try {
            successCallback(converter(it))
        } catch (e: ConnectionException) {
            errorCallback(e)
        }
    })

    override fun retryExecute(): T = try {
        call.retryExecute()
    } catch (e: ConnectionException) {
        converter(e)
    }

    override fun retryEnqueue(successCallback: (T) -> Unit, errorCallback: (ConnectionException) -> Unit) = call.retryEnqueue({
        successCallback(it)
    }, {
        try {
            successCallback(converter(it))
        } catch (e: ConnectionException) {
            errorCallback(e)
        }
    })

    override fun cloneCall(): SimpleCall<T> = SimpleCallErrorConverter(call.cloneCall(), converter)

    override fun cancel() = call.cancel()
}
