/*
 * Refund option screen state: either still loading or showing content.
 */
package com.callevik.organizer.order.refund.ui.contract

import com.callevik.android.shared.presentation.State

sealed class RefundOptionState : State {
    data object Content : RefundOptionState()

    data object Loading : RefundOptionState()
}
