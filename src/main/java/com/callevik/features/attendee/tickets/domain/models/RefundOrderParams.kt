/*
 * Input for OrdersRepository.refund: identifiers, requester contact details, message, reason and
 * method.
 */
package com.callevik.features.attendee.tickets.domain.models

class RefundOrderParams(
    val event: String,
    val order: String,
    val name: String,
    val email: String,
    val message: String,
    val reason: Reason,
    val method: RefundMethod
)
