package com.callevik.organizer.merchant.data.repo

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.organizer.merchant.data.model.MerchantInfo
import com.callevik.organizer.merchant.data.model.MerchantStatus
import com.callevik.organizer.merchant.data.model.StripeStatus

interface MerchantRepository {
    /**
     * Returns a NetworkFailure on the left or the organization's Stripe status on the right.
     */
    suspend fun getStripeStatus(organizationId: String): Either<NetworkFailure, StripeStatus>

    /**
     * Returns a NetworkFailure on the left or the organization's merchant account on the right.
     */
    suspend fun getMerchantInfo(organizationId: String): Either<NetworkFailure, MerchantInfo>

    /**
     * Returns a NetworkFailure on the left or the merchant's onboarding status on the right.
     */
    suspend fun getMerchantStatus(organizationId: String, merchantId: String): Either<NetworkFailure, MerchantStatus>
}
