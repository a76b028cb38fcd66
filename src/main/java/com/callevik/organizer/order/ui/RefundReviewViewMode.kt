/*
 * Mode each ticket row of the refund review list receives.
 */
package com.callevik.organizer.order.ui

enum class RefundReviewViewMode {
    REVIEW, CONFIRMATION
}
