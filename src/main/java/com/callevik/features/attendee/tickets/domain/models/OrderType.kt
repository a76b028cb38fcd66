/*
 * Splits orders into upcoming and past categories.
 */
package com.callevik.features.attendee.tickets.domain.models

enum class OrderType {
    UPCOMING, PAST
}
