package com.callevik.network.utilities.retrofit

import com.callevik.network.utilities.transport.ConnectionException

/**
 * An invocation of a Retrofit method that returns a deserialized response body. Calls may be
 * executed synchronously with [execute], or asynchronously with [enqueue].
 *
 * @param <T> The type returned by this invocation.
 */
interface SimpleCall<T> {

    /**
     * Synchronously send the request and return its response.
     *
     * @throws RuntimeException for runtime sorts of exceptions
     * @throws ConnectionException for network exceptions
     */
    fun execute(): T

    /**
     * Asynchronously send the request and notify [successCallback] of its response or if an error occurred
     * talking to the server, creating the request, or processing the response.
     * Will also notify the [errorCallback] with errors.
     */
    fun enqueue(
        successCallback: (T) -> Unit,
        errorCallback: (ConnectionException) -> Unit
    )

    /**
     * Needed by the retry methods, because a call that has already run cannot run again.
     */
    fun clone(): SimpleCall<T>

    /**
     * Cancels the request; a call that has not run yet will not run.
     */
    fun cancel()

    /**
     * Sychronously call [execute], but will try upto [MAX_RETRY] times
     * before giving up. [ConnectionException.isPermanent] are not retried.
     *
     * @throws RuntimeException for runtime sorts of exceptions
     * @throws ConnectionException for network exceptions
     */
    fun retryExecute(): T

    /**
     * Asynchronously call [enqueue], but will try upto [MAX_RETRY] times
     * before giving up. [ConnectionException.isPermanent] are not retried.
     */
    fun retryEnqueue(
        successCallback: (T) -> Unit,
        errorCallback: (ConnectionException) -> Unit
    )

}
