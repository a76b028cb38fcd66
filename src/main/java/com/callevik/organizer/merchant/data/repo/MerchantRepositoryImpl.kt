/*
 * Runs each MerchantApi request through ApiCallProcessor.awaitResponse on Dispatchers.IO, so
 * callers get an Either with a NetworkFailure on the left or the model on the right. The three
 * methods have the same shape and keep no state beyond the injected api and processor.
 */
package com.callevik.organizer.merchant.data.repo

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.android.network.processor.ApiCallProcessor
import com.callevik.organizer.merchant.data.dataSource.MerchantApi
import com.callevik.organizer.merchant.data.model.MerchantInfo
import com.callevik.organizer.merchant.data.model.MerchantStatus
import com.callevik.organizer.merchant.data.model.StripeStatus
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Dagger builds this through the constructor, and MerchantApiModule also builds it directly from
 * the same two dependencies.
 */
class MerchantRepositoryImpl @Inject constructor(
    internal val api: MerchantApi,
    private val apiCallProcessor: ApiCallProcessor
) : MerchantRepository {

    override suspend fun getStripeStatus(organizationId: String): Either<NetworkFailure, StripeStatus> {
        // withContext moves the request off the caller's dispatcher and resumes with the Either
        // that awaitResponse returns.
        return withContext(Dispatchers.IO) {
            apiCallProcessor.awaitResponse { api.getStripeStatus(organizationId) }
        }
    }

    override suspend fun getMerchantInfo(organizationId: String): Either<NetworkFailure, MerchantInfo> {
        return withContext(Dispatchers.IO) {
            apiCallProcessor.awaitResponse { api.getMerchantInfo(organizationId) }
        }
    }

    override suspend fun getMerchantStatus(
        organizationId: String,
        merchantId: String
    ): Either<NetworkFailure, MerchantStatus> {
        return withContext(Dispatchers.IO) {
            apiCallProcessor.awaitResponse { api.getMerchantStatus(organizationId, merchantId) }
        }
    }
}
