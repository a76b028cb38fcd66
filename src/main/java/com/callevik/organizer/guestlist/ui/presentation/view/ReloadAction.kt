/*
 * Function object that sends the Reload event to the detail view model each time it is invoked.
 */
package com.callevik.organizer.guestlist.ui.presentation.view

import com.callevik.organizer.guestlist.ui.contract.GuestOrderDetailEvent
import com.callevik.organizer.guestlist.ui.presentation.viewmodel.GuestOrderDetailViewModel

internal class ReloadAction(
    private val viewModel: GuestOrderDetailViewModel,
) : () -> Unit {
    override fun invoke() =
        viewModel.event(GuestOrderDetailEvent.Reload)
}
