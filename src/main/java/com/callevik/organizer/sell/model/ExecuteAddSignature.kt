/*
 * One-line wrapper that runs the call with execute and returns the resulting payment-methods
 * response.
 */
package com.callevik.organizer.sell.model

import com.callevik.legacy.models.order.PaymentMethodsResponse
import com.callevik.legacy.network.utilities.retrofit.SimpleCall

suspend fun executeAddSignature(call: SimpleCall<PaymentMethodsResponse>): PaymentMethodsResponse =
    call.execute()
