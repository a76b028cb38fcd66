/*
 * User inputs for the refund option screen: an initial load and a continue tap.
 */
package com.callevik.organizer.order.refund.ui.contract

import com.callevik.android.shared.presentation.Event

sealed class RefundOptionEvent : Event {
    data object Load : RefundOptionEvent()

    data object OnContinueClicked : RefundOptionEvent()
}
