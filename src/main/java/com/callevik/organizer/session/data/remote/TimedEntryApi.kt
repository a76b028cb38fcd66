/*
 * Retrofit interface for two session queries, each offered twice: under the timed-entry path (the
 * Legacy methods) and under the organizer-mobile path. Each pair takes the same parameters and
 * returns the same DTO, so the data source can switch between them and share one mapping. Results
 * come back as Either with NetworkFailure on the left, which relies on the Retrofit instance being
 * set up to produce that type.
 */
package com.callevik.organizer.session.data.remote

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.organizer.session.data.remote.dto.SessionDatesDto
import com.callevik.organizer.session.data.remote.dto.SessionsDto
import java.time.LocalDate
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TimedEntryApi {

    /**
     * The date range goes out as the fromDate and toDate query parameters, with eventId filled
     * into the path.
     */
    @GET("/timed-entry/api/events/{eventId}/sessions/dates")
    suspend fun getSessionDatesLegacy(
        @Path("eventId") eventId: String,
        @Query("fromDate") fromDate: LocalDate,
        @Query("toDate") toDate: LocalDate
    ): Either<NetworkFailure, SessionDatesDto>

    @GET("/organizer-mobile/api/events/{eventId}/sessions/dates")
    suspend fun getSessionDatesOrganizerMobile(
        @Path("eventId") eventId: String,
        @Query("fromDate") fromDate: LocalDate,
        @Query("toDate") toDate: LocalDate
    ): Either<NetworkFailure, SessionDatesDto>

    /**
     * Fetches the sessions of one day; the two session variants differ only in path prefix.
     */
    @GET("/timed-entry/api/events/{eventId}/sessions")
    suspend fun getSessionsLegacy(
        @Path("eventId") eventId: String,
        @Query("date") date: LocalDate
    ): Either<NetworkFailure, SessionsDto>

    @GET("/organizer-mobile/api/events/{eventId}/sessions")
    suspend fun getSessionsOrganizerMobile(
        @Path("eventId") eventId: String,
        @Query("date") date: LocalDate
    ): Either<NetworkFailure, SessionsDto>
}
