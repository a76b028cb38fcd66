/*
 * Wraps a SimpleCall and applies a conversion function to each successful result, in the blocking,
 * callback and retry forms alike; cloning and cancelling pass through to the wrapped call.
 */
package com.callevik.legacy.network.utilities.retrofit

import com.callevik.legacy.network.utilities.transport.ConnectionException

class SimpleCallConverter<T, R>(val call: SimpleCall<T>, val converter: (T) -> R) : SimpleCall<R> {
    override fun execute(): R = converter(call.execute())

    override fun enqueue(successCallback: (R) -> Unit, errorCallback: (ConnectionException) -> Unit) = call.enqueue({
        // A ConnectionException thrown by the converter goes to errorCallback; other exceptions
        // are not caught here.
        try {
            successCallback(converter(it))
        } catch (e: ConnectionException) {
            errorCallback(e)
        }
    }, errorCallback)

    override fun retryExecute(): R = converter(call.retryExecute())

    override fun retryEnqueue(successCallback: (R) -> Unit, errorCallback: (ConnectionException) -> Unit) = call.retryEnqueue({
        try {
            successCallback(converter(it))
        } catch (e: ConnectionException) {
            errorCallback(e)
        }
    }, errorCallback)

    override fun cloneCall(): SimpleCall<R> = SimpleCallConverter(call.cloneCall(), converter)

    override fun cancel() = call.cancel()
}
