package com.callevik.legacy.network.utilities.networking

import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.TestUtils
import com.callevik.legacy.common.utilities.runOnUI
import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.network.utilities.transport.PaginatedList
import java.net.ConnectException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private val NETWORK = NetworkThreadPool.getThreadPoolExecutor().asCoroutineDispatcher()
/**
 * Runs [block] on [dispatcher] and returns its result
 * Works with: [SimpleCall.execute], [PaginatedCall.execute], and any other
 */
suspend fun <T> suspendingNetworkCall(dispatcher: CoroutineDispatcher = NETWORK, block: suspend () -> T): T =
    withContext(dispatcher) {
         block()
    }

/**
 * Extension on coroutines so that our code starts on the network threadpool instead of default pool
 */
fun CoroutineScope.enqueueNetworkCall(dispatcher: CoroutineDispatcher = NETWORK, block: suspend CoroutineScope.() -> Unit): Job {
    return launch(dispatcher) {
        try {
            block()
        } catch (e: ConnectionException) {
            ELog.e("Uncaught ConnectionException! ${e.message ?: ""}", e)
        } catch (e: ConnectException) {
            ELog.e("Uncaught ConnectionException! ${e.message ?: ""}", e)
        }

    }
}

/**
 * Runs [function] on the network threadpool when sync is enabled
 * For now this will make LOG lines for us
 */
fun CoroutineScope.synchronizeInBackground(processName: String? = null, function: suspend CoroutineScope.() -> Unit) {
    // When sync is disabled nothing is launched and function never runs.
    if(!TestUtils.isSyncEnabled) return

    enqueueNetworkCall {
        // With no processName the log uses the receiver scope's class name.
        val name = processName ?: javaClass.name
        ELog.i("running $name")
        val startTime = System.currentTimeMillis()
        function()
        val endTime = System.currentTimeMillis()
        // Integer division truncates to whole seconds, so 1999 ms logs as 1.
        val difference = (endTime - startTime) / 1000
        ELog.i("finished $name in $difference seconds")
    }
}

fun CoroutineScope.runInMainThread(functionBlock: () -> Unit) {
    runOnUI {
        functionBlock()
    }
}

/**
 * Attempts to execute [this] synchronously on the network dispatcher
 */
@Throws(ConnectionException::class)
suspend inline fun <reified T> PaginatedCall<T>?.executeSuspending(): PaginatedList<T> {
    // Checking null here lets the reified T name the call type in the message; the null case
    // throws RuntimeException, not ConnectionException.
    if (this == null) throw RuntimeException("PaginatedCall<${T::class.java.simpleName}> is null. Did you to mock it properly?")
    return suspendingNetworkCall { this.execute() }
}

/**
 * Attempts to execute [this] synchronously on [dispatcher]
 */
@Throws(ConnectionException::class)
suspend fun <T> PaginatedCall<T>.executeSuspending(dispatcher: CoroutineDispatcher = NETWORK): PaginatedList<T> {
    return suspendingNetworkCall(dispatcher) { this.execute() }
}

/**
 * Attempts to execute [this] synchronously on the network dispatcher
 */
suspend fun <T> PaginatedCall<T>?.executeSuspendingNoInline(): PaginatedList<T> {
    // Passes NETWORK explicitly so the non-inline dispatcher overload is chosen, since this
    // function has no reified T to name in its message.
    return this?.executeSuspending(NETWORK)
            ?: throw RuntimeException("PaginatedCall is null. Did you to mock it properly?")
}

/**
 * Attempts to execute [this] synchronously on the network dispatcher
 */
@Throws(ConnectionException::class)
suspend inline fun <reified T> SimpleCall<T>?.executeSuspending(): T {
    if (this == null) throw RuntimeException("SimpleCall<${T::class.java.simpleName}> is null. Did you mock it properly? ")
    return suspendingNetworkCall { this.execute() }
}

/**
 * Attempts to execute [this] synchronously on [dispatcher]
 */
@Throws(ConnectionException::class)
suspend fun <T> SimpleCall<T>.executeSuspending(dispatcher: CoroutineDispatcher = NETWORK): T {
    return suspendingNetworkCall(dispatcher) { this.execute() }
}

@Throws(ConnectionException::class)
suspend fun <T> SimpleCall<T>.retryExecuteSuspending(): T {
    return suspendingNetworkCall { this.retryExecute() }
}

@Throws(ConnectionException::class)
suspend fun <T> getPagesSuspending(maxPages: Int, dispatcher: CoroutineDispatcher = NETWORK, call: suspend (Pagination?) -> PaginatedCall<T>): List<T> {
    // Builds an extra first-page call only to log it during tests; this call is never executed, so
    // it adds no request.
    if(TestUtils.isRunningTests) ELog.i(call(null).toString())
    return suspendingNetworkCall(dispatcher)  {

        val continuationTokenSet = mutableSetOf<String>()
        val pagesWithNextPage = mutableListOf<T>()

        var numberOfPagesFetched = 0
        var paginatedCall = call(null)

        while(true) {
            // execute() runs synchronously on the dispatcher thread and may throw
            // ConnectionException, which ends paging and discards pages gathered so far.
            val response = paginatedCall.execute()

            pagesWithNextPage.addAll(response.list)

            val pagination = response.pagination
            numberOfPagesFetched++

            pagination.continuationToken?.let { continuationToken ->
                //protection against the backend repeating a continuation token
                if (continuationTokenSet.contains(continuationToken)) {
                    // Forcing the count to maxPages makes the check below stop the loop, so a
                    // repeated token ends paging instead of fetching the same pages forever.
                    numberOfPagesFetched = maxPages
                }

                continuationTokenSet.add(continuationToken)
            }

            // The page just fetched is already added, so with maxPages 3 exactly three pages are
            // requested; maxPages 0 or less still fetches one page.
            if (!pagination.hasMoreItems || numberOfPagesFetched >= maxPages) break
            paginatedCall = call(pagination)
        }

        pagesWithNextPage
    }
}


/**
 * Retrieves all pages until there are no more to fetch.
 */
@Throws(ConnectionException::class)
suspend fun <T> getAllPagesSuspending(call: suspend (Pagination?) -> PaginatedCall<T>): List<T> {
    // Int.MAX_VALUE means the loop stops only when the backend reports no more items or repeats a
    // continuation token.
    return getPagesSuspending(Int.MAX_VALUE, call = call)
}
/**
 * Launches [action] on the IO dispatcher in a standalone scope
 */
fun launchInBackground(action: suspend () -> Unit): Job {
    // The job belongs to a new standalone scope, so it is not cancelled with any caller scope.
    return StandaloneCoroutineScope().launch {
        withContext(Dispatchers.IO) {
            action()
        }
    }
}

/**
 * get all pages for each chunk of [pageSize] items of [sourceList]
 */
@Throws(ConnectionException::class)
suspend fun <T, R> getAllPagesFromList(sourceList: List<T>, pageSize: Int = 100, call: (List<T>, Pagination?) -> PaginatedCall<R>): List<R> {
    val pagesWithNextPage = mutableListOf<R>()

    // Each chunk is paged to completion before the next starts, so results keep chunk order; an
    // empty sourceList makes no calls and returns an empty list.
    sourceList.chunked(pageSize).forEach { slist ->
        pagesWithNextPage.addAll(getPagesSuspending(Int.MAX_VALUE) { call(slist, it) })
    }

    return pagesWithNextPage
}
