/*
 * Pairs the event and order strings needed to cancel a free order.
 */
package com.callevik.features.attendee.tickets.domain.models

class CancelFreeOrderParams(
    val event: String,
    val order: String
)
