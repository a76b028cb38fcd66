/*
 * Implements that contract by passing both arguments unchanged to the merchant BFF API. Its
 * result, success or NetworkFailure, goes back to the caller as is, with no caching, mapping or
 * retry.
 */
package com.callevik.android.integrations.stripe.data.repository

import com.callevik.android.integrations.stripe.data.api.MerchantBFFApi
import com.callevik.android.integrations.stripe.data.model.MerchantPaymentDto
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure

class MerchantRepositoryImpl(private val merchantBFFApi: MerchantBFFApi) :
    MerchantRepository {

    /**
     * A null eventId is passed through as null, so it is up to the API to treat a missing event.
     */
    override suspend fun getMerchantPayment(
        organizationId: String,
        eventId: String?
    ): Either<NetworkFailure, MerchantPaymentDto> =
        merchantBFFApi.getMerchantPaymentStatus(
            organizationId = organizationId,
            eventId = eventId
        )
}
