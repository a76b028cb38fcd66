package com.callevik.organizer.event.fragments

import java.util.Calendar

private class SalesEndRenderer(private val fragment: EditTicketFragment) : (Calendar) -> Unit {

    override fun invoke(calendar: Calendar) {
        val ticketClass = fragment.ticketClass
        ticketClass.setSalesEnd(calendar.time)
        // Re-renders right away rather than chaining into the end time picker.
        fragment.render()
    }
}
