/*
 * Stores the picked date as the ticket class's sales start, then clicks the start-time view so
 * picking goes on to the time.
 */
package com.callevik.organizer.event.fragments

import com.callevik.organizer.event.ui.fragments.EditTicketFragment
import com.callevik.organizer.databinding.EventEditTicketFragmentBinding
import java.util.Calendar

private class SalesStartPicked(
    private val fragment: EditTicketFragment,
    private val binding: EventEditTicketFragmentBinding) : (Calendar) -> Unit {

    override fun invoke(calendar: Calendar) {
        // Clears sales start after so that the fixed date replaces it.
        fragment.ticketClass.salesStartAfter = null
        fragment.ticketClass.salesStart = calendar.time
        // Continue with picking the start time
        binding.dates.startTime.performClick()
    }
}
