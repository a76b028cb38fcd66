/*
 * Sets salesStart from the picked date, then clicks the start-time view so its click listener runs
 * as the next step.
 */
package com.callevik.organizer.event.ui.fragments

import com.callevik.organizer.databinding.EventEditTicketFragmentBinding
import java.util.Calendar

internal class SalesStartCallback(
    private val fragment: EditTicketFragment,
    private val binding: EventEditTicketFragmentBinding
) : (Calendar) -> Unit {

    override fun invoke(calendar: Calendar) {
        with(fragment.ticketClass) {
            // Clearing salesStartAfter first leaves salesStart as the only start value set by this
            // pick.
            salesStartAfter = null
            salesStart = calendar.time
        }
        binding.dates.startTime.performClick()
    }
}
