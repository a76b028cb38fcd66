/*
 * Executes the wrapped call when invoked and returns its Order result, which may be null.
 */
package com.callevik.organizer.sell.model

import com.callevik.legacy.models.order.Order
import com.callevik.legacy.network.utilities.retrofit.SimpleCall

internal class PlaceOrderExecute(private val call: SimpleCall<Order>) {

    suspend operator fun invoke(): Order? = call.execute()
}
