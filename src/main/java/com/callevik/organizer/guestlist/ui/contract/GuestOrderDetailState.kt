/*
 * Screen state for the guest order detail: loading, an error that carries its code, or the loaded
 * content.
 */
package com.callevik.organizer.guestlist.ui.contract

import com.callevik.android.shared.presentation.State
import com.callevik.features.guestlist.domain.model.GuestListErrorCode

sealed class GuestOrderDetailState : State {
    data object Loading : GuestOrderDetailState()

    data class Error(
        val guestListErrorCode: GuestListErrorCode
    ) : GuestOrderDetailState()

    /**
     * guestAttendeeState defaults to Loading, so the order can be shown before its attendees have
     * arrived.
     */
    data class Content(
        val guestOrder: GuestOrderUiModel,
        val isPrintEnabled: Boolean,
        val guestAttendeeState: GuestAttendeeState = GuestAttendeeState.Loading
    ) : GuestOrderDetailState()
}
