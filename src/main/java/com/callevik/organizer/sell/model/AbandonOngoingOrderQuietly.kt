/*
 * Runs the orders service's abandon call for an order and logs a connection failure instead of
 * letting it reach the caller.
 */
package com.callevik.organizer.sell.model

import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.network.utilities.transport.ConnectionException

internal suspend fun SellViewModel.abandonOngoingOrderQuietly(orderToAbandon: Order) {
    try {
        ordersService.abandonOrder(orderToAbandon).execute()
    } catch (exception: ConnectionException) {
        ELog.e("Cannot abandon order ${orderToAbandon.orderId}", exception)
    }
}
