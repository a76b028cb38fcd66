/*
 * Runs blocking network calls and background work in coroutines. Blocking calls go through
 * suspendingNetworkCall, which runs them on a dispatcher built from NetworkThreadPool's executor,
 * and every call extension and pagination helper below goes through it. enqueueNetworkCall and
 * synchronizeInBackground start fire-and-forget jobs in the caller's scope. launchInBackground
 * instead starts a fresh StandaloneCoroutineScope on Dispatchers.IO. getPagesSuspending passes
 * each response's pagination into the next request, and getAllPagesFromList runs that loop once
 * per chunk of a source list.
 */
package com.callevik.network.utilities.networking

import com.callevik.legacy.common.logs.ELog
import com.callevik.common.utilities.TestUtils
import com.callevik.common.utilities.runOnUI
import com.callevik.models.common.Pagination
import com.callevik.network.utilities.retrofit.PaginatedCall
import com.callevik.network.utilities.retrofit.SimpleCall
import com.callevik.network.utilities.transport.ConnectionException
import com.callevik.network.utilities.transport.PaginatedList
import java.net.ConnectException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// TODO consider renaming this file

private val NETWORK = NetworkThreadPool.getThreadPoolExecutor().asCoroutineDispatcher()


////////////////////////////////////////////////////////////////////////////////////////////////////
// NETWORKING
////////////////////////////////////////////////////////////////////////////////////////////////////

suspend fun<T> suspendingNetworkCall(
    dispatcher: CoroutineDispatcher = NETWORK,
    block: () -> T
): T {
    // The caller suspends until block returns on the dispatcher, and anything block throws is
    // rethrown to the caller.
    return withContext(dispatcher) {
        block()
    }
}

/**
 * Returns the launched Job so callers can cancel or join it; the block runs on dispatcher, which
 * is NETWORK unless another is passed.
 */
fun CoroutineScope.enqueueNetworkCall(
    dispatcher: CoroutineDispatcher = NETWORK,
    block: suspend CoroutineScope.() -> Unit
) : Job {
    // Only ConnectException and ConnectionException are caught and logged; any other exception
    // from block still fails the job and reaches the scope's handler.
    return launch(dispatcher) {
        try {
            block()
        } catch (e: ConnectionException) {
            // logged instead of rethrown
            ELog.e("Uncaught ConnectionException! " + (e.message ?: ""), e)
        } catch (e: ConnectException) {
            // logged instead of rethrown
            ELog.e("Uncaught ConnectionException! " + (e.message ?: ""), e)
        }
    }
}

fun CoroutineScope.synchronizeInBackground(
    processName: String? = null,
    function: suspend CoroutineScope.() -> Unit
) {
    // When sync is disabled nothing is launched and function never runs.
    if (!TestUtils.isSyncEnabled) {
        return
    }
    enqueueNetworkCall {
        // Here javaClass resolves against the innermost CoroutineScope receiver, the one handed to
        // the enqueued block, not the caller's scope.
        val operationName = processName ?: javaClass.name
        ELog.i("running $operationName")
        val start = System.currentTimeMillis()
        function()
        // Integer division truncates, so 2999 ms is logged as 2 seconds; if function throws, this
        // line is skipped.
        ELog.i("finished $operationName in ${(System.currentTimeMillis() - start) / 1000} seconds")
    }
}

fun CoroutineScope.runInMainThread(functionBlock: () -> Unit) {
    runOnUI {
        functionBlock()
    }
}

////////////////////////////////////////////////////////////////////////////////////////////////////
// API CALLS
////////////////////////////////////////////////////////////////////////////////////////////////////

@Throws(ConnectionException::class)
suspend inline fun<reified T> PaginatedCall<T>.executeSuspending(): PaginatedList<T> {
    if (this == null) {
        throw RuntimeException("PaginatedCall<${T::class.java.simpleName}> is null. Did you to mock it properly?")
    }
    // execute() runs on NETWORK, so the caller's thread is never blocked.
    return suspendingNetworkCall {
        execute()
    }
}

