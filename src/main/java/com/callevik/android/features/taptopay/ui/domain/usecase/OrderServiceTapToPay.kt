/*
 * Finalizes an order by delegating to TTPOrderRepository on the injected IO dispatcher. The
 * repository's Either comes back unchanged, with a NetworkFailure on the left or an
 * OrderFinalizeResponse on the right.
 */
package com.callevik.android.features.taptopay.ui.domain.usecase

import com.callevik.android.di.IoDispatcher
import com.callevik.android.features.taptopay.ui.data.api.TTPOrderRepository
import com.callevik.android.features.taptopay.ui.data.api.dto.OrderFinalizeResponse
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class OrderServiceTapToPay @Inject constructor(
    private val repository: TTPOrderRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {

    suspend fun callOrderFinalize(orderId: String): Either<NetworkFailure, OrderFinalizeResponse> {
        // withContext suspends the caller while the repository call runs on the IO dispatcher,
        // then resumes with its result.
        return withContext(dispatcher) {
             repository.placeOrderFinalize(orderId = orderId)
        }
    }
}
