/*
 * Loads an event's guest lists for Paging as one single page. With a search term it calls the
 * search endpoint, and without one it calls the plain list endpoint. Each returned guest list is
 * then mapped to the domain model. Both keys are null, so Paging stops after this load and
 * params.key is never read.
 */
package com.callevik.features.guestlist.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.callevik.android.language.core.Either
import com.callevik.android.network.NetworkFailureException
import com.callevik.android.network.responses.Pagination
import com.callevik.features.guestlist.data.api.datasource.GuestListDataSource
import com.callevik.features.guestlist.data.dto.mapper.toDomain
import com.callevik.features.guestlist.domain.model.EventGuestList

internal class GuestListPagingSource(
    private val eventId: String,
    private val searchTerm: String?,
    private val dataSource: GuestListDataSource,
) : PagingSource<Pagination, EventGuestList>() {

    override suspend fun load(
        params: LoadParams<Pagination>,
    ): LoadResult<Pagination, EventGuestList> {
        return try {
            // The branch depends only on whether searchTerm is null, so any non-null term takes
            // the search endpoint.
            val result = when (searchTerm != null) {
                true -> dataSource.searchGuestListsPage(
                    eventId = eventId,
                    searchTerm = searchTerm,
                )

                false -> dataSource.getGuestListsPage(
                    eventId = eventId,
                )
            }
            when (result) {
                is Either.Left -> LoadResult.Error(NetworkFailureException(result.value))
                is Either.Right -> {
                    val guestLists = result.value.guestlists.map { it.toDomain() }
                    LoadResult.Page(
                        data = guestLists,
                        prevKey = null,
                        nextKey = null,
                    )
                }
            }
        } catch (e: Exception) {
            // Anything thrown while fetching or mapping becomes an error state instead of crashing
            // the collector.
            LoadResult.Error(failure = e)
        }
    }

    /**
     * There is only one page, so no position from the current state is carried into a refresh.
     */
    override fun getRefreshKey(state: PagingState<Pagination, EventGuestList>): Pagination? = null
}
