/*
 * Executes the given payment-methods call and hands back its response, and errors from execute are
 * not caught.
 */
package com.callevik.organizer.sell.model

import com.callevik.legacy.models.order.PaymentMethodsResponse
import com.callevik.legacy.network.utilities.retrofit.SimpleCall

suspend fun executeApplyTicketChangesPayment(call: SimpleCall<PaymentMethodsResponse>): PaymentMethodsResponse =
    call.execute()
