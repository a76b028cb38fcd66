/*
 * Wraps the detail view model as a function object that turns a tap on an attendee's button into
 * an OnAttendeeCtaClick event carrying that attendee.
 */
package com.callevik.organizer.guestlist.ui.presentation.view

import com.callevik.organizer.guestlist.ui.contract.AttendeeUiModel
import com.callevik.organizer.guestlist.ui.contract.GuestOrderDetailEvent
import com.callevik.organizer.guestlist.ui.presentation.viewmodel.GuestOrderDetailViewModel

internal class AttendeeCtaAction(
    private val viewModel: GuestOrderDetailViewModel,
) : (AttendeeUiModel) -> Unit {
    override fun invoke(attendee: AttendeeUiModel) =
        viewModel.event(GuestOrderDetailEvent.OnAttendeeCtaClick(attendee))
}
