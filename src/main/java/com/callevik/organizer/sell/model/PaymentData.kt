/*
 * Holds the invoice id of a payment as an immutable value.
 */
package com.callevik.organizer.sell.model

data class PaymentData(val invoiceId: String)
