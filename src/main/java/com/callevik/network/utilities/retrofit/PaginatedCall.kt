/*
 * Declares a cancellable, cloneable call that produces a PaginatedList. It runs either
 * synchronously through execute, which may throw ConnectionException, or through success and
 * failure callbacks via enqueue or retryEnqueue.
 */
package com.callevik.network.utilities.retrofit

import com.callevik.network.utilities.transport.ConnectionException
import com.callevik.network.utilities.transport.PaginatedList

interface PaginatedCall<T> {
    fun cancel()
    fun clone(): PaginatedCall<T>
    fun enqueue(
        onSuccess: (result: PaginatedList<T>) -> Unit,
        onFailure: (errorResult: ConnectionException) -> Unit
    )

    @Throws(ConnectionException::class)
    fun execute(): PaginatedList<T>
    fun retryEnqueue(
        onSuccess: (result: PaginatedList<T>) -> Unit,
        onFailure: (errorResult: ConnectionException) -> Unit
    )
}
