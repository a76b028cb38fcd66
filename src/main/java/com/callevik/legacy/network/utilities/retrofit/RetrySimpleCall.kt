package com.callevik.legacy.network.utilities.retrofit

import com.callevik.legacy.network.utilities.transport.ConnectionException

/**
 * Retries allowed after the first attempt, for both blocking and queued calls.
 */
private const val MAX_RETRY = 5

interface RetrySimpleCall<T> : SimpleCall<T> {

    /**
     * The first attempt runs on the call itself, so cancel() on it stops the request in flight.
     * Each retry enqueues a fresh clone, because a call that has already been enqueued cannot be
     * sent again.
     */
    private fun performRetryEnqueue(
        call: RetrySimpleCall<T>,
        successCallback: (T) -> Unit,
        errorCallback: (ConnectionException) -> Unit,
        retryCount: Int
    ) {
        (if (retryCount == 0) call else call.cloneCall()).enqueue(successCallback) {
            if (it.isPermanent) {
                errorCallback.invoke(it)
            } else {
                // retryCount starts at 0, so up to five retries follow the first failure, six
                // attempts in all.
                val maxRetryAttempReached = retryCount >= MAX_RETRY
                if (maxRetryAttempReached.not()) {
                    performRetryEnqueue(call, successCallback, errorCallback, retryCount + 1)
                } else {
                    errorCallback.invoke(it)
                }
            }
        }
    }

    @Throws(ConnectionException::class)
    override fun retryExecute(): T {
        // Each retry runs on a fresh clone; permanent failures are rethrown immediately
        var simpleCall: SimpleCall<T> = this
        var attempt = 1
        while (true) {
            try {
                if (attempt > 1) {
                    // The first attempt uses this call itself; later attempts need a clone because
                    // a call runs once.
                    simpleCall = simpleCall.cloneCall()
                }
                return simpleCall.execute()
            } catch (exception: ConnectionException) {
                if (exception.isPermanent) {
                    throw exception
                }
                // attempt runs from 1 to 6, so five retries follow the first attempt before the
                // last error is rethrown.
                if (attempt > MAX_RETRY) {
                    throw exception
                }
                attempt++
            } catch (exception: Exception) {
                throw RuntimeException(exception)
            }
        }
    }

    override fun retryEnqueue(
        successCallback: (T) -> Unit,
        errorCallback: (ConnectionException) -> Unit
    ) {
        performRetryEnqueue(
            call = this,
            successCallback = successCallback,
            errorCallback = errorCallback,
            retryCount = 0
        )
    }
}
