/*
 * Retrofit endpoint that GETs events/{eventId}/description/, placing the id in the path and
 * returning either a NetworkFailure or the decoded EventAboutDto.
 */
package com.callevik.android.features.aboutthisevent.core.data.datasource.api

import com.callevik.android.features.aboutthisevent.core.data.dto.EventAboutDto
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import retrofit2.http.GET
import retrofit2.http.Path

interface AboutThisEventApi {
    @GET("events/{eventId}/description/")
    suspend fun getEventAbout(@Path("eventId") eventId: String): Either<NetworkFailure,EventAboutDto>
}
