/*
 * After a date is picked, saves it as the ticket class's salesEnd and then clicks the end-time
 * view to continue input.
 */
package com.callevik.organizer.event.ui.fragments

import com.callevik.organizer.databinding.EventEditTicketFragmentBinding
import java.util.Calendar

internal class SalesEndCallback(
    private val fragment: EditTicketFragment,
    private val binding: EventEditTicketFragmentBinding
) : (Calendar) -> Unit {

    override fun invoke(calendar: Calendar) {
        fragment.ticketClass.salesEnd = calendar.time
        // performClick runs that view's own click listener next; render is not called here.
        binding.dates.endTime.performClick()
    }
}
