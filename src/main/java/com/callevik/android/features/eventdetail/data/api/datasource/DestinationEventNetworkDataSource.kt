/*
 * Implements DestinationEventRepository on top of DestinationEventApi and turns each response DTO
 * into a domain model. The event and related-event calls keep NetworkFailure as their error type.
 * The session call wraps its failure in EventSessionsError along with the request's identifying
 * inputs. Page sizes and paging maps come from the params objects, which override the API
 * defaults.
 */
package com.callevik.android.features.eventdetail.data.api.datasource

import com.callevik.android.features.eventdetail.data.api.DestinationEventApi
import com.callevik.android.features.eventdetail.data.api.dto.mapper.toDomain
import com.callevik.android.features.eventdetail.data.api.dto.mapper.toEventSessions
import com.callevik.android.features.eventdetail.data.api.dto.mapper.toMoreLikeThis
import com.callevik.android.features.eventdetail.domain.model.Event
import com.callevik.android.features.eventdetail.domain.model.EventSessions
import com.callevik.android.features.eventdetail.domain.model.EventSessionsError
import com.callevik.android.features.eventdetail.domain.model.EventSessionsParams
import com.callevik.android.features.eventdetail.domain.model.MoreLikeThisEvents
import com.callevik.android.features.eventdetail.domain.model.MoreLikeThisParams
import com.callevik.android.features.eventdetail.domain.repository.DestinationEventRepository
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import javax.inject.Inject

/**
 * Network data source for DestinationEvent.
 *
 * Implements [DestinationEventRepository] using the [DestinationEventApi] for remote data fetching.
 */
class DestinationEventNetworkDataSource @Inject constructor(
    private val api: DestinationEventApi,
) : DestinationEventRepository {

    /**
     * Uses the API's default expand and locale values, so only the id varies between requests.
     */
    override suspend fun getEvent(eventId: String): Either<NetworkFailure, Event> {
        return api.getEvent(eventId)
            .map { it.toDomain() }
    }

    /**
     * bimap maps both sides of the result. A failure becomes EventSessionsError, which holds the
     * original NetworkFailure, the seriesId and the same nextPage map that was sent. A success is
     * converted by toEventSessions with that seriesId. params.filter is sent as time_filter.
     */
    override suspend fun getEventSessions(params: EventSessionsParams): Either<EventSessionsError, EventSessions> {
        return api.getSeriesEvents(
            seriesId = params.seriesId,
            timeFilter = params.filter,
            pagination = params.nextPage,
            pageSize = params.pageSize,
        )
            .bimap(
                { error ->
                    EventSessionsError(
                        error = error,
                        seriesId = params.seriesId,
                        nextPage = params.nextPage,
                    )
                },
                { response -> response.toEventSessions(params.seriesId) },
            )
    }

    /**
     * Builds the result from params.eventId, the events converted by toMoreLikeThis and the
     * nextPage taken from the response's pagination block. The pagination map that was sent is not
     * kept in the result.
     */
    override suspend fun getMoreLikeThis(params: MoreLikeThisParams): Either<NetworkFailure, MoreLikeThisEvents> {
        return api.getMoreLikeThis(
            eventId = params.eventId,
            pagination = params.nextPage,
            pageSize = params.pageSize,
        )
            .map { response ->
                MoreLikeThisEvents(
                    eventId = params.eventId,
                    events = response.events.toMoreLikeThis(),
                    nextPage = response.pagination.nextPage,
                )
            }
    }
}
