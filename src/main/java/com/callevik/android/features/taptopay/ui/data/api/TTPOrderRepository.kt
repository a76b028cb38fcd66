/*
 * Abstraction for finalizing an order that reports either a network failure or the finalize
 * response.
 */
package com.callevik.android.features.taptopay.ui.data.api

import com.callevik.android.features.taptopay.ui.data.api.dto.OrderFinalizeResponse
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure

interface TTPOrderRepository {
    suspend fun placeOrderFinalize(
        orderId: String
    ): Either<NetworkFailure, OrderFinalizeResponse>
}
