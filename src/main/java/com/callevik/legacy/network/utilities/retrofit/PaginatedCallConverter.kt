/*
 * Wraps a PaginatedCall<T> and turns each successful PaginatedList<T> into a PaginatedList<R> with
 * converter, in execute, enqueue and retryEnqueue alike. Errors pass through unchanged, and
 * retrying is left to the wrapped call's retryEnqueue. cancel and cloneCall act on the wrapped
 * call.
 */
package com.callevik.legacy.network.utilities.retrofit

import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.network.utilities.transport.PaginatedList

class PaginatedCallConverter<T : Any, R : Any>
constructor(
        val call: PaginatedCall<T>,
        val converter: (PaginatedList<T>) -> PaginatedList<R>
) : PaginatedCall<R> {
    @Throws(ConnectionException::class, InterruptedException::class)
    override fun execute(): PaginatedList<R> {
        return converter(call.execute())
    }

    override fun enqueue(
            successCallback: (PaginatedList<R>) -> Unit,
            errorCallback: (ConnectionException) -> Unit
    ) {
        call.enqueue(
                successCallback = { data -> successCallback(converter(data)) },
                errorCallback = { exception -> errorCallback(exception) }
        )
    }

    override fun retryEnqueue(
            successCallback: (PaginatedList<R>) -> Unit,
            errorCallback: (ConnectionException) -> Unit
    ) {
        call.retryEnqueue(
                successCallback = { data -> successCallback(converter(data)) },
                errorCallback = { exception -> errorCallback(exception) }
        )
    }

    override fun cloneCall(): PaginatedCall<R> {
        // The clone reuses the same converter function around a fresh copy of the inner call.
        return PaginatedCallConverter(call.cloneCall(), converter)
    }

    override fun cancel() {
        call.cancel()
    }
}