/**
 * Unlike the inline overload this needs no reified T, so it can be called from generic code, but
 * its error message has no type name.
 */
suspend fun<T> PaginatedCall<T>.executeSuspendingNoInline(): PaginatedList<T> {
    if (this == null) {
        throw RuntimeException("PaginatedCall is null. Did you to mock it properly?")
    }
    return suspendingNetworkCall {
        execute()
    }
}

@Throws(ConnectionException::class)
suspend inline fun<reified T> SimpleCall<T>.executeSuspending(): T {
    if (this == null) {
        throw RuntimeException("SimpleCall<${T::class.java.simpleName}> is null. Did you mock it properly? ")
    }
    return suspendingNetworkCall {
        execute()
    }
}

@Throws(ConnectionException::class)
suspend fun <T> SimpleCall<T>.retryExecuteSuspending(): T {
    return suspendingNetworkCall {
        retryExecute()
    }
}

// pagination
typealias PaginationGenerator<T> = (Pagination?) -> PaginatedCall<T>

// fetches pages until there are no more items or maxPages pages have been read
@Throws(ConnectionException::class)
suspend fun<T> getPagesSuspending(maxPages: Int, call: PaginationGenerator<T>): List<T>  {
    // During tests a first call is built with null pagination only to log it; it is not executed
    // here.
    if (TestUtils.isRunningTests) {
        ELog.i(call(null).toString())
    }
    return suspendingNetworkCall {

        val results = mutableListOf<T>()
        val tokens = mutableSetOf<String>()
        var pagination: Pagination? = null
        var i = 0
        do {
            // The first request gets null pagination, and each later one gets the pagination
            // returned by the previous page.
            val list = call(pagination).execute()
            results.addAll(list.list)
            // The !! checks below require every response to carry pagination, or a
            // NullPointerException is thrown.
            pagination = list.pagination
            i++
            if (pagination!!.continuationToken != null) {
                // A repeated token means the server is serving pages already seen, so i is set to
                // maxPages to end the loop. For tokens A, B, A, the third page's items are still
                // added and then the loop stops.
                if (tokens.contains(pagination.continuationToken!!)) {
                    // assume we're in a loop
                    i = maxPages
                }
                tokens.add(pagination.continuationToken!!)
            }
        } while (pagination!!.hasMoreItems && i < maxPages)
        results
    }

}

@Throws(ConnectionException::class)
suspend fun <T> getAllPagesSuspending(call: PaginationGenerator<T>): List<T> {
    // With Int.MAX_VALUE, only hasMoreItems turning false or a repeated token ends the loop.
    return getPagesSuspending(Int.MAX_VALUE, call)
}


/**
 * Utility for calling an api multiple times to process as much data as possible with limitations
 * on the maximum results that can be returned per endpoint
 * eg: calling /users with a list of 500 user IDs when the selected endpoint only allows 50 results
 */
typealias AggregatedPaginationGenerator<T, R> = (List<T>, Pagination?) -> PaginatedCall<R>
@Throws(ConnectionException::class)
suspend fun<T, R> getAllPagesFromList(
    sourceList: List<T>,
    pageSize: Int = 100,
    call: AggregatedPaginationGenerator<T, R>
): List<R> {
    val results = mutableListOf<R>()
    // For example, 250 IDs with pageSize 100 give chunks of 100, 100 and 50, each fully paginated,
    // and results keep chunk order. An empty source makes no calls, and a pageSize of zero or less
    // makes chunked throw.
    for (list in sourceList.chunked(pageSize)) {
        val aggregatedResults = getPagesSuspending(Int.MAX_VALUE) { call(list, it) }
        results.addAll(aggregatedResults)
    }
    return results
}

/**
 * Each call creates a new scope, so the job is not tied to any caller's lifecycle.
 */
fun launchInBackground(action: suspend () -> Unit): Job = StandaloneCoroutineScope().launch {
    withContext(Dispatchers.IO) {
        action()
    }
}
