/*
 * Declares the Retrofit endpoints for registering, deleting and listing Stripe card readers under
 * an organization, each keyed by the organization id in the path. Every call is a suspend function
 * whose result is an Either, with a NetworkFailure on the left and the decoded response body on
 * the right.
 */
package com.callevik.features.wiseposreader.data.api

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.features.wiseposreader.data.api.dto.DeleteResponseDto
import com.callevik.features.wiseposreader.data.api.dto.GetRegisteredCardReadersDto
import com.callevik.features.wiseposreader.data.api.dto.ReaderRegistrationRequest
import com.callevik.features.wiseposreader.data.api.dto.RegisteredCardReadersDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@Suppress(
    "TooManyFunctions"
)
interface CardReaderApi {

    @POST("organizer-mobile/api/stripe-readers/{organization_id}/create")
    suspend fun registerReader(
        @Path("organization_id") id: String,
        @Body request: ReaderRegistrationRequest,
    ): Either<out NetworkFailure, RegisteredCardReadersDto>

    /**
     * Deletion is sent as a GET, and the reader id, serial number and location all travel as query
     * parameters rather than in a body.
     */
    @GET("organizer-mobile/api/stripe-readers/{organization_id}/delete")
    suspend fun deleteReader(
        @Path("organization_id") id: String,
        @Query("readerId") readerId: String,
        @Query("serialNumber") serialNumber: String,
        @Query("location") location: String,
    ): Either<out NetworkFailure, DeleteResponseDto>

    @GET("organizer-mobile/api/stripe-readers/{organization_id}/list")
    suspend fun getRegisteredCardReaders(
        @Path("organization_id") id: String
    ): Either<out NetworkFailure, GetRegisteredCardReadersDto>
}
