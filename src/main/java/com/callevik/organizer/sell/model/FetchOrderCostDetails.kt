/*
 * Runs the given cost-details call when invoked from a coroutine and returns the order cost
 * details it yields.
 */
package com.callevik.organizer.sell.model

import com.callevik.legacy.models.order.OrderCostDetails
import com.callevik.legacy.network.utilities.retrofit.SimpleCall

private class FetchOrderCostDetails(private val call: SimpleCall<OrderCostDetails>) : suspend () -> OrderCostDetails {
    override suspend fun invoke(): OrderCostDetails {
        return call.execute()
    }
}
