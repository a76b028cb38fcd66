/*
 * Models three mutually exclusive screen states: loading with no data, an error carrying its
 * domain code, or content wrapping the guest list items state.
 */
package com.callevik.organizer.guestlist.ui.contract

import com.callevik.android.shared.presentation.State
import com.callevik.features.guestlist.domain.model.GuestListErrorCode

sealed class GuestListScreenState : State {
    data object DefaultLoading : GuestListScreenState()

    data class Error(val guestListErrorCode: GuestListErrorCode) : GuestListScreenState()

    data class Content(
        val guestListItemsState: GuestListItemsState,
    ) : GuestListScreenState()
}
