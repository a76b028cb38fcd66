package com.callevik.organizer.event.fragments

import java.util.Calendar

private class AutoHideAfterSetterFromCalendar(
    private val fragment: EditTicketFragment) : (Calendar) -> Unit {

    /**
     * Behaves like AutoHideAfterSetter: stores the picked time, then re-renders the view.
     */
    override fun invoke(calendar: Calendar) {
        fragment.ticketClass.setAutoHideAfter(calendar.time)
        fragment.render()
    }
}
