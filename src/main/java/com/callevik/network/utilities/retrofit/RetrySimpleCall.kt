package com.callevik.network.utilities.retrofit

import com.callevik.network.utilities.transport.ConnectionException

/**
 * Like a [SimpleCall], but capable of retrying calls if not permanently invalid.
 *
 * @param <T> The type returned by this invocation.
 */
interface RetrySimpleCall<T> : SimpleCall<T> {

    /**
     * Synchronously send the request and return its response.
     *
     * @throws RuntimeException for runtime sorts of exceptions
     * @throws ConnectionException for network exceptions
     */
    override fun retryExecute(): T {
        // Starts at 1, so the first attempt runs on this call itself and every later attempt on a
        // fresh clone, since a Retrofit call can run only once.
        var retryCount = 1
        var clone: SimpleCall<T> = this
        while (true) {
            try {
                if (retryCount > 1) {
                    clone = clone.clone()
                }
                return clone.execute()
            } catch (ce: ConnectionException) {
                if (ce.isPermanent) {
                    throw ce
                }
                // Retries until retryCount exceeds MAX_RETRY, so up to MAX_RETRY + 1 attempts are
                // made in total before the last exception is rethrown.
                if (retryCount > MAX_RETRY) {
                    throw ce
                }
            } catch (x: Exception) {
                // Any non-connection exception is wrapped and never retried.
                throw RuntimeException(x)
            }

            retryCount++
        }
    }

    /**
     * Asynchronously send the request and notify [successCallback] of its response or if an error occurred
     * talking to the server, creating the request, or processing the response.
     * Will also notify the [errorCallback] with errors.
     */
    override fun retryEnqueue(
        successCallback: (T) -> Unit,
        errorCallback: (ConnectionException) -> Unit
    ) {
        // Counting starts at 0 and the first attempt runs on this call itself, so cancel() during
        // that attempt stops its request, and with its callbacks dropped no retry follows.
        performRetryEnqueue(this, successCallback,errorCallback, 0)
    }

    private fun performRetryEnqueue(
        retryCall: RetrySimpleCall<T>,
        successCallback: (T) -> Unit,
        errorCallback: (ConnectionException) -> Unit,
        count: Int
    ) {
        // Each retry clones the original call, not the previous clone, so every attempt starts
        // from the same request.
        (if (count == 0) retryCall else retryCall.clone())
            .enqueue(
                successCallback,
                { connectionException ->
                    if (connectionException.isPermanent) {
                        errorCallback(connectionException)
                    } else if (count < MAX_RETRY) {
                        performRetryEnqueue(retryCall, successCallback, errorCallback, count + 1)
                    } else {
                        errorCallback(connectionException)
                    }
                })

    }

}

/**
 * File-private, so it is separate from the same-named constant in SimpleCallAdapter.kt; the two
 * values must be changed together.
 */
private const val MAX_RETRY = 5
