/*
 * Navigation effects for the refund option screen, each carrying the RefundState that the next
 * screen opens with.
 */
package com.callevik.organizer.order.refund.ui.contract

import com.callevik.android.shared.presentation.Effect
import com.callevik.legacy.models.refund.RefundState

sealed class RefundOptionEffect : Effect {
    data class MoveToRefundReview(val refundState: RefundState) : RefundOptionEffect()

    data class MoveToEnterRefundAmount(val refundState: RefundState) : RefundOptionEffect()
}
