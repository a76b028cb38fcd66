package com.callevik.features.attendee.tickets.domain.usecase

import com.callevik.android.language.core.Either
import com.callevik.features.attendee.tickets.domain.models.OrdersError
import com.callevik.features.attendee.tickets.domain.models.RefundOrderParams
import com.callevik.features.attendee.tickets.domain.repository.OrdersRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Use case in charge of refunding a specific order.
 *
 * This use case will dispatch the refund order by first calling the network module and if this
 * succeeds then calling local one.
 */
class RefundOrder(
    val local: OrdersRepository,
    private val network: OrdersRepository,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Perform the refund process.
     *
     * @param request [RefundOrderParams] Refund order parameters.
     *
     * @return [Either] When [Either.Right] it means that Network refund finished successfully
     * otherwise network refund failed and this should not trigger any local data update.
     */
    suspend fun refund(request: RefundOrderParams): Either<OrdersError, Unit> {
        // The network refund runs first; on Left the result is returned as is and the local
        // repository is never touched.
        return when (val result = network.refund(request)) {
            is Either.Left -> result
            is Either.Right -> {
                // withContext waits for the launched child, so refund returns only after the local
                // refund finishes.
                withContext(dispatcher) {
                    launch {
                        // The result of the local refund is discarded; a local failure still
                        // yields Right once the network refund succeeded.
                        local.refund(request)
                    }
                }

                // Right signals only that the network refund succeeded.
                Either.Right(Unit)
            }
        }
    }
}
