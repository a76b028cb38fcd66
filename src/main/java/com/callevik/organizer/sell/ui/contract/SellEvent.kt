/*
 * User events for selling: trigger auto check-in, or dismiss the shown notification.
 */
package com.callevik.organizer.sell.ui.contract

import com.callevik.android.shared.presentation.Event

sealed class SellEvent : Event {
    data object AutoCheckIn : SellEvent()
    data object DismissNotification : SellEvent()
}
