package com.callevik.legacy.network.utilities.retrofit

import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.network.utilities.transport.PaginatedList

/**
 * An interface that represents RPC calls to an API endpoint that deserialize paginated list
 * responses. See [PaginatedCallAdapter].
 */
interface PaginatedCall<T> {
    /** Make a blocking request on this API endpoint. */
    @Throws(ConnectionException::class, InterruptedException::class)
    fun execute(): PaginatedList<T>

    /** Make an asynchronous request on this API endpoint. */
    fun enqueue(
        successCallback: (PaginatedList<T>) -> Unit,
        errorCallback: (ConnectionException) -> Unit
    )

    /**
     * This method will request this call again if it fails because of a transient, retriable error.
     * It may retry the call up to 5 times if a permanent error isn't returned.
     */
    fun retryEnqueue(
        successCallback: (PaginatedList<T>) -> Unit,
        errorCallback: (ConnectionException) -> Unit
    )

    /**
     * A convenience for cancelling an in-flight request.
     */
    fun cancel()

    /**
     * Clone this call so it can be executed.
     */
    fun cloneCall(): PaginatedCall<T>
}
