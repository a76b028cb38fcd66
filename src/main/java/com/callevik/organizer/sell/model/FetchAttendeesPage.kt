/*
 * Builds a paginated attendee call for an order by passing its orderId and a Pagination to the
 * view model's orders service. The extension function and the private class produce the same call,
 * but the class binds the model and order once so it fits a suspend (Pagination) -> PaginatedCall
 * slot.
 */
package com.callevik.organizer.sell.model

import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall

internal suspend fun SellViewModel.fetchAttendeesPage(
    currentOrder: Order,
    pagination: Pagination
): PaginatedCall<Attendee> = ordersService.getAttendees(currentOrder.orderId, pagination)

private class FetchAttendeesPage(
    private val model: SellViewModel,
    private val currentOrder: Order
) : suspend (Pagination) -> PaginatedCall<Attendee> {
    // Each invocation asks for the page described by the given Pagination, always for the bound
    // order.
    override suspend fun invoke(pagination: Pagination): PaginatedCall<Attendee> {
        return model.ordersService.getAttendees(
            currentOrder.orderId,
            pagination
        )
    }
}
