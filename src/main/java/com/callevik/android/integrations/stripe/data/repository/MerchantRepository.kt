/*
 * Declares the contract for loading a merchant's payment data for an organization, optionally
 * narrowed to one event, with network failures returned as values.
 */
package com.callevik.android.integrations.stripe.data.repository

import com.callevik.android.integrations.stripe.data.model.MerchantPaymentDto
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure

interface MerchantRepository {
    suspend fun getMerchantPayment(
        organizationId: String,
        eventId: String?
    ): Either<NetworkFailure, MerchantPaymentDto>
}
