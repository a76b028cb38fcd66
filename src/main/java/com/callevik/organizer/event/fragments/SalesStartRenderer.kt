package com.callevik.organizer.event.fragments

import com.callevik.organizer.event.ui.fragments.EditTicketFragment
import java.util.Calendar

/**
 * Updates sales start and renders the view.
 */
private class SalesStartRenderer(private val fragment: EditTicketFragment) : (Calendar) -> Unit {

    /**
     * Unlike SalesStartPicked, this re-renders directly instead of chaining into the start time
     * picker.
     */
    override fun invoke(calendar: Calendar) {
        // The picked sales start replaces any sales start after
        fragment.ticketClass.salesStartAfter = null
        fragment.ticketClass.salesStart = calendar.time
        fragment.render()
    }
}
