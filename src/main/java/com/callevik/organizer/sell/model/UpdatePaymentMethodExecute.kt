/*
 * Executes the prepared call when invoked, returning its Order result or null.
 */
package com.callevik.organizer.sell.model

import com.callevik.legacy.models.order.Order
import com.callevik.legacy.network.utilities.retrofit.SimpleCall

internal class UpdatePaymentMethodExecute(private val call: SimpleCall<Order>) {

    suspend operator fun invoke(): Order? = call.execute()
}
