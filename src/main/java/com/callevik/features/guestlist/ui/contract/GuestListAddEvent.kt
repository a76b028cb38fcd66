/*
 * User actions and lifecycle signals from the add-guest-list screen; only the save or update click
 * carries data, the entered name.
 */
package com.callevik.features.guestlist.ui.contract

import com.callevik.android.shared.presentation.Event

sealed class GuestListAddEvent : Event {
    data class OnSaveOrUpdateClick(val guestListName: String) : GuestListAddEvent()

    data object Reload : GuestListAddEvent()

    data object OnResumeGuestListAddFragment : GuestListAddEvent()

    data object OnNavigationIconClick : GuestListAddEvent()
}
