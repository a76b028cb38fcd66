/*
 * Executes a payment-methods call and returns the response without handling errors or transforming
 * the result.
 */
package com.callevik.organizer.sell.model

import com.callevik.legacy.models.order.PaymentMethodsResponse
import com.callevik.legacy.network.utilities.retrofit.SimpleCall

suspend fun executeCreateOrderPayment(call: SimpleCall<PaymentMethodsResponse>): PaymentMethodsResponse =
    call.execute()
