package com.callevik.network.utilities.retrofit

import com.callevik.network.utilities.transport.ConnectionException
import com.callevik.network.utilities.transport.PaginatedList

/**
 * A PaginatedCall implementation that performs a conversion from the source type it wraps to the
 * target type using the supplied (eager) conversion function.
 *
 * @param call Delegate implementation that will load the paginated result which is converted using
 * [converter]
 * @param converter Conversion function provided by caller that transforms PaginatedList holding [T]
 * contents into returned List holding [R] contents
 */
class PaginatedCallConverter<T, R>(
    val call: PaginatedCall<T>,
    val converter: (PaginatedList<T>) -> PaginatedList<R>
) : PaginatedCall<R> {
    @Throws(ConnectionException::class)
    override fun execute(): PaginatedList<R> {
        // The conversion runs eagerly on the loaded page, on the thread that called execute.
        return converter(call.execute())
    }

    /**
     * Errors pass through unchanged; only successful results are converted.
     */
    override fun enqueue(successCallback: (PaginatedList<R>) -> Unit, errorCallback: (ConnectionException) -> Unit) {
        return call.enqueue(
            { result ->
                successCallback(converter(result))
            },
            { exception ->
                errorCallback(exception)
            }
        )
    }

    /**
     * Retries happen on the wrapped call, so the conversion runs once, on the result that finally
     * succeeds.
     */
    override fun retryEnqueue(successCallback: (PaginatedList<R>) -> Unit, errorCallback: (ConnectionException) -> Unit) {
        return call.retryEnqueue(
            { result ->
                successCallback(converter(result))
            },
            { exception ->
                errorCallback(exception)
            }
        )
    }

    /**
     * Cloning the wrapped call gives an independent request that shares the same converter.
     */
    override fun clone(): PaginatedCall<R> = PaginatedCallConverter(call.clone(), converter)

    override fun cancel() {
        call.cancel()
    }
}

/**
 * Maps a source PaginatedCall returning a list rooted in type T into a target PaginatedCall
 * returning a list rooted in type R.
 */
fun <T, R> PaginatedCall<T>.map(converter: (PaginatedList<T>) -> PaginatedList<R>): PaginatedCall<R> =
        PaginatedCallConverter(this, converter)
