package com.callevik.organizer.guestlist.usecase

import com.callevik.android.di.IoDispatcher
import com.callevik.android.language.core.Either
import com.callevik.features.guestlist.domain.model.GuestListErrorCode
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.order.Order
import com.callevik.organizer.attendee.usecase.GetAttendeesForGivenOrderId
import com.callevik.organizer.guestlist.model.GuestOrderDetail
import com.callevik.organizer.guestlist.ui.contract.toGuestListErrorCode
import com.callevik.organizer.order.domain.usecase.GetOrderForGivenOrderId
import com.callevik.shared.livedata.ResourceState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Use case that fetches an order and its attendees for a given order id and return the data as
 * [GuestOrderDetail].
 *
 * This use case uses [GetOrderForGivenOrderId] and [GetAttendeesForGivenOrderId] to fetch the order
 * and the attendees using order id.
 *
 * @param getOrderForGivenOrderId Use case for getting an order for given order id
 * @param getAttendeesForGivenOrderId Use case for getting attendees using order id
 * @param dispatcher CoroutineDispatcher to be used for the suspended work
 *
 * @return [Either] holding a [GuestOrderDetail] with [Order] and list of [Attendee], or a [GuestListErrorCode]
 */
class GetGuestOrderDetail @Inject constructor(
    private val getOrderForGivenOrderId: GetOrderForGivenOrderId,
    private val getAttendeesForGivenOrderId: GetAttendeesForGivenOrderId,
    @param:IoDispatcher private val dispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(orderId: String): Either<GuestListErrorCode, GuestOrderDetail> {
        return withContext(dispatcher) {
            // Both lookups start before either is awaited, so the order and attendee requests run
            // concurrently inside this scope.
            val orderData = async { getOrderForGivenOrderId(orderId) }
            val attendeeData = async { getAttendeesForGivenOrderId(orderId) }

            // If either async block throws, withContext fails and cancels the other; only Error
            // states map to a code here.
            val orderResult = orderData.await()
            val attendees = attendeeData.await()

            // The order result is checked first, so when both calls fail the order's error code is
            // the one returned.
            when {
                orderResult is ResourceState.Success -> {
                    when {
                        // A successful order is only returned together with a successful attendee
                        // list; the order alone is never returned.
                        attendees is ResourceState.Success ->
                            Either.Right(GuestOrderDetail(orderResult.value, attendees.value.orEmpty().filterNotNull()))
                        attendees is ResourceState.Error -> {
                            Either.Left(attendees.error.toGuestListErrorCode())
                        }
                        else -> Either.Left(GuestListErrorCode.OTHER)
                    }
                }
                orderResult is ResourceState.Error -> {
                    Either.Left(orderResult.error.toGuestListErrorCode())
                }
                else -> {
                    // Any state that is neither Success nor Error, such as loading, is reported as
                    // OTHER.
                    Either.Left(GuestListErrorCode.OTHER)
                }
            }
        }
    }
}
