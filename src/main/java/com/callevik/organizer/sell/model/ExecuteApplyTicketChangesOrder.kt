/*
 * Runs an order call with execute and returns the resulting order, adding nothing.
 */
package com.callevik.organizer.sell.model

import com.callevik.legacy.models.order.Order
import com.callevik.legacy.network.utilities.retrofit.SimpleCall

suspend fun executeApplyTicketChangesOrder(call: SimpleCall<Order>): Order =
    call.execute()
