/*
 * Runs the given order call when invoked from a coroutine and returns the order it yields.
 */
package com.callevik.organizer.sell.model

import com.callevik.legacy.models.order.Order
import com.callevik.legacy.network.utilities.retrofit.SimpleCall

private class ExecuteAttendeesCall(private val call: SimpleCall<Order>): suspend () -> Order {
    override suspend fun invoke(): Order {
        return call.execute()
    }
}
