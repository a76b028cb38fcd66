/*
 * Reports a payment outcome, optionally carrying the payment method it concerns.
 */
package com.callevik.organizer.sell.model

import com.callevik.organizer.common.model.PaymentMethod

data class PaymentEvent(val type: PaymentEventType, val paymentMethod: PaymentMethod? = null)
