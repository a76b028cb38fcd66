/*
 * Suspends on a payment-methods call and returns its response, and any exception from execute
 * propagates unchanged.
 */
package com.callevik.organizer.sell.model

import com.callevik.legacy.models.order.PaymentMethodsResponse
import com.callevik.legacy.network.utilities.retrofit.SimpleCall

suspend fun executeAddPaymentInstrument(call: SimpleCall<PaymentMethodsResponse>): PaymentMethodsResponse =
    call.execute()
