/*
 * Cancels a free order on the network repository first. When that returns a Right, it repeats the
 * cancellation on the local repository. The result is Right(Unit) or the network's OrdersError.
 */
package com.callevik.features.attendee.tickets.domain.usecase

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.flatMap
import com.callevik.features.attendee.tickets.domain.models.CancelFreeOrderParams
import com.callevik.features.attendee.tickets.domain.models.OrdersError
import com.callevik.features.attendee.tickets.domain.repository.OrdersRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CancelFreeOrder(
    private val local: OrdersRepository,
    private val network: OrdersRepository,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend fun cancel(
        request: CancelFreeOrderParams
    ): Either<OrdersError, Unit> =
        network.cancelFreeOrder(request)
            .flatMap {
                // withContext waits for its launched child, so the local cancel completes on the
                // given dispatcher before Right(Unit) is returned. The local call's own result is
                // discarded.
                withContext(dispatcher) {
                    launch {
                        local.cancelFreeOrder(request)
                    }
                }
                Either.Right(Unit)
            }
}
