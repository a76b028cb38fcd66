/*
 * A state reducer that turns a failed guest lookup into a full-screen error. When invoked with the
 * current state, it hands that state and the lookup's error code to the view model's
 * showFullScreenError and returns what that call builds.
 */
package com.callevik.organizer.guestlist.ui.presentation.viewmodel

import com.callevik.android.language.core.Either
import com.callevik.features.guestlist.domain.model.EventGuestWithSubGuest
import com.callevik.features.guestlist.domain.model.GuestListErrorCode
import com.callevik.organizer.guestlist.ui.contract.GuestOrderDetailState

private class FetchGuestByAttendeeIdUpdate(
    private val viewModel: GuestOrderDetailViewModel,
    private val result: Either<GuestListErrorCode, EventGuestWithSubGuest>
) : (GuestOrderDetailState) -> GuestOrderDetailState {
    override fun invoke(state: GuestOrderDetailState): GuestOrderDetailState {
        // Reads the error code from the Left side of the result captured at construction.
        return viewModel.showFullScreenError(state, (result as Either.Left<GuestListErrorCode>).value)
    }
}
