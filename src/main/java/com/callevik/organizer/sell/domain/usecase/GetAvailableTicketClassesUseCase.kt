/*
 * Loads an event's delivery methods and its ticket classes for sale at the same time on the
 * injected IO dispatcher, then combines them into one AvailableTicketClasses result. If either
 * request fails, that failure is returned instead. On success, donation classes are removed.
 * Classes that can only be delivered by shipping are also hidden, unless the event's shipping
 * method still has a cutoff date in the future.
 */
package com.callevik.organizer.sell.domain.usecase

import com.callevik.android.di.IoDispatcher
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.android.language.core.left
import com.callevik.android.language.core.right
import com.callevik.legacy.models.common.DeliveryMethod
import com.callevik.legacy.models.event.EventDeliveryMethod
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.organizer.sell.domain.model.AvailableTicketClasses
import com.callevik.organizer.sell.domain.repository.EventServiceRepository
import com.callevik.organizer.sell.domain.repository.TicketClassServiceRepository

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class GetAvailableTicketClassesUseCase @Inject constructor(
    private val eventServiceRepository: EventServiceRepository,
    private val ticketClassServiceRepository: TicketClassServiceRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(eventId: String, code: String? = null): Either<NetworkFailure, AvailableTicketClasses> =
        withContext(dispatcher) {
            // Both requests are started before either is awaited, so they run concurrently.
            val deliveryMethodRes = async { eventServiceRepository.getDeliveryMethods(eventId) }
            val ticketClassRes = async { ticketClassServiceRepository.getTicketClassesForSale(eventId, code) }

            val eventDeliveryMethodsAsync = deliveryMethodRes.await()
            val ticketClassesAsync = ticketClassRes.await()

            when {
                // The delivery-method failure is checked first, so when both requests fail, the
                // ticket-class error is dropped.
                eventDeliveryMethodsAsync.isLeft() -> Either.Left(eventDeliveryMethodsAsync.error())
                ticketClassesAsync.isLeft() -> Either.Left(ticketClassesAsync.error())
                else -> {
                    val eventDeliveryMethods = eventDeliveryMethodsAsync.get()
                    // The shipping flag needs the event-level delivery methods, which is why both
                    // results are required before any filtering.
                    val isShippingEnabled = isShippingEnabled(eventDeliveryMethods)
                    val ticketClasses =
                        getAvailableTicket(ticketClassesAsync.get(), isShippingEnabled)
                    return@withContext Either.Right(
                        AvailableTicketClasses(
                            ticketClasses,
                            eventDeliveryMethods
                        )
                    )
                }
            }
        }

    private fun isShippingEnabled(eventDeliveryMethods: List<EventDeliveryMethod>): Boolean {
        // Only the first standard or third-party shipping entry is checked. If there is no such
        // entry or it has a null cutoff date, the result is false. A cutoff date of yesterday also
        // gives false.
        return eventDeliveryMethods.firstOrNull { it.id == DeliveryMethod.STANDARD_SHIPPING || it.id == DeliveryMethod.THIRD_PARTY_SHIPPING }
            ?.cutoffDate
            ?.let { it.after(Date()) }
            ?: false
    }

    private fun getAvailableTicket(
        ticketClassesResult: List<TicketClass>,
        isShippingEnabled: Boolean
    ): List<TicketClass> {
        // Donation classes are removed whatever the shipping state.
        return ticketClassesResult
            .filter { !it.isDonation }
            // Shipping-only ticket classes are hidden while shipping is not available
            .filter { ticketClass ->
                if (ticketClass.deliveryMethods.size == 1 &&
                    (ticketClass.deliveryMethods.contains(DeliveryMethod.STANDARD_SHIPPING) ||
                            ticketClass.deliveryMethods.contains(DeliveryMethod.THIRD_PARTY_SHIPPING)) &&
                    !isShippingEnabled) {
                    return@filter false
                } else {
                    return@filter true
                }
            }
    }
}
