package com.callevik.organizer.sell.model

import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall

/**
 * Builds the attendee page call for the order's id without running it; the caller executes it.
 */
internal suspend fun SellViewModel.fetchAttendeesPage(
    currentOrder: Order,
    pagination: Pagination
): PaginatedCall<Attendee> = ordersService.getAttendees(currentOrder.orderId, pagination)
