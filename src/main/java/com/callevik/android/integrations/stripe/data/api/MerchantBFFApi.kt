/*
 * Retrofit interface for reading an organization's payout settings; failures come back as the Left
 * side of Either instead of being thrown.
 */
package com.callevik.android.integrations.stripe.data.api

import com.callevik.android.integrations.stripe.data.model.MerchantPaymentDto
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import retrofit2.http.GET
import retrofit2.http.Query

interface MerchantBFFApi {

    /**
     * eventId may be null, in which case Retrofit leaves that query parameter out of the URL.
     */
    @GET("/organizer-mobile/api/payout-settings")
    suspend fun getMerchantPaymentStatus(
        @Query("organizationId") organizationId: String,
        @Query("eventId") eventId: String?,
    ): Either<NetworkFailure, MerchantPaymentDto>

}
