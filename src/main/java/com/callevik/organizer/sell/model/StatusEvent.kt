/*
 * Pairs a PayPal Here status with payment data, which is null by default.
 */
package com.callevik.organizer.sell.model

data class StatusEvent(val status: PayPalHereStatus, val data: PaymentData? = null)
