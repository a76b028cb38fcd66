/*
 * Callback that sets the ticket class's sales end from the picked calendar time and re-renders the
 * fragment to show it.
 */
package com.callevik.organizer.event.fragments

import com.callevik.organizer.event.ui.fragments.EditTicketFragment
import java.util.Calendar

private class SalesEndRenderer(private val fragment: EditTicketFragment) : (Calendar) -> Unit {

    override fun invoke(calendar: Calendar) {
        val ticketClass = fragment.ticketClass
        ticketClass.salesEnd = calendar.time
        fragment.render()
    }
}
