/*
 * Refund method options selected through RefundOrderParams.method.
 */
package com.callevik.features.attendee.tickets.domain.models

enum class RefundMethod {
    ORIGINAL,
    CREDIT,
    DONATION
}
