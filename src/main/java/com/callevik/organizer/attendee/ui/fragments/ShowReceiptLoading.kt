/*
 * Switches the fragment's state layout to its loading state with a receipt image, then calls
 * MyEventsService.kick(), in that order, on each invoke.
 */
package com.callevik.organizer.attendee.ui.fragments

import com.callevik.organizer.R
import com.callevik.organizer.application.services.MyEventsService
import com.callevik.organizer.databinding.AttendeesFragmentBinding

private class ShowReceiptLoading(
    private val binding: AttendeesFragmentBinding,
) : () -> Unit {
    override fun invoke() {
        binding.stateLayout.showLoadingState(
            image = R.drawable.ic_receipt_48dp
        )
        MyEventsService.kick()
    }
}
