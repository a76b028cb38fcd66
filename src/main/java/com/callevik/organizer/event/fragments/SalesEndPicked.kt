/*
 * Stores the picked date as the ticket class's sales end, then clicks the end-time view so the
 * flow goes on to the time instead of re-rendering.
 */
package com.callevik.organizer.event.fragments

import com.callevik.organizer.event.ui.fragments.EditTicketFragment
import com.callevik.organizer.databinding.EventEditTicketFragmentBinding
import java.util.Calendar

private class SalesEndPicked(
    private val fragment: EditTicketFragment,
    private val binding: EventEditTicketFragmentBinding) : (Calendar) -> Unit {

    override fun invoke(calendar: Calendar) {
        val ticketClass = fragment.ticketClass
        ticketClass.salesEnd = calendar.time
        // Continue with picking the end time
        binding.dates.endTime.performClick()
    }
}
