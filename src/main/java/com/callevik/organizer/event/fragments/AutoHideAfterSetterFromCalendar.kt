/*
 * Callback that copies a picked calendar time into the ticket class's auto-hide-after date, then
 * re-renders the fragment.
 */
package com.callevik.organizer.event.fragments

import com.callevik.organizer.event.ui.fragments.EditTicketFragment
import java.util.Calendar

private class AutoHideAfterSetterFromCalendar(
    private val fragment: EditTicketFragment) : (Calendar) -> Unit {

    override fun invoke(calendar: Calendar) {
        fragment.ticketClass.autoHideAfter = calendar.time
        fragment.render()
    }
}
