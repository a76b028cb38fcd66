/*
 * Loads the guests of one guest list page by page, with an optional search term. The Pagination
 * key from Paging goes straight to the data source. The response's own pagination object becomes
 * the next key while it reports more items, so the server's cursor drives each following request.
 * prevKey is always null, so loading only moves forward.
 */
package com.callevik.features.guestlist.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.callevik.android.language.core.Either
import com.callevik.android.network.responses.Pagination
import com.callevik.features.guestlist.data.api.datasource.GuestListDataSource
import com.callevik.features.guestlist.data.dto.mapper.toDomain
import com.callevik.features.guestlist.domain.model.EventGuest

internal class GuestPagingSource(
    private val eventId: String,
    private val guestListId: String,
    private val searchTerm: String?,
    private val dataSource: GuestListDataSource,
) : PagingSource<Pagination, EventGuest>() {

    override suspend fun load(
        params: LoadParams<Pagination>,
    ): LoadResult<Pagination, EventGuest> {
        return try {
            // params.key is whatever Paging passes for this load; it is null when no key is
            // available.
            val result = dataSource.getGuestsPage(
                eventId = eventId,
                guestListId = guestListId,
                searchTerm = searchTerm,
                pagination = params.key,
            )

            // A failed response returns Error, so Paging shows an error state that can be retried.
            when (result) {
                is Either.Left -> LoadResult.Error(IllegalStateException("Failed to load guests page"))
                is Either.Right -> {
                    // Each guest DTO maps one-to-one to a domain guest, and order is kept.
                    val myGuests = result.value.guests.map { guestDto ->
                        guestDto.toDomain()
                    }
                    LoadResult.Page(
                        data = myGuests,
                        prevKey = null,
                        nextKey = when (result.value.pagination.hasMoreItems) {
                            // The whole pagination object is reused as the next key. Once
                            // hasMoreItems is false, nextKey is null and Paging stops appending.
                            true -> result.value.pagination
                            else -> null
                        },
                    )
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown by the request or by mapping also surface as a retryable error
            // state.
            LoadResult.Error(failure = e)
        }
    }

    /**
     * Returns null, so no position from the current PagingState is carried into a refresh.
     */
    override fun getRefreshKey(state: PagingState<Pagination, EventGuest>): Pagination? = null
}
