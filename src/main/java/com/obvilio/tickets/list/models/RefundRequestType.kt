/*
 * Lists what a refund request can cover, including an unknown fallback.
 */
package com.obvilio.tickets.list.models

enum class RefundRequestType {
    ORDER, ATTENDEE, MERCHANDISE, UNKNOWN
}
