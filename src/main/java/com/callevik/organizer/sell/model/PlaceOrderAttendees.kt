/*
 * Pages through the attendees of one fixed order via the view model's orders service.
 */
package com.callevik.organizer.sell.model

import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall

internal class PlaceOrderAttendees(private val viewModel: SellViewModel, private val currentOrder: Order) {

    suspend operator fun invoke(pagination: Pagination): PaginatedCall<Attendee> {
        // Every call reuses the order captured at construction; only the pagination varies.
        return viewModel.ordersService.getAttendees(currentOrder.orderId, pagination)
    }
}
