/*
 * Function object that sends the DeleteGuest event to the detail view model each time it is
 * invoked; it holds no state besides that view model.
 */
package com.callevik.organizer.guestlist.ui.presentation.view

import com.callevik.organizer.guestlist.ui.contract.GuestOrderDetailEvent
import com.callevik.organizer.guestlist.ui.presentation.viewmodel.GuestOrderDetailViewModel

internal class DeleteGuestAction(
    private val viewModel: GuestOrderDetailViewModel,
) : () -> Unit {
    override fun invoke() =
        viewModel.event(GuestOrderDetailEvent.DeleteGuest)
}
