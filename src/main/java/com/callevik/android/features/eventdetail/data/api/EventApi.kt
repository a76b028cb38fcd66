/*
 * Declares a single Retrofit endpoint that fetches an event's structured content as a
 * StructuredContentDto, with failures carried as a NetworkFailure in the Either.
 */
package com.callevik.android.features.eventdetail.data.api

import com.callevik.android.features.eventdetail.data.api.dto.StructuredContentDto
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import java.util.Locale
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * API interface for the event content endpoints.
 *
 */
interface EventApi {
    /**
     * The locale query defaults to the device's current language tag, such as "en-US", read each
     * time the method is called.
     */
    @GET("events/{eventId}/structured_content/")
    suspend fun getEventStructuredContent(
        @Path("eventId") eventId: String,
        @Query("locale") locale: String = Locale.getDefault().toLanguageTag(),
    ): Either<NetworkFailure, StructuredContentDto>
}
