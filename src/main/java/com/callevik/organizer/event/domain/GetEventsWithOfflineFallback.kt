/*
 * Wraps a paginated event network call so that a failed LIVE request with no parent id is answered
 * from locally stored events instead. invoke decides whether wrapping applies. The wrapper passes
 * execute, enqueue and cancel through to the base call. When the base call fails, the wrapper
 * builds a single page from the repository, keeping only events of the organization that are live
 * or in progress. The synchronous path blocks on IO for that page, while the asynchronous path
 * launches in the caller's scope and reports back on Main. Clones are wrapped again, so copies of
 * the call keep the fallback.
 */
package com.callevik.organizer.event.domain

import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.network.utilities.transport.PaginatedList
import com.callevik.organizer.database.repository.OrganizerEventRepository
import com.callevik.organizer.event.ui.adapter.EventsAdapterFilter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Use case to wrap network event calls with offline fallback.
 * If network call fails, filter is LIVE and there is no parent id, builds PaginatedList from database.
 */
class GetEventsWithOfflineFallback @Inject constructor(
    private val organizerEventRepository: OrganizerEventRepository
) {

    fun shouldEnableOfflineFallback(
        filter: EventsAdapterFilter,
        parentId: String?
    ): Boolean {
        // Both conditions must hold: LIVE with parent id "x" returns false, and so does any other
        // filter with a null parent id.
        return filter == EventsAdapterFilter.LIVE && parentId == null
    }

    fun invoke(
        organizationId: String,
        parentId: String?,
        filter: EventsAdapterFilter,
        page: Pagination?,
        networkCall: PaginatedCall<Event>,
        coroutineScope: CoroutineScope
    ): PaginatedCall<Event> {
        // Requests that do not qualify get the original call object back untouched.
        if (!shouldEnableOfflineFallback(filter, parentId)) {
            return networkCall
        }

        return wrapWithOfflineFallback(networkCall, organizationId, page, coroutineScope)
    }

    private fun wrapWithOfflineFallback(
        baseCall: PaginatedCall<Event>,
        organizationId: String,
        page: Pagination?,
        coroutineScope: CoroutineScope
    ): PaginatedCall<Event> {
        return object : PaginatedCall<Event> {
            @Throws(InterruptedException::class)
            override fun execute(): PaginatedList<Event> {
                return try {
                    baseCall.execute()
                } catch (networkException: Throwable) {
                    // runBlocking holds the calling thread until the offline page is built.
                    runBlocking(Dispatchers.IO) {
                        buildOfflineEventsPage(organizationId, page)
                    }
                }
            }

            override fun enqueue(
                successCallback: Function1<PaginatedList<Event>, Unit>,
                errorCallback: Function1<ConnectionException, Unit>
            ) {
                baseCall.enqueue(
                    successCallback,
                    { networkError ->
                        // Use coroutine to get offline events asynchronously using provided scope
                        coroutineScope.launch(Dispatchers.IO) {
                            try {
                                val offlinePage = buildOfflineEventsPage(organizationId, page)
                                withContext(Dispatchers.Main) {
                                    successCallback(offlinePage)
                                }
                            } catch (e: Exception) {
                                withContext(Dispatchers.Main) {
                                    errorCallback(networkError)
                                }
                            }
                        }
                    }
                )
            }

            override fun retryEnqueue(
                successCallback: Function1<PaginatedList<Event>, Unit>,
                errorCallback: Function1<ConnectionException, Unit>
            ) {
                // A retry simply enqueues through this wrapper again, so it gets the same
                // fallback.
                enqueue(successCallback, errorCallback)
            }

            override fun cloneCall(): PaginatedCall<Event> {
                // The clone of the base call is re-wrapped with the same organization, page and
                // scope.
                return wrapWithOfflineFallback(baseCall.cloneCall(), organizationId, page, coroutineScope)
            }

            override fun cancel() {
                baseCall.cancel()
            }
        }
    }

    private suspend fun buildOfflineEventsPage(
        organizationId: String,
        page: Pagination?
    ): PaginatedList<Event> {
        return withContext(Dispatchers.IO) {
            // All offline results fit on one page, so any page above 1 yields an empty list. A
            // null page is treated as the first page.
            if (page != null && page.pageNumber > 1) {
                return@withContext PaginatedList(Pagination(0, 1), emptyList())
            }

            val offlineEvents = organizerEventRepository.getAllOrganizerEvents()
            // Stored entries whose event is null are dropped.
            val events = offlineEvents.mapNotNull { it.event }
            val filteredEvents = events
                .filter { it.organizationId == organizationId }
                .filter { isLiveEventForOffline(it) }
                .sortedByDescending { it.start.timeInMillis }

            PaginatedList(
                Pagination(filteredEvents.size, 1),
                filteredEvents
            )
        }
    }

    private fun isLiveEventForOffline(event: Event): Boolean {
        val now = System.currentTimeMillis()
        val startTime = event.start.timeInMillis
        val endTime = event.end.timeInMillis

        // An event qualifies when its status is LIVE or STARTED, or when now falls within start
        // and end inclusive. For example, start 1000, end 2000 and now 1500 qualifies whatever the
        // status.
        return event.status == Event.Status.LIVE ||
            event.status == Event.Status.STARTED ||
            (startTime <= now && endTime >= now)
    }
}
