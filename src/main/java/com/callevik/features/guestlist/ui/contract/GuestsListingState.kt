/*
 * Models the guest list screen's state as content holding its items, loading with a style that
 * defaults to DEFAULT, or an error carrying a domain error code.
 */
package com.callevik.features.guestlist.ui.contract

import com.callevik.android.shared.presentation.State
import com.callevik.features.guestlist.domain.model.GuestListErrorCode
import com.callevik.features.guestlist.ui.presentation.view.GuestListLoading

sealed class GuestsListingState : State {

    data class Content(val guestItemsState: GuestItemsState) : GuestsListingState()

    data class DefaultLoading(val guestListLoading: GuestListLoading = GuestListLoading.DEFAULT) : GuestsListingState()

    data class Error(val guestListErrorCode: GuestListErrorCode) : GuestsListingState()

}
