/*
 * Declares the Retrofit suspend endpoints for one destination event, the events of a series and
 * related events, each returning either a NetworkFailure or the response DTO. Defaults fill in the
 * expand lists, page sizes and locale, so callers need to pass only ids and paging.
 */
package com.callevik.android.features.eventdetail.data.api

import com.callevik.android.features.eventdetail.data.api.dto.DestinationEventResponse
import com.callevik.android.features.eventdetail.data.api.dto.EventSessionsResponse
import com.callevik.android.features.eventdetail.data.api.dto.MoreLikeThisResponse
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import java.util.Locale
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * API interface for the Destination Event API endpoint.
 *
 */
interface DestinationEventApi {
    /**
     * The expand default joins REBRANDING_EXPAND with commas into a single query value. The locale
     * default is the device's current language tag, evaluated on each call.
     */
    @GET("destination/events/{eventId}/")
    suspend fun getEvent(
        @Path("eventId") eventId: String,
        @Query("expand") expand: String = DestinationEventResponse.REBRANDING_EXPAND.joinToString(","),
        @Query("locale") localeLang: String = Locale.getDefault().toLanguageTag(),
    ): Either<NetworkFailure, DestinationEventResponse>

    /**
     * Each entry of the pagination map becomes its own query parameter next to time_filter. The
     * page size is 1 unless the caller overrides it.
     */
    @GET("destination/series/{seriesId}/events/")
    suspend fun getSeriesEvents(
        @Path("seriesId") seriesId: String,
        @Query("time_filter") timeFilter: String,
        @QueryMap pagination: Map<String, String?>,
        @Query("page_size") pageSize: Int = 1,
        @Query("locale") localeLang: String = Locale.getDefault().toLanguageTag(),
    ): Either<NetworkFailure, EventSessionsResponse>

    /**
     * Sends five results per page by default and expands LIST_EXPAND. Unlike the other two
     * endpoints, it sends no locale parameter.
     */
    @GET("destination/events/{eventId}/related/")
    suspend fun getMoreLikeThis(
        @Path("eventId") eventId: String,
        @QueryMap pagination: Map<String, String?>,
        @Query("page_size") pageSize: Int = 5,
        @Query("expand") expand: String = DestinationEventResponse.LIST_EXPAND.joinToString(","),
    ): Either<NetworkFailure, MoreLikeThisResponse>
}
